/*
 * Formats an AMap LatLng as absolute latitude and longitude to six decimal places, each followed
 * by a degree sign and a hemisphere letter, with four spaces between the two parts.
 */
package app.util;

import com.amap.api.maps.model.LatLng;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class LatLngFormatter {

    @NotNull
    public static final LatLngFormatter INSTANCE = new LatLngFormatter();

    @NotNull
    public final String formatLatLng(@NotNull LatLng latLng) {
        double latitude = latLng.latitude;
        double longitude = latLng.longitude;
        // Example: (-33.5, 151.2) gives "33.500000°S    151.200000°E". Zero counts as N or E.
        // String.format uses the default locale, so some locales print a comma as the decimal
        // separator.
        String format = String.format(
                "%.6f°%s    %.6f°%s",
                Arrays.copyOf(
                        new Object[]{
                                Double.valueOf(Math.abs(latitude)),
                                latitude >= 0.0 ? "N" : "S",
                                Double.valueOf(Math.abs(longitude)),
                                longitude >= 0.0 ? "E" : "W"
                        },
                        4
                )
        );
        return format;
    }

}
