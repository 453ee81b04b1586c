package app.common

import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.Utils

/** The push channel's id of this device, used as the chat socket's key. */
object PushManager {
    @JvmStatic
    fun getPushId(): String? = JPushInterface.getRegistrationID(Utils.getApp())
}
