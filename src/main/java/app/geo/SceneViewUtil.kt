/*
 * Wraps one ArcGIS SceneView and keeps the graphics overlays, base layers and WMTS layers that the
 * rest of the app draws on it. Overlays for common markers, routes, POI levels and headings are
 * created at construction. The others are created the first time a method needs them. Many marker
 * methods also record their graphic in markerMap under a GeoPoint key. onSceneTap identifies the
 * tapped graphic on each overlay and looks it up in markerMap to call the OnMarkerTapListener, or
 * calls the gesture adapter's onNavigationEnd when nothing matches. Tiled layers load
 * asynchronously and join baseLayers or wmtsLayers only after loading succeeds, so visibility
 * switches reach only layers that have finished loading. clearAll empties every overlay and
 * removes all scene layers and elevation sources, but leaves the tracking lists and markerMap as
 * they are.
 */
package app.geo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import app.layer.LayerFactory
import app.layer.LayerFactory.LayerType
import app.map.gesture.MapGestureAdapter
import app.tianditu.TiandituLayerFactory
import app.tianditu.TiandituLayerFactory.TiandituType
import com.esri.arcgisruntime.data.ShapefileFeatureTable
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.PointCollection
import com.esri.arcgisruntime.geometry.Polygon
import com.esri.arcgisruntime.geometry.Polyline
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.layers.FeatureLayer
import com.esri.arcgisruntime.layers.Layer
import com.esri.arcgisruntime.layers.WebTiledLayer
import com.esri.arcgisruntime.loadable.LoadStatus
import com.esri.arcgisruntime.mapping.ElevationSource
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.LayerSceneProperties
import com.esri.arcgisruntime.mapping.view.SceneView
import com.esri.arcgisruntime.symbology.MarkerSymbol
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.esri.arcgisruntime.symbology.Renderer
import com.esri.arcgisruntime.symbology.SceneSymbol
import com.esri.arcgisruntime.symbology.SimpleFillSymbol
import com.esri.arcgisruntime.symbology.SimpleLineSymbol
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol
import com.esri.arcgisruntime.symbology.SimpleRenderer
import com.esri.arcgisruntime.symbology.Symbol
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheParameters
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheTask
import com.bratetra.arcgisearth.R
import geo.model.GeoPoint
import java.io.File
import java.lang.ref.WeakReference
import java.util.Objects
import java.util.concurrent.ExecutionException

/**
* 三维模块地图工具类
*/
class SceneViewUtil(context: Context, sceneView: SceneView) {
    private val TAG = "SceneViewUtil"

    /**
     * Held weakly so it does not keep the Context alive. Every method that decodes a resource
     * first checks get(). If the Context is gone, it skips its work and returns an empty
     * Graphic(), or returns nothing.
     */
    private var contextRef: WeakReference<Context>
    /**
     * All overlays and layers this class manages are attached to this view's graphicsOverlays or
     * to its scene's operationalLayers. The view is fixed at construction.
     */
    private var sceneView: SceneView
    /**
     * Replaced on each showMeasureMarker call. removeMeasureMarker takes it off commonOverlay but
     * keeps the reference, so setMeasureVisible has no effect afterwards.
     */
    var measureGraphic: Graphic? = null     // 测距，测面标注
    /**
     * Replaced on each showSelectPoint call. removeSelectPoint and setSelectVisible act on it only
     * while it is in selectOverlay.
     */
    var selectPointGraphic: Graphic? = null // 选址标注
    /**
     * Created once by showRouteMarkers and afterwards only moved and made visible again. It
     * therefore survives clearRouteOverlay, and the next showRouteMarkers call re-adds the same
     * object.
     */
    var startGraphic:Graphic? = null        // 起点
    /**
     * Reused by showLocation in the same way. removeLocationGraphic detaches it from
     * locationOverlay but keeps the reference, so the next showLocation moves and re-adds this
     * object.
     */
    var locationGraphic: Graphic? = null     // 行进模式地标
    /**
     * Unlike startGraphic, a new end graphic is built on every showRouteMarkers call. The earlier
     * one is not removed there and stays on routeOverlay until that overlay is cleared or the
     * graphic is removed by reference.
     */
    var endGraphic:Graphic? = null          // 终点
    var previewGraphic:Graphic? = null      // 目标预览标注 (hidden when an explore flight ends)
    /**
     * Set only by switchBaseLayer. It is true exactly when the newly requested base layer id is
     * AMAP_IMAGE. Requesting the current id again leaves it unchanged.
     */
    var isAmapLayer:Boolean = false;

    // 常用图层
    private val baseLayers: MutableList<WebTiledLayer> = ArrayList()
    /**
     * Holds only the layers from addWmtsLayer that loaded successfully. baseLayers likewise holds
     * the loaded layers from switchTiandituLayer and addTiandituLayer. The visibility switches
     * iterate these lists, so a layer that is still loading is not affected by them.
     */
    private val wmtsLayers: MutableList<WebTiledLayer> = ArrayList()

    // 线程锁
    private val markerLock = Any()

    // 预存已经添加到地图的点，避免二次添加
    private val markerMap:MutableMap<GeoPoint, Graphic> = LinkedHashMap()

    // 图层
    var headingOverlay: GraphicsOverlay? = null // 自定义点标注：水滴
    /**
     * Not created in initOverlays. It stays null until the first showUserGraphic call, and
     * removeUserGraphic does nothing before that.
     */
    private var userOverlay:GraphicsOverlay? = null
    /**
     * The one graphic that refreshCommonOverlay puts back after clearing commonOverlay.
     */
    private var wallpaperGraphic:Graphic? = null    // 壁纸
    private var userGraphic:Graphic? = null     // 用户点标注
    /**
     * Replaced on each addLocationMarker call. Only the newest is referenced; the earlier ones
     * remain on routeOverlay.
     */
    private var pointGraphic:Graphic? = null    // 行进模式地标
    /**
     * Created in initOverlays, although several methods still re-create it if it is null.
     * onSceneTap dereferences its graphics with !!, so it must exist when a tap arrives.
     */
    private var commonOverlay: GraphicsOverlay? = null  // 通用图标注
    private var polygonOverlay: GraphicsOverlay? = null // 多边形、虚拟围栏图层
    private var routeOverlay: GraphicsOverlay? = null   // 路线规划、行进模式图层
    /**
     * Created lazily by showLocation and used only for locationGraphic.
     */
    private var locationOverlay: GraphicsOverlay? = null   // 导航的定位图标图层
    /**
     * This overlay and the next three are created on first use. Each is appended to the view's
     * overlay list after the overlays made in initOverlays.
     */
    private var pointListOverlay: GraphicsOverlay? = null   // 测距取点图层
    private var explorerOverlay: GraphicsOverlay? = null   // 探索地图图层
    private var bigMarkerOverlay: GraphicsOverlay? = null   // 大图标标注图层
    private var selectOverlay: GraphicsOverlay? = null  // 选点图层
    /**
     * The six POI overlays are created in initOverlays, each with its own minScale.
     * addPoiMarkerByLevel picks one of them by level. onSceneTap reads each with !!, so none may
     * be null when a tap arrives.
     */
    private var poiLevel1Overlay: GraphicsOverlay? = null  // Poi墓碑 level1
    private var poiLevel2Overlay: GraphicsOverlay? = null  // Poi墓碑 level2
    private var poiLevel3Overlay: GraphicsOverlay? = null  // Poi墓碑 level3
    private var poiLevel4Overlay: GraphicsOverlay? = null  // Poi墓碑 level4
    private var poiLevel5Overlay: GraphicsOverlay? = null  // Poi墓碑 level5
    private var poiLevel10Overlay: GraphicsOverlay? = null  // Poi墓碑 level10

    /**
     * 当前底图
     */
    var currentBaseLayer:String = TIANDITU_IMAGE_MERCATOR

    /**
     * 标注点击监听
     */
    private var markerTapListener:OnMarkerTapListener? = null

    /**
     * 是否允许响应点击
     */
    private var enabled:Boolean = true

    /**
     * Called when a tap hits a graphic that has an entry in markerMap. geoPoint is that entry's
     * key and graphic is the graphic that was hit. onSceneTap always passes the map key here,
     * never null.
     */
    interface OnMarkerTapListener {
        fun onMarkerTap(geoPoint: GeoPoint?, graphic: Graphic)
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setOnMarkerTapListener(listener: OnMarkerTapListener) {
        markerTapListener = listener
    }

    /**
     * Base layer ids. switchBaseLayer compares them with each loaded base layer's name, which is
     * the toString of the TiandituType or LayerType it was built from. An id therefore selects a
     * layer only when it equals such a name exactly.
     */
    companion object {
        const val LAYER_SATELLITE = "LAYER_SATELLITE" // 正射影像
        const val TIANDITU_VECTOR_MERCATOR = "TIANDITU_VECTOR_MERCATOR" // 天地图矢量墨卡托
        const val TIANDITU_TERRAIN_MERCATOR = "TIANDITU_TERRAIN_MERCATOR" // 天地图地形墨卡托
        const val AMAP_IMAGE = "AMAP_IMAGE" // 高德影像
        const val TIANDITU_IMAGE_MERCATOR = "TIANDITU_IMAGE_MERCATOR" // 天地图影像墨卡托
        const val LAYER_TERRAIN_3D = "LAYER_TERRAIN_3D" // 3D地形
    }

