package com.bratetra.galnenia.bean.game

import java.io.Serializable

/**
 * @ClassName PayloadShake
 * @Description 震动
 */
data class PayloadShake(
    val duration: Int
) : Serializable
