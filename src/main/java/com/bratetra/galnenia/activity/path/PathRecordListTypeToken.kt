/*
 * Gson type token describing a List of LocationRecord for generic deserialization.
 */
package com.bratetra.galnenia.activity.path

import app.bean.LocationRecord
import com.google.gson.reflect.TypeToken

internal class PathRecordListTypeToken : TypeToken<List<LocationRecord>>()
