package com.bratetra.galnenia.bean.earth

import java.io.Serializable

/**
 * Nested config of a city model: boundary settings plus an HD image.
 */
data class SceneConfigBean(
    var galnenia: GalneNiaBean? = null,
    var hdImage: HDImage? = null
): Serializable
