package util

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/** The app's status bar style on a light page: dark status bar icons and text. */
fun ImmersionBar.applyStatusBarStyle(activity: Activity): ImmersionBar = statusBarDarkFont(true)
