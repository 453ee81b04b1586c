/*
 * Links an image url to a SceneLocationBean location, both fields nullable.
 */
package com.bratetra.galnenia.bean.earth

import java.io.Serializable

data class HDImage(
    var url: String? = null,
    var location: SceneLocationBean? = null
) : Serializable
