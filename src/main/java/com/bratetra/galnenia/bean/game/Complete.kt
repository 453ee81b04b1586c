/*
 * Immutable, serializable record pairing a Long rank with its display text and three share
 * strings, all non-null.
 */
package com.bratetra.galnenia.bean.game

import java.io.Serializable

data class Complete(
    val rank: Long,
    val rankText: String,
    val shareCover: String,
    val shareDesc: String,
    val shareTitle: String
) :Serializable
