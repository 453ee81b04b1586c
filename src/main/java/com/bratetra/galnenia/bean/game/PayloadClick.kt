/*
 * Immutable, serializable pair of caption and name strings that each Action holds as its click
 * payload.
 */
package com.bratetra.galnenia.bean.game

import java.io.Serializable

data class PayloadClick(
    val caption: String,
    val name: String
) :Serializable
