/*
 * Top level of a search result, holding the query terms and a list of FeaturesBean.
 */
package com.bratetra.galnenia.bean.search

import java.io.Serializable

data class MapboxSearchResultBean(
    var type: String? = null,
    var query: List<String>? = null,
    var features: List<FeaturesBean>? = null,
    var attribution: String? = null
) : Serializable
