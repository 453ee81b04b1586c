/*
 * Pairs a long time value with an optional AMapLocation so the pair can cross Android Parcel
 * boundaries. The class carries @Parcelize but also writes its own writeToParcel and Creator, so
 * those two must stay in step: time is written first as a long, then the location through
 * writeParcelable, and createFromParcel reads them back in that same order.
 */
package com.bratetra.galnenia.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.location.AMapLocation;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class CurLocationData implements Parcelable {
    @Nullable
    private AMapLocation aMapLocation;
    private long time;

    @NotNull
    public static final Parcelable.Creator<CurLocationData> CREATOR = new CurLocationData.Creator();

    public CurLocationData(long time, @Nullable AMapLocation aMapLocation) {
        this.time = time;
        this.aMapLocation = aMapLocation;
    }

    @Nullable
    public final AMapLocation getAMapLocation() {
        return this.aMapLocation;
    }

    public final long getTime() {
        return this.time;
    }

    public final void setAMapLocation(@Nullable AMapLocation aMapLocation) {
        this.aMapLocation = aMapLocation;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        out.writeLong(this.time);
        out.writeParcelable(this.aMapLocation, flags);
    }

    public static final class Creator implements Parcelable.Creator<CurLocationData> {
        @Override
        @NotNull
        public final CurLocationData createFromParcel(@NotNull Parcel parcel) {
            // The argument order reads the long before the location, matching writeToParcel. This
            // class's loader is passed so the AMapLocation class can be found, and a null written
            // location comes back as null.
            return new CurLocationData(parcel.readLong(), (AMapLocation) parcel.readParcelable(CurLocationData.class.getClassLoader()));
        }

        @Override
        @NotNull
        public final CurLocationData[] newArray(int size) {
            return new CurLocationData[size];
        }
    }

}
