/*
 * Extends the picture selector's LocalMedia entry with two string flags and carries them through
 * Parcel round trips. writeToParcel appends both strings after the superclass data, and the Parcel
 * constructor reads them back in that same order, so CREATOR can rebuild the full subclass.
 */
package com.bratetra.galnenia.bean.dynamic;

import android.os.Parcel;

import com.luck.picture.lib.entity.LocalMedia;

public class DynamicPicturesBean extends LocalMedia {

    /**
     * Defaults to "0" and is kept as a string, not a boolean, so it is parcelled verbatim.
     */
    public String isNetImage = "0";

    public String hasMore = "0";


    public DynamicPicturesBean() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data must go first, then isNetImage, then hasMore; the Parcel constructor
        // reads in exactly this order, and any reordering would swap or corrupt the fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.isNetImage);
        dest.writeString(this.hasMore);
    }


    public DynamicPicturesBean(Parcel in) {
        super(in);
        this.isNetImage = in.readString();
        this.hasMore = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unparcelling through this CREATOR yields a DynamicPicturesBean rather than a plain
     * LocalMedia, so the two extra flags survive.
     */
    public static final Creator<DynamicPicturesBean> CREATOR = new Creator<DynamicPicturesBean>() {
        @Override
        public DynamicPicturesBean createFromParcel(Parcel source) {
            return new DynamicPicturesBean(source);
        }

        @Override
        public DynamicPicturesBean[] newArray(int size) {
            return new DynamicPicturesBean[size];
        }
    };
}
