/*
 * Describes one video block with optional background images, a TitleBean title and subtitle, and
 * its VideoBean list, every field defaulting to null.
 */
package com.bratetra.galnenia.bean.common_activities

import java.io.Serializable

data class VideoBlockBean (
   val bgImage:String? =null,      //背景图片
   val bgSubImage:String? =null,      //背景图片
   val subTitle:TitleBean ?=null,
   val title:TitleBean ?=null,
   val videos:List<VideoBean> ?=null
): Serializable
