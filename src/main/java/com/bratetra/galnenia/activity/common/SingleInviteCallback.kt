/*
 * When the single invite popup reports an invite, sends the pending invite's id to the activity's
 * path home model.
 */
package com.bratetra.galnenia.activity.common

import com.bratetra.galnenia.pop.PathSingleInvitePop

class SingleInviteCallback(
    private val activity: MainActivity
): PathSingleInvitePop.InviteListener {

    override fun onInvite() {
        // Nothing is sent when there is no pending invite or it has no id.
        MainActivity.getPendingInviteOf(activity)?.id?.let {
            MainActivity.getPathHomeModelOf(activity).invite(it)
        }
    }
}
