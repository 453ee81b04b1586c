/*
 * Drives a legacy android.hardware.Camera preview from a CameraConfig and keeps a CameraState
 * snapshot of the last applied config and the chosen camera. configure runs a fixed chain of
 * steps: it selects the camera facing, opens the camera, sets preview size and focus, attaches the
 * render target, sets the display orientation and then starts the preview. The steps share the
 * needUpdateCamera flag. Earlier steps set it when something changed, later steps reapply their
 * settings when they see it, and the last step clears it. An orientation listener recomputes the
 * display orientation when the screen rotation changes. destroy releases the camera, stops the
 * listener and drops the state, so the next configure starts fresh.
 */
package app.camera2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.view.OrientationEventListener
import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView
import android.view.WindowManager
import androidx.core.content.ContextCompat
import camera.config.CameraConfig
import camera.config.CameraFacing
import camera.config.CameraState
import camera.util.CameraSizes

class CameraPreview : CameraController {
    /**
     * Null means not yet configured or already destroyed; every update step dereferences it with
     * !!, so the steps may only run after configure has created it.
     */
    private var cameraConfig: CameraState? = null
    /**
     * Open camera handle; stays null when opening was not requested or no camera matched the
     * facing.
     */
    private var camera: Camera? = null

    private var orientationListener: OrientationEventListener? = null

    override fun configure(newCameraConfig: CameraConfig) {
        // Only the first call, or the first after destroy, builds the state and starts the
        // rotation listener; later calls just apply differences.
        if (cameraConfig == null) {
            // Starting state: cameraIndex -1 means no camera is chosen, so updateCameraFacing
            // always searches on the first pass, and the zero sizes differ from any nonzero
            // requested size.
            cameraConfig = CameraState(
                cameraConfig = newCameraConfig,
                cameraId = "",
                cameraIndex = -1,
                cameraWidth = 0,
                cameraHeight = 0,
                cameraOpening = false
            )

            val context = newCameraConfig.context
            // Clears any earlier listener before replacing it, so two listeners are never enabled
            // at once.
            disableOrientationListener()
            orientationListener = ConfigOrientationListener(
                context = context,
                orientationContext = context,
                cameraPreview = this,
                config = newCameraConfig
            ).apply {
                enable()
            }
        }

        // Order matters: the camera is chosen before it is opened, opened before parameters and
        // the preview target are set, and the preview is started last. Each step compares against
        // the previous config still stored in cameraConfig, which is why the new config is saved
        // only after all of them.
        updateCameraFacing(newCameraConfig)
        updateCameraOpen(newCameraConfig)
        updatePreviewSize(newCameraConfig)
        updateRenderView(newCameraConfig)
        updateDisplayOrientation(newCameraConfig)
        updatePreviewState(newCameraConfig)

        cameraConfig = cameraConfig?.copy(
            cameraConfig = newCameraConfig
        )
    }

    override fun destroy() {
        // Release runs while cameraConfig still exists, since releaseCamera records cameraOpening
        // = false through it.
        releaseCamera()
        disableOrientationListener()
        cameraConfig = null
    }

