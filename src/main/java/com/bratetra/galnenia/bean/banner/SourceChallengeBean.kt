/*
 * Wraps a banner's challenge source, whose actId may be null.
 */
package com.bratetra.galnenia.bean.banner

import java.io.Serializable

data class SourceChallengeBean(
    val actId: String?
) : Serializable
