package app.layer

import app.tianditu.TiandituLayerFactory
import com.esri.arcgisruntime.layers.WebTiledLayer

/** Base-map layers by the name the earth switches them by (see SceneViewUtil.switchBaseLayer). */
object LayerFactory {

    enum class LayerType {
        TIANDITU_IMAGE_MERCATOR,
        TIANDITU_VECTOR_MERCATOR,
        TIANDITU_TERRAIN_MERCATOR
    }

    fun createLayer(type: LayerType): WebTiledLayer? =
        TiandituLayerFactory.createLayer(TiandituLayerFactory.TiandituType.valueOf(type.name))
}
