package media

import android.view.MotionEvent
import app.log.DebugLog
import com.asha.vrlib.MDVRLibrary

/** Taps on a VR video view: logged, the view itself turns with the finger. */
class VrGestureListener : MDVRLibrary.IGestureListener {
    override fun onClick(e: MotionEvent) {
        DebugLog.e("vr click x=${e.x} y=${e.y}")
    }
}