    /**
     * The overlays are created before initLayers runs. The overlays added here come first in
     * sceneView.graphicsOverlays, ahead of any overlay created lazily later.
     */
    init {
        baseLayers.clear()
        wmtsLayers. clear()
        contextRef = WeakReference(context)
        this.sceneView = sceneView
        initOverlays()
        initLayers()
    }

    /**
     * 显示指定坐标点的图标，可带文字
     * @param markerImage 标注图标
     * @param point 坐标
     */
    fun showMeasureMarker(markerImage: BitmapDrawable, point: Point) {
        // Makes sure commonOverlay exists, then replaces the single measure marker. The old
        // graphic is removed from the overlay, and every markerMap entry pointing to it is
        // dropped, so a tap can no longer resolve to it.
        if (null == commonOverlay) {
            commonOverlay = GraphicsOverlay()
            sceneView.graphicsOverlays.add(commonOverlay!!)
        }
        if (null != measureGraphic) {
            commonOverlay?.graphics?.remove(measureGraphic)
            markerMap.entries.removeAll { it.value == measureGraphic }
        }
        // The x and y attributes copy the point's coordinates, so a tap listener can read them
        // back from the graphic.
        val attributes: MutableMap<String, Any> = HashMap()
        attributes.put("type", "measureMarker")
        attributes.put("x", point.x)
        attributes.put("y", point.y)
        // 自定义标注
        measureGraphic = MarkerFactory.instance.createMarker(
            attributes,
            commonOverlay!!,
            point,
            markerImage
        )
        // The marker is registered only when MarkerFactory returned one. Its key includes the
        // attributes as well as the point, unlike the point-only keys used by most other marker
        // methods.
        if (null != measureGraphic) {
            markerMap.put(
                GeoPoint(point, attributes),
                measureGraphic!!
            )
        }
    }

    /**
     * "定位图标"到指定位置
     */
    fun addHeadingGraphic(graphic: Graphic?) {
        // The overlay is built here only when it is null, which after construction happens only
        // after clearAll. The setup repeats initOverlays. A graphic is rotated only if it carries
        // the HEADING, PITCH and ROLL attributes that the renderer expressions read.
        if (null == headingOverlay) {
            headingOverlay = GraphicsOverlay()
            // Create a simple renderer that we can set expressions on for each graphic's heading, roll, pitch.
            val renderer: Renderer = SimpleRenderer()
            // Set the heading, pitch, and roll expressions to match directional graphic properties (in degrees)
            val sceneProperties: Renderer.SceneProperties = renderer.getSceneProperties()
            sceneProperties.setHeadingExpression("[HEADING]")
            sceneProperties.setPitchExpression("[PITCH]")
            sceneProperties.setRollExpression("[ROLL]")
            headingOverlay?.setRenderer(renderer)
            // We also want to set the graphics overlay's surface placement to Absolute so that roll/pitch are honored
            headingOverlay?.getSceneProperties()
                ?.setSurfacePlacement(LayerSceneProperties.SurfacePlacement.ABSOLUTE)
            sceneView.graphicsOverlays.add(headingOverlay)
        }
        // There is no duplicate check here. clearAll later removes only the graphic passed to it,
        // before it detaches the whole overlay.
        headingOverlay?.graphics?.add(graphic)
    }

    /**
     * 显示指定坐标点的图标，可带文字
     * @param markerImage 标注图标
     * @param point 坐标
     */
    fun addPoiAudioMarker(
        markerImage: BitmapDrawable, point: Point,
        tag: String
    ): Graphic {
        // The tag becomes the type attribute. setAudioMarkersVisible later matches it against
        // AUDIO_DEFAULT, AUDIO_PLAYING and AUDIO_PAUSE.
        val attributes: MutableMap<String, Any> = HashMap()
        attributes.put("type", tag)
        attributes.put("x", point.x)
        attributes.put("y", point.y)
        """
     
            PoiAudioMarker x = ${point.x}
            """.trimIndent()
        """
     
            PoiAudioMarker y = ${point.y}
            """.trimIndent()
        // 先清除之前的通用标注
        if (null != markerMap[GeoPoint(point)]) {
            // If markerMap already holds a graphic for this point, that graphic is taken off
            // commonOverlay and its entry is overwritten below. Whether a point-only key here
            // equals a key built with attributes elsewhere depends on GeoPoint's equality.
            commonOverlay?.graphics?.remove(markerMap[GeoPoint(point)])
        }
        // 自定义标注
        val pointSymbol = PictureMarkerSymbol(markerImage)
        // Shifts the picture 26 device-independent pixels along y from the point. loadAsync starts
        // loading the image without blocking, and the graphic is added right away.
        pointSymbol.setOffsetY(26f)
        pointSymbol.loadAsync()
        val graphic = Graphic(point, attributes, pointSymbol)
        // The graphic is added only when commonOverlay exists. The markerMap entry below is
        // written in either case.
        if (commonOverlay?.graphics != null) {
            if (!commonOverlay!!.graphics.contains(graphic)) {
                commonOverlay!!.graphics.add(graphic)
            }
        }
        markerMap[GeoPoint(point)] = graphic
        return graphic
    }

    fun addLonLatMarker(markerImage: BitmapDrawable, x:String, y:String, tag: String): Graphic {
        if (null == commonOverlay) {
            commonOverlay = GraphicsOverlay()
            sceneView.graphicsOverlays.add(commonOverlay!!)
        }
        val attributes: MutableMap<String, Any> = HashMap()
        attributes["type"] = tag
        attributes["x"] = x
        attributes["y"] = y
        val point = Point(x.toDouble(), y.toDouble())
        // 自定义标注
        val pointSymbol = PictureMarkerSymbol(markerImage)
        pointSymbol.loadAsync()
        val graphic = Graphic(point, attributes, pointSymbol)
        // No earlier graphic at this point is removed. If markerMap already had an equal key, that
        // entry is overwritten and the old graphic stays on the overlay without a map entry, so
        // taps on it find no match in onSceneTap.
        commonOverlay?.graphics?.add(graphic)
        markerMap[GeoPoint(point)] = graphic
        return graphic
    }

    // 显示/隐藏geo地址点标注
    fun setGeoHashVisible(visible:Boolean) {
        // Changes visibility in place, only for commonOverlay graphics whose type attribute is
        // exactly "GEO_HASH". Graphics on other overlays are never touched.
        commonOverlay?.graphics?.let { graphics ->
            for (graphic in graphics) {
                val attr: Map<String, Any> = graphic.attributes
                if (attr["type"] != null) {
                    if (attr["type"] == "GEO_HASH") {
                        graphic.isVisible = visible
                    }
                }
            }
        }
    }

    /**
     * 显示GPS点
     */
    fun showLocation(x: Double, y: Double):Graphic {
        // Returns the shared locationGraphic. When the Context has been collected it returns a new
        // empty Graphic instead, which has no geometry and is on no overlay.
        if (contextRef.get() != null) {
            if (null == locationOverlay) {
                locationOverlay = GraphicsOverlay()
                sceneView.graphicsOverlays.add(locationOverlay!!)
            }
            // Tagged WGS84, so x is read as longitude and y as latitude, unlike the reference-less
            // points built from strings.
            val pt = Point(x, y, SpatialReferences.getWgs84())
            val context = contextRef.get()
            val bitmap = BitmapFactory.decodeResource(
                context!!.resources,
                R.mipmap.ic_location_explore
            )
            val locationSymbol: MarkerSymbol = PictureMarkerSymbol(BitmapDrawable(bitmap))
            // Lifts the picture 19.5 device-independent pixels along y. The same offset is used in
            // addLocationMarker and addExplorerMarker with the same icon.
            locationSymbol.setOffsetY(19.5f)
            // Only the first call builds the graphic with this symbol. Later calls just move it
            // and make it visible again, so the graphic keeps the symbol it got first.
            if (null == locationGraphic) {
                locationGraphic = Graphic(pt, locationSymbol)
            } else {
                locationGraphic?.geometry = pt
                locationGraphic?.isVisible = true
            }
            // The contains check stops repeated calls from adding the reused graphic twice. It
            // also re-adds the graphic after removeLocationGraphic detached it.
            if (locationOverlay?.graphics != null) {
                if (!locationOverlay!!.graphics.contains(locationGraphic)) {
                    locationOverlay!!.graphics.add(locationGraphic)
                }
            }
            return locationGraphic!!
        }
        return Graphic()
    }

    // 显示/隐藏指定的WMTS-Layer
    fun setWmtsLayerVisible(layerName:String) {
        // Every loaded WMTS layer whose name equals layerName is shown and all others are hidden.
        // A name that matches none hides them all. Layers still loading are not in the list and
        // keep their state.
        for (layer in wmtsLayers) {
            layer.isVisible = layer.name == layerName
        }
    }

    /**
     * 显示选中的点
     */
    fun showSelectPoint(point: Point, markerImage: BitmapDrawable, offsetY: Float) {
        // Keeps at most one select marker: the previous selectPointGraphic is removed before a new
        // one is built and stored.
        if (null == selectOverlay) {
            selectOverlay = GraphicsOverlay()
            sceneView.graphicsOverlays.add(selectOverlay!!)
        }
        // 若有选中点，先将其清空
        selectOverlay?.graphics?.let { graphics ->
            if (graphics.contains(selectPointGraphic)) {
                graphics.remove(selectPointGraphic)
            }
        }
        val attributes: MutableMap<String, Any> = HashMap()
        attributes.put("type", "selectPointMarker")
        attributes.put("x", point.x)
        attributes.put("y", point.y)

        // 自定义标注
        val pointSymbol = PictureMarkerSymbol(markerImage)
        // The y offset comes from the caller, so the anchor of each picture can differ.
        pointSymbol.setOffsetY(offsetY)
        pointSymbol.loadAsync()
        // 创建图形
        selectPointGraphic = Graphic(point, attributes, pointSymbol)
        // 保证不重复添加
        selectOverlay?.graphics?.let { graphics ->
            if (!graphics.contains(selectPointGraphic)) {
                graphics.add(selectPointGraphic)
            }
        }
    }

