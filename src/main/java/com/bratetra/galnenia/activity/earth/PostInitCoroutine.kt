package com.bratetra.galnenia.activity.earth

/**
 * Delegates post-initialization to the activity's layer setup.
 */
internal fun ArcgisEarthActivity.postInit() {
    initLayers()
}
