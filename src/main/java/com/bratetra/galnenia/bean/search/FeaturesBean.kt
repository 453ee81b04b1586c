/*
 * Describes one search result feature, nesting PropertiesBean, GeometryBean and a list of
 * ContextBean; every field is nullable and defaults to null.
 */
package com.bratetra.galnenia.bean.search

import java.io.Serializable

data class FeaturesBean(
    var id: String? = null,
    var type: String? = null,
    var place_type: List<String>? = null,
    var relevance: Int? = null,
    var properties: PropertiesBean? = null,
    var text: String? = null,
    var place_name: String? = null,
    var bbox: List<Double>? = null,
    var center: List<Double>? = null,
    var geometry: GeometryBean? = null,
    var context: List<ContextBean>? = null
) : Serializable
