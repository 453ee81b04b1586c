// Stand-in for ArcGIS Runtime's internal StringUtils (used by the vendored request classes).
package com.esri.arcgisruntime.internal.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
