/*
 * Parcelable user-list entry where every field has a default, and only mutual and follow can
 * change after construction.
 */
package com.bratetra.galnenia.bean.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserListBean(
    var mutual: Int = 0,
    val relationAtStamp: Long? = null,
    val relationUser: RelationUser? = null,
    val relationUserId: String? = null,
    val sessionRelation: UserSessionRelationBean? = null,
    var follow: Int? = 0
) : Parcelable {

}
