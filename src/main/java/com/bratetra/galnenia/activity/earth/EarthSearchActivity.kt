/*
 * Runs a place search screen: while the search field has focus, every non-empty edit becomes a
 * keyword POI search, and the results are listed with WGS84 coordinates. initView wires the POI
 * search, locator, input watcher, result list and click handlers, and initData asks the view model
 * for recommendations that startObserve shows as they arrive. searchKey is the shared state: the
 * watcher, recommendation clicks and the close button set it, and each POI response is checked
 * against it. Picking a result or a history entry posts a SearchDataEvent with that place's
 * coordinates and title, then closes the screen.
 */
package com.bratetra.galnenia.activity.earth

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import com.amap.api.services.core.PoiItemV2
import com.blankj.utilcode.util.ActivityUtils
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.tasks.geocode.GeocodeParameters
import com.esri.arcgisruntime.tasks.geocode.LocatorTask
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.MainActivity
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.adapter.search.SearchHistoryView
import com.bratetra.galnenia.adapter.search.SearchRecommendPoiView
import com.bratetra.galnenia.adapter.search.SearchRecommendView
import com.bratetra.galnenia.adapter.search.SearchResultAdapter
import com.bratetra.galnenia.bean.earth.SearchResultBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.bean.search.SearchRecommendData
import com.bratetra.galnenia.databinding.ActivityEarthSearchBinding
import com.bratetra.galnenia.viewmodel.PoiViewModel
import app.media.event.SearchDataEvent
import app.util.GcjToWgsConverter
import app.util.EmptyViewFactory
import history.SearchHistoryStore
import app.log.DebugLog
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2

