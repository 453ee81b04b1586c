/*
 * Mutable, Serializable pair of a string category id and a name, both nullable.
 */
package com.bratetra.galnenia.bean.earth

import java.io.Serializable

data class CategoryBean(
    var categoryId: String? = null, var name: String? = null
) : Serializable
