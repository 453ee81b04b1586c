package app.tianditu

import com.esri.arcgisruntime.layers.WebTiledLayer

/** The Tianditu (national map service) base maps as tiled layers in web Mercator; their names are the layer names the earth switches by. */
object TiandituLayerFactory {

    enum class TiandituType(internal val layer: String) {
        TIANDITU_IMAGE_MERCATOR("img"),
        TIANDITU_VECTOR_MERCATOR("vec"),
        TIANDITU_TERRAIN_MERCATOR("ter")
    }

    /** The service's key; none is configured in this build. */
    private const val KEY = ""
    private val SUB_DOMAINS = listOf("0", "1", "2", "3", "4", "5", "6", "7")

    fun createLayer(type: TiandituType): WebTiledLayer? {
        val template = "https://t{subDomain}.tianditu.gov.cn/${type.layer}_w/wmts?SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0" +
            "&LAYER=${type.layer}&STYLE=default&TILEMATRIXSET=w&FORMAT=tiles&TILEMATRIX={level}&TILEROW={row}&TILECOL={col}&tk=$KEY"
        return WebTiledLayer(template, SUB_DOMAINS)
    }
}
