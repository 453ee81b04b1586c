/*
 * Serializable data holder for a nullable child list and category, both defaulting to null.
 */
package com.bratetra.galnenia.bean.earth

import java.io.Serializable

data class SceneJsonData(
    var childList: MutableList<SceneCityModelDetailBean>? = null,
    var category: CategoryBean? = null
) : Serializable
