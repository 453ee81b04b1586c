package app.jpush

import cn.jpush.android.service.JNotifyActivity

/**
 * Opened when a push notification is tapped: hands the message to ProcessJpushMsgUtil, which opens
 * its page, then closes. firstBoot is true when the tap started the app's task.
 */
class JPushOpenActivity : JNotifyActivity() {

    override fun onMessage(message: String) {
        ProcessJpushMsgUtil.disposeJpushMsg(this, message, isTaskRoot)
        finish()
    }
}
