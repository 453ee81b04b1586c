/*
 * Lets the user type a place name, runs a keyword POI search when the text changes or the search
 * button is tapped, and lists the hits. Tapping a hit or a history item posts a
 * LocationSelectedEvent with its coordinates and closes the screen. Input reaches searchKey
 * through the text watcher or a click handler. performSearch then sends a query on the single
 * poiSearcher, whose listener fills results and hands them to the adapter. A geocoding path
 * through locatorTask and GeocodeDoneTask writes into the same results list and adapter, and all
 * of these objects are created during initView.
 */
package com.bratetra.galnenia.activity.fly

import android.content.Context
import android.content.Intent
import android.content.res.Resources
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
import com.esri.arcgisruntime.concurrent.ListenableFuture
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.tasks.geocode.GeocodeParameters
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult
import com.esri.arcgisruntime.tasks.geocode.LocatorTask
import com.gyf.immersionbar.ImmersionBar
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.common.MainActivity
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.adapter.fly.SearchAirlineResultAdapter
import com.bratetra.galnenia.adapter.search.SearchHistoryView
import com.bratetra.galnenia.adapter.search.SearchRecommendPoiView
import com.bratetra.galnenia.adapter.search.SearchRecommendView
import com.bratetra.galnenia.bean.earth.SearchResultBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.bean.search.SearchRecommendData
import com.bratetra.galnenia.databinding.ActivityAirlineSearchBinding
import com.bratetra.galnenia.viewmodel.PoiViewModel
import event.LocationSelectedEvent
import app.util.GcjToWgsConverter
import app.util.EmptyViewFactory
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import statusbar.StatusBarHelper
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import app.log.DebugLog

