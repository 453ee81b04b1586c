/*
 * Serializable page of system messages; totalItemsCount defaults to 0, while every other field may
 * be null.
 */
package com.bratetra.galnenia.bean.message

import java.io.Serializable

data class MsgSystemListBean(
    val lastId: String? = null, //最后一条id
    val lastPage: Boolean? = null,//是否最后一页
    val pageSize: Int? = null,//每页加载条数
    val totalItemsCount: Int = 0,//总的条数
    val items: List<MsgSystemDetailBean>? = null//消息列表

) : Serializable
