/*
 * Converts a point given in GPS coordinates into AMap's coordinate system using the AMap location
 * SDK's CoordinateConverter, and returns null instead of throwing when the conversion fails.
 */
package app.util;

import android.content.Context;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GpsToAmapConverter {

    @NotNull
    public static final GpsToAmapConverter INSTANCE = new GpsToAmapConverter();

    /**
     * 将gps坐标转换成amap坐标
     */
    @Nullable
    public final DPoint convertToAmap(
            @NotNull Context context,
            @NotNull DPoint sourceLatLng
    ) {
        // A new converter is built on every call, so calls share no state.
        CoordinateConverter converter = new CoordinateConverter(context);
        // CoordType.GPS 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.GPS);
        DPoint convert;
        // Any exception from setting the point or converting is caught, not only checked ones, and
        // becomes a null result that callers must check for.
        try {
            // sourceLatLng待转换坐标点 DPoint类型
            converter.coord(sourceLatLng);
            convert = converter.convert();
        } catch (Exception e) {
            convert = null;
        }
        return convert;
    }

}
