package com.bratetra.galnenia.bean.message

import com.bratetra.galnenia.bean.user.UserListBean
import java.io.Serializable

/**
 * @ClassName MsgFollowContentBean
 * @Description 关注、粉丝中的用户信息
 */
data class MsgFollowContentBean(val relation: UserListBean) : Serializable
