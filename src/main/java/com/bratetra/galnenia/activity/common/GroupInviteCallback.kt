/*
 * When the group invite popup reports a join, sends the pending invite's id to the activity's path
 * home model.
 */
package com.bratetra.galnenia.activity.common

import com.bratetra.galnenia.pop.PathGroupInvitePop

class GroupInviteCallback(
    private val activity: MainActivity
): PathGroupInvitePop.InviteListener {

    override fun onJoin() {
        // Nothing is sent when there is no pending invite or it has no id.
        MainActivity.getPendingInviteOf(activity)?.id?.let {
            MainActivity.getPathHomeModelOf(activity).invite(it)
        }
    }
}
