/*
 * Holds an event's text sections, image URLs, links and start and end values as one non-null
 * record that must be fully supplied.
 */
package com.bratetra.galnenia.bean.sakura_festival

import java.io.Serializable

/**
 * Serialization works here only because CommonImagesBean, held in commonImages, is Serializable
 * too.
 */
data class SakuraFestivalBean(
    val docArContnet: String,
    val docArTitle: String,
    val docChallengeContent: String,
    val docChallengeTitle: String,
    val docPhotographyContent: String,
    val docVrContnet: String,
    val docVrTitle: String,
    val effectiveEndAt: Long,
    val effectiveStartAt: Long,
    val images: List<String>,
    val commonImages: List<CommonImagesBean>,
    val introduce: String,
    val mapGuide: String,
    val mapGuideVideo: String,
    val challengeActId: String,
    val vrUrl: String,
    val arUrl: String,
    ) : Serializable
