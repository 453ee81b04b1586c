package app.geo

import android.graphics.drawable.BitmapDrawable
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol

/** Puts picture markers on the earth: the image stands above the point, the attributes travel with the graphic. */
class MarkerFactory private constructor() {

    /** Adds the marker to overlay and returns it (null when the image cannot be used). */
    fun createMarker(attributes: Map<String, Any>, overlay: GraphicsOverlay, point: Point, image: BitmapDrawable): Graphic? {
        if (image.bitmap == null) return null
        val symbol = PictureMarkerSymbol(image)
        symbol.setOffsetY(26f)
        symbol.loadAsync()
        val graphic = Graphic(point, attributes, symbol)
        overlay.graphics.add(graphic)
        return graphic
    }

    companion object {
        val instance = MarkerFactory()
    }
}
