/*
 * Keeps one shared camera configuration and pushes each change to the controller from
 * CameraController.factory. config must run before any start call, and stop clears the
 * configuration again.
 */
package app.camera

import android.view.View
import app.camera2.CameraController
import camera.config.CameraConfig
import camera.config.CameraFacing

object CameraSetup {

    private var config: CameraConfig? = null
    /**
     * Throws IllegalArgumentException while no config is stored, so every start variant fails
     * before config() is called or after stop().
     */
    val mConfig: CameraConfig
        get() {
            require(config != null) { "Call setup() first" }
            return config!!
        }

    fun config(cameraConfig: CameraConfig) {
        this.config = cameraConfig
        CameraController.factory.getController().configure(cameraConfig)
    }

    fun stop() {
        CameraController.factory.getController().destroy()
        this.config = null
    }

    fun start() {
        // Each start variant replaces the stored config with a copy that differs in one field,
        // then reconfigures the controller with that copy.
        config = mConfig.copy(requestOpen = false)
        CameraController.factory.getController().configure(mConfig)
    }

    fun startWithFlag() {
        config = mConfig.copy(requestOpen = true)
        CameraController.factory.getController().configure(mConfig)
    }

    fun startWithPreview(view: View?) {
        config = mConfig.copy(renderView = view)
        CameraController.factory.getController().configure(mConfig)
    }

    fun startWithSize(width: Int, height: Int) {
        config = mConfig.copy(width = width, height = height)
        CameraController.factory.getController().configure(mConfig)
    }

    fun startWithFacing(facing: CameraFacing) {
        config = mConfig.copy(facing = facing)
        CameraController.factory.getController().configure(mConfig)
    }
}
