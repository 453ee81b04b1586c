package prefs

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson

/**
 * The app's key/value store. Any value can be put: strings and numbers are stored as they are,
 * other objects as JSON together with their class, so that get(key) hands back an object of the
 * class that was put (the callers cast it, e.g. `PreferenceStore.get(key) as LoginBean?`).
 */
object PreferenceStore {
    private const val FILE = "preference_store"
    private const val OBJECT_PREFIX = "\u0001obj:"
    private val gson = Gson()

    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, OBJECT_PREFIX + value.javaClass.name + "\n" + gson.toJson(value))
        }
        editor.apply()
    }

    /** The value put under key, or null when there is none (or its class is gone). */
    @JvmStatic
    fun get(key: String): Any? {
        val value = prefs.all[key]
        if (value is String && value.startsWith(OBJECT_PREFIX)) {
            val nl = value.indexOf('\n')
            return try {
                gson.fromJson(value.substring(nl + 1), Class.forName(value.substring(OBJECT_PREFIX.length, nl)))
            } catch (e: Exception) {
                null
            }
        }
        return value
    }

    /** A null key (a popup given no text key, e.g. OpenVipPop's content) has no value: the default. */
    @JvmStatic
    fun getString(key: String?, defaultValue: String?): String? = key?.let { get(it) } as? String ?: defaultValue

    @JvmStatic
    fun putInt(key: String, value: Int) = put(key, value)

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = get(key) as? Int ?: defaultValue

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = get(key) as? Boolean ?: defaultValue

    @JvmStatic
    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
