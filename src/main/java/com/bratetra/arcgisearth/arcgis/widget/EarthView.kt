package com.bratetra.arcgisearth.arcgis.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.geo.EarthController
import app.geo.SceneViewUtil
import app.map.gesture.AnimationEndListener
import app.map.gesture.CameraListener
import app.map.gesture.MapGestureAdapter
import app.map.gesture.ScaleListener
import app.map.gesture.TargetListener
import com.esri.arcgisruntime.geometry.AngularUnit
import com.esri.arcgisruntime.geometry.AngularUnitId
import com.esri.arcgisruntime.geometry.GeodeticCurveType
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.LinearUnit
import com.esri.arcgisruntime.geometry.LinearUnitId
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.Polygon
import com.esri.arcgisruntime.geometry.Polyline
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Camera
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.SceneView
import com.esri.arcgisruntime.symbology.ModelSceneSymbol
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.esri.arcgisruntime.symbology.SceneSymbol
import com.esri.arcgisruntime.symbology.SimpleFillSymbol
import com.esri.arcgisruntime.symbology.SimpleLineSymbol
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol
import geo.model.GeoPoint
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import state.EarthState

/**
 * The 3D earth of the flight screens: a scene with airport/POI markers and the airplane model,
 * and the flight itself. While the move timer runs (30 steps a second) the airplane moves along
 * its heading at the set speed, climbs or sinks by its pitch and turns by its roll; in auto flight
 * it heads for the next route point instead and reports onDone on reaching it. The camera follows
 * behind the airplane, and every step is reported to the flight listener. The explore screen
 * uses it too: explore markers, and the flight from the user's place to an explored one.
 */
class EarthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface EarthStateListener {
        fun onPositionChanged(lon: Double, lat: Double, heading: Float)

        /** The auto flight reached the point given to setNextPoint. */
        fun onDone()

        /** speed in m/s, altitude in m, heading in degrees. */
        fun onZoomUpdated(speed: Double, altitude: Double, pitch: Float)

