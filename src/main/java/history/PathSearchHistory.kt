package history

import com.bratetra.galnenia.bean.path.PathAddressSearchBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import prefs.PreferenceStore

/** The places picked in the route search, newest first, at most [MAX] and each once, kept across starts. */
object PathSearchHistory {
    private const val KEY = "path_search_history"
    const val MAX = 10
    private val gson = Gson()

    fun getHistoryList(): MutableList<PathAddressSearchBean> {
        val json = PreferenceStore.getString(KEY, null) ?: return mutableListOf()
        return gson.fromJson(json, object : TypeToken<MutableList<PathAddressSearchBean>>() {}.type)
    }

    fun addRecord(item: PathAddressSearchBean) {
        val list = getHistoryList()
        list.removeAll { it.address == item.address && it.latitude == item.latitude && it.lontitude == item.lontitude }
        list.add(0, item)
        PreferenceStore.put(KEY, gson.toJson(list.take(MAX)))
    }
}
