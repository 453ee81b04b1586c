/*
 * Declares the camera controller contract and a factory singleton that lazily builds one shared
 * controller, picking the implementation from the device's API level.
 */
package app.camera2

import android.os.Build
import camera.config.CameraConfig

interface CameraController {
    fun configure(newCameraConfig: CameraConfig)
    fun destroy()

    companion object {
        val factory get() = Factory.instance
    }

    class Factory private constructor() {
        fun getController(): CameraController = controller.value

        private object ControllerInitializer : () -> CameraController {
            override fun invoke(): CameraController {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Camera2Source()
                } else {
                    CameraPreview()
                }
            }

        }

        companion object {
            val instance : Factory = Factory()

            /**
             * Built on the first getController call and then reused, so every caller receives the
             * same controller instance.
             */
            private val controller: Lazy<CameraController> = lazy(ControllerInitializer)
        }
    }
}