    /**
     * 切换底图
     */
    fun switchBaseLayer(layer:String) {
        // Does nothing when the id equals currentBaseLayer. Because that starts as
        // TIANDITU_IMAGE_MERCATOR, a first request for that id changes no visibility.
        if (currentBaseLayer != layer) {
            isAmapLayer = layer == AMAP_IMAGE
            for (i in baseLayers.indices) {
                val baseLayer = baseLayers[i]
                """
                    layer = ${layer}
                    """.trimIndent()
                """
                    name = ${baseLayer.name}
                    """.trimIndent()
                // Shows exactly the base layers whose name equals the id. For example, with loaded
                // layers named TIANDITU_IMAGE_MERCATOR and TIANDITU_VECTOR_MERCATOR, the id
                // "TIANDITU_VECTOR_MERCATOR" shows the second and hides the first.
                baseLayer.isVisible = baseLayer.name == layer
            }
            // Recorded even when no loaded layer matched. A later call with the same id then
            // returns early, even if the matching layer has finished loading in the meantime.
            currentBaseLayer = layer

        }
    }

    @Synchronized
    fun showWallpaper(x: String, y: String, bitmap: Bitmap, offsetY: Float) {
        val pointSymbol = PictureMarkerSymbol(BitmapDrawable(bitmap))
        pointSymbol.setOffsetY(offsetY)
        pointSymbol.loadAsync()
        val attributes: MutableMap<String, Any> = HashMap()
        attributes.put("type", "WALLPAPER")
        attributes.put("x", x)
        attributes.put("y", y)
        val point = Point(x.toDouble(), y.toDouble())
        wallpaperGraphic?.let { commonOverlay?.graphics?.remove(it) }
        wallpaperGraphic = Graphic(point, attributes, pointSymbol)
        // Registering the wallpaper in markerMap makes it reachable through onSceneTap. The
        // previous wallpaper's entry is not removed here; it disappears only if its key equals the
        // new one.
        markerMap[GeoPoint(point, attributes)] = wallpaperGraphic ?: return
        if (commonOverlay?.graphics != null) {
            if (!commonOverlay!!.graphics
                    .contains(wallpaperGraphic)
            ) {
                commonOverlay!!.graphics.add(wallpaperGraphic)
            }
        }
    }

    /**
     * 显示/隐藏测距标注
     */
    fun setMeasureVisible(visible: Boolean) {
        // Changes visibility only while measureGraphic is on commonOverlay. After
        // removeMeasureMarker it has no effect.
        commonOverlay?.graphics?.let { graphics ->
            measureGraphic?.let { graphic ->
                if (graphics.contains(graphic)) {
                    graphic.isVisible = visible
                }
            }
        }
    }

    /**
     * 测距取点围成的多边形
     */
    fun addPointListPolygon(pointList: Collection<Point>) {
        // Joins the points in the given order. Polygon closes the ring from the last point back to
        // the first, so three points give a triangle. Each call adds another polygon, and nothing
        // here removes earlier ones.
        if (null == pointListOverlay) {
            pointListOverlay = GraphicsOverlay()
            sceneView.graphicsOverlays.add(pointListOverlay!!)
        }
        val pointCollection = PointCollection(SpatialReferences.getWgs84())
        pointCollection.addAll(pointList)
        val polyline = Polyline(pointCollection, SpatialReferences.getWgs84())
        val lineSymbol = SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.WHITE, 2.0f)
        Graphic(polyline, lineSymbol)
        val polygon = Polygon(pointCollection, SpatialReferences.getWgs84())
        val fillSymbol = SimpleFillSymbol(
            SimpleFillSymbol.Style.SOLID,
            Color.parseColor("#1AFFFFFF"), lineSymbol
        )
        val polygonGraphic = Graphic(polygon, fillSymbol)
        pointListOverlay?.graphics?.let { graphics ->
            if (!graphics.contains(polygonGraphic)) {
                graphics.add(polygonGraphic)
            }
        }
    }

    /**
     * 预加载离线地图地址
     */
    fun prepareTileExport() {
        if (contextRef.get() != null) {
            val mySaveDirectory: File = contextRef.get()!!.cacheDir
            val myTpk = mySaveDirectory.toString() + File.separator
            // 预加载的网店的url
            val myWebsiteAddress = "http://<服务地址>/arcgis/rest/services/<服务名称>/MapServer"
            val exportTileCacheTask = ExportTileCacheTask(myWebsiteAddress)
            val parameters = ExportTileCacheParameters()
        }
    }

    /**
     * 清空路线图层
     */
    fun clearRouteOverlay() {
        // Removes the start and end markers, the route lines and the addLocationMarker graphics.
        // startGraphic and pointGraphic remain set, so showRouteMarkers later re-adds the same
        // start graphic.
        routeOverlay?.graphics?.clear()
    }

    /**
     * 加载多边形
     */
    fun addPolygon(points: ArrayList<Point>) {
        // Copies only x and y. Any z value and the points' own spatial reference are dropped, and
        // the coordinates are read as WGS84 longitude and latitude.
        if (null == polygonOverlay) {
            polygonOverlay = GraphicsOverlay()
            sceneView.graphicsOverlays.add(polygonOverlay!!)
        }
        // use WGS84 to construct the spatial reference
        val sr = SpatialReferences.getWgs84()

        val polygonBuilder = PointCollection(sr)
        for (i in points.indices) {
            val point = points[i]
            polygonBuilder.add(Point(point.x, point.y))
        }
        val polygon = Polygon(polygonBuilder, sr)
        // create a solid line symbol for the outline
        val lineSymbol = SimpleLineSymbol(
            SimpleLineSymbol.Style.SOLID,
            Color.parseColor("#FF006EE0"), 2.0f
        )
        // The fill "#80006EE0" uses the outline's blue with alpha 0x80 (128 of 255, about half
        // opaque). The outline "#FF006EE0" is fully opaque.
        val symbol = SimpleFillSymbol(
            SimpleFillSymbol.Style.SOLID,
            Color.parseColor("#80006EE0"), lineSymbol
        )

        // create the polygon graphic by passing in the polygon geometry and symbol
        val polygonGraphic = Graphic(polygon, symbol)
        if (polygonOverlay?.graphics != null) {
            if (!polygonOverlay!!.graphics.contains(polygonGraphic)) {
                polygonOverlay!!.graphics.add(polygonGraphic)
            }
        }
    }

    /**
     * 移除通用刀标注
     */
    fun removeCommonGraphics(removeList: MutableList<Graphic>) {
        // Graphics that are not on commonOverlay are skipped. Their markerMap entries stay, but a
        // removed graphic can no longer be hit by identify. removeCommonGraphicsList and
        // removeCommonGraphicsBatch do the same.
        commonOverlay?.graphics?.let { graphics ->
            for (graphic in removeList) {
                if (graphics.contains(graphic)) {
                    graphics.remove(graphic)
                }
            }
        }
    }

    /**
     * Builds an open line with no closing segment, drawn as white dashes 2 wide on polygonOverlay.
     * It returns the graphic so the caller can later pass it to removeFromPolygonOverlay.
     */
    fun addDashedPolyline(points: ArrayList<Point>): Graphic {
        if (null == polygonOverlay) {
            polygonOverlay = GraphicsOverlay()
            sceneView.graphicsOverlays.add(polygonOverlay!!)
        }
        // use WGS84 to construct the spatial reference
        val sr = SpatialReferences.getWgs84()
        val polygonBuilder = PointCollection(sr)
        for (i in points.indices) {
            val point = points[i]
            polygonBuilder.add(Point(point.x, point.y))
        }
        val polyline = Polyline(polygonBuilder, sr)
        // create a dash line symbol for the outline
        val lineSymbol = SimpleLineSymbol(
            SimpleLineSymbol.Style.DASH,
            Color.parseColor("#FFFFFFFF"), 2.0f
        )

        // create the polygon graphic by passing in the polygon geometry and symbol
        val polygonGraphic = Graphic(polyline, lineSymbol)
        if (polygonOverlay?.graphics != null) {
            if (!polygonOverlay!!.graphics.contains(polygonGraphic)) {
                polygonOverlay!!.graphics.add(polygonGraphic)
            }
        }
        return polygonGraphic
    }

    /**
     * 移除通用刀标注
     */
    fun removeCommonGraphicsList(removeList: List<Graphic>) {
        // Same removal as removeCommonGraphics, but it accepts a read-only List.
        commonOverlay?.graphics?.let { graphics ->
            for (graphic in removeList) {
                if (graphics.contains(graphic)) {
                    graphics.remove(graphic)
                }
            }
        }
    }

