package history

import com.bratetra.galnenia.bean.earth.SearchResultBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import prefs.PreferenceStore

/**
 * The places picked in the earth and place searches, newest first, kept in the preferences as
 * JSON. Picking a place again moves it to the front.
 */
object SearchHistoryStore {
    private const val KEY = "earth_search_history"

    fun getHistory(): List<SearchResultBean> {
        val json = PreferenceStore.getString(KEY, null) ?: return emptyList()
        return Gson().fromJson(json, object : TypeToken<List<SearchResultBean>>() {}.type) ?: emptyList()
    }

    fun add(item: SearchResultBean) {
        save(listOf(item) + getHistory().filter { it != item })
    }

    fun delete(item: SearchResultBean) {
        save(getHistory().filter { it != item })
    }

    fun clearAll() {
        PreferenceStore.remove(KEY)
    }

    private fun save(list: List<SearchResultBean>) {
        PreferenceStore.put(KEY, Gson().toJson(list))
    }
}
