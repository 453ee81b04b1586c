package app.common

/**
 * The app's fixed settings: keys of the outside SDKs (empty here: those SDKs are stand-ins, see
 * stubs/) and the codes the server uses for content types and POI sources.
 */
object AppConfig {
    /** WeChat open platform app id (login, share, pay). */
    val weixinAppId = ""

    /** Merchant (partner) id sent with a WeChat pay request. */
    val qqAppId = ""

    val umengAppKey = ""

    /** App id and secret of the operator one-key login. */
    val appId = ""
    val appSecret = ""

    /** bizType of a picture-and-text post. */
    val picType = 1

    /** bizType of a video post. */
    val videoType = 2

    /** poiSource / poiType of a POI of the app's own. */
    val poiType = 1

    /** poiSource / poiType of a POI taken from the AMap search. */
    val mapPoiType = 2
}
