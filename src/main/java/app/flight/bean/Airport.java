/*
 * Holds one airport record as nullable, mutable fields, some of which feed derived ones.
 * setPinyin() turns name into pinyin and an upper-case index letter, and the no-argument
 * setLocation() turns coordinate into a LocationPoint. Neither runs by itself, so a caller sets
 * the source field and then calls the matching method. compareTo needs pinyin filled on both
 * sides, so setPinyin() must run on every airport before they are ordered.
 */
package app.flight.bean;

import com.bratetra.galnenia.bean.fly.LocationPoint;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import app.util.PinyinConverter;

import kotlin.text.Regex;

public final class Airport implements Serializable {
    @Nullable
    private String airportId;
    @Nullable
    private String name;
    @Nullable
    private String pinyin;
    @Nullable
    private String firstLetter;
    @Nullable
    private String imgUrl;
    @Nullable
    private Double headingAngle;
    @Nullable
    private Double flightHeight;
    @Nullable
    private String coordinate;
    @Nullable
    private Integer type;
    @Nullable
    private String typeName;
    @Nullable
    private LocationPoint location;


    // Entries whose first letter is "#" sort after all others; the rest compare by pinyin, ignoring case.
    public final int compareTo(@NotNull  Airport another) {
        // When both sides are "#", neither early return fires and the pinyin comparison decides.
        if ("#".equals(this.firstLetter) && !"#".equals(another.firstLetter)) {
            return 1;
        }
        if (!"#".equals(this.firstLetter) && "#".equals(another.firstLetter)) {
            return -1;
        }
        // Kotlin's checkNotNull throws a NullPointerException when pinyin was never filled.
        // Sorting airports that skipped setPinyin() therefore fails instead of ordering them.
        Intrinsics.checkNotNull(this.pinyin);
        Intrinsics.checkNotNull(another.pinyin);
        // The comparison ignores case, so "beijing" and "Beijing" give 0, and "beijing" against
        // "Changsha" gives a negative result.
        return StringsKt.compareTo(this.pinyin, another.pinyin, true);
    }

    @Nullable
    public final String getAirportId() {
        return this.airportId;
    }

    @Nullable
    public final String getCoordinate() {
        return this.coordinate;
    }

    @Nullable
    public final String getFirstLetter() {
        return this.firstLetter;
    }

    @Nullable
    public final Double getFlightHeight() {
        return this.flightHeight;
    }

    @Nullable
    public final Double getHeadingAngle() {
        return this.headingAngle;
    }

    @Nullable
    public final String getImgUrl() {
        return this.imgUrl;
    }

    @Nullable
    public final LocationPoint getLocation() {
        return this.location;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getPinyin() {
        return this.pinyin;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    @Nullable
    public final String getTypeName() {
        return this.typeName;
    }

    public final void setAirportId(@Nullable String airportId) {
        this.airportId = airportId;
    }

    public final void setCoordinate(@Nullable String coordinate) {
        this.coordinate = coordinate;
    }

    public final void setFirstLetter(@Nullable String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public final void setFlightHeight(@Nullable Double flightHeight) {
        this.flightHeight = flightHeight;
    }

    public final void setHeadingAngle(@Nullable Double headingAngle) {
        this.headingAngle = headingAngle;
    }

    public final void setImgUrl(@Nullable String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final void setLocation(@Nullable LocationPoint location) {
        this.location = location;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setPinyin(@Nullable String pinyin) {
        this.pinyin = pinyin;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }

    public final void setTypeName(@Nullable String typeName) {
        this.typeName = typeName;
    }

    // Parses the "x,y" coordinate string into a location; leaves the location unchanged otherwise.
    public final void setLocation() {
        if (this.coordinate != null) {
            // Limit 0 puts no cap on the number of pieces, so "1,2,3" yields three parts and the
            // size check below skips it.
            List<String> parts = StringsKt.split(this.coordinate, new String[]{","}, false, 0);
            if (parts.size() == 2) {
                // Example: "120.5,30.25" becomes LocationPoint(120.5, 30.25). A part that is not a
                // number makes parseDouble throw NumberFormatException, and location keeps its old
                // value.
                this.location = new LocationPoint(Double.parseDouble(parts.get(0)), Double.parseDouble(parts.get(1)));
            }
        }

    }

    /**
     * Replaces pinyin from name and firstLetter from pinyin's first character. Name must be
     * non-null and must convert to a non-empty string. With a null name, firstLetter stays null
     * and checkNotNull below throws. An empty pinyin makes substring throw.
     */
    public final void setPinyin() {
        this.pinyin = this.name != null ? PinyinConverter.INSTANCE.toPinyin(this.name) : null;
        String letter;
        if (this.pinyin != null) {
            String head = this.pinyin.substring(0, 1);
            letter = head.toUpperCase();
        } else {
            letter = null;
        }

        this.firstLetter = letter;
        Intrinsics.checkNotNull(this.firstLetter);
        // The regex must match the whole one-character string, so only a Latin capital passes.
        // Pinyin "shanghai" gives "S", while a first character such as a digit is replaced by the
        // "常用" label.
        if (!(new Regex("[A-Z]")).matches(this.firstLetter)) {
            this.firstLetter = "常用";
        }

    }
}
