package com.bratetra.galnenia.activity.discover
// TEMPORARY local build aid of helper p8 (excluded from the shared build); deleted before p8 stops.
import android.content.Context
class PoiImageTextDetailActivity { object Launcher { @JvmStatic fun start(c: Context, id: String, a: Boolean, b: Boolean) {} } }
class PoiVideoDetailActivity { companion object { fun start(c: Context, id: String, a: Boolean, b: Boolean) {} } }
