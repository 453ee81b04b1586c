// Stand-in for XUpdate (com.xuexiangjys:XUpdate, published on JitPack only): the app-update
// library's global settings. The app configures it once; nothing in the app starts an update
// check, so the settings have no reader and nothing is checked.
package com.xuexiangjys.xupdate;

import android.app.Application;

import com.xuexiangjys.xupdate.listener.OnUpdateFailureListener;
import com.xuexiangjys.xupdate.proxy.IUpdateHttpService;

public final class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    private XUpdate() {
    }

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate debug(boolean debug) {
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        return this;
    }

    public XUpdate isGet(boolean get) {
        return this;
    }

    public XUpdate isAutoMode(boolean autoMode) {
        return this;
    }

    public XUpdate param(String key, Object value) {
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        return this;
    }

    public XUpdate supportSilentInstall(boolean silentInstall) {
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) {
        return this;
    }

    public void init(Application application) {
    }
}
