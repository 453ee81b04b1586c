/*
 * Immutable, Java-serializable record of one action, with ints for time, userOper and action, and
 * always carrying both a PayloadClick and a PayloadShake.
 */
package com.bratetra.galnenia.bean.game

import java.io.Serializable

data class Action(
    val caption: String,
    val name: String,
    val time: Int,
    val userOper: Int,
    val action: Int,
    val payloadClick: PayloadClick,
    val payloadShake: PayloadShake
) :Serializable
