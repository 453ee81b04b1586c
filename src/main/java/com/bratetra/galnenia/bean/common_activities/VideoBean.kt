/*
 * Immutable pair of a required cover string and url string, kept Serializable.
 */
package com.bratetra.galnenia.bean.common_activities

import java.io.Serializable

data class VideoBean(val cover:String,val url:String): Serializable{

}
