// Stand-in for the China Mobile one-key login SDK (com.cmic.gen.sdk): look of the SDK's login
// page. The stand-in never shows that page, so the builder keeps nothing.
package com.cmic.gen.sdk.view;

import android.view.View;

public class GenAuthThemeConfig {
    private GenAuthThemeConfig() {
    }

    /**
     * Every setter ignores its arguments and hands back the same builder, so build yields a config
     * with no settings, unlike the SDK's builder, which keeps each one for its login page.
     */
    public static class Builder {
        public Builder setStatusBar(int color, boolean lightColor) { return this; }

        public Builder setAuthContentView(View view) { return this; }

        public Builder setClauseLayoutResID(int layoutId, String returnId) { return this; }

        public Builder setNavTextSize(int size) { return this; }

        public Builder setNavTextColor(int color) { return this; }

        public Builder setNavColor(int color) { return this; }

        public Builder setNumberSize(int size, boolean bold) { return this; }

        public Builder setNumberColor(int color) { return this; }

        public Builder setNumFieldOffsetY(int offsetY) { return this; }

        public Builder setLogBtnTextColor(int color) { return this; }

        public Builder setLogBtnImgPath(String path) { return this; }

        public Builder setLogBtnOffsetY(int offsetY) { return this; }

        public Builder setLogBtn(int width, int height) { return this; }

        public Builder setLogBtnMargin(int marginLeft, int marginRight) { return this; }

        public Builder setLogBtnClickListener(GenLoginClickListener listener) { return this; }

        public Builder setCheckBoxImgPath(String checked, String unchecked, int width, int height) { return this; }

        public Builder setCheckTipText(String text) { return this; }

        public Builder setPrivacyState(boolean checked) { return this; }

        public Builder setPrivacyAlignment(String text, String name1, String url1, String name2, String url2,
                                           String name3, String url3, String name4, String url4) { return this; }

        public Builder setPrivacyText(int size, int textColor, int clauseColor, boolean gravityCenter, boolean bold) { return this; }

        public Builder setPrivacyMargin(int marginLeft, int marginRight) { return this; }

        public Builder setPrivacyOffsetY(int offsetY) { return this; }

        public Builder setGenCheckBoxListener(GenCheckBoxListener listener) { return this; }

        public Builder setGenCheckedChangeListener(GenCheckedChangeListener listener) { return this; }

        public Builder setCheckBoxLocation(int location) { return this; }

        public Builder setAppLanguageType(int type) { return this; }

        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig();
        }
    }
}
