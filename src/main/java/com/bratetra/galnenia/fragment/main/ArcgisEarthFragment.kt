package com.bratetra.galnenia.fragment.main

import androidx.fragment.app.Fragment

/**
 * ArcGIS earth tab. Holds the kinds of markers drawn on the earth; a marker's graphic carries its
 * kind under the attribute "type".
 */
class ArcgisEarthFragment : Fragment() {

    enum class PoiDisplayType(val type: String) {
        POI_COMMON("POI_COMMON"),
        POI_IMAGE_TEXT("POI_IMAGE_TEXT"),
        POI_VIDEO("POI_VIDEO"),
        POI_AUDIO_DEFAULT("POI_AUDIO_DEFAULT"),
        POI_AIRPORT("POI_AIRPORT"),
        POI_FLIGHT_COMMON("POI_FLIGHT_COMMON"),
        POI_GEO_HASH("POI_GEO_HASH"),
        POI_USER("POI_USER"),
        POI_WALLPAPER("POI_WALLPAPER")
    }
}
