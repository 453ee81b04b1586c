package com.bratetra.galnenia.jsbridge;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The web view of the H5 pages that call back into the app through a JavaScript interface the
 * screen adds ("injectedObject"): an X5 WebView with JavaScript and DOM storage switched on.
 */
public class BridgeWebView extends WebView {

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
