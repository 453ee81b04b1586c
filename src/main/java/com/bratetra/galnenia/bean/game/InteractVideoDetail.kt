/*
 * All-non-null form of a video item: the four fields of InteractVideoBean plus url, a Config and a
 * Complete.
 */
package com.bratetra.galnenia.bean.game

import java.io.Serializable

data class InteractVideoDetail(
    val complete: Complete,
    val config: Config,
    val cover: String,
    val description: String,
    val itemId: String,
    val name: String,
    val url: String
) :Serializable