    @Suppress("DEPRECATION")
    private fun updateCameraFacing(config: CameraConfig) {
        // Skips the search when a camera is already chosen and the requested facing is unchanged.
        if (cameraConfig!!.cameraIndex >= 0 && cameraConfig!!.cameraConfig.facing == config.facing) {
            return
        }

        // Takes the first camera whose facing matches. If none matches, the index and id keep
        // their old values (-1 on the first pass). needUpdateCamera becomes true only when the
        // index actually changes, for example when switching from index 0 to index 1.
        for (cameraIndex in 0 until Camera.getNumberOfCameras()) {
            val cameraInfo = Camera.CameraInfo()
            Camera.getCameraInfo(cameraIndex, cameraInfo)

            if (cameraInfo.facing == config.facing.camera1Facing) {
                cameraConfig = cameraConfig?.copy(
                    cameraId = cameraIndex.toString(),
                    cameraIndex = cameraIndex,
                    needUpdateCamera = cameraConfig!!.cameraIndex != cameraIndex
                )
                break
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun updateCameraOpen(config: CameraConfig) {
        // Nothing to do when no new camera was picked and the open state already matches the
        // request.
        if (
            !cameraConfig!!.needUpdateCamera &&
            cameraConfig!!.cameraOpening == config.requestOpen
        ) {
            return
        }

        // An open camera is closed first, both for a close request and before reopening on another
        // index.
        if (cameraConfig!!.cameraOpening) {
            releaseCamera()
        }

        // With no matching camera (index -1), nothing is opened even if opening was requested.
        if (config.requestOpen && cameraConfig!!.cameraIndex >= 0) {
            if (ContextCompat.checkSelfPermission(
                    config.context,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The permission is checked before Camera.open, so a missing grant surfaces from
                // configure as a SecurityException.
                throw SecurityException("Camera permission is not granted")
            }

            camera = Camera.open(cameraConfig!!.cameraIndex)
            cameraConfig = cameraConfig?.copy(cameraOpening = true)
        }

        // Flags the size, view and preview steps to reapply; after a close they exit early on the
        // null camera.
        cameraConfig = cameraConfig?.copy(needUpdateCamera = true)
    }

    @Suppress("DEPRECATION")
    private fun updatePreviewSize(config: CameraConfig) {
        if (
            cameraConfig!!.needUpdateCamera ||
            cameraConfig!!.cameraWidth != config.width ||
            cameraConfig!!.cameraHeight != config.height
        ) {
            // Without an open camera, the stored size stays unchanged, so this step is retried on
            // a later configure.
            if (camera == null) return

            val parameters = camera!!.parameters
            val sizes = parameters.supportedPreviewSizes
            // CameraSizes.findBestSizeFor chooses among the supported sizes for the requested
            // width and height.
            val recommendedSize = with(CameraSizes) { sizes.findBestSizeFor(config.width, config.height) }
            // The preview is stopped before parameters change; updatePreviewState restarts it.
            camera!!.stopPreview()
            camera!!.parameters = camera!!.parameters.also {
                it.setPreviewSize(recommendedSize.width, recommendedSize.height)
                // Ranks supported modes by their position in the preference list, and unknown
                // modes get Int.MAX_VALUE. For example, supported [auto, continuous-picture]
                // yields continuous-picture, because index 1 beats index 2. If none of the three
                // is supported, every mode ties and the first one wins.
                it.focusMode = it.supportedFocusModes.minByOrNull { mode ->
                    val modes = listOf(
                        Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO,
                        Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE,
                        Camera.Parameters.FOCUS_MODE_AUTO
                    )
                    modes.indexOf(mode).takeIf { index -> index >= 0 } ?: Int.MAX_VALUE
                } ?: it.supportedFocusModes[0]
                // Takes both bounds from the first entry of the supported FPS ranges.
                it.setPreviewFpsRange(
                    /* min = */ it.supportedPreviewFpsRange.first()[0],
                    /* max = */ it.supportedPreviewFpsRange.first()[1]
                )
            }
            // Records the size that was applied, which the next configure compares with the
            // requested width and height.
            cameraConfig = cameraConfig?.copy(
                cameraWidth = recommendedSize.width,
                cameraHeight = recommendedSize.height,
                needUpdateCamera = true
            )
        }
    }

    @Suppress("DEPRECATION")
    private fun updateRenderView(config: CameraConfig) {
        if (
            cameraConfig!!.needUpdateCamera ||
            cameraConfig!!.cameraConfig.renderView != config.renderView
        ) {
            if (camera == null) return
            // Only SurfaceView and TextureView are accepted; any other view type makes configure
            // throw.
            when (val renderView = config.renderView) {
                is SurfaceView -> {
                    camera!!.setPreviewDisplay(renderView.holder)
                }
                is TextureView -> {
                    camera!!.setPreviewTexture(renderView.surfaceTexture)
                }
                else -> {
                    throw IllegalArgumentException(
                        "Unsupported render view type"
                    )
                }
            }
            cameraConfig = cameraConfig?.copy(
                needUpdateCamera = cameraConfig!!.needUpdateCamera
            )
        }
    }

    @Suppress("DEPRECATION")
    private fun updateDisplayOrientation(config: CameraConfig) {
        // Runs on every configure and from the orientation listener, whether or not
        // needUpdateCamera is set.
        if (camera == null) return
        val windowManager = config.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayRotation = when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        val cameraInfo = Camera.CameraInfo().also {
            Camera.getCameraInfo(cameraConfig!!.cameraIndex, it)
        }

        // The front formula turns the opposite way from the back one. Example: with sensor 270 and
        // display 90, front gives (360 - 360 % 360) % 360 = 0 and back gives (270 - 90 + 360) %
        // 360 = 180.
        val displayOrientation = when (config.facing) {
            CameraFacing.FRONT -> (360 - (cameraInfo.orientation + displayRotation) % 360) % 360
            CameraFacing.BACK -> (cameraInfo.orientation - displayRotation + 360) % 360
        }
        camera!!.setDisplayOrientation(displayOrientation)
    }

    @Suppress("DEPRECATION")
    private fun updatePreviewState(config: CameraConfig) {
        // Acts only when an earlier step flagged a change in this configure.
        if (!cameraConfig!!.needUpdateCamera) return

        if (camera == null) {
            // Clears the flag even without a camera, so a closed state does not keep triggering
            // the later steps.
            cameraConfig = cameraConfig?.copy(needUpdateCamera = false)
            return
        }
        if (config.requestOpen) {
            camera!!.startPreview()
        }

        cameraConfig = cameraConfig?.copy(needUpdateCamera = false)
    }

    /**
     * Replaces any current listener with one that runs the given callback whenever the display
     * rotation changes.
     */
    private fun startOrientationListener(
        context: Context,
        callback: () -> Unit
    ) {
        disableOrientationListener()
        orientationListener = CallbackOrientationListener(callback, context, context).also {
            it.enable()
        }
    }

    @Suppress("DEPRECATION")
    private fun releaseCamera() {
        // Safe calls make this a no-op when nothing is open, but cameraOpening is reset either
        // way.
        camera?.stopPreview()
        camera?.release()
        camera = null
        cameraConfig = cameraConfig?.copy(cameraOpening = false)
    }

    private fun disableOrientationListener() {
        orientationListener?.disable()
        orientationListener = null
    }

    private class CallbackOrientationListener(
        private val callback: () -> Unit,
        context: Context,
        orientationContext: Context
    ) : OrientationEventListener(
        /* context = */ orientationContext
    ) {
        /**
         * Null until the first event, so the first reading always fires the callback.
         */
        private var lastRotation: Int? = null

        private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        /**
         * The raw degree value is ignored; only a change in the display's rotation constant fires
         * the callback, so tilting within ROTATION_0 does nothing.
         */
        override fun onOrientationChanged(orientation: Int) {
            val rotation = windowManager.defaultDisplay.rotation
            if (lastRotation == null || lastRotation != rotation) {
                callback()
                lastRotation = rotation
            }
        }
    }

    /**
     * Keeps the owning CameraPreview, so it can call its private updateDisplayOrientation when the
     * rotation changes.
     */
    private class ConfigOrientationListener(
        context: Context,
        orientationContext: Context,
        private val cameraPreview: CameraPreview,
        private val config: CameraConfig
    ) : OrientationEventListener(
        /* context = */ orientationContext
    ) {
        private var lastRotation: Int? = null

        private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        /**
         * Uses the latest stored config, or the one captured at creation, to recompute the display
         * orientation.
         */
        override fun onOrientationChanged(orientation: Int) {
            val rotation = windowManager.defaultDisplay.rotation
            if (lastRotation == null || lastRotation != rotation) {
                cameraPreview.updateDisplayOrientation(cameraPreview.cameraConfig?.cameraConfig ?: config)
                lastRotation = rotation
            }
        }
    }


}
