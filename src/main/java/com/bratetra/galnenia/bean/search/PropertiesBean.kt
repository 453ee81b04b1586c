/*
 * Extra feature properties, here only a nullable wikidata string.
 */
package com.bratetra.galnenia.bean.search

import java.io.Serializable

data class PropertiesBean(var wikidata: String? = null) : Serializable
