/*
 * Holds a banner's game source as a non-null game id and URL.
 */
package com.bratetra.galnenia.bean.banner

import java.io.Serializable

data class SourceGameBean(
    val gameId: String,
    val gameUrl: String
) : Serializable