class EarthSearchActivity : BaseVMActivity(), View.OnClickListener,
    SearchRecommendView.RecommendClickListener, SearchRecommendPoiView.PoiClickListener,
    SearchHistoryView.HistoryItemClickListener {

    /**
     * The content view is set on the first read of binding, so the first member that touches
     * binding also inflates the layout; the lifecycle owner lets bound LiveData follow this
     * activity.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityEarthSearchBinding>(this, R.layout.activity_earth_search)
            .apply {
                lifecycleOwner = this@EarthSearchActivity
            }
    }

    /**
     * Stays null until initView runs, and the search button skips hiding the keyboard while it is
     * null.
     */
    private var inputMethodManager: InputMethodManager? = null
    private val viewModel by viewModels<PoiViewModel>()
    /**
     * The keyword of the latest request; onPoiSearched drops responses whose query string differs
     * from it.
     */
    private var searchKey: String? = null
    private val adapter by lazy { SearchResultAdapter() }

    /**
     * Created with an empty query; performSearch swaps in a new query before each request.
     */
    private var poiSearch: PoiSearchV2? = null
    private lateinit var locatorTask: LocatorTask
    private lateinit var geocodeParameters: GeocodeParameters
    private var emptyView: View? = null
    /**
     * One list reused for every response: it is cleared before it is refilled and then handed to
     * the adapter.
     */
    private val searchResults = ArrayList<SearchResultBean>()

    /**
     * History is read synchronously, while both recommendation lists arrive later through the
     * LiveData watched in startObserve.
     */
    override fun initData() {
        //搜索历史
        loadHistory()
        //实景界面搜索推荐
        viewModel.loadSearchRecommend()
        //景点推荐
        viewModel.loadBizData(true)
    }

    override fun initView() {
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        initPoiSearch()
        initLocator()
        initSearchInput()
        initResultList()
        bindClickListeners()
    }

    /**
     * Each emission replaces the shown data and makes the section visible; nothing hides these
     * sections again.
     */
    override fun startObserve() {
        //景点推荐
        viewModel.listData.observe(this) { list ->
            showRecommendPoi(list)
        }
        //搜索推荐
        viewModel.searchRecommend.observe(this) { list ->
            showRecommend(list)
        }
    }

    private fun showRecommendPoi(list: List<PoiBean>) {
        binding.shvRecommendPoi.visibility = View.VISIBLE
        binding.shvRecommendPoi.setData(list)
    }

    private fun showRecommend(list: List<SearchRecommendData>) {
        binding.shvRecommend.visibility = View.VISIBLE
        binding.shvRecommend.setData(list)
    }

    private fun initPoiSearch() {
        // The empty query only lets the object be built; the listener set here handles every later
        // performSearch response.
        poiSearch = PoiSearchV2(this, PoiSearchV2.Query("", "", "")).apply {
            setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
                override fun onPoiSearched(poiResult: PoiResultV2?, code: Int) {
                    // A response for a keyword other than the current one is out of date.
                    if (poiResult != null && poiResult.query?.queryString != searchKey) {
                        return
                    }
                    // A null result only shows the empty view and leaves the previous list in the
                    // adapter.
                    if (poiResult != null) {
                        if (binding.llResult.visibility != View.VISIBLE) {
                            binding.llResult.visibility = View.VISIBLE
                        }
                        DebugLog.e("onPoiSearched size = " + poiResult.pois.size)
                        // For example, three POIs clear the old list and rebuild it with three
                        // beans; zero POIs take the else branch instead.
                        if (poiResult.pois.size > 0) {
                            searchResults.clear()
                            poiResult.pois.forEach { item ->
                                val emptyBean = SearchResultBean()
                                emptyBean.title = item.title
                                // The two strings are joined with no separator, so an area "A" and
                                // a snippet "B" give "AB".
                                emptyBean.des = item.adName + item.snippet
                                // Both converter calls take latitude first and then longitude; the
                                // Lng result goes to lon and the Lat result to lat.
                                emptyBean.lon = GcjToWgsConverter.INSTANCE.gcj02ToWgs84Lng(item.latLonPoint.latitude, item.latLonPoint.longitude)
                                emptyBean.lat = GcjToWgsConverter.INSTANCE.gcj02ToWgs84Lat(item.latLonPoint.latitude, item.latLonPoint.longitude)
                                searchResults.add(emptyBean)
                            }
                            adapter.setList(searchResults)
                        } else {
                            searchResults.clear()
                            adapter.setList(null)
                            emptyView?.let { adapter.setEmptyView(it) }
                        }
                    } else {
                        emptyView?.let { adapter.setEmptyView(it) }
                    }
                }

                override fun onPoiItemSearched(poiItem: PoiItemV2?, code: Int) {

                }
            })
        }
    }

    private fun initLocator() {
        locatorTask = LocatorTask("https://geocode-api.arcgis.com/arcgis/rest/services/World/GeocodeServer")
        // Asks for all attributes, at most 10 matches and WGS84 output, the same system the POI
        // results are converted to.
        geocodeParameters = GeocodeParameters().apply {
            resultAttributeNames.add("*")
            maxResults = 10
            outputSpatialReference = SpatialReferences.getWgs84()
        }
    }

    /**
     * Sets the keyword the adapter uses and starts a 20-item request, whose answer reaches
     * onPoiSearched. If "a" and then "ab" are typed, an "a" answer that arrives after searchKey
     * became "ab" is dropped.
     */
    private fun performSearch() {
        DebugLog.e("searchKey = " + searchKey)
        adapter.setKeywords(searchKey)

        val query = PoiSearchV2.Query(searchKey, "", "")
        query.setPageSize(20)
        poiSearch?.setQuery(query)
        poiSearch?.searchPOIAsyn()  // 异步搜索
    }

    private fun geocodeSearch() {
        val future = locatorTask.geocodeAsync(searchKey!!, geocodeParameters)
        future.addDoneListener {
            val geocodes = future.get()
            DebugLog.e("geocodes size = " + geocodes.size)
            if (geocodes.isNotEmpty()) {
                searchResults.clear()
                geocodes.forEach { result ->
                    val point = result.displayLocation
                    DebugLog.e("lon = " + point.x + ",lat = " + point.y)
                    val addrType = result.attributes["Addr_type"].toString()
                    val placeName = result.attributes["PlaceName"].toString()
                    val placeAddr = result.attributes["Place_addr"].toString()
                    val matchAddr = result.attributes["Match_addr"].toString()
                    val type = result.attributes["Type"].toString()
                    DebugLog.e("PlaceName = $placeName")
                    DebugLog.e("Place_addr = $placeAddr")
                    DebugLog.e("Type = $type")
                    DebugLog.e("Addr_type = $addrType")
                    DebugLog.e("Match_addr = $matchAddr")
                    val emptyBean = SearchResultBean()
                    emptyBean.title = placeName
                    emptyBean.des = placeName + placeAddr
                    emptyBean.lon = point.x
                    emptyBean.lat = point.y
                    searchResults.add(emptyBean)
                }
                adapter.setList(searchResults)
            } else {
                emptyView?.let { adapter.setEmptyView(it) }
            }
        }
    }

    private fun initSearchInput() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // A non-empty text searches on every keystroke and turns on the search button. An
            // empty text reloads history, hides the results and turns the button off by dimming it
            // to 0.2 and removing its listener.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        searchKey = s.toString()
                        binding.ivClose.visibility = View.VISIBLE
                        performSearch()
                        binding.tvSearch.alpha = 1f
                        binding.tvSearch.setOnClickListener(this@EarthSearchActivity)
                    } else {
                        loadHistory()
                        binding.ivClose.visibility = View.GONE
                        binding.tvSearch.alpha = 0.2f
                        binding.tvSearch.setOnClickListener(null)
                        adapter.setList(null)
                        binding.llResult.visibility = View.GONE
                    }
                } else {
                    searchKey = null
                }
            }
        }

        // The watcher is only attached while the search field has focus
        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.etSearch.addTextChangedListener(textWatcher)
            } else {
                binding.etSearch.removeTextChangedListener(textWatcher)
            }
        }
    }

    private fun initResultList() {
        binding.rvResult.layoutManager = LinearLayoutManager(this)
        binding.rvResult.adapter = adapter
        // Built once here; callbacks that run before this line skip it through the null check.
        emptyView = EmptyViewFactory.createEmptyView(this, "search")
        // A chosen result is stored in history, its coordinates and title are posted, and the
        // screen closes.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as SearchResultBean
            SearchHistoryStore.add(item)
            EventBus.getDefault().post(SearchDataEvent(item.lon!!, item.lat!!, item.title!!))
            finish()
        }
    }

    /**
     * The search button listener set here is later removed or restored as the text becomes empty
     * or non-empty.
     */
    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.shvRecommend.setRecommendItemClickListener(this)
        binding.shvRecommendPoi.setMoreClickListener(this)
        binding.shvHistory.setHistoryItemClickListener(this)
    }

    /**
     * The store is read again each time the field becomes empty, so entries added in this session
     * show up.
     */
    private fun loadHistory() {
        val list = SearchHistoryStore.getHistory()
        binding.shvHistory.setData(list)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_close -> {
                // With focus, setText(null) runs the watcher's empty branch; the lines below still
                // reset the same state when the watcher is detached and also clear searchKey and
                // the shared list.
                binding.etSearch.setText(null)
                binding.ivClose.visibility = View.GONE
                binding.tvSearch.alpha = 0.2f
                binding.tvSearch.setOnClickListener(null)
                adapter.setList(null)
                searchResults.clear()
                searchKey = null
                binding.llResult.visibility = View.GONE
            }

            R.id.tv_search -> {
                // Matches the dimmed, listener-less button: nothing runs without a keyword.
                if (TextUtils.isEmpty(searchKey)) {
                    return
                }
                inputMethodManager?.let {
                    hideKeyboard(it)
                }
                // Runs the request again with the unchanged keyword, after the keyboard has been
                // hidden.
                performSearch()
            }
        }
    }

    /**
     * Uses the search field's window token, so it only works while that field is attached to a
     * window.
     */
    private fun hideKeyboard(manager: InputMethodManager) {
        if (manager.isActive) {
            // hideSoftInputFromWindow only hides, so it has no effect when the keyboard is hidden.
            manager.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Switches to MainActivity with the "toFind" value under "tab" and closes this screen.
     */
    override fun onMoreClick() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("tab", "toFind")
        ActivityUtils.startActivity(intent)
        finish()
    }

    override fun onPoiClick(data: PoiBean) {
        // Only bizType 1 and 2 open a detail screen; other values do nothing.
        when (data.bizType) {
            1 -> PoiImageTextDetailActivity.start(this, data.poiId!!, false)
            2 -> PoiVideoDetailActivity.start(this, data.poiId!!, false)
        }
    }

    override fun onRecommendClick(data: SearchRecommendData) {
        // With focus, setText already runs the watcher, which sets searchKey and starts a search.
        // The lines below set the same state when the watcher is detached, but they start no
        // search.
        binding.etSearch.setText(data.content)
        searchKey = data.content
        binding.ivClose.visibility = View.VISIBLE
        binding.tvSearch.alpha = 1f
        binding.tvSearch.setOnClickListener(this)
    }

    /**
     * Unlike a click on a result, a history entry is posted without being added to the store
     * again.
     */
    override fun onHistoryItemClick(data: SearchResultBean) {
        EventBus.getDefault().post(SearchDataEvent(data.lon!!, data.lat!!, data.title!!))
        finish()
    }
}
