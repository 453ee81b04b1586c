/*
 * Bundles two URL strings with an ordered list of Action values; no field is nullable.
 */
package com.bratetra.galnenia.bean.game

import java.io.Serializable

data class Config(
    val audioBgUrl: String,
    val vrUrl: String,
    val actions: List<Action>
) :Serializable