        fun onCameraUpdated(roll: Double, pitch: Double, heading: Double, lat: Double, lng: Double, z: Double, speed: Double)
    }

    val sceneView: SceneView? = SceneView(context)
    private val markerOverlay = GraphicsOverlay()
    private val poiOverlay = GraphicsOverlay()
    private val modelOverlay = GraphicsOverlay()
    /** Measurement markers and labels, and the measured line or area below them. */
    private val measureMarkerOverlay = GraphicsOverlay()
    private val measureLineOverlay = GraphicsOverlay()
    /** Camera moves (zoom, fitting points) and camera reports. */
    private val sceneMotion by lazy { EarthController(sceneView!!) }
    private var planeGraphic: Graphic? = null

    /** Where the airplane is (WGS84, z = altitude), null before a model is placed. */
    var curPoint: Point? = null
        private set

    private var heading = 0.0
    private var pitch = 0.0
    private var roll = 0.0
    private var speed = 0.0
    private var maxPitch = 80.0
    private var minPitch = 80.0
    private var maxAlt = Double.MAX_VALUE
    private var maxSpeed = Double.MAX_VALUE
    private var autoFly = false
    private var nextPoint: Point? = null
    private var flightListener: EarthStateListener? = null
    private var moving = false
    private val main = Handler(Looper.getMainLooper())
    private val tapListeners = mutableListOf<SceneViewUtil.OnMarkerTapListener>()
    private var motionCallback: MapGestureAdapter? = null

    /** Route line, location marker and vehicle of the explore flight; made on first use. */
    val sceneViewUtil: SceneViewUtil? by lazy { sceneView?.let { SceneViewUtil(context, it) } }

    /** Where the next explore line starts: the user's place, then the place last flown to. */
    private var originPoint: Point? = null

    var state: EarthState
        get() = sceneMotion.state
        set(value) {
            sceneMotion.setState(value)
        }

    /** The user's place: the explore line starts here, and the globe is shown over it. */
    var location: Point? = null
        set(value) {
            field = value
            originPoint = value
            value?.let {
                sceneMotion.setLongitude(it.x)
                sceneMotion.setLatitude(it.y)
                sceneView?.setViewpointCamera(Camera(it.y, it.x, GLOBE_ALTITUDE, 0.0, 0.0, 0.0))
            }
        }

    private val step = object : Runnable {
        override fun run() {
            if (!moving) return
            move(1.0 / STEPS_PER_SECOND)
            main.postDelayed(this, 1000L / STEPS_PER_SECOND)
        }
    }

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onTap(e)
            return true
        }
    })

    init {
        addView(sceneView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        sceneView!!.graphicsOverlays.add(markerOverlay)
        sceneView.graphicsOverlays.add(poiOverlay)
        sceneView.graphicsOverlays.add(modelOverlay)
        sceneView.graphicsOverlays.add(measureLineOverlay)
        sceneView.graphicsOverlays.add(measureMarkerOverlay)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        tapDetector.onTouchEvent(ev)
        return false
    }

    private fun onTap(e: MotionEvent) {
        val view = sceneView ?: return
        val screen = android.graphics.Point(e.x.toInt(), e.y.toInt())
        identifyAt(view, screen, listOf(poiOverlay, markerOverlay))
    }

    /** Identifies the overlays in turn, without waiting on the main thread; the first hit is reported. */
    private fun identifyAt(view: SceneView, screen: android.graphics.Point, overlays: List<GraphicsOverlay>) {
        val overlay = overlays.firstOrNull() ?: return
        val future = view.identifyGraphicsOverlayAsync(overlay, screen, 10.0, false, 1)
        future.addDoneListener {
            val graphic = future.get().graphics.firstOrNull()
            if (graphic == null) {
                identifyAt(view, screen, overlays.drop(1))
                return@addDoneListener
            }
            val point = graphic.geometry as? Point
            tapListeners.forEach { it.onMarkerTap(point?.let { p -> GeoPoint(p, graphic.attributes) }, graphic) }
        }
    }

    // ---- scene ----

    fun addElevationSource() {
        // The stand-in scene answers elevation queries from its base surface as it is.
    }

    fun showBoundaryLayers() {
        sceneView?.scene?.operationalLayers?.forEach { it.isVisible = true }
    }

    fun addMarkerTapListener(listener: SceneViewUtil.OnMarkerTapListener) {
        tapListeners.add(listener)
    }

    /** The callback hears onFlingEnd once the scene has settled after being shown. */
    fun setMotionCallback(callback: MapGestureAdapter) {
        motionCallback = callback
        main.post { motionCallback?.onFlingEnd() }
    }

    fun queryElevation(point: Point, listener: ScaleListener) {
        val future = sceneView?.scene?.baseSurface?.getElevationAsync(point) ?: return
        future.addDoneListener { main.post { listener.onZoomChanged(future.get() ?: 0.0) } }
    }

    fun pause() {
        sceneView?.pause()
    }

    fun setScreenSize(width: Int, height: Int) {
        sceneMotion.setViewSize(width, height)
    }

    fun destroyView() {
        stopMoveTimer()
        sceneMotion.destroy()
    }

    // ---- explore ----

    /**
     * The explore marker at point: the start point mark, and the cover above it rising to offsetY
     * (screen px).
     */
    fun playBitmapAnimation(point: Point, pointBitmap: Bitmap, bitmap: Bitmap, offsetY: Float) {
        markerOverlay.graphics.add(Graphic(point, PictureMarkerSymbol(BitmapDrawable(resources, pointBitmap))))
        val cover = PictureMarkerSymbol(BitmapDrawable(resources, bitmap))
        markerOverlay.graphics.add(Graphic(point, cover))
        ValueAnimator.ofFloat(0f, offsetY).apply {
            duration = 500
            addUpdateListener { cover.offsetY = it.animatedValue as Float }
        }.start()
    }

    /**
     * Explore flight: the globe turns to the place, then a line is drawn from the origin and the
     * vehicle flies along it (LineDrawCallback); the listener hears when the camera is over the place.
     */
    fun flyToWithLine(longitude: Double, latitude: Double, listener: AnimationEndListener) {
        state = EarthState.FLYTO
        sceneMotion.exploreTo(longitude, latitude, LineDrawCallback(longitude, latitude, this, listener))
    }

    /** The vehicle model moves from start to end in time ms; the listener hears when it arrived. */
    fun animateBetween(start: Point, end: Point, time: Float, listener: AnimationEndListener) {
        sceneMotion.animateVehicle(context, start, end, time, sceneViewUtil, false, listener)
    }

    fun resume() {
        sceneView?.resume()
    }

    /** Geodesic length in metres of the line through the points. */
    fun calculateDistance(points: List<Point>): Double {
        var total = 0.0
        for (i in 1 until points.size) {
            total += GeometryEngine.distanceGeodetic(
                points[i - 1], points[i], LinearUnit(LinearUnitId.METERS),
                AngularUnit(AngularUnitId.DEGREES), GeodeticCurveType.GEODESIC
            ).distance
        }
        return total
    }

    // ---- camera ----

    fun setCameraListener(listener: CameraListener) {
        sceneMotion.setCameraListener(listener)
    }

    /** Moves the camera straight up or down to the altitude scale. */
    fun zoomTo(scale: Float, listener: EarthController.MoveListener) {
        sceneMotion.moveToAltitude(scale.toDouble(), listener)
    }

    /** Frames the points; the listener hears when the camera got there. */
    fun startRoute(points: List<Point>, listener: TargetListener) {
        sceneMotion.fitPoints(ArrayList(points), listener)
    }

    /** Reports the ground elevation under the screen point. */
    fun screenToLocation(screenPoint: android.graphics.Point, listener: ScaleListener) {
        val future = sceneView?.screenToLocationAsync(screenPoint) ?: return
        future.addDoneListener { future.get()?.let { queryElevation(it, listener) } }
    }

    // ---- measuring ----

    fun computeLength(points: List<Point>): Double = calculateDistance(points)

    /** Area in square metres of the polygon through the points, on the sphere. */
    fun computeArea(points: List<Point>): Double {
        if (points.size < 3) return 0.0
        var sum = 0.0
        for (i in points.indices) {
            val a = points[i]
            val b = points[(i + 1) % points.size]
            sum += Math.toRadians(b.x - a.x) * (2 + sin(Math.toRadians(a.y)) + sin(Math.toRadians(b.y)))
        }
        return abs(sum * EARTH_RADIUS * EARTH_RADIUS / 2)
    }

    fun addPoint(point: Point) {
        val symbol = SimpleMarkerSceneSymbol(
            SimpleMarkerSceneSymbol.Style.SPHERE, MEASURE_COLOR, 10.0, 10.0, 10.0, SceneSymbol.AnchorPosition.CENTER
        )
        measureMarkerOverlay.graphics.add(Graphic(point, symbol))
    }

    fun addBitmap(icon: BitmapDrawable, point: Point) {
        measureMarkerOverlay.graphics.add(Graphic(point, PictureMarkerSymbol(icon)))
    }

    fun drawLine(points: List<Point>, color: Int, width: Float) {
        measureLineOverlay.graphics.clear()
        measureLineOverlay.graphics.add(Graphic(Polyline(points), SimpleLineSymbol(SimpleLineSymbol.Style.DASH, color, width)))
    }

    /** The closed area through the points. */
    fun addPolyline(points: List<Point>) {
        val outline = SimpleLineSymbol(SimpleLineSymbol.Style.DASH, MEASURE_COLOR, 2.0f)
        measureLineOverlay.graphics.clear()
        measureLineOverlay.graphics.add(Graphic(Polygon(points), SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, MEASURE_FILL, outline)))
    }

    fun setMarkerVisible(visible: Boolean) {
        measureMarkerOverlay.isVisible = visible
    }

    fun setDashLineVisible(visible: Boolean) {
        measureLineOverlay.isVisible = visible
    }

    fun clearMarkers() {
        measureMarkerOverlay.graphics.clear()
    }

    fun clearDrawings() {
        measureLineOverlay.graphics.clear()
    }

    // ---- markers ----

    fun addImageMarker(icon: Drawable, position: Point, type: String) {
        markerOverlay.graphics.add(Graphic(position, mapOf("type" to type), PictureMarkerSymbol(icon as BitmapDrawable)))
    }

    /** A picture marker at the WGS84 lon/lat given as text, its type kept for taps; null when they are no numbers. */
    fun addCoordinateMarker(icon: BitmapDrawable, longitude: String, latitude: String, type: String): Graphic? {
        val lon = longitude.toDoubleOrNull() ?: return null
        val lat = latitude.toDoubleOrNull() ?: return null
        val graphic = Graphic(Point(lon, lat, 0.0, SpatialReferences.getWgs84()), mapOf("type" to type), PictureMarkerSymbol(icon))
        markerOverlay.graphics.add(graphic)
        return graphic
    }

    fun addMarker(position: Point, type: String) {
        val symbol = SimpleMarkerSceneSymbol(
            SimpleMarkerSceneSymbol.Style.CONE, MARKER_COLOR, 30.0, 60.0, 30.0, SceneSymbol.AnchorPosition.BOTTOM
        )
        markerOverlay.graphics.add(Graphic(position, mapOf("type" to type), symbol))
    }

    /** A POI marker raised by poiHeight; its graphic carries the POI's type and id for taps. */
    fun addIconMarker(
        icon: Drawable, position: Point, poiTypeName: String, poiHeight: Float, poiFlightLevel: Int?, poiId: String
    ) {
        val raised = Point(position.x, position.y, poiHeight.toDouble(), SpatialReferences.getWgs84())
        poiOverlay.graphics.add(
            Graphic(raised, mapOf("type" to poiTypeName, "id" to poiId, "level" to poiFlightLevel), PictureMarkerSymbol(icon as BitmapDrawable))
        )
    }

    /** Removes the POI markers. */
    fun refreshMarkers() {
        poiOverlay.graphics.clear()
    }

    // ---- airplane ----

    /** Places the airplane model at point (replay). */
    fun addModelMarker(modelPath: String, point: Point, scale: Double) {
        planeGraphic?.let { modelOverlay.graphics.remove(it) }
        planeGraphic = Graphic(point, ModelSceneSymbol(modelPath, scale)).also { modelOverlay.graphics.add(it) }
        curPoint = point
        follow()
    }

    /** Places the airplane that is flown, at point. */
    fun addPlaneModel(modelPath: String, point: Point, scale: Double) = addModelMarker(modelPath, point, scale)

    /** Moves the replayed airplane to one recorded attitude. */
    fun updateMarker(lng: Double, lat: Double, z: Double, heading: Double, pitch: Double, roll: Double) {
        this.heading = heading
        this.pitch = pitch
        this.roll = roll
        curPoint = Point(lng, lat, z, SpatialReferences.getWgs84())
        follow()
    }

    fun setHeading(heading: Float) {
        this.heading = heading.toDouble()
        follow()
    }

    fun setMaxPitch(value: Double) { maxPitch = value }

    fun setMinPitch(value: Double) { minPitch = value }

    fun setMaxAlt(value: Double) { maxAlt = value }

    fun setMaxSpeed(value: Double) { maxSpeed = value }

    fun setFlyRoll(roll: Float) {
        this.roll = roll.toDouble().coerceIn(-MAX_ROLL, MAX_ROLL)
    }

    fun setFlyPitch(pitch: Double) {
        val limit = max(abs(minPitch), abs(maxPitch))
        this.pitch = pitch.coerceIn(-limit, limit)
    }

    /** speed (at most the airplane's max speed) times the multiplier, in m/s. */
    fun setFlySpeed(speed: Double, multiplier: Int) {
        this.speed = speed.coerceAtMost(maxSpeed) * multiplier
    }

    fun setAutoFly(autoFly: Boolean) {
        this.autoFly = autoFly
    }

    fun setNextPoint(point: Point) {
        nextPoint = point
    }

    fun setFlightListener(owner: LifecycleOwner, listener: EarthStateListener) {
        flightListener = listener
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                stopMoveTimer()
                flightListener = null
            }
        })
    }

    fun startMoveTimer() {
        if (moving) return
        moving = true
        main.post(step)
    }

    fun stopMoveTimer() {
        moving = false
        main.removeCallbacks(step)
    }

    /** One step of dt seconds. */
    internal fun move(dt: Double) {
        val from = curPoint ?: return
        val target = nextPoint
        var arrived = false
        if (autoFly && target != null) {
            val toTarget = GeometryEngine.distanceGeodetic(
                from, target, LinearUnit(LinearUnitId.METERS), AngularUnit(AngularUnitId.DEGREES), GeodeticCurveType.GEODESIC
            )
            heading = (toTarget.azimuth1 + 360) % 360
            arrived = toTarget.distance <= speed * dt
        } else {
            // A bank of r degrees turns the airplane by r / 2 degrees a second.
            heading = ((heading + roll / 2 * dt) % 360 + 360) % 360
        }
        val climb = speed * sin(Math.toRadians(pitch)) * dt
        val ground = speed * cos(Math.toRadians(pitch)) * dt
        val alt = ((if (from.hasZ()) from.z else 0.0) + climb).coerceIn(0.0, maxAlt)
        val rad = Math.toRadians(heading)
        val lat = from.y + Math.toDegrees(ground * cos(rad) / EARTH_RADIUS)
        val lon = from.x + Math.toDegrees(ground * sin(rad) / (EARTH_RADIUS * cos(Math.toRadians(from.y))))
        curPoint = Point(lon, lat, alt, SpatialReferences.getWgs84())
        follow()
        flightListener?.apply {
            onPositionChanged(lon, lat, heading.toFloat())
            onZoomUpdated(speed, alt, heading.toFloat())
            onCameraUpdated(roll, pitch, heading, lat, lon, alt, speed)
            if (arrived) onDone()
        }
    }

    /** Turns and moves the model to the current attitude and puts the camera behind it. */
    private fun follow() {
        val p = curPoint ?: return
        planeGraphic?.let { graphic ->
            graphic.geometry = p
            (graphic.symbol as? ModelSceneSymbol)?.heading = heading
        }
        val z = if (p.hasZ()) p.z else 0.0
        val back = Math.toRadians(heading + 180)
        val lat = p.y + Math.toDegrees(CAMERA_DISTANCE * cos(back) / EARTH_RADIUS)
        val lon = p.x + Math.toDegrees(CAMERA_DISTANCE * sin(back) / (EARTH_RADIUS * cos(Math.toRadians(p.y))))
        sceneView?.setViewpointCamera(Camera(lat, lon, z + CAMERA_DISTANCE / 4, heading, 75.0, roll))
    }

    companion object {
        /** The explore flight's pieces (LineDrawCallback, FlyToEndListener) reach the view's parts here. */
        fun getSceneUtil(view: EarthView) = view.sceneViewUtil
        fun getSceneViewOf(view: EarthView) = view.sceneView
        fun getSceneMotionOf(view: EarthView) = view.sceneMotion
        fun getOriginPointOf(view: EarthView) = view.originPoint
        fun setOriginPoint(view: EarthView, point: Point?) {
            view.originPoint = point
        }

        const val GLOBE_ALTITUDE = 2.0E7
        const val STEPS_PER_SECOND = 30
        const val EARTH_RADIUS = 6371008.8
        const val CAMERA_DISTANCE = 200.0
        const val MAX_ROLL = 80.0
        const val MARKER_COLOR = 0xFFFF9800.toInt()
        const val MEASURE_COLOR = 0xFF006EE0.toInt()
        const val MEASURE_FILL = 0x40006EE0
    }
}
