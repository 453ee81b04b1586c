/*
 * Holds one list entry's strings, a def flag and a modelUpdatedAt Long; none may be null.
 */
package com.bratetra.galnenia.bean.unity.ar

import java.io.Serializable

data class ModelConfigDetailBean(
    val cover: String,
    val def: Boolean,
    val key: String,
    val soundUrl: String,
    val modelUrl: String,
    val modelUrlForAndroid: String,
    val modelUpdatedAt: Long,
    val name: String
): Serializable
