/*
 * Carries a latitude/longitude pair with optional address and place name; Serializable so it can
 * be passed whole.
 */
package app.location

import java.io.Serializable

data class LocationBean(val latitude: Double,
                        val longitude: Double,
                        var address:String?=null
                        ,var poiName:String?=null):Serializable
