/*
 * Wraps a complete Config together with a Long rank, wish text and share strings, so an end result
 * carries its whole configuration.
 */
package com.bratetra.galnenia.bean.game

import java.io.Serializable

data class GameEndInfo(
    val config: Config,
    val rank: Long,
    val shareCover: String,
    val wishText: String,
    val shareTitle: String
) :Serializable
