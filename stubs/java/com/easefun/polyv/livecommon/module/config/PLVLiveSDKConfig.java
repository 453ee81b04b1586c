// Stand-in for the Polyv live SDK (com.easefun.polyv.livecommon.module.config.PLVLiveSDKConfig),
// which is not served: start-up settings of the SDK. There is no Polyv live cloud here, so
// nothing is started.
package com.easefun.polyv.livecommon.module.config;

import android.app.Application;

public final class PLVLiveSDKConfig {
    private PLVLiveSDKConfig() {
    }

    public static void init(Parameter parameter) {
    }

    public static class Parameter {
        public Parameter(Application application) {
        }

        public Parameter isOpenDebugLog(boolean openDebugLog) {
            return this;
        }

        public Parameter isEnableHttpDns(boolean enableHttpDns) {
            return this;
        }
    }
}
