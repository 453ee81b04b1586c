/*
 * Applies a theme style to a context, then returns a ContextWrapper around that same base context.
 */
package app.media2;

import android.content.Context;
import android.content.ContextWrapper;

import theme.ThemeUtils;

public class ThemedContextWrapper extends ContextWrapper {

    public static ContextWrapper wrap(Context base, int style) {
        ThemeUtils.applyTheme(base, style);
        return new ThemedContextWrapper(base);
    }

    public ThemedContextWrapper(Context base) {
        super(base);
    }
}
