/*
 * Lets the user pick a place by typing a keyword, tapping a suggested term or tapping a history
 * entry, and returns the chosen coordinates by posting a LocationSelectedEvent on the EventBus
 * before finishing. Each text change calls doSearch, which sends an asynchronous AMap POI query.
 * The listener set up in initPoiSearch drops stale replies, converts each POI from GCJ-02 to
 * WGS-84 and refills the shared searchResults list shown by resultAdapter. Emptying the input, by
 * editing or with the close icon, hides the result panel and shows history and recommendations
 * again.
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

import com.amap.api.services.core.PoiItemV2
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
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

import event.LocationSelectedEvent

import org.greenrobot.eventbus.EventBus

import history.SearchHistoryStore

import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2

import app.util.GcjToWgsConverter
import app.util.EmptyViewFactory

import app.log.DebugLog

/**
 * 选择地点搜索页。
 *
 * 支持关键词搜索（高德 POI）、推荐词点击、历史记录点击。
 * 搜索结果与历史记录均可选中并通过 [LocationSelectedEvent] 回传。
 */
class SelectPoiSearchActivity : BaseVMActivity(),
    View.OnClickListener,
    SearchRecommendView.RecommendClickListener,
    SearchRecommendPoiView.PoiClickListener,
    SearchHistoryView.HistoryItemClickListener {

    /**
     * The first access inflates the layout and makes it the content view, so the first member that
     * touches binding also sets up the screen; the lifecycle owner lets LiveData bound in the
     * layout follow this activity.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityEarthSearchBinding>(this, R.layout.activity_earth_search).apply {
            lifecycleOwner = this@SelectPoiSearchActivity
        }
    }
    private val viewModel by viewModels<PoiViewModel>()
    private val resultAdapter by lazy {
        SearchResultAdapter()
    }
    // 高德 POI 搜索入口。
    private var poiSearch: PoiSearchV2? = null
    /**
     * Empty-state view built once in initResultList and given to the adapter when a search finds
     * nothing; while it is null the ?.let guards skip the empty state.
     */
    private var anchorView: View? = null

    // ArcGIS 地理编码服务及配置。
    private lateinit var locatorTask: LocatorTask
    private lateinit var geocodeParameters: GeocodeParameters
    /**
     * Latest keyword, set by typing or by a recommendation click, cleared by the close icon, and
     * read by doSearch for each query.
     */
    private var searchKeyword: String? = null

    private var inputMethodManager: InputMethodManager? = null

    /**
     * One list reused across searches: it is cleared and refilled on each non-empty POI reply and
     * passed to the adapter, so rows always reflect the latest accepted reply.
     */
    private var searchResults = ArrayList<SearchResultBean>()


    /**
     * The recommendation panel stays hidden until the ViewModel delivers data for the first time.
     */
    override fun startObserve() {
        viewModel.searchRecommend.observe(this) {
            binding.shvRecommend.visibility = android.view.View.VISIBLE
            binding.shvRecommend.setData(it)

        }
    }

    /**
     * History comes from the local store at once, while recommendations are only requested here
     * and arrive through the observer set in startObserve.
     */
    override fun initData() {
        loadHistory()
        viewModel.loadSearchRecommend()
    }

    override fun initView() {
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        // The searcher and its listener are created before initSearchInput attaches typing
        // handlers, so any search triggered by text already has a listener for its reply.
        initPoiSearch()
        initLocator()
        initSearchInput()
        initResultList()
        bindClickListeners()

    }

    /**
     * setText triggers the text watcher only while the field has focus, so the search button is
     * also enabled here and a tap on it starts the search.
     */
    override fun onRecommendClick(data: SearchRecommendData) {
        binding.etSearch.setText(data.content)
        searchKeyword = data.content
        binding.ivClose.visibility = View.VISIBLE
        binding.tvSearch.alpha=1f
        binding.tvSearch.setOnClickListener(this)
    }

    /**
     * Opens MainActivity with the "tab" extra set to "toFind" and closes this page.
     */
    override fun onMoreClick() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("tab", "toFind")
        ActivityUtils.startActivity(intent)
        finish()
    }

    /**
     * 绑定本页按钮与推荐/历史区的点击回调。
     */
    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.shvRecommend.setRecommendItemClickListener(this)
        binding.shvHistory.setHistoryItemClickListener(this)
    }

    /**
     * 配置关键词输入框：监听焦点与文本变化，输入后触发搜索，清空后回到历史和推荐。
     */
    private fun initSearchInput() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Only afterTextChanged does work, so the final text after each edit decides between
            // searching and resetting.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Each non-empty edit fires a new query, so typing "caf" sends three; older
                    // replies are filtered out in onPoiSearched.
                    if (!TextUtils.isEmpty(s.toString())) {
                        searchKeyword = s.toString()
                        binding.ivClose.visibility = View.VISIBLE
                        doSearch()
                        binding.tvSearch.alpha=1f
                        binding.tvSearch.setOnClickListener(this@SelectPoiSearchActivity)
                    } else {
                        loadHistory()
                        binding.ivClose.visibility = View.GONE
                        binding.tvSearch.alpha=0.2f
                        binding.tvSearch.setOnClickListener(null)
                        resultAdapter.setList(null)
                        binding.llResult.visibility = View.GONE
                    }
                } else {
                    searchKeyword = null
                }
            }

        }

        // The watcher is attached only while the field has focus, so text set while it is
        // unfocused starts no search; each focus gain is paired with a loss that removes it again.
        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.etSearch.addTextChangedListener(textWatcher)
            } else {
                binding.etSearch.removeTextChangedListener(textWatcher)
            }
        }
    }

    /**
     * 结果列表初始化，含空状态占位和点击传播逻辑。
     */
    private fun initResultList() {
        binding.rvResult.layoutManager = LinearLayoutManager(this)
        binding.rvResult.adapter = resultAdapter
        anchorView = EmptyViewFactory.createEmptyView(this, "search")

        resultAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The tapped result is saved to history before the event is posted, so it appears
                // in the history list the next time it is loaded.
                val searchResultBean = adapter.data[position] as SearchResultBean
                SearchHistoryStore.add(searchResultBean)
                // lon, lat and title must be non-null here; a null in any of them throws
                // NullPointerException before anything is posted.
                EventBus.getDefault().post(
                    LocationSelectedEvent(
                        searchResultBean.lon!!,
                        searchResultBean.lat!!,
                        searchResultBean.title!!,
                        searchResultBean.des
                    )
                )
                // Finishing returns to the previous screen, which receives the selection through
                // the EventBus event.
                finish()
            }
        })
    }

    /**
     * 根据关键词调用高德 POI 搜索。
     */
    private fun doSearch() {
        DebugLog.e("searchKey = $searchKeyword")
        // The adapter receives the keyword before the query is sent, so rows rendered for this
        // search are given the same keyword.
        resultAdapter.setKeywords(searchKeyword)

        // 高德 POI 搜索
        val query = PoiSearchV2.Query(searchKeyword, "", "")
        // Only one page of at most 20 POIs is requested; no later page is fetched.
        query.setPageSize(20)
        poiSearch?.setQuery(query)
        // The reply is delivered asynchronously to onPoiSearched in initPoiSearch.
        poiSearch?.searchPOIAsyn()
    }

    /**
     * 基于 ArcGIS LocatorTask 的地名查询。
     */
    private fun geocodeKeyword() {
        val geocodeFuture = locatorTask.geocodeAsync(searchKeyword!!, geocodeParameters);
        geocodeFuture.addDoneListener {
            val geocodes = geocodeFuture.get()

            DebugLog.e("geocodes size = " + geocodes.size)
            if (geocodes.isNotEmpty()) {
                searchResults.clear()
                geocodes.forEach {
                    val location = it.displayLocation

                    DebugLog.e("lon = ${location.x},lat = ${location.y}")
                    DebugLog.e("PlaceName = ${it.attributes["PlaceName"]}")
                    DebugLog.e("Place_addr = ${it.attributes["Place_addr"]}")
                    DebugLog.e("Type = ${it.attributes["Type"]}")
                    DebugLog.e("Addr_type = ${it.attributes["Addr_type"]}")
                    DebugLog.e("Match_addr = ${it.attributes["Match_addr"]}")
                    val addrType = it.attributes["Addr_type"].toString()
                    val title = it.attributes["PlaceName"].toString()
                    val address = it.attributes["Place_addr"].toString()
                    val match_addr = it.attributes["Match_addr"].toString()

                    val searchResultBean = SearchResultBean()
                    searchResultBean.title = title
                    searchResultBean.des = title + address
                    searchResultBean.lon = location.x
                    searchResultBean.lat = location.y
                    searchResults.add(searchResultBean)
                }
                resultAdapter.setList(searchResults)
            }else{
                anchorView?.let { resultAdapter.setEmptyView(it) }
            }
        }
    }

    /**
     * 初始化 POI 搜索器，并在回调里处理搜索结果或为空时的空态展示。
     */
    private fun initPoiSearch() {
        // The searcher starts with a placeholder query; doSearch replaces it before each request.
        poiSearch = PoiSearchV2(this, PoiSearchV2.Query("", "", ""))
        poiSearch?.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResultV2?, code: Int) {
                val currentText = binding.etSearch.text?.toString()
                // Drops replies that no longer match: if "ca" was typed and then "caf", a late
                // reply for "ca" has queryString "ca" ≠ "caf" and is ignored. An empty field also
                // drops replies, because its results were already cleared. A null result with
                // non-empty text passes through to the empty state.
                if (currentText.isNullOrEmpty() || (result != null && result.query?.queryString != currentText)) {
                    return
                }
                if (result != null) {
                    // The result panel is first shown when a matching reply arrives, not when
                    // typing starts.
                    if (binding.llResult.visibility != View.VISIBLE) {
                        binding.llResult.visibility = View.VISIBLE
                    }
                    DebugLog.e("onPoiSearched size = " + result.pois.size)
                    if (result.pois.size > 0) {
                        // Clearing first makes a new reply replace the rows of the previous one
                        // instead of being appended to them.
                        searchResults.clear();
                        result.pois.forEach {
                            val searchResultBean = SearchResultBean()
                            searchResultBean.title = it.title
                            // District name and snippet are joined with no separator.
                            searchResultBean.des = it.adName + it.snippet
                            // Both converter calls take latitude first and longitude second; the
                            // Lng call gives lon and the Lat call gives lat.
                            searchResultBean.lon =
                                GcjToWgsConverter.INSTANCE.gcj02ToWgs84Lng(it.latLonPoint.latitude, it.latLonPoint.longitude)
                            searchResultBean.lat =
                                GcjToWgsConverter.INSTANCE.gcj02ToWgs84Lat(it.latLonPoint.latitude, it.latLonPoint.longitude)
                            searchResults.add(searchResultBean)
                        }
                        resultAdapter.setList(
                            searchResults
                        )
                    } else {
                        // The list is emptied before the empty view is set, so no rows from an
                        // earlier keyword remain.
                        resultAdapter.setList(null)
                        anchorView?.let { resultAdapter.setEmptyView(it) }
                    }
                } else {
                    // A null result shows the empty view but leaves the adapter's current list as
                    // it is; the code argument is not checked anywhere.
                    anchorView?.let { resultAdapter.setEmptyView(it) }

                }
            }

            override fun onPoiItemSearched(item: PoiItemV2?, code: Int) {

            }
        })
    }

    /**
     * 初始化 ArcGIS Geocode 服务，配置默认输出参数与最大结果数。
     */
    private fun initLocator() {
        locatorTask = LocatorTask("https://geocode-api.arcgis.com/arcgis/rest/services/World/GeocodeServer")
        geocodeParameters = GeocodeParameters()
        // "*" asks for every result attribute, at most 10 candidates are returned, and their
        // coordinates are in WGS-84.
        geocodeParameters.resultAttributeNames.add("*")
        geocodeParameters.maxResults = 10
        geocodeParameters.outputSpatialReference = SpatialReferences.getWgs84()
    }
    /**
     * 读取本地搜索历史并填充历史记录列表。
     */
    private fun loadHistory() {
        // Called at start and whenever the input becomes empty, so the list reflects entries added
        // by earlier selections.
        val data = SearchHistoryStore.getHistory()
        binding.shvHistory.setData(data)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            // Resets the same state as emptying the text, and also clears searchKeyword and
            // searchResults; setText(null) runs the watcher too if the field has focus, which
            // reloads history.
            R.id.iv_close -> {
                binding.etSearch.setText(null)
                binding.ivClose.visibility = View.GONE
                binding.tvSearch.alpha=0.2f
                binding.tvSearch.setOnClickListener(null)
                resultAdapter.setList(null)
                searchResults.clear()
                searchKeyword=null
                binding.llResult.visibility = View.GONE
            }

            // This branch can only be reached while text is present, because the listener is
            // removed whenever the input is empty.
            R.id.tv_search -> {
                // The keyboard is hidden before the search starts.
                inputMethodManager?.let { hideKeyboard(it) }
                doSearch()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * 执行搜索时隐藏软键盘。
     */
    fun hideKeyboard(inputMethodManager: InputMethodManager) {
        // The hide call is made only while the input method is active.
        if (inputMethodManager.isActive) {
            // 如果开着 隐藏键盘
            inputMethodManager.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
        }
    }
    override fun onPoiClick(data: PoiBean) {
        // bizType 1 opens the image-text detail and 2 opens the video detail; other values do
        // nothing, and poiId must be non-null in both branches.
        if (data.bizType == 1) {
            PoiImageTextDetailActivity.start(this,data.poiId!!,false)

        } else  if(data.bizType==2) {
            PoiVideoDetailActivity.start(this,data.poiId!!,false)

        }
    }

    /**
     * Unlike a result tap, a history tap posts the event without adding the entry to history
     * again; lon, lat and title must be non-null.
     */
    override fun onHistoryItemClick(data: SearchResultBean) {
        EventBus.getDefault().post(
            LocationSelectedEvent(
                data.lon!!,
                data.lat!!,
                data.title!!,
                data.des
            )
        )
        finish()
    }
}
