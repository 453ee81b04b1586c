// Stand-in for ArcGIS Runtime's ArcGISRuntimeEnvironment. The licence and API-key calls are only
// recorded: the stand-in grants no licence of its own and unlocks nothing.
package com.esri.arcgisruntime;

public final class ArcGISRuntimeEnvironment {
    private static String license;
    private static String apiKey;

    private ArcGISRuntimeEnvironment() {
    }

    public static void setLicense(String licenseKey) {
        license = licenseKey;
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static String getApiKey() {
        return apiKey;
    }

    static String getLicense() {
        return license;
    }
}
