package com.bratetra.galnenia.bean.h5

import java.io.Serializable

/**
 * @ClassName DistanceCalculatorBean
 * @Description 计算距离回传h5的Bean
 */
data class DistanceCalculatorBean(
    /**
     * 终点经度.
     */
    val endLongitude: Double? = null,
    /**
     * 终点纬度.
     */
    val endLatitude: Double? = null,
    val poiId: String? = null,
    var distance: String? = null
) : Serializable
