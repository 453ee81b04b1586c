package app.common

import app.bean.LocationRecord
import com.bratetra.galnenia.bean.common.SplashConfigBean
import com.bratetra.galnenia.bean.common.TVValuePair
import com.bratetra.galnenia.bean.common_activities.CommonActivitiesBean
import com.bratetra.galnenia.bean.login.LoginBean
import com.bratetra.galnenia.bean.path.PathCacheBean
import prefs.PreferenceStore

/**
 * The signed-in user and the app's per-install flags, kept in PreferenceStore so that they
 * survive a restart. A user is logged in while a token is stored; clear() logs out.
 */
object UserSession {
    private const val KEY_TOKEN = "session_token"
    private const val KEY_USER_ID = "session_user_id"
    private const val KEY_NICKNAME = "session_nickname"
    private const val KEY_AVATAR = "session_avatar"
    private const val KEY_USER_NAME = "session_user_name"
    private const val KEY_OAID = "session_oaid"
    private const val KEY_MAP_TYPE = "session_map_type"
    private const val KEY_COORDINATE = "session_last_coordinate"
    private const val KEY_MODELS = "session_downloaded_models"
    private const val KEY_PRIVACY = "flag_privacy_accepted"
    private const val KEY_GUIDE = "flag_guide_shown"
    private const val KEY_VR_GUIDE = "flag_vr_guide_shown"
    private const val KEY_MASK = "flag_mask_shown"
    private const val KEY_LOGIN_BEAN = "session_login_bean"
    private const val KEY_SPLASH_CONFIG = "session_splash_config"
    private const val KEY_PATH_CACHE = "session_path_cache"

    private val LOGIN_KEYS = arrayOf(KEY_TOKEN, KEY_USER_ID, KEY_NICKNAME, KEY_AVATAR, KEY_USER_NAME, KEY_LOGIN_BEAN)

    /** The answer of the last login, as the server gave it; setting one stores the login as saveLoginInfo does. */
    var loginBean: LoginBean?
        get() = PreferenceStore.get(KEY_LOGIN_BEAN) as LoginBean?
        set(value) = if (value == null) PreferenceStore.put(KEY_LOGIN_BEAN, value) else saveLoginInfo(value)

    /** Stores a login: the answer itself, and the token and user fields read from it. */
    fun saveLoginInfo(bean: LoginBean) {
        PreferenceStore.put(KEY_LOGIN_BEAN, bean)
        token = bean.tokenInfo?.accessToken
        userId = bean.userId
        nickname = bean.nickname
        avatar = bean.avatar
        userName = bean.account
    }

    /** The splash settings of the last start (ad target, countdown). */
    var splashConfig: SplashConfigBean?
        get() = PreferenceStore.get(KEY_SPLASH_CONFIG) as SplashConfigBean?
        set(value) = PreferenceStore.put(KEY_SPLASH_CONFIG, value)

    /** Seconds the splash stays, or null when no splash settings are stored. */
    val splashSkipSec: Int?
        get() = splashConfig?.splashSkipTime

    /** The path recording in progress (its route and kind), kept across restarts. */
    var pathCache: PathCacheBean?
        get() = PreferenceStore.get(KEY_PATH_CACHE) as PathCacheBean?
        set(value) = PreferenceStore.put(KEY_PATH_CACHE, value)

    /** Points of a new path, handed from the create screen to the media screen. */
    var pointList: List<LocationRecord>? = null

    /** The map layer functions the user's account has. */
    var functions: List<TVValuePair>? = null

    /** The activities in force, loaded at start. */
    var activities: MutableList<CommonActivitiesBean>? = null

    var token: String?
        get() = PreferenceStore.get(KEY_TOKEN) as String?
        set(value) = PreferenceStore.put(KEY_TOKEN, value)

    var userId: String?
        get() = PreferenceStore.get(KEY_USER_ID) as String?
        set(value) = PreferenceStore.put(KEY_USER_ID, value)

    var nickname: String?
        get() = PreferenceStore.get(KEY_NICKNAME) as String?
        set(value) = PreferenceStore.put(KEY_NICKNAME, value)

    var avatar: String?
        get() = PreferenceStore.get(KEY_AVATAR) as String?
        set(value) = PreferenceStore.put(KEY_AVATAR, value)

    /** The account (login) name of the user. */
    var userName: String?
        get() = PreferenceStore.get(KEY_USER_NAME) as String?
        set(value) = PreferenceStore.put(KEY_USER_NAME, value)

    /** The device's advertising id, handed to the one-key login. */
    var oaid: String?
        get() = PreferenceStore.get(KEY_OAID) as String?
        set(value) = PreferenceStore.put(KEY_OAID, value)

    /** The base map chosen on the earth ("Standard", "Satellite", "Amap", "Tianditu"). */
    var mapType: String?
        get() = PreferenceStore.get(KEY_MAP_TYPE) as String?
        set(value) = PreferenceStore.put(KEY_MAP_TYPE, value)

    /** The last known position as "longitude,latitude". */
    var lastCoordinate: String?
        get() = PreferenceStore.get(KEY_COORDINATE) as String?
        set(value) = PreferenceStore.put(KEY_COORDINATE, value)

    /** File names of the flight models that are downloaded. */
    @Suppress("UNCHECKED_CAST")
    var downloadedModels: List<String>?
        get() = (PreferenceStore.get(KEY_MODELS) as List<String>?)?.toList()
        set(value) = PreferenceStore.put(KEY_MODELS, value?.let { ArrayList(it) })

    fun isLoggedIn(): Boolean = !token.isNullOrEmpty()

    val isPrivacyAccepted: Boolean
        get() = PreferenceStore.getBoolean(KEY_PRIVACY, false)

    fun markPrivacyAccepted() = PreferenceStore.put(KEY_PRIVACY, true)

    /** True until markGuideShown(): the splash opens the guide while it is true. */
    val isGuideFinished: Boolean
        get() = !PreferenceStore.getBoolean(KEY_GUIDE, false)

    fun markGuideShown() = PreferenceStore.put(KEY_GUIDE, true)

    /** True until markVrGuideShown(): the VR players show their gesture guide while it is true. */
    val isVrGuideNeeded: Boolean
        get() = !PreferenceStore.getBoolean(KEY_VR_GUIDE, false)

    fun markVrGuideShown() = PreferenceStore.put(KEY_VR_GUIDE, true)

    /** True until markMaskShown(): the continent detail shows its hint mask while it is true. */
    val showMask: Boolean
        get() = !PreferenceStore.getBoolean(KEY_MASK, false)

    fun markMaskShown() = PreferenceStore.put(KEY_MASK, true)

    /** Logs out: drops the user and the cached path; the per-install flags stay. */
    fun clear() {
        LOGIN_KEYS.forEach { PreferenceStore.remove(it) }
        clearPathCache()
    }

    /** Drops the cached path recording. */
    fun clearPathCache() {
        PreferenceStore.remove(KEY_PATH_CACHE)
    }
}
