/*
 * Builds a scene view and a bottom card in code. A tap is turned into a surface location and
 * handed to PoiMapClickListener. selectPoint is the one place that moves the pin and the camera
 * and replaces the current pick. Without a name, the pick waits for the AMap reverse geocode,
 * whose answer fills in its name and address. Places chosen on the search screen arrive as
 * EventBus events and go through selectPoint too. Confirm needs a named pick. It then either
 * returns it to the publish page or opens the publish page through publishLauncher, whose callback
 * can pass a successful publish back.
 */
package com.bratetra.galnenia.activity.earth

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.activity.mine.dynamic.PublishDynamicActivity
import com.bratetra.galnenia.bean.dynamic.PublishDynamicBean
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Camera
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.SceneView
import com.esri.arcgisruntime.symbology.SceneSymbol
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol
import event.LocationSelectedEvent
import geocoder.GeocodeSearchCallbacks
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Picks the place of a new post on the 3D earth: a tap on the earth (or a place found through the
 * search) drops the pin there and names it by reverse geocoding; "confirm" goes on to the publish
 * page with that place. Opened from the publish page with its current place, the pick goes back
 * to it instead ("reselectDynamicBean"). Started with a launcher, a successful publish is handed
 * back to the caller ("isPublishSuccess").
 */
class ArcgisSelectPoiActivity : BaseVMActivity(), GeocodeSearchCallbacks.OnGeocodeSearchListener {

    /** Told when the pin's marker image is ready. */
    interface PoiCallback {
        fun onPoiReady()
    }

    private lateinit var sceneView: SceneView
    private lateinit var placeText: TextView
    /**
     * The one overlay for the pin; selectPoint clears it first, so it holds at most one marker.
     */
    private val pinOverlay = GraphicsOverlay()
    private lateinit var geocodeSearch: GeocodeSearch
    private lateinit var publishLauncher: ActivityResultLauncher<Intent>

    /** The place picked so far (null until the first tap). */
    var selected: PublishDynamicBean? = null
        private set

    override fun initView() {
        sceneView = SceneView(this)
        sceneView.graphicsOverlays.add(pinOverlay)
        val mapClickListener = PoiMapClickListener(this)
        val tap = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Converts the tapped pixel into a location on the scene's surface without
                // blocking; a tap that hits no surface gives null and picks nothing.
                val future = sceneView.screenToLocationAsync(android.graphics.Point(e.x.toInt(), e.y.toInt()))
                future.addDoneListener { future.get()?.let { mapClickListener.onPointSelected(it) } }
                return true
            }
        })
        // The detector's result is returned, so only the events it handles, such as a tap's up,
        // are consumed; drags still reach the scene view's own navigation.
        sceneView.setOnTouchListener { _, e -> tap.onTouchEvent(e) }
        placeText = TextView(this).apply { setTextColor(Color.BLACK); textSize = 15f }
        val search = button("Search") { startActivity(Intent(this, SelectPoiSearchActivity::class.java)) }
        val confirm = button("Confirm") { confirm() }
        val back = button("Back") { finish() }
        val card = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(32, 24, 32, 24)
            addView(placeText)
            addView(LinearLayout(context).apply { addView(back); addView(search); addView(confirm) })
        }
        setContentView(FrameLayout(this).apply {
            addView(sceneView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(card, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        })
    }

    private fun button(text: String, onClick: () -> Unit) = TextView(this).apply {
        this.text = text
        setTextColor(Color.parseColor("#FF006EE0"))
        setPadding(24, 24, 24, 24)
        setOnClickListener { onClick() }
    }

    override fun initData() {
        geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(this)
        publishLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (intent.getBooleanExtra("isActivityCallback", false)) {
                if (result.data?.getBooleanExtra("isPublishSuccess", false) == true) {
                    setResult(RESULT_OK, result.data)
                    finish()
                }
            }
        }
        // Reselecting from the publish page starts at the place it has.
        (intent.getSerializableExtra("publishDynamicBean") as PublishDynamicBean?)?.let {
            selectPoint(Point(it.lon, it.lat, SpatialReferences.getWgs84()), it.name, it.address)
        }
        // Registered last and unregistered in onDestroy, so search events are received only while
        // this screen exists.
        EventBus.getDefault().register(this)
    }

    override fun startObserve() {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Puts the pin at point; without a name the place is named by reverse geocoding (the pick
     * then waits for the answer).
     */
    fun selectPoint(point: Point, name: String? = null, address: String? = null) {
        pinOverlay.graphics.clear()
        pinOverlay.graphics.add(
            Graphic(point, SimpleMarkerSceneSymbol(SimpleMarkerSceneSymbol.Style.SPHERE, Color.RED, 300.0, 300.0, 300.0, SceneSymbol.AnchorPosition.BOTTOM))
        )
        sceneView.setViewpointCamera(Camera(point.y, point.x, 20000.0, 0.0, 0.0, 0.0))
        // A new bean each time, so a geocode answer for an earlier point cannot land on the new
        // pick (see the check in onRegeocodeSearched).
        selected = PublishDynamicBean(lat = point.y, lon = point.x, name = name, address = address)
        if (name == null) {
            placeText.text = ""
            // The card stays blank until the answer comes; 200 is the search radius, and GPS marks
            // the point as GPS coordinates.
            geocodeSearch.getFromLocationAsyn(RegeocodeQuery(LatLonPoint(point.y, point.x), 200f, GeocodeSearch.GPS))
        } else {
            placeText.text = name
        }
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        // A failed or empty answer leaves the name null, so confirm stays blocked until another
        // pick.
        val address = result?.regeocodeAddress ?: return
        val picked = selected ?: return
        val asked = result.regeocodeQuery?.point
        // Tap A, then tap B before A's answer comes: A's answer asked about A, which differs from
        // the pick at B, so it is dropped.
        if (asked != null && (asked.latitude != picked.lat || asked.longitude != picked.lon)) return
        // An empty or missing district falls back to the full formatted address.
        picked.name = address.district?.ifEmpty { null } ?: address.formatAddress
        picked.address = address.formatAddress
        placeText.text = picked.address
    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationSelected(event: LocationSelectedEvent) {
        // Search results bring a title, so the place is named at once without reverse geocoding.
        selectPoint(Point(event.lon, event.lat, SpatialReferences.getWgs84()), event.title, event.des)
    }

    private fun confirm() {
        val picked = selected ?: return
        // A null name means the reverse geocode has not answered yet, so confirm does nothing.
        if (picked.name == null) return
        // Opened with the publish page's place, this is a reselection, so the new pick goes back
        // as "reselectDynamicBean" instead of opening a second publish page.
        if (intent.getSerializableExtra("publishDynamicBean") != null) {
            setResult(RESULT_OK, Intent().putExtra("reselectDynamicBean", picked))
            finish()
        } else {
            PublishDynamicActivity.start(this, publishLauncher, picked)
        }
    }

    companion object {
        /**
         * launcher: gets "isPublishSuccess" once the post is published; publishDynamicBean: the
         * publish page's current place, to pick it again.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, launcher: ActivityResultLauncher<Intent>? = null, publishDynamicBean: PublishDynamicBean? = null) {
            val intent = Intent(context, ArcgisSelectPoiActivity::class.java)
                .putExtra("publishDynamicBean", publishDynamicBean)
                .putExtra("isActivityCallback", launcher != null)
            // Without a launcher, the screen is started plainly and "isActivityCallback" is false,
            // so a successful publish is not passed back.
            launcher?.launch(intent) ?: context.startActivity(intent)
        }
    }
}
