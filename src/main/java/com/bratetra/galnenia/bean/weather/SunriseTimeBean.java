/*
 * Keeps sunrise and sunset as two nullable strings; nothing here parses or checks their format.
 */
package com.bratetra.galnenia.bean.weather;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/*
*太阳 日出日落时间
*/
public final class SunriseTimeBean implements Serializable {
    @Nullable
    private String sunRise;

    @Nullable
    private String sunSet;

    @Nullable
    public final String getSunRise() {
        return sunRise;
    }

    @Nullable
    public final String getSunSet() {
        return sunSet;
    }

}
