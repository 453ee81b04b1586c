/*
 * Holds an air quality reading as two nullable strings, readable only through getters; nothing in
 * the class assigns them, so each stays null unless filled from outside.
 */
package com.bratetra.galnenia.bean.weather;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/*
*空气质量预览
*/
public final class AirQualityBean implements Serializable {

    @Nullable
    private String degree; // 空气质量等级

    @Nullable
    private String value; // 空气质量指数


    @Nullable
    public final String getDegree() {
        return degree;
    }

    @Nullable
    public final String getValue() {
        return value;
    }




}
