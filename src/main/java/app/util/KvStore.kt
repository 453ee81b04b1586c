package app.util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import com.blankj.utilcode.util.Utils

/** Keeps Parcelable values across starts (marshalled into shared preferences). */
object KvStore {
    private val prefs get() = Utils.getApp().getSharedPreferences("kv_store", Context.MODE_PRIVATE)

    @JvmStatic
    fun putParcelable(key: String, value: Parcelable?) {
        if (value == null) {
            prefs.edit().remove(key).apply()
            return
        }
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            prefs.edit().putString(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).apply()
        } finally {
            parcel.recycle()
        }
    }

    /** The value put under key, or null when there is none or it no longer reads as clazz. */
    @JvmStatic
    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        val text = prefs.getString(key, null) ?: return null
        val parcel = Parcel.obtain()
        return try {
            val bytes = Base64.decode(text, Base64.NO_WRAP)
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = clazz.getField("CREATOR").get(null) as Parcelable.Creator<T>
            creator.createFromParcel(parcel)
        } catch (e: Exception) {
            null
        } finally {
            parcel.recycle()
        }
    }

    /** Drops every stored value. */
    @JvmStatic
    fun clear() {
        prefs.edit().clear().apply()
    }
}
