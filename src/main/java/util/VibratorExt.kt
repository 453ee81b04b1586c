package util

import android.content.Context
import android.os.Vibrator

/** The device's vibrator, or null when the context has none. */
fun getVibrator(context: Context): Vibrator? = context.getSystemService(Vibrator::class.java)
