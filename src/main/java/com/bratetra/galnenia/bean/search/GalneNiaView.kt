/*
 * Serializable holder of an id, a name and a cover string, each nullable.
 */
package com.bratetra.galnenia.bean.search

import java.io.Serializable

data class GalneNiaView(var rsId:String?=null,var rsName:String?=null,var rsCover:String?=null):Serializable
