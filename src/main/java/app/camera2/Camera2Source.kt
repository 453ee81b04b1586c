/*
 * Runs a Camera2 preview into a SurfaceView or TextureView, driven by successive CameraConfig
 * values passed to configure. On the first call, configure starts a camera thread and creates a
 * CameraState. Each call then runs updateCameraId, updateSize, updateView and updateCameraOpen in
 * that order; each step replaces state with a copy and may set needUpdateCamera. updateCameraOpen
 * releases and reopens the device as needed, and the CameraDevice.StateCallback methods get the
 * device on the camera thread. Those callbacks wait for the render surface if needed, and
 * startPreview then starts a repeating preview request; destroy releases the device and stops the
 * thread.
 */
package app.camera2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Range
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import camera.config.CameraConfig
import camera.config.CameraState
import camera.util.CameraSizes

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal class Camera2Source : CameraDevice.StateCallback(), CameraController {

    /**
     * Replaced wholesale by copy on every change; null before the first configure and after
     * destroy.
     */
    private var state: CameraState? = null
    private var cameraManager: CameraManager? = null
    private var cameraThread: HandlerThread? = null
    /**
     * Device, session and repeating-request callbacks are all delivered on this handler.
     */
    private var handler: Handler? = null
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    /**
     * Kept so it can be removed before a new one is added and again in releaseCamera.
     */
    private var surfaceCallback: SurfaceHolder.Callback? = null


    override fun configure(newCameraConfig: CameraConfig) {

        // initialize camera thread and its handler
        if (cameraThread == null) {
            // Created once and reused across configure calls until destroy clears it.
            cameraThread = HandlerThread("plv-camera2-source").apply { start() }
        }
        if (handler == null) {
            handler = Handler(cameraThread!!.looper)
        }

        // Only on the first call. cameraIndex -1 forces updateCameraId to search, and width and
        // height 0 make updateSize run unless the config itself asks for 0x0.
        if(state == null){
            cameraManager = newCameraConfig.context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            state = CameraState(
                cameraConfig = newCameraConfig,
                cameraId = "",
                cameraIndex = -1,
                cameraWidth = 0,
                cameraHeight = 0,
                cameraOpening = false,
            )
        }

        // make a change to the state itself
        updateCameraId(newCameraConfig)
        // updateSize reads state.cameraId, so it must follow updateCameraId. updateView compares
        // against the previous config still held in state.
        updateSize(newCameraConfig)
        updateView(newCameraConfig)
        updateCameraOpen(newCameraConfig)

        // Stored last so that every update step above can compare the old config with the new one.
        state = state?.copy(cameraConfig = newCameraConfig)
    }

    override fun destroy() {
        // Runs while state is still set, so the SurfaceHolder callback can be detached from the
        // render view. Nulling state afterwards makes a late onOpened close its device.
        releaseCamera()
        handler = null
        // quitSafely lets messages already queued on the camera thread run before the looper
        // stops.
        cameraThread?.quitSafely()
        cameraThread = null
        state = null
        cameraManager = null
    }


    private fun updateCameraId(newCameraConfig: CameraConfig) {
        // Searches only when no camera has been chosen yet or the requested facing changed; the
        // same facing keeps the current id.
        if ((state!!.cameraIndex < 0 || state!!.cameraConfig.facing != newCameraConfig.facing).not()) {
            return
        }

        // find camera id by camera facing
        val cameraIndex = cameraManager!!.cameraIdList.indexOfFirst { cameraId ->
            val characteristics = cameraManager!!.getCameraCharacteristics(cameraId)
            val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
            facing == newCameraConfig.facing.camera2Facing
        }
        // The first id in list order whose LENS_FACING matches wins. needUpdateCamera stays true
        // if an earlier step set it; otherwise it is set only when the id actually changes.
        val cameraId = cameraManager!!.cameraIdList[cameraIndex]

        // make a change
        state = state?.copy(
            cameraId = cameraId,
            cameraIndex = cameraIndex,
            needUpdateCamera = state?.needUpdateCamera == true || state?.cameraId != cameraId
        )
    }

    private fun updateCameraOpen(newCameraConfig: CameraConfig) {
        // Acts if a reopen is pending or the requested open state differs. Example: the camera is
        // open, and a config changes only requestOpen to false, so the device is released and not
        // reopened.
        if ((state!!.needUpdateCamera || state!!.cameraOpening != newCameraConfig.requestOpen).not()) {
            return
        }

        // stop camera-capturing
        if (state!!.cameraOpening) {
            // releaseCamera also sets cameraOpening back to false.
            releaseCamera()
        }

        // create camera-capturing
        if (newCameraConfig.requestOpen && state!!.cameraIndex >= 0) {
            // Checked only when opening, so a config with requestOpen false never needs the
            // permission.
            if (ContextCompat.checkSelfPermission(newCameraConfig.context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                throw SecurityException("Camera permission is not granted")
            }
            // State callbacks for this device arrive through the camera thread's handler.
            // cameraOpening is set first, so an onOpened that runs before openCamera returns keeps
            // the device.
            state = state?.copy(cameraOpening = true)
            // This object is the StateCallback, so the result arrives later on the camera thread.
            cameraManager!!.openCamera(state!!.cameraId, this, handler)
        }

        // Cleared even when the camera stays closed, so a consumed change is not replayed on the
        // next configure.
        state = state?.copy(needUpdateCamera = false)
    }

    private fun updateView(newCameraConfig: CameraConfig) {
        if (state!!.cameraConfig.renderView == newCameraConfig.renderView) {
            return
        }

        // Past the early return the views differ, so this always sets needUpdateCamera to true.
        state = state?.copy(
            needUpdateCamera = state?.needUpdateCamera == true || state?.cameraConfig?.renderView != newCameraConfig.renderView
        )
    }

    private fun updateSize(newCameraConfig: CameraConfig) {
        // cameraWidth and cameraHeight hold the chosen size, not the requested one. Example: a
        // request for 1000x600 might store 1280x720, and the same request would then run the
        // lookup again next time.
        if (state!!.cameraWidth == newCameraConfig.width && state!!.cameraHeight == newCameraConfig.height) {
            return
        }

        // find best match preview size by camera id and view size
        val characteristics = cameraManager!!.getCameraCharacteristics(state!!.cameraId)
        // The !! throws if the camera reports no stream configuration map.
        val streamConfigurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
        // These are the sizes the camera can output to a SurfaceTexture; CameraSizes chooses among
        // them.
        val cameraPreviewSizes = streamConfigurationMap.getOutputSizes(SurfaceTexture::class.java)
        val targetSize: Size = with(CameraSizes) { cameraPreviewSizes.findBestSizeFor(newCameraConfig.width, newCameraConfig.height) }

        // change view size
        with(newCameraConfig.renderView) {
            if (this is SurfaceView) {
                holder.setFixedSize(targetSize.width, targetSize.height)
            } else if (this is TextureView) {
                // surfaceTexture is null until the TextureView is available.
                // configureTextureTransform sets the buffer size again when preview starts.
                surfaceTexture?.setDefaultBufferSize(targetSize.width, targetSize.height)
            } else {
                // Any other view type is rejected here, before a camera is opened.
                throw IllegalArgumentException("Unsupported render view type")
            }
        }

        // make a change
        state = state?.copy(
            cameraWidth = targetSize.width,
            cameraHeight = targetSize.height,
            needUpdateCamera = state?.needUpdateCamera == true || state?.cameraWidth != targetSize.width || state?.cameraHeight != targetSize.height
        )

    }


    private fun computeRotation(charsCompat: CameraCharacteristics, deviceRotation: Int): Int {
        // Get the camera sensor orientation.
        val sensorOrientation = charsCompat.get<Int>(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        // Get the device's lens direction.
        val lensFacing = charsCompat.get<Int>(CameraCharacteristics.LENS_FACING)
        // Default sign for the rotation which depends on the direction of the lens.
        val sign = if (lensFacing != null && (lensFacing == CameraCharacteristics.LENS_FACING_FRONT)) 1 else -1
        // Adding 360 keeps the value non-negative before the modulo. Examples: a back sensor at 90
        // with the device at 90 gives (90+90+360)%360 = 180. A front sensor at 0 with the device
        // at 270 gives (0-270+360)%360 = 90.
        return (sensorOrientation - sign * deviceRotation + 360) % 360
    }

    /**
     * Takes the last advertised AE target range, in the device's own order. It falls back to
     * 30..30 when the characteristics, the key or the entries are absent.
     */
    private fun getFpsRange(device: CameraDevice): Range<Int> {
        val chars = cameraManager?.getCameraCharacteristics(device.id)
        chars?.let {
            val fpsRanges = it.get<Array<Range<Int>>>(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)
            fpsRanges?.let { ranges ->
                ranges.lastOrNull()?.let { range -> return range }
            }
        }
        return Range(30, 30)
    }


    /**
     * Sets a scale-and-rotate matrix on the view, then returns its SurfaceTexture sized to the
     * chosen preview. It returns null if the texture is not yet available.
     */
    private fun configureTextureTransform(view: TextureView, camera: CameraDevice): SurfaceTexture? {
        val windowManager = state!!.cameraConfig.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Unknown rotation constants are treated as 0 degrees.
        val deviceRotation = when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }

        val viewSize = Size(view.width, view.height)
        val rotatedPreviewSize = Size(state!!.cameraWidth, state!!.cameraHeight)

        val characteristics = cameraManager!!.getCameraCharacteristics(camera.id)
        val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        // True when the combined rotation is 90 or 270 degrees.
        val isRotated = computeRotation(characteristics, deviceRotation) % 180 != 0

        val widthRatio: Float
        val heightRatio: Float

        // Pairs the view's sides with the preview's sides, swapped or not, by sensor orientation
        // and isRotated. Example: sensor 90, isRotated true, view 1080x1920 and preview 1920x1080
        // give widthRatio 1080/1080 = 1 and heightRatio 1920/1920 = 1.
        if (sensorOrientation == 0) {
            widthRatio = viewSize.width / (if (!isRotated) rotatedPreviewSize.height else rotatedPreviewSize.width).toFloat()
            heightRatio = viewSize.height / (if (!isRotated) rotatedPreviewSize.width else rotatedPreviewSize.height).toFloat()
        } else {
            widthRatio = viewSize.width / (if (isRotated) rotatedPreviewSize.height else rotatedPreviewSize.width).toFloat()
            heightRatio = viewSize.height / (if (isRotated) rotatedPreviewSize.width else rotatedPreviewSize.height).toFloat()
        }

        // Calculate scaling
        val scaleFactor = maxOf(widthRatio, heightRatio)

        // Center of the view, used as pivot
        val centerX = viewSize.width / 2f
        val centerY = viewSize.height / 2f

        // Calculate sx & sy to finish transform
        val matrix = Matrix()
        // Each axis scale is scaleFactor divided by that axis's ratio, so the axis with the larger
        // ratio gets 1. Example: widthRatio 1 and heightRatio 1.5 give scaleFactor 1.5, sx 1.5 and
        // sy 1.0.
        if (isRotated) {
            matrix.setScale(1 / widthRatio * scaleFactor, 1 / heightRatio * scaleFactor, centerX, centerY)
        } else {
            // Also multiplies by the inverted view aspect. Example: view 1920x1080 with both
            // ratios 1 gives sx = 1080/1920 = 0.5625 and sy = 1920/1080 ≈ 1.778.
            matrix.setScale((viewSize.height.toFloat() / viewSize.width) / heightRatio * scaleFactor, (viewSize.width.toFloat() / viewSize.height) / widthRatio * scaleFactor, centerX, centerY)
        }
        // Applied after the scale, about the view center, opposite to the display rotation.
        matrix.postRotate(-deviceRotation.toFloat(), centerX, centerY)

        view.setTransform(matrix)

        return view.surfaceTexture?.apply {
            setDefaultBufferSize(rotatedPreviewSize.width, rotatedPreviewSize.height)
        }
    }


    /**
     * Only cameraDevice is cleared. Pending surface callbacks look it up, so they then skip
     * starting a preview.
     */
    override fun onDisconnected(camera: CameraDevice) {
        camera.close()
        cameraDevice = null
    }

    override fun onError(camera: CameraDevice, error: Int) {
        camera.close()
        cameraDevice = null
    }

    override fun onOpened(camera: CameraDevice) {
        // A device released or destroyed before this callback arrived is closed at once.
        if (state?.cameraOpening != true) {
            camera.close()
            return
        }
        // Stored before the preview starts, so surface callbacks that fire later can find the
        // device.
        cameraDevice = camera
        state?.cameraConfig?.renderView?.let { renderView ->
            when (renderView) {
                is TextureView -> {
                    with(renderView) {
                        if (surfaceTexture != null) {
                            startPreview(camera)
                        } else {
                            // Replaces any listener already set on this TextureView.
                            surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                                    cameraDevice?.let { startPreview(it) }
                                }

                                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                                    // Do nothing
                                }

                                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                                    // Returning true lets the TextureView release the
                                    // SurfaceTexture itself.
                                    return true
                                }

                                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                                    // Do nothing
                                }
                            }
                        }
                    }
                }

                is SurfaceView -> {
                    val surfaceView = renderView
                    val surface = surfaceView.holder.surface
                    // The holder's surface stays invalid until surfaceCreated.
                    if (surface.isValid) {
                        startPreview(camera)
                    } else {
                        // Removing the earlier callback keeps at most one of this class's
                        // callbacks on the holder.
                        surfaceCallback?.let { surfaceView.holder.removeCallback(it) }
                        surfaceCallback = object : SurfaceHolder.Callback {
                            override fun surfaceCreated(holder: SurfaceHolder) {
                                cameraDevice?.let { startPreview(it) }
                            }

                            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                                // Do nothing
                            }

                            override fun surfaceDestroyed(holder: SurfaceHolder) {
                                // Do nothing
                            }
                        }.also { surfaceView.holder.addCallback(it) }
                    }
                }

                else -> {
                    // startPreview throws IllegalArgumentException for view types other than
                    // SurfaceView and TextureView.
                    startPreview(camera)
                }
            }
        }
    }

    /**
     * Picks the output surface, then builds a preview request with auto control, continuous-video
     * focus and the AE range from getFpsRange. Once the session is configured, it becomes
     * captureSession and repeats that request on the camera thread.
     */
    private fun startPreview(device: CameraDevice) {
        val surface = when (val view = state!!.cameraConfig.renderView) {
            is SurfaceView -> {
                // Handle SurfaceView
                val surfaceView = view
                val surfaceViewSurface = surfaceView.holder.surface
                surfaceViewSurface
            }

            is TextureView -> {
                // Handle TextureView
                val textureView = view
                // The transform and buffer size are recomputed every time preview starts, using
                // the current display rotation.
                val surfaceTexture = configureTextureTransform(textureView, device)
                Surface(surfaceTexture)
            }

            else -> {
                throw IllegalArgumentException("Unsupported render view type")
            }
        }

        val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        builder.addTarget(surface)
        builder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO)
        builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO)
        builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, getFpsRange(device))

        // This is the list-of-surfaces overload of createCaptureSession, which newer API levels
        // mark deprecated.
        @Suppress("DEPRECATION")
        device.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {

            override fun onConfigured(session: CameraCaptureSession) {
                captureSession = session
                // No capture callback is passed, so per-frame results are not observed.
                session.setRepeatingRequest(builder.build(), null, handler)
            }

            override fun onConfigureFailed(session: CameraCaptureSession) {
                session.stopRepeating()
                captureSession = null
            }
        }, handler)
    }

    /**
     * Steps run in order: stop repeating, close the device, detach the holder callback, then mark
     * the camera not opening. Each step tolerates null fields, so it can run when nothing is open.
     */
    private fun releaseCamera() {
        captureSession?.stopRepeating()
        captureSession = null

        cameraDevice?.close()
        cameraDevice = null

        // The as? cast yields null for a TextureView, so no holder removal is attempted.
        surfaceCallback?.let { (state?.cameraConfig?.renderView as? SurfaceView)?.holder?.removeCallback(it) }
        surfaceCallback = null

        state = state?.copy(cameraOpening = false)
    }

}