    /**
     * 显示起点、终点、途经点标注
     */
    @Synchronized
    fun showRouteMarkers(
        startPoint: Point,
        endPoint: Point,
        startBitmap: Bitmap,
        bitmap: Bitmap,
        graphicOffsetY: Float
    ) {
        // Runs under the instance lock shared with showWallpaper and addShapefileLayer. The route
        // overlay is created if missing and added to the view only once.
        if (null == routeOverlay) {
            routeOverlay = GraphicsOverlay()
            if (!sceneView.graphicsOverlays.contains(routeOverlay)) {
                sceneView.graphicsOverlays.add(routeOverlay!!)
            }
        }
        // 起点
        if (null == startGraphic) {
            // The start symbol is built only when startGraphic is null, with a fixed offset of 8.
            // On later calls startBitmap is ignored and only the position changes.
            val locationSymbol = PictureMarkerSymbol(BitmapDrawable(startBitmap))
            locationSymbol.setOffsetY(8f)
            locationSymbol.loadAsync()
            startGraphic = Graphic(startPoint, locationSymbol)
        } else {
            startGraphic?.geometry = startPoint
            startGraphic?.isVisible = true
        }
        // Re-adds the start graphic if clearRouteOverlay or removeFromRouteOverlay removed it
        // since the last call.
        startGraphic?.let { graphic ->
            routeOverlay?.graphics?.let { graphics ->
                if (!graphics.contains(graphic)) {
                    graphics.add(graphic)
                }
            }
        }
        // 终点
        val locationSymbol = PictureMarkerSymbol(BitmapDrawable(bitmap))
        // The end marker's offset comes from the caller, unlike the fixed start offset.
        locationSymbol.setOffsetY(graphicOffsetY)
        locationSymbol.loadAsync()
        // A new end graphic replaces the field on every call. The earlier end graphic stays on
        // routeOverlay.
        endGraphic = Graphic(endPoint, locationSymbol)
        routeOverlay?.graphics?.let { graphics ->
            if (!graphics.contains(endGraphic)) {
                graphics.add(endGraphic)
            }
        }
    }

    /**
     * 从多边形图层移除
     */
    fun removeFromPolygonOverlay(graphic: Graphic) {
        // Does nothing when the graphic is not on polygonOverlay. It works for polygons, dashed
        // lines and polygon points alike.
        if (polygonOverlay?.graphics != null) {
            if (polygonOverlay!!.graphics.contains(graphic)) {
                polygonOverlay!!.graphics.remove(graphic)
            }
        }
    }

    /**
     * Draws a solid route line with the caller's color and width. It returns the graphic so that
     * removeFromRouteOverlay can later remove just this line.
     */
    fun addRoutePolyline(points: ArrayList<Point>, color: Int, width: Float): Graphic {
        if (null == routeOverlay) {
            routeOverlay = GraphicsOverlay()
            sceneView.graphicsOverlays.add(routeOverlay!!)
        }
        // use WGS84 to construct the spatial reference
        val sr = SpatialReferences.getWgs84()
        val polygonBuilder = PointCollection(sr)
        for (i in points.indices) {
            val point = points[i]
            polygonBuilder.add(Point(point.x, point.y))
        }
        val polyline = Polyline(polygonBuilder, sr)
        // create a solid line symbol for the route
        val lineSymbol = SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, color, width)

