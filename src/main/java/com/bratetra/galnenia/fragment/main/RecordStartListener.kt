/*
 * Handles the start choice in the record popup. A logged-in user gets the cancel-record dialog.
 * Otherwise the path cache, records and results are cleared, J is called on the title bar, and
 * recording begins.
 */
package com.bratetra.galnenia.fragment.main

import app.cache.RecordStore
import app.common.UserSession
import com.bratetra.galnenia.databinding.FragmentHomePathBinding
import com.bratetra.galnenia.pop.PathStartRecordPop

class RecordStartListener(private val fragment: HomePathFragment) :
    PathStartRecordPop.StartRecordListener {
    override fun onStart() {
        if (UserSession.loginBean != null) {
            fragment.showCancelRecordDialogCallback()
        } else {
            // The clearing runs before beginRecording, so the new recording starts with no old
            // records or results.
            UserSession.clearPathCache()
            RecordStore.clearPathRecords()
            RecordStore.clearPathResults()
            (fragment.binding as FragmentHomePathBinding).titleBar.J()
            fragment.beginRecording()
        }
    }
}
