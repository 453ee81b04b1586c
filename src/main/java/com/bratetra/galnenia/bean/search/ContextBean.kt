/*
 * Holds one context entry of a search feature; every field defaults to null.
 */
package com.bratetra.galnenia.bean.search

import java.io.Serializable

data class ContextBean(
    var id: String? = null,
    var short_code: String? = null,
    var wikidata: String? = null,
    var text: String? = null
) : Serializable