        // create the route graphic by passing in the polyline geometry and symbol
        val routeGraphic = Graphic(polyline, lineSymbol)
        if (routeOverlay?.graphics != null) {
            if (!routeOverlay!!.graphics.contains(routeGraphic)) {
                routeOverlay!!.graphics.add(routeGraphic)
            }
        }
        return routeGraphic
    }

    /**
     * Does nothing if the graphic is absent. This removal works with addRoutePolyline,
     * addLocationMarker and the route markers.
     */
    fun removeFromRouteOverlay(graphic: Graphic) {
        if (routeOverlay?.graphics != null) {
            if (routeOverlay!!.graphics.contains(graphic)) {
                routeOverlay!!.graphics.remove(graphic)
            }
        }
    }

    /**
     * 添加定位点
     */
    fun addLocationMarker(x: Double, y: Double, markerSymbol: Symbol? = null): Graphic {
        // Returns the new marker, or an empty Graphic when the Context is gone. Each call adds
        // another marker to routeOverlay.
        if (contextRef.get() != null) {
            if (null == routeOverlay) {
                routeOverlay = GraphicsOverlay()
                sceneView.graphicsOverlays.add(routeOverlay!!)
            }
            val pt = Point(x, y, SpatialReferences.getWgs84())
            // Without a caller symbol, the explore icon is decoded from resources. Any
            // PictureMarkerSymbol, whether passed in or the default, gets offsetY 19.5, which
            // overwrites an offset the caller set. Other symbol types keep their own offsets.
            val symbol = markerSymbol ?: PictureMarkerSymbol(
                BitmapDrawable(
                    BitmapFactory.decodeResource(
                        contextRef.get()!!.resources,
                        R.mipmap.ic_location_explore
                    )
                )
            )
            (symbol as? PictureMarkerSymbol)?.offsetY = 19.5f
            // The field is overwritten on each call. Earlier markers stay on routeOverlay until it
            // is cleared.
            pointGraphic = Graphic(pt, symbol)
            routeOverlay?.graphics?.let { graphics ->
                if (!graphics.contains(pointGraphic)) {
                    graphics.add(pointGraphic)
                }
            }
            return pointGraphic!!
        }
        return Graphic()
    }

    /**
     * 清空Poi标注
     */
    fun clearPoiOverlays(){
        // Empties all six POI overlays. Their markerMap entries remain, so a later
        // addPoiMarkerByLevel at the same point still finds and removes a graphic that is no
        // longer shown.
        poiLevel1Overlay?.graphics?.clear()
        poiLevel2Overlay?.graphics?.clear()
        poiLevel3Overlay?.graphics?.clear()
        poiLevel4Overlay?.graphics?.clear()
        poiLevel5Overlay?.graphics?.clear()
        poiLevel10Overlay?.graphics?.clear()
    }

    /**
     * 移除通用刀标注
     */
    fun removeCommonGraphicsBatch(removeList: MutableList<Graphic>) {
        // Same removal as removeCommonGraphics; it accepts a MutableList.
        commonOverlay?.graphics?.let { graphics ->
            for (graphic in removeList) {
                if (graphics.contains(graphic)) {
                    graphics.remove(graphic)
                }
            }
        }
    }

    /**
     * 显示指定坐标点的圆柱形标注
     * @param point 坐标
     */
    fun addCylinderMarker(
        point: Point,
        tag: String
    ): Graphic {
        // Adds a translucent cylinder on commonOverlay and registers it under a point-only key, so
        // taps on it reach the listener.
        if (null == commonOverlay) {
            commonOverlay = GraphicsOverlay()
            sceneView.graphicsOverlays.add(commonOverlay!!)
        }
        val attributes: MutableMap<String, Any> = HashMap()
        attributes["x"] = point.x
        attributes["y"] = point.y
        attributes["type"] = tag
        """
     
            Marker x = ${point.x}
            """.trimIndent()
        """
     
            Marker y = ${point.y}
            """.trimIndent()
        """
    
            Marker type = $tag
            """.trimIndent()
        val markerPoint = GeoPoint(point)
        // 先清除之前的通用标注
        if (null != markerMap[markerPoint]) {
            // Any earlier graphic with this key is removed from commonOverlay only. A graphic
            // under the same key on another overlay stays where it is.
            commonOverlay?.graphics?.remove(markerMap[markerPoint])
        }
        // 创建圆柱形标识
        val pointSymbol:Symbol = SimpleMarkerSceneSymbol(  //圆柱形
            SimpleMarkerSceneSymbol.Style.CYLINDER,
            Color.parseColor("#4CF5A623"),
            1000.0,
            10000.0,
            1000.0,
            SceneSymbol.AnchorPosition.BOTTOM
        )
        // The color "#4CF5A623" has alpha 0x4C (76 of 255, about 30% opaque).
        // AnchorPosition.BOTTOM makes the cylinder rise from the point instead of being centered
        // on it.
        val graphic = Graphic(point, attributes, pointSymbol)
        commonOverlay?.graphics?.add(graphic)
        markerMap[GeoPoint(point)] = graphic
        return graphic
    }

    /**
     * 移除测距标注
     */
    fun removeMeasureMarker() {
        // Detaches the measure marker but keeps measureGraphic and its markerMap entry.
        // showMeasureMarker later drops both.
        commonOverlay?.graphics?.let { graphics ->
            if (measureGraphic != null && graphics.contains(measureGraphic)) {
                graphics.remove(measureGraphic)
            }
        }
    }

    /**
     * 添加Poi标注，并依据级别进行显示、隐藏
     */
    fun addPoiMarkerByLevel(
        markerImage: BitmapDrawable, point: Point,
        tag: String,
        offset:Float, level:Int, result:String
    ): Graphic {
        // Besides the position and type, the graphic stores result as its "id" attribute for the
        // tap listener to read.
        val attributes: MutableMap<String, Any> = HashMap()
        attributes["x"] = point.x
        attributes["y"] = point.y
        attributes["type"] = tag
        attributes["id"] = result
        """
     
            Marker x = ${point.x}
            """.trimIndent()
        """
     
            Marker y = ${point.y}
            """.trimIndent()
        """
    
            Marker type = $tag
            """.trimIndent()
        // 先清除之前的通用标注
        if (null != markerMap[GeoPoint(point)]) {
            // The level of the graphic already stored for this key is not recorded, so it is
            // removed from all six POI overlays. An overlay that does not hold it is unchanged.
            poiLevel1Overlay?.graphics?.remove(markerMap[GeoPoint(point)])
            poiLevel2Overlay?.graphics?.remove(markerMap[GeoPoint(point)])
            poiLevel3Overlay?.graphics?.remove(markerMap[GeoPoint(point)])
            poiLevel4Overlay?.graphics?.remove(markerMap[GeoPoint(point)])
            poiLevel5Overlay?.graphics?.remove(markerMap[GeoPoint(point)])
            poiLevel10Overlay?.graphics?.remove(markerMap[GeoPoint(point)])
        }
        // 自定义标注
        val pointSymbol = PictureMarkerSymbol(markerImage)
        pointSymbol.setOffsetY(offset)
        pointSymbol.loadAsync()
        val graphic = Graphic(point, attributes, pointSymbol)
        // Levels 1 to 5 pick the overlay with the same number. Any other value, such as 0, 6 or
        // 10, goes to the level-10 overlay. For example, level 3 lands on an overlay that is
        // visible only at scales of 1:20000 or closer.
        when (level) {
            1 -> poiLevel1Overlay?.graphics?.add(graphic)
            2 -> poiLevel2Overlay?.graphics?.add(graphic)
            3 -> poiLevel3Overlay?.graphics?.add(graphic)
            4 -> poiLevel4Overlay?.graphics?.add(graphic)
            5 -> poiLevel5Overlay?.graphics?.add(graphic)
            else -> poiLevel10Overlay?.graphics?.add(graphic)
        }
        // The key is point-only, so a POI at the same point as an audio marker or a cylinder
        // overwrites that marker's entry.
        markerMap[GeoPoint(point)] = graphic
        return graphic
    }

    /**
     * 移除通用标注
     */
    fun removeCommonMarker(marker: Graphic) {
        // Does nothing if the marker is not on commonOverlay. Its markerMap entry is kept.
        commonOverlay?.graphics?.let { graphics ->
            if (graphics.contains(marker)) {
                graphics.remove(marker)
            }
        }
    }

    /**
     * Draws a solid line with the caller's style on polygonOverlay. No graphic is returned, so
     * only clearPolygonOverlay or clearAll remove it.
     */
    fun addPolylineWithStyle(points: ArrayList<Point>, color: Int, width: Float) {
        if (null == polygonOverlay) {
            polygonOverlay = GraphicsOverlay()
            sceneView.graphicsOverlays.add(polygonOverlay!!)
        }
        // use WGS84 to construct the spatial reference
        val sr = SpatialReferences.getWgs84()
        val polygonBuilder = PointCollection(sr)
        for (i in points.indices) {
            val point = points[i]
            polygonBuilder.add(Point(point.x, point.y))
        }
        val polyline = Polyline(polygonBuilder, sr)
        // create a solid line symbol with the given style
        val lineSymbol = SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, color, width)

        // create the polyline graphic by passing in the polyline geometry and symbol
        val polygonGraphic = Graphic(polyline, lineSymbol)
        if (polygonOverlay?.graphics != null) {
            if (!polygonOverlay!!.graphics.contains(polygonGraphic)) {
                polygonOverlay!!.graphics.add(polygonGraphic)
            }
        }
    }

    /**
     * 移除GPS点
     */
    fun removeLocationGraphic() {
        // Detaches locationGraphic but keeps the reference, so the next showLocation moves and
        // re-adds it.
        locationGraphic?.let { g ->
            locationOverlay?.graphics?.let { graphics ->
                if (graphics.contains(g)) {
                    graphics.remove(g)
                }
            }
        }
    }

    /**
     * 显示GPS点
     */
    fun showCurrentLocation(x:Double,y:Double){
        // Keeps one current-location graphic on commonOverlay. It is found by its type attribute,
        // not by a field.
        if (contextRef.get() != null) {
            if (null == commonOverlay) {
                commonOverlay = GraphicsOverlay()
                sceneView.graphicsOverlays.add(commonOverlay!!)
            }
            val pt = Point(x, y, SpatialReferences.getWgs84())

            // The graphic whose "type" attribute is "currentLocation" is treated as the location
            // symbol and is moved; if there is none, it is created.
            val currentGraphic = commonOverlay!!.graphics.firstOrNull { it.attributes["type"] == "currentLocation" }
            // The first graphic with type "currentLocation" is moved. After refreshCommonOverlay
            // has cleared the overlay, none is found and a new one is created below.
            if(currentGraphic != null){
                currentGraphic.geometry = pt
            }else{
                // The resource is decoded only when the graphic has to be created.
                val bitmap: Bitmap = BitmapFactory.decodeResource(
                    contextRef.get()!!.resources,
                    R.drawable.arcgisruntime_location_display_default_symbol
                )
                val symbol: Symbol = PictureMarkerSymbol(BitmapDrawable(bitmap))
                val locationAttributes: MutableMap<String, Any> = HashMap()
                locationAttributes["type"] = "currentLocation"
                val graphicLocation = Graphic(pt, locationAttributes, symbol)
                if (commonOverlay?.graphics?.contains(graphicLocation) == false) {
                    commonOverlay?.graphics?.add(graphicLocation)
                }
            }
        }
    }

    /**
     * 从地图中移除选中的点
     */
    fun removeSelectPoint() {
        // Detaches selectPointGraphic if it is on selectOverlay. The field keeps the graphic until
        // showSelectPoint replaces it.
        if (selectOverlay != null) {
            if (selectOverlay!!.graphics != null) {
                if (selectPointGraphic != null && selectOverlay!!.graphics.contains(selectPointGraphic)) {
                    selectOverlay!!.graphics.remove(selectPointGraphic)
                }
            }
        }
    }

    /**
     * 显示探索坐标Marker
     */
    fun addExplorerMarker(point:Point): Graphic {
        // Each call adds another explore marker, and earlier ones remain. The point is used with
        // whatever spatial reference the caller gave it.
        if (contextRef.get() != null) {
            if (null == explorerOverlay) {
                explorerOverlay = GraphicsOverlay()
                sceneView.graphicsOverlays.add(explorerOverlay!!)
            }
            // 直接取最后添加的图层
            val lastGraphic = explorerOverlay?.graphics?.lastOrNull()
            val bitmap: Bitmap = BitmapFactory.decodeResource(
                contextRef.get()!!.resources,
                R.mipmap.ic_location_explore
            )
            // The icon and the 19.5 offset match showLocation and addLocationMarker.
            val symbol: PictureMarkerSymbol = PictureMarkerSymbol(BitmapDrawable(bitmap))
            //偏移量
            symbol.offsetY = 19.5f
            symbol.loadAsync()
            val graphic = Graphic(point, symbol)
            if (null != explorerOverlay) {
                if (explorerOverlay!!.graphics != null) {
                    if (!explorerOverlay!!.graphics.contains(graphic)) {
                        explorerOverlay!!.graphics.add(graphic)
                    }
                }
            }
            return graphic
        }
        return Graphic()
    }

    /**
     * 从地图中移除用户点
     */
    fun removeUserGraphic() {
        // Detaches userGraphic from userOverlay if both exist. The graphic is kept, so
        // showUserGraphic can show it again.
        userGraphic?.let { graphic ->
            userOverlay?.let { overlay ->
                overlay.graphics?.let { graphics ->
                    if (graphics.contains(graphic)) {
                        graphics.remove(graphic)
                    }
                }
            }
        }
    }

    /**
     * Each call adds a new WGS84 point to polygonOverlay and returns it for
     * removeFromPolygonOverlay. It returns an empty Graphic when the Context is gone.
     */
    fun addPolygonPoint(x: Double, y: Double, markerSymbol: Symbol? = null): Graphic {
        if (contextRef.get() != null) {
            if (null == polygonOverlay) {
                polygonOverlay = GraphicsOverlay()
                sceneView.graphicsOverlays.add(polygonOverlay!!)
            }
            val pt = Point(x, y, SpatialReferences.getWgs84())
            val symbol = markerSymbol ?: PictureMarkerSymbol(
                BitmapDrawable(
                    BitmapFactory.decodeResource(
                        contextRef.get()!!.resources,
                        R.drawable.arcgisruntime_location_display_default_symbol
                    )
                )
            )
            val pointGraphic = Graphic(pt, symbol)
            // Checks polygonOverlay's graphics before adding. This graphic is built on every call.
            if (pointGraphic.let { polygonOverlay!!.graphics?.contains(it) } == false) {
                pointGraphic.let {
                    polygonOverlay!!.graphics?.add(it)
                }
            }
            return pointGraphic
        }
        return Graphic()
    }

    /**
     * 显示/隐藏语音标识标注
     */
    fun setAudioMarkersVisible(visible: Boolean) {
        // Toggles visibility in place for commonOverlay graphics whose type is AUDIO_DEFAULT,
        // AUDIO_PLAYING or AUDIO_PAUSE. Other types are left alone.
        commonOverlay?.graphics?.let { graphics ->
            for (graphic in graphics) {
                val attr: Map<String, Any> = graphic.attributes
                if (null != attr["type"]) {
                    if (attr["type"] == "AUDIO_DEFAULT" || attr["type"] == "AUDIO_PLAYING" || attr["type"] == "AUDIO_PAUSE") {
                        graphic.isVisible = visible
                    }
                }
            }
        }
    }

    /**
     * 显示/隐藏通用标注
     */
    fun setCommonVisible(visible: Boolean) {
        // Toggles visibility only for commonOverlay graphics whose type is exactly "COMMON".
        commonOverlay?.graphics?.let { graphics ->
            for (graphic in graphics) {
                val attr: Map<String, Any> = graphic.attributes
                if (null != attr["type"]) {
                    if (attr["type"] == "COMMON") {
                        graphic.isVisible = visible
                    }
                }
            }
        }
    }

    /**
     * Builds the layer, names it after the enum's toString and loads it. If the factory returns
     * null, nothing happens. The layer is not put into baseLayers, so switchBaseLayer never
     * changes its visibility.
     */
    fun addLayerOfType(typeLayer: TiandituType) {
        val layer = TiandituLayerFactory.createLayer(typeLayer)
        if (null != layer) {
            layer.name = typeLayer.toString()
        }
        //开始网络请求加载服务，和识别加载结束时候的结果。
        layer?.loadAsync()
        layer?.addDoneLoadingListener(Runnable {
            // The listener runs once loading finishes. Only a loaded layer joins the scene; a
            // failed one is dropped.
            if (layer.loadStatus == LoadStatus.LOADED) {
                sceneView.scene.operationalLayers?.add(layer)
            } else {
                """
     Error loading WMTS Service: ${layer.loadError}
     """
                        .trimIndent()
            }
        })
    }

    /**
     * Like addLayerOfType, but on success the layer also joins baseLayers and can be switched by
     * switchBaseLayer.
     */
    fun switchTiandituLayer(typeLayer: TiandituType) {
        val layer = TiandituLayerFactory.createLayer(typeLayer)
        if (null != layer) {
            layer.name = typeLayer.toString()
        }
        when (typeLayer) {
            // Vector and terrain layers start hidden, while other types keep whatever visibility
            // the factory gave them. Adding image, vector and terrain therefore leaves only the
            // image layer showing until switchBaseLayer runs.
            TiandituType.TIANDITU_VECTOR_MERCATOR, TiandituType.TIANDITU_TERRAIN_MERCATOR -> {
                layer?.isVisible = false
            }
            else -> {}
        }
        //开始网络请求加载服务，和识别加载结束时候的结果。
        layer?.loadAsync()
        layer?.addDoneLoadingListener(Runnable {
            // Each successful load appends to baseLayers, so the list order follows the order in
            // which loads finish, not the call order.
            if (layer.loadStatus == LoadStatus.LOADED) {
                sceneView.scene.operationalLayers?.add(layer)
                baseLayers.add(layer)
            } else {
                """
     Error loading WMTS Service: ${layer.loadError}
     """
                        .trimIndent()
            }
        })
    }

    /**
     * Returns true right away. The identify work finishes later in callbacks, one for each
     * non-empty overlay: commonOverlay first, then POI levels 1 to 5 and 10.
     */
    fun onSceneTap(e: MotionEvent, gestureAdapter: MapGestureAdapter?): Boolean {
        // 选点，识别标注
        if (!enabled) {
            """
                enabled = $enabled
                """.trimIndent()
            // While disabled, the tap is consumed without identifying anything.
            return true
        }
        var isExit = true
        // Get the screen point where the user tapped.
        val screenPoint = android.graphics.Point(
            e.x.toInt(),
            e.y.toInt()
        )
        // The !! throws NullPointerException if commonOverlay is null. When the overlay is empty,
        // no identify is started for it.
        if (commonOverlay?.graphics!!.size > 0) {
            """
                commonMarkerOverlay?.graphics size = ${commonOverlay?.graphics?.size}
                """.trimIndent()
            // Searches within 10 device-independent pixels of the tap, for graphics rather than
            // popups only, and returns at most one graphic.
            val identify = sceneView.identifyGraphicsOverlayAsync(
                commonOverlay, screenPoint, 10.0,
                false, 1
            )
            // This callback runs after onSceneTap has returned. Each overlay's identify runs
            // separately, so one tap can reach onMarkerTap from one overlay and onNavigationEnd
            // from another.
            identify.addDoneListener {
                try {
                    // call get on the future to get the result
                    val result = identify.get()
                    // check that at least one graphic was identified
                    val graphics = result.graphics
                    // No graphic hit, or tapping disabled in the meantime, ends the gesture
                    // through the adapter.
                    if (graphics.isEmpty() || !enabled) {
                        //设置结束
                        gestureAdapter?.onNavigationEnd()
                        return@addDoneListener
                    }
                    // markerLock is held while markerMap is scanned in insertion order. The first
                    // entry whose value equals the hit graphic wins, and its key goes to the
                    // listener.
                    synchronized(markerLock) {
                        """
                                mMarkerMap size = ${markerMap.size}
                                """.trimIndent()
                        for ((geoPoint, marker) in markerMap.entries) {
                            if (graphics[0] == marker) {
                                isExit = false
                                markerTapListener?.onMarkerTap(geoPoint, marker)
                                return@addDoneListener
                            }
                        }
                        // A graphic was hit but has no markerMap entry, such as the
                        // current-location graphic, so the gesture is ended instead.
                        if (isExit) {
                            //设置结束
                            gestureAdapter?.onNavigationEnd()
                            return@addDoneListener
                        }
                    }
                } catch (ie: InterruptedException) {
                    // A failed get() only prints the stack trace. In that case neither the
                    // listener nor the gesture adapter is called.
                    ie.printStackTrace()
                } catch (ee: ExecutionException) {
                    ee.printStackTrace()
                }
            }
        }
        // Same identify and lookup sequence for the level-1 POI overlay.
        if (poiLevel1Overlay?.graphics!!.size > 0) {
            """
                poiLevel1Overlay?.graphics size = ${poiLevel1Overlay?.graphics?.size}
                """.trimIndent()
            val identify = sceneView.identifyGraphicsOverlayAsync(
                poiLevel1Overlay, screenPoint, 10.0,
                false, 1
            )
            identify.addDoneListener {
                try {
                    // call get on the future to get the result
                    val result = identify.get()
                    // check that at least one graphic was identified
                    val graphics = result.graphics
                    if (graphics.isEmpty() || !enabled) {
                        //设置结束
                        gestureAdapter?.onNavigationEnd()
                        return@addDoneListener
                    }
                    synchronized(markerLock) {
                        """
                                mMarkerMap size = ${markerMap.size}
                                """.trimIndent()
                        for ((geoPoint, marker) in markerMap.entries) {
                            if (graphics[0] == marker) {
                                isExit = false
                                markerTapListener?.onMarkerTap(geoPoint, marker)
                                return@addDoneListener
                            }
                        }
                        if (isExit) {
                            //设置结束
                            gestureAdapter?.onNavigationEnd()
                            return@addDoneListener
                        }
                    }
                } catch (ie: InterruptedException) {
                    ie.printStackTrace()
                } catch (ee: ExecutionException) {
                    ee.printStackTrace()
                }
            }
        }
        // Same sequence for the level-2 POI overlay.
        if (poiLevel2Overlay?.graphics!!.size > 0) {
            """
                poiLevel2Overlay?.graphics size = ${poiLevel2Overlay?.graphics?.size}
                """.trimIndent()
            val identify = sceneView.identifyGraphicsOverlayAsync(
                poiLevel2Overlay, screenPoint, 10.0,
                false, 1
            )
            identify.addDoneListener {
                try {
                    // call get on the future to get the result
                    val result = identify.get()
                    // check that at least one graphic was identified
                    val graphics = result.graphics
                    if (graphics.isEmpty() || !enabled) {
                        //设置结束
                        gestureAdapter?.onNavigationEnd()
                        return@addDoneListener
                    }
                    synchronized(markerLock) {
                        """
                                mMarkerMap size = ${markerMap.size}
                                """.trimIndent()
                        for ((geoPoint, marker) in markerMap.entries) {
                            if (graphics[0] == marker) {
                                isExit = false
                                markerTapListener?.onMarkerTap(geoPoint, marker)
                                return@addDoneListener
                            }
                        }
                        if (isExit) {
                            //设置结束
                            gestureAdapter?.onNavigationEnd()
                            return@addDoneListener
                        }
                    }
                } catch (ie: InterruptedException) {
                    ie.printStackTrace()
                } catch (ee: ExecutionException) {
                    ee.printStackTrace()
                }
            }
        }
        // Same sequence for the level-3 POI overlay.
        if (poiLevel3Overlay?.graphics!!.size > 0) {
            """
                poiLevel3Overlay?.graphics size = ${poiLevel3Overlay?.graphics?.size}
                """.trimIndent()
            val identify = sceneView.identifyGraphicsOverlayAsync(
                poiLevel3Overlay, screenPoint, 10.0,
                false, 1
            )
            identify.addDoneListener {
                try {
                    // call get on the future to get the result
                    val result = identify.get()
                    // check that at least one graphic was identified
                    val graphics = result.graphics
                    if (graphics.isEmpty() || !enabled) {
                        //设置结束
                        gestureAdapter?.onNavigationEnd()
                        return@addDoneListener
                    }
                    synchronized(markerLock) {
                        """
                                mMarkerMap size = ${markerMap.size}
                                """.trimIndent()
                        for ((geoPoint, marker) in markerMap.entries) {
                            if (graphics[0] == marker) {
                                isExit = false
                                markerTapListener?.onMarkerTap(geoPoint, marker)
                                return@addDoneListener
                            }
                        }
                        if (isExit) {
                            //设置结束
                            gestureAdapter?.onNavigationEnd()
                            return@addDoneListener
                        }
                    }
                } catch (ie: InterruptedException) {
                    ie.printStackTrace()
                } catch (ee: ExecutionException) {
                    ee.printStackTrace()
                }
            }
        }
        // Same sequence for the level-4 POI overlay.
        if (poiLevel4Overlay?.graphics!!.size > 0) {
            """
                poiLevel4Overlay?.graphics size = ${poiLevel4Overlay?.graphics?.size}
                """.trimIndent()
            val identify = sceneView.identifyGraphicsOverlayAsync(
                poiLevel4Overlay, screenPoint, 10.0,
                false, 1
            )
            identify.addDoneListener {
                try {
                    // call get on the future to get the result
                    val result = identify.get()
                    // check that at least one graphic was identified
                    val graphics = result.graphics
                    if (graphics.isEmpty() || !enabled) {
                        //设置结束
                        gestureAdapter?.onNavigationEnd()
                        return@addDoneListener
                    }
                    synchronized(markerLock) {
                        """
                                mMarkerMap size = ${markerMap.size}
                                """.trimIndent()
                        for ((geoPoint, marker) in markerMap.entries) {
                            if (graphics[0] == marker) {
                                isExit = false
                                markerTapListener?.onMarkerTap(geoPoint, marker)
                                return@addDoneListener
                            }
                        }
                        if (isExit) {
                            //设置结束
                            gestureAdapter?.onNavigationEnd()
                            return@addDoneListener
                        }
                    }
                } catch (ie: InterruptedException) {
                    ie.printStackTrace()
                } catch (ee: ExecutionException) {
                    ee.printStackTrace()
                }
            }
        }
        // Same sequence for the level-5 POI overlay.
        if (poiLevel5Overlay?.graphics!!.size > 0) {
            """
                poiLevel5Overlay?.graphics size = ${poiLevel5Overlay?.graphics?.size}
                """.trimIndent()
            val identify = sceneView.identifyGraphicsOverlayAsync(
                poiLevel5Overlay, screenPoint, 10.0,
                false, 1
            )
            identify.addDoneListener {
                try {
                    // call get on the future to get the result
                    val result = identify.get()
                    // check that at least one graphic was identified
                    val graphics = result.graphics
                    if (graphics.isEmpty() || !enabled) {
                        //设置结束
                        gestureAdapter?.onNavigationEnd()
                        return@addDoneListener
                    }
                    synchronized(markerLock) {
                        """
                                mMarkerMap size = ${markerMap.size}
                                """.trimIndent()
                        for ((geoPoint, marker) in markerMap.entries) {
                            if (graphics[0] == marker) {
                                isExit = false
                                markerTapListener?.onMarkerTap(geoPoint, marker)
                                return@addDoneListener
                            }
                        }
                        if (isExit) {
                            //设置结束
                            gestureAdapter?.onNavigationEnd()
                            return@addDoneListener
                        }
                    }
                } catch (ie: InterruptedException) {
                    ie.printStackTrace()
                } catch (ee: ExecutionException) {
                    ee.printStackTrace()
                }
            }
        }
        // Same sequence for the level-10 POI overlay, which also receives every level outside 1 to
        // 5.
        if (poiLevel10Overlay?.graphics!!.size > 0) {
            """
                poiLevel10Overlay?.graphics size = ${poiLevel10Overlay?.graphics?.size}
                """.trimIndent()
            val identify = sceneView.identifyGraphicsOverlayAsync(
                poiLevel10Overlay, screenPoint, 10.0,
                false, 1
            )
            identify.addDoneListener {
                try {
                    // call get on the future to get the result
                    val result = identify.get()
                    // check that at least one graphic was identified
                    val graphics = result.graphics
                    if (graphics.isEmpty() || !enabled) {
                        //设置结束
                        gestureAdapter?.onNavigationEnd()
                        return@addDoneListener
                    }
                    synchronized(markerLock) {
                        """
                                mMarkerMap size = ${markerMap.size}
                                """.trimIndent()
                        for ((geoPoint, marker) in markerMap.entries) {
                            if (graphics[0] == marker) {
                                isExit = false
                                markerTapListener?.onMarkerTap(geoPoint, marker)
                                return@addDoneListener
                            }
                        }
                        if (isExit) {
                            //设置结束
                            gestureAdapter?.onNavigationEnd()
                            return@addDoneListener
                        }
                    }
                } catch (ie: InterruptedException) {
                    ie.printStackTrace()
                } catch (ee: ExecutionException) {
                    ee.printStackTrace()
                }
            }
        }
        // The tap is always reported as handled, whatever the identify callbacks find later.
        return true
    }

    /**
     * 清空所有标注、图层与高程源
     */
    fun clearAll(graphic: Graphic?) {
        // Overlays that were never created are null and are skipped. The overlays themselves stay
        // attached to the view.
        for (overlay in listOf(
            userOverlay, commonOverlay, polygonOverlay, routeOverlay, locationOverlay,
            pointListOverlay, explorerOverlay, bigMarkerOverlay, selectOverlay,
            poiLevel1Overlay, poiLevel2Overlay, poiLevel3Overlay, poiLevel4Overlay,
            poiLevel5Overlay, poiLevel10Overlay
        )) {
            // The graphics are copied first so removeAll does not change the live list while it is
            // being iterated.
            val graphics: MutableList<Graphic> = ArrayList()
            overlay?.graphics?.forEach { graphics.add(it) }
            overlay?.graphics?.removeAll(graphics)
        }
        // Only the passed graphic is removed before the heading overlay is detached and set to
        // null. addHeadingGraphic rebuilds the overlay on next use.
        headingOverlay?.graphics?.remove(graphic)
        sceneView.graphicsOverlays.remove(headingOverlay)
        headingOverlay = null
        // Every operational layer is removed, base, WMTS and shapefile layers alike. baseLayers,
        // wmtsLayers and markerMap keep their entries. addWmtsLayer with a name already listed
        // then only toggles that entry and adds nothing to the scene.
        val layers: MutableList<Layer> = ArrayList()
        sceneView.scene?.operationalLayers?.forEach { layers.add(it) }
        sceneView.scene?.operationalLayers?.removeAll(layers)
        // With all elevation sources removed, the scene surface is flat until new sources are
        // added.
        val elevationSources: MutableList<ElevationSource> = ArrayList()
        sceneView.scene?.baseSurface?.elevationSources?.forEach { elevationSources.add(it) }
        sceneView.scene?.baseSurface?.elevationSources?.removeAll(elevationSources)
    }

    /**
     * The layer always starts hidden and joins baseLayers only after it loads. Only
     * switchBaseLayer with its enum name makes it visible.
     */
    fun addTiandituLayer(typeLayer: LayerType) {
        val layer = LayerFactory.createLayer(typeLayer)
        if (null != layer) {
            layer.name = typeLayer.toString()
        }
        layer?.isVisible = false
        //开始网络请求加载服务，和识别加载结束时候的结果。
        layer?.loadAsync()
        layer?.addDoneLoadingListener {
            if (layer.loadStatus == LoadStatus.LOADED) {
                sceneView.scene.operationalLayers?.add(layer)
                baseLayers.add(layer)
            } else {
                """
     Error loading WMTS Service: ${layer.loadError}
     """
                        .trimIndent()
            }
        }
    }

    /**
     * 添加WMTS-Layer
     */
    fun addWmtsLayer(layerUrl: String, name: String) {
        // Either shows an already loaded WMTS layer with this name, hiding the rest, or starts
        // loading a new layer.
        var isExist = false
        // 控制工具条中图层显示控制
        if (wmtsLayers.size > 0) {
            // Every loaded WMTS layer is hidden except ones named name. That also hides the
            // current layer when a new name is requested.
            for (layer in wmtsLayers) {
                if (layer.name == name) {
                    layer.isVisible = true
                    isExist = true
                } else {
                    layer.isVisible = false
                }
            }
        }
        if (!isExist) {
            var newUrl: String? = layerUrl
            // Rewrites the common {z}/{x}/{y} tile path into the {level}/{col}/{row} template that
            // WebTiledLayer expects. For example, "tiles/{z}/{x}/{y}.png" becomes
            // "tiles/{level}/{col}/{row}.png". Other orders, such as {z}/{y}/{x}, pass through
            // unchanged.
            if (newUrl!!.contains("{z}/{x}/{y}")) {
                newUrl = newUrl.replace("{z}/{x}/{y}", "{level}/{col}/{row}")
            }
            """
     newUrl = $newUrl
     """.trimIndent()
            // The new layer is visible from the start, since the loop above has already hidden the
            // others.
            var wmtsLayer = WebTiledLayer(newUrl)
            wmtsLayer.name = name
            wmtsLayer.isVisible = true
            //开始网络请求加载服务，和识别加载结束时候的结果。
            wmtsLayer.loadAsync()
            wmtsLayer.addDoneLoadingListener(Runnable {
                // The layer joins wmtsLayers only after loading. Two calls with the same new name
                // before the first load finishes therefore create two layers.
                if (wmtsLayer.loadStatus == LoadStatus.LOADED) {
                    sceneView.scene.operationalLayers?.add(wmtsLayer)
                    wmtsLayers.add(wmtsLayer)
                } else {
                    """
     Error loading WMTS Service: ${wmtsLayer.loadError}
     """
                            .trimIndent()
                }
            })
        }
    }

    // 初始化3D图层
    fun initLayers() {
    }

    /**
     * 初始化图层
     */
    fun initOverlays() {
        // The overlays are appended in this order: common, route, POI levels 1 to 5, POI level 10,
        // then heading.
        commonOverlay = GraphicsOverlay()
        sceneView.graphicsOverlays.add(commonOverlay!!)
        routeOverlay = GraphicsOverlay()
        sceneView.graphicsOverlays.add(routeOverlay!!)
        // A maxScale of 0 means no limit when zooming in. The minScale values are 5000, 10000,
        // 20000, 50000, 100000 and 10000000 for levels 1 to 5 and 10. At a scale of 1:15000,
        // levels 1 and 2 are hidden and levels 3, 4, 5 and 10 show.
        poiLevel1Overlay = GraphicsOverlay().apply {
            maxScale = .0
        }
        poiLevel1Overlay?.minScale = 500.0 * 10
        sceneView.graphicsOverlays.add(poiLevel1Overlay!!)
        poiLevel2Overlay = GraphicsOverlay().apply {
            maxScale = .0
        }
        poiLevel2Overlay?.minScale = 500.0 * 20
        sceneView.graphicsOverlays.add(poiLevel2Overlay!!)
        poiLevel3Overlay = GraphicsOverlay().apply {
            maxScale = .0
        }
        poiLevel3Overlay?.minScale = 500.0 * 40
        sceneView.graphicsOverlays.add(poiLevel3Overlay!!)
        poiLevel4Overlay = GraphicsOverlay().apply {
            maxScale = .0
        }
        poiLevel4Overlay?.minScale = 500.0 * 100
        sceneView.graphicsOverlays.add(poiLevel4Overlay!!)
        poiLevel5Overlay = GraphicsOverlay().apply {
            maxScale = .0
        }
        poiLevel5Overlay?.minScale = 500.0 * 200
        sceneView.graphicsOverlays.add(poiLevel5Overlay!!)
        poiLevel10Overlay = GraphicsOverlay().apply {
            maxScale = .0
        }
        poiLevel10Overlay?.minScale = 500.0 * 20000
        sceneView.graphicsOverlays.add(poiLevel10Overlay!!)
        // Create a simple renderer that we can set expressions on for each graphic's heading, roll, pitch.
        headingOverlay = GraphicsOverlay()
        // Builds the heading overlay at construction with the same renderer setup that
        // addHeadingGraphic uses after clearAll.
        val renderer: Renderer = SimpleRenderer()
        // Set the heading, pitch, and roll expressions to match directional graphic properties (in degrees)
        val sceneProperties: Renderer.SceneProperties = renderer.getSceneProperties()
        sceneProperties.setHeadingExpression("[HEADING]")
        sceneProperties.setPitchExpression("[PITCH]")
        sceneProperties.setRollExpression("[ROLL]")
        headingOverlay?.setRenderer(renderer)
        // We also want to set the graphics overlay's surface placement to Absolute so that roll/pitch are honored
        headingOverlay?.getSceneProperties()
            ?.setSurfacePlacement(LayerSceneProperties.SurfacePlacement.ABSOLUTE)
        sceneView.graphicsOverlays.add(headingOverlay)
    }

    /**
     * 清空Overlay
     */
    fun clearPolygonOverlay() {
        // Copies the graphics before removing them. This clears polygons, dashed and styled lines,
        // and polygon points.
        val graphics: MutableList<Graphic> = ArrayList()
        polygonOverlay?.graphics?.forEach { graphics.add(it) }
        polygonOverlay?.graphics?.removeAll(graphics)
    }

    /**
     * 添加大图标标注
     */
    fun addBigMarker(markerImage: BitmapDrawable, point: Point, key: String): Graphic {
        // The scale range is set only when the overlay is created. The markers show only between
        // 1:2000 (maxScale, 500 × 4) and 1:1000000 (minScale, 500 × 2000), and are hidden closer
        // in or farther out.
        if (null == bigMarkerOverlay) {
            bigMarkerOverlay = GraphicsOverlay()
            sceneView.graphicsOverlays.add(bigMarkerOverlay!!)
            // 控制显示
            bigMarkerOverlay?.minScale = 500.0 * 2000
            bigMarkerOverlay?.maxScale = 500.0 * 4
        }
        val attributes: MutableMap<String, Any> = HashMap()
        attributes["x"] = point.x
        attributes["y"] = point.y
        attributes["type"] = key
        """
     
            Marker x = ${point.x}
            """.trimIndent()
        """
     
            Marker y = ${point.y}
            """.trimIndent()
        """
    
            Marker type = $key
            """.trimIndent()
        // 先清除之前的通用标注
        if (null != markerMap[GeoPoint(point)]) {
            // Any earlier graphic with this key is removed from bigMarkerOverlay only.
            bigMarkerOverlay?.graphics?.remove(markerMap[GeoPoint(point)])
        }
        // 自定义标注
        val pointSymbol = PictureMarkerSymbol(markerImage)
        // Lifts the large picture 50 device-independent pixels along y, a fixed value.
        pointSymbol.setOffsetY(50f)
        pointSymbol.loadAsync()
        val graphic = Graphic(point, attributes, pointSymbol)
        bigMarkerOverlay?.graphics?.add(graphic)
        markerMap[GeoPoint(point)] = graphic
        return graphic
    }

    /**
     * Everything on commonOverlay is cleared, including measure, audio, cylinder and
     * current-location graphics, and only the wallpaper is put back. markerMap entries are kept.
     */
    fun refreshCommonOverlay(){
        commonOverlay?.graphics?.clear()
        wallpaperGraphic?.let { g ->
            commonOverlay?.graphics?.let { graphics ->
                if (!graphics.contains(g)) {
                    graphics.add(g)
                }
            }
        }
    }

    /**
     * 把用户点添加到地图
     */
    fun addUserMarker(x: String, y: String, bitmap: Bitmap): Graphic? {
        // Only builds and registers the user marker. It appears on the map after showUserGraphic,
        // so the two must be called in that order. The previous user marker is taken off
        // userOverlay here.
        val pointSymbol = PictureMarkerSymbol(BitmapDrawable(bitmap))
        pointSymbol.loadAsync()
        val attr: MutableMap<String, Any> = HashMap()
        attr["type"] = "user"
        attr["x"] = x
        attr["y"] = y
        val pt = Point(x.toDouble(), y.toDouble())
        userGraphic?.let { userOverlay?.graphics?.remove(it) }
        userGraphic = Graphic(pt, attr, pointSymbol)
        markerMap[GeoPoint(pt, attr)] = userGraphic ?: return null
        return userGraphic
    }

    /**
     * 显示/隐藏选点标识
     */
    fun setSelectVisible(visible: Boolean) {
        // Changes visibility only while selectPointGraphic is on selectOverlay.
        selectOverlay?.let {
            it.graphics?.let { graphics ->
                selectPointGraphic?.let { graphic ->
                    if (graphics.contains(graphic)) {
                        graphic.isVisible = visible
                    }
                }
            }
        }
    }

    /**
     * 显示userGraphic
     */
    fun showUserGraphic() {
        // Creates userOverlay on first use. It adds nothing until addUserMarker has set
        // userGraphic, and the contains check makes repeated calls harmless.
        if (null == userOverlay) {
            userOverlay = GraphicsOverlay()
            sceneView.graphicsOverlays.add(userOverlay!!)
        }
        if (userGraphic != null) {
            if (userOverlay?.graphics != null) {
                if (!userOverlay!!.graphics.contains(userGraphic!!)) {
                    userOverlay!!.graphics.add(userGraphic!!)
                }
            }
        }
    }

    /**
     * 文件是否存在
     */
    fun fileExists(path: String?): Boolean {
        //a Boolean status for indication of an existing file
        var fileExists = false
        // File(null) throws NullPointerException, which is caught here and reported as false.
        try {
            //create new File instance for the selected file
            val selectedFile = File(path)
            //checks for existing file
            if (selectedFile.exists()) {
                fileExists = true
            }
        } catch (e: Exception) {
            return false
        }
        return fileExists
    }

    /**
     * 添加Shapefile图层
     */
    @Synchronized
    fun addShapefileLayer(filePath: String, lineColor: Int, fillColor: Int) {
        // A missing file makes the method return without any change.
        if (!fileExists(filePath)) {
            return
        }
        val sft = ShapefileFeatureTable(filePath)
        val sfl = FeatureLayer(sft)
        val lineSymbol = SimpleLineSymbol(
            SimpleLineSymbol.Style.SOLID,
            lineColor, 3.0f
        )
        val fillSymbol = SimpleFillSymbol(
            SimpleFillSymbol.Style.SOLID,
            fillColor,
            lineSymbol
        )
        // Every feature is drawn with the same fill and a solid outline 3 wide. Selected features
        // get a green outline 5 wide.
        val renderer = SimpleRenderer(fillSymbol)
        sfl.renderer = renderer
        sfl.selectionWidth = 5.0
        sfl.selectionColor = Color.GREEN
        // Stores the file path on the layer, where callers can read it back to tell shapefile
        // layers apart.
        sfl.description = filePath
        // add the layer to the sceneView
        sft.loadAsync()
        sft.addDoneLoadingListener {
            if (sft.loadStatus != LoadStatus.LOADED) {
                sft.loadError.toString()
                Objects.toString(sft.loadError)
            }
        }
        // The layer joins the scene right away, before the table has finished loading.
        sceneView.scene.operationalLayers.add(sfl)
    }
}
