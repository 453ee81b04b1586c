/*
 * Holds n, c and a LocationPoint. The no-argument setLocation() reads c as "x,y" and overwrites
 * location with the parsed pair. Location is not updated when c changes, so callers set c and then
 * call setLocation().
 */
package app.flight.bean;

import com.bratetra.galnenia.bean.fly.LocationPoint;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

public final class SimplePlace implements Serializable {
    @Nullable
    private String n;
    @Nullable
    private String c;
    @Nullable
    private LocationPoint location;

    @Nullable
    public final String getC() {
        return this.c;
    }

    @Nullable
    public final LocationPoint getLocation() {
        return this.location;
    }

    @Nullable
    public final String getN() {
        return this.n;
    }

    public final void setC(@Nullable String c) {
        this.c = c;
    }

    public final void setLocation(@Nullable LocationPoint location) {
        this.location = location;
    }

    public final void setN(@Nullable String n) {
        this.n = n;
    }

    // Parses the "x,y" string in c into a location; leaves the location unchanged otherwise.
    public final void setLocation() {
        if (this.c != null) {
            // Limit 0 puts no cap on the number of pieces, so "1,2,3" gives three parts and the
            // size check skips it.
            List<String> parts = StringsKt.split(this.c, new String[]{","}, false, 0);
            if (parts.size() == 2) {
                // Example: "116.4,39.9" gives LocationPoint(116.4, 39.9); a non-numeric part makes
                // parseDouble throw NumberFormatException.
                this.location = new LocationPoint(Double.parseDouble(parts.get(0)), Double.parseDouble(parts.get(1)));
            }
        }

    }
}
