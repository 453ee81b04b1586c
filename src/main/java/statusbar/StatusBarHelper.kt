package statusbar

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/** Status bar set-up shared by screens that draw under a transparent status bar. */
object StatusBarHelper {
    fun setup(activity: Activity) {
        ImmersionBar.with(activity).transparentStatusBar().init()
    }
}
