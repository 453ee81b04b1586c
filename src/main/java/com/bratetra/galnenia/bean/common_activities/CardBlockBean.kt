/*
 * Serializable card block nesting an introduce card plus mapButton and ruleButton alongside its
 * own images and titles; every part is nullable.
 */
package com.bratetra.galnenia.bean.common_activities

import java.io.Serializable

data class CardBlockBean(
        val bgImage: String? = null,
        val bgSubImage: String? = null,
        val introduce: CardBlockBaseBean? = null,
        val mapButton: ButtonBean? = null,
        val ruleButton: ButtonBean? = null,
        val subTitle: TitleBean? = null,
        val title: TitleBean? = null
) :Serializable