class SelectAirlineSearchActivity: BaseVMActivity(),View.OnClickListener,
    SearchRecommendView.RecommendClickListener, SearchRecommendPoiView.PoiClickListener,
    SearchHistoryView.HistoryItemClickListener {

    /**
     * The layout becomes the content view on the first access of binding, so whichever step
     * touches it first inflates the screen; the lifecycle owner lets the layout's bindings follow
     * this activity.
     */
    private val binding: ActivityAirlineSearchBinding by lazy {
        DataBindingUtil.setContentView<ActivityAirlineSearchBinding>(this, R.layout.activity_airline_search).apply {
            lifecycleOwner = this@SelectAirlineSearchActivity
        }
    }
    private val viewModel: PoiViewModel by viewModels()
    /**
     * Last keyword taken from the input or a recommendation; performSearch and geocodeSearch read
     * it, and the iv_close handler resets it to null.
     */
    private var searchKey: String? = null
    //定位服务
    private lateinit var locatorTask: LocatorTask
    //定位参数
    private lateinit var geocodeParameters: GeocodeParameters
    /**
     * Created once in initPoiSearch with one listener; performSearch only swaps its query, so
     * every reply goes to that same listener.
     */
    private var poiSearcher: PoiSearchV2? = null
    //搜索结果适配器
    private val adapter by lazy {
        SearchAirlineResultAdapter()
    }
    /**
     * Shared buffer that both the POI listener and GeocodeDoneTask clear and refill before handing
     * it to the adapter, so whichever search answers last decides what is shown.
     */
    private val results= ArrayList<SearchResultBean>()
    /**
     * Null until initResultList runs; every place that shows it checks for null first.
     */
    private var emptyView: View? = null
    private var inputMethodManager: InputMethodManager? = null

    override fun initData() {
        viewModel.loadSearchRecommend()
    }

    override fun initView() {
        inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        ImmersionBar.with(this, false).apply {
            StatusBarHelper.setup(this@SelectAirlineSearchActivity)
            init()
        }.init()

        initPoiSearch()

        initLocator()

        bindSearchInput()

        initResultList()

        bindClicks()
    }

    override fun getResources(): Resources? {
        val screenWidth = AutoSizeConfig.getInstance().screenWidth
        val screenHeight = AutoSizeConfig.getInstance().screenHeight
        // When the configured screen is wider than tall, the 812 size is applied against width,
        // otherwise against height; the adjusted resources are then returned.
        if (screenWidth > screenHeight) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 812f, true)
        } else {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 812f, false)
        }

        return super.getResources()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish()
            // Resets the screen to its empty state: the input, clear button, adapter list, shared
            // results, keyword and result panel all go back together.
            R.id.iv_close -> {
                binding.etSearch.setText(null)
                binding.ivClose.visibility= View.GONE
                adapter.setList(null)
                results.clear()
                searchKey=null
                binding.llResult.visibility=View.GONE
            }
            R.id.tv_search -> {
                // The search uses searchKey as last set by the watcher or a recommendation, not a
                // fresh read of the field.
                inputMethodManager?.let { toggleKeyboard(it) }
                performSearch()
            }
        }
    }

    override fun onPoiClick(data: PoiBean) {
        // bizType 1 opens the image-text detail and 2 the video detail; any other value does
        // nothing. poiId is forced non-null, so a null id throws.
        if (data.bizType == 1) {
            //图文
            PoiImageTextDetailActivity.IntentLauncher.start(
                this,
                data.poiId!!,
                false
            )
        } else {
            if (data.bizType == 2) //视频
            {
                PoiVideoDetailActivity.start(
                    this,
                    data.poiId!!,
                    false
                )
            }
        }
    }

    /**
     * 初始化POI搜索
     */
    private fun initPoiSearch() {
        // 初始化搜索PoiSearch
        val query = PoiSearchV2.Query("", "", "")
        poiSearcher = PoiSearchV2(this, query)
        poiSearcher?.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiItemSearched(item: PoiItemV2?, errorCode: Int) {

            }

            // A null result only shows the empty view and leaves the panel and results as they
            // were; a non-null result first makes the result panel visible.
            override fun onPoiSearched(result: PoiResultV2?, errorCode: Int) {
                if(result!=null){
                    if(binding.llResult.visibility!=View.VISIBLE){
                        binding.llResult.visibility=View.VISIBLE
                    }
                    DebugLog.d("onPoiSearched size = ${result.pois.size}")
                    if (result.pois.size > 0){
                        // results is shared with GeocodeDoneTask. It is cleared whenever a search
                        // returns, so an empty search leaves the list empty.
                        results.clear()
                        for (v in result.pois) {
                            val bean = SearchResultBean()
                            bean.title = v.title
                            // District name and snippet are joined with no separator.
                            bean.des = "${v.adName}${v.snippet}"
                            // Points arrive as GCJ-02 and are converted to WGS-84, matching the
                            // geocoder's WGS-84 output; both converters take latitude first, then
                            // longitude.
                            bean.lon = GcjToWgsConverter.INSTANCE.gcj02ToWgs84Lng(
                                v.latLonPoint.latitude,
                                v.latLonPoint.longitude
                            )
                            bean.lat = GcjToWgsConverter.INSTANCE.gcj02ToWgs84Lat(
                                v.latLonPoint.latitude,
                                v.latLonPoint.longitude
                            )
                            results.add(bean)
                        }
                        adapter.setList(results)
                    }else{
                        // An empty page clears both the buffer and the adapter before the empty
                        // view is shown.
                        results.clear()
                        adapter.setList(null)
                        if (emptyView!=null) adapter.setEmptyView(emptyView!!)
                    }
                }else if (emptyView!=null){
                    adapter.setEmptyView(emptyView!!)
                }
            }
        })
    }

    /**
     * 初始化定位服务及定位参数
     */
    private fun initLocator() {
        locatorTask = LocatorTask("https://geocode-api.arcgis.com/arcgis/rest/services/World/GeocodeServer")
        // 设置定位服务参数
        geocodeParameters = GeocodeParameters()
        // "*" requests every attribute, which GeocodeDoneTask needs in order to read PlaceName,
        // Place_addr and the other keys.
        geocodeParameters.resultAttributeNames.add("*")
        geocodeParameters.maxResults = 10
        // WGS-84 output lets displayLocation x and y be stored directly as longitude and latitude.
        geocodeParameters.outputSpatialReference = SpatialReferences.getWgs84()
    }

    /**
     * 绑定点击事件
     */
    private fun bindClicks() {
        binding.ivBack.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
    }

    /**
     * 初始化搜索结果区
     */
    private fun initResultList() {
        binding.rvResult.layoutManager = LinearLayoutManager(this)
        binding.rvResult.adapter = adapter
        // Built once here and reused by both search callbacks.
        emptyView = EmptyViewFactory.createEmptyView(this, "search")
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The row is read from the adapter's own data, so the position matches what is on
                // screen; lon, lat and title are forced non-null and throw if a result lacks them.
                val bean: SearchResultBean = adapter.data[position] as SearchResultBean
                // The pick goes to any subscriber of LocationSelectedEvent, and then the screen
                // closes.
                EventBus.getDefault()
                    .post(LocationSelectedEvent(bean.lon!!, bean.lat!!,bean.title!!,bean.des))
                finish()
            }
        })
    }

    /**
     * 绑定搜索输入框
     */
    private fun bindSearchInput() {
        //绑定输入框文本变化
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s !=null){
                    // Every non-empty change starts a new search, one per keystroke; clearing the
                    // text hides the panel and empties the adapter but keeps searchKey and
                    // results.
                    if(!TextUtils.isEmpty(s.toString())){
                        searchKey = s.toString()
                        binding.ivClose.visibility=View.VISIBLE
                        performSearch()
                    }else{
                        binding.ivClose.visibility=View.GONE
                        adapter.setList(null)
                        binding.llResult.visibility=View.GONE
                    }
                }else{
                    searchKey = null
                }
            }

        }
        // The watcher is attached only while the field has focus, so text set while it is
        // unfocused, such as from onRecommendClick, does not start a search.
        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.etSearch.addTextChangedListener(textWatcher)
            } else {
                binding.etSearch.removeTextChangedListener(textWatcher)
            }
        }
    }

    /**
     * 开始搜索
     */
    private fun performSearch(){
        DebugLog.d("searchKey = $searchKey")
        adapter.setKeywords(searchKey)
        //poi搜索 每页20条
        val query = PoiSearchV2.Query(searchKey, "", "")
        query.pageSize = 20
        // The safe calls make this a no-op before initPoiSearch; the reply arrives in the listener
        // set there.
        poiSearcher?.query = query
        poiSearcher?.searchPoi()
    }

    /**
     * 地理编码搜索
     */
    private fun geocodeSearch() {
        // searchKey is forced non-null, so this throws when no keyword is set; GeocodeDoneTask
        // runs once the future completes.
        val future = locatorTask.geocodeAsync(searchKey!!, geocodeParameters)
        future.addDoneListener(GeocodeDoneTask(future, this))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 跳转到主页发现页
     */
    override fun onMoreClick() {
        val intent = Intent(this, MainActivity::class.java)
        // MainActivity receives tab=toFind, and this screen finishes after starting it.
        intent.putExtra("tab", "toFind")
        ActivityUtils.startActivity(intent)
        finish()
    }

    override fun startObserve() {
        viewModel.searchRecommend.observe(this) {
        }

    }


    /**
     * 推荐内容点击
     */
    override fun onRecommendClick(data: SearchRecommendData) {
        // setText runs the watcher's search only if the field has focus; searchKey is set
        // directly, so a later tap on the search button uses this content either way.
        binding.etSearch.setText(data.content)
        searchKey = data.content
        binding.ivClose.visibility=View.VISIBLE
    }

    /**
     * 切换软键盘显示状态
     */
    private fun toggleKeyboard(inputMethodManager: InputMethodManager) {
        // toggleSoftInput flips the current state, so a hidden keyboard may be shown rather than
        // hidden; nothing happens when the input method is not active.
        if (inputMethodManager.isActive) {
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Runs as the geocode future's done listener and holds the activity to reach its private
     * results, adapter and emptyView.
     */
    class GeocodeDoneTask(private val future: ListenableFuture<List<GeocodeResult>>,private val activity:SelectAirlineSearchActivity):Runnable{
        override fun run() {
            // The future has already completed here, so get() returns at once or throws the
            // geocode's failure.
            val geocodes = future.get()
            // 如果我们找到匹配的地点
            DebugLog.d("geocodes size = ${geocodes.size}")
            if (geocodes.isNotEmpty()) {
                activity.results.clear()
                // 遍历地理编码的推荐位置
                for (geocode in geocodes) {
                    val point = geocode.displayLocation
                    DebugLog.d("lon = ${point.x},lat = ${point.y}")
                    // Kotlin's toString on a null attribute gives the text "null", so a result
                    // without PlaceName gets the title "null".
                    val addrType = geocode.attributes.get("Addr_type").toString()
                    val placeName = geocode.attributes.get("PlaceName").toString()
                    val placeAddr = geocode.attributes.get("Place_addr").toString()
                    val matchAddr = geocode.attributes.get("Match_addr").toString()
                    val type = geocode.attributes.get("Type").toString()

                    DebugLog.d("PlaceName = $placeName")
                    DebugLog.d("Place_addr = $placeAddr")
                    DebugLog.d("Type = $type")
                    DebugLog.d("Addr_type = $addrType")
                    DebugLog.d("Match_addr = $matchAddr")

                    val bean = SearchResultBean()
                    bean.title = placeName
                    // Place name and address are joined with no separator.
                    bean.des = placeName + placeAddr
                    bean.lon = point.x
                    bean.lat = point.y
                    activity.results.add(bean)
                }
                activity.adapter.setList(activity.results)
            }else{
                // An empty reply shows the empty view without clearing results or the adapter's
                // list.
                if(activity.emptyView!=null){
                    activity.adapter.setEmptyView(activity.emptyView!!)
                }

            }
        }
    }
    /**
     * 点击事件
     */
    override fun onHistoryItemClick(historyItem: SearchResultBean) {
        // History items take the same exit as result rows, posting the selection and closing; lon,
        // lat and title must be non-null.
        EventBus.getDefault()
            .post(LocationSelectedEvent(historyItem.lon!!, historyItem.lat!!,historyItem.title!!,historyItem.des))
        finish()
    }
}
