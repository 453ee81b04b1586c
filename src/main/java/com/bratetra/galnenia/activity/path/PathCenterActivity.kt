/*
 * Shows route statistics: overall totals, a donut chart of distance per route type, and a
 * horizontal bar strip that switches between day, month and year views. initView wires the tab
 * buttons, the strip's adapter and a scroll listener, and initData asks PathCenterViewModel for
 * four data sets. startObserve turns each LiveData emission into label text, chart data or
 * PathStatRvBean lists, which are kept in three fields. tabIndex chooses which list refreshTab
 * loads into the adapter, which then scrolls to the entry for the current date. Scrolling or
 * tapping the strip updates the distance and date labels through showStatAt.
 */
package com.bratetra.galnenia.activity.path

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AADataLabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAHover
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAInactive
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStates
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.mine.SettingActivity
import com.bratetra.galnenia.adapter.path.PathStatAdapter
import com.bratetra.galnenia.bean.path.PathStatRvBean
import com.bratetra.galnenia.databinding.ActivityPathCenterBinding
import com.bratetra.galnenia.network.viewmodel.PathCenterViewModel
import com.bratetra.video.time.line.timeline.CenterLayoutManager
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import app.util.DateFormatter

class PathCenterActivity : BaseVMActivity() {

    /**
     * Built on first access, which also sets the activity's content view; lifecycleOwner lets the
     * layout's bindings follow this activity's lifecycle.
     */
    private val binding: ActivityPathCenterBinding by lazy {
        DataBindingUtil.setContentView<ActivityPathCenterBinding>(
            this,
            R.layout.activity_path_center
        ).apply {
            lifecycleOwner = this@PathCenterActivity
        }
    }
    private val viewModel by viewModels<PathCenterViewModel>()
    /**
     * Assigned in initView, so any use before that, such as in initData or an observer, throws if
     * initView has not run yet.
     */
    lateinit var adapter: PathStatAdapter
    /**
     * Bar data for the three tabs: dayItems is filled from monthStats, monthItems from yearStats
     * and yearItems from statsByYear, and the observers append to them.
     */
    private var dayItems = ArrayList<PathStatRvBean>()
    private var monthItems = ArrayList<PathStatRvBean>()
    private var yearItems = ArrayList<PathStatRvBean>()
    /**
     * 0 is day, 1 is month and 2 is year; refreshTab reads it, and so does each observer to decide
     * whether its list is the one showing.
     */
    private var tabIndex = 0
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PathCenterActivity::class.java))
        }
    }

    override fun initData() {
        // Results arrive later through the LiveData observed in startObserve; the list set below
        // is whatever dayItems holds at this moment, and refreshTab replaces it once monthStats
        // emits while the day tab is selected.
        viewModel.loadStatTotal()

        viewModel.loadMonthStats()
        viewModel.loadYearStats()
        viewModel.loadStatsByYear()
        adapter.setList(dayItems)
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "鹿径中心"
        binding.titleBar.llLeft.setOnClickListener {
            finish()
        }
        binding.clRoute.setOnClickListener {
            PathMineRouteActivity.start(this)
        }
        binding.clRecord.setOnClickListener {
            PathMineRecordAcitvity.start(this)
        }
        binding.clSetting.setOnClickListener {
            startActivity(Intent(this,SettingActivity::class.java))
        }
        binding.clDay.setOnClickListener {
            tabIndex = 0
            refreshTab()
        }
        binding.clMonth.setOnClickListener {
            tabIndex = 1
            refreshTab()
        }
        binding.clYear.setOnClickListener {
            tabIndex = 2
            refreshTab()
        }
        // Draws an empty donut so the chart view is set up before statTotal arrives.
        drawPieChart(arrayOf())

        adapter = PathStatAdapter()
        // scrollToPosition and the scroll listener both cast the layout manager to
        // CenterLayoutManager, so replacing it here means changing them as well.
        binding.rvChart.layoutManager = CenterLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.rvChart.adapter = adapter
        adapter.setOnItemClickListener{ _, _, position ->
            scrollToPosition(position)
        }
        binding.rvChart.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as CenterLayoutManager
                val firstPosition = manager.findFirstVisibleItemPosition()
                val lastPosition = manager.findLastVisibleItemPosition()
                val total = manager.itemCount
                // Guards against an empty list and against reading child 0 before any item is laid
                // out.
                if (total == 0 || recyclerView.childCount == 0) return
                val scrollOffset = recyclerView.width/2 + (recyclerView.scrollY or 0)
                val itemWidth = recyclerView.getChildAt(0).width
                // Picks the item under the strip's horizontal centre: half the width divided by
                // the first child's width, using integer division. With width 1080 and item width
                // 120, 540/120 = 4, so the item four past the first visible one.
                val offsetPosition = ceil((scrollOffset / itemWidth).toDouble()).toInt()
                var position = firstPosition + offsetPosition
                // When the last visible item is 4 to 7, the index is taken as four before the last
                // visible one instead; for example, a last position of 6 gives 2.
                if(lastPosition<8 && lastPosition>=4){
                    position = lastPosition - 4
                }
                // Clamps to 0..total-1 so that getItem in showStatAt receives a valid index.
                val index = max(0, min(position, total-1))
                showStatAt(index)
            }
        })

    }

    /**
     * Updates the distance and date labels for one bar; a null field keeps the previous text.
     */
    private fun showStatAt(position:Int){
        val item = adapter.getItem(position)
        item.data?.also {
            // data holds the raw distance, shown in kilometres with two decimals, so 12000 becomes
            // "12.00km".
            binding.tvStatDistance.text = String.format("%.2fkm", it.toDouble()/1000)
        }
        item.holeDate?.also {
            binding.tvTime.text = it
        }
    }

    override fun startObserve() {
        // Fills the four total labels and rebuilds the pie chart from typeList; a null field
        // leaves its label unchanged.
        viewModel.statTotal.observe(this) { _ ->
            val totalBean = viewModel.statTotal.value
            // Distance is shown divided by 1000 (2500 gives "2.5"), altitude as is, duration
            // divided by 3600 (5400 gives "1.5") and times as a whole number.
            totalBean?.total?.also { total ->
                total.distance?.also { value ->
                    binding.tvDistance.text = String.format("%.1f", value.toInt() / 1000.0)
                }
                total.altitudeDiff?.also { value ->
                    binding.tvAltitude.text = String.format("%.1f", value.toInt().toDouble())
                }
                total.duration?.also { value ->
                    binding.tvHours.text = String.format("%.1f", value.toInt() / 3600.0)
                }
                total.times?.also { value ->
                    binding.tvTimes.text = value.toInt().toString()
                }
            }
            totalBean?.typeList?.also { typeList ->
                var foot = 0
                var ride = 0
                var motorcar = 0
                var mountainClimb = 0
                var snowslide = 0
                var snowland = 0

                // Each routeType code sets one variable. Codes not listed are ignored, a repeated
                // code keeps the last distance seen, and entries with a null distance leave that
                // type at 0.
                typeList.forEach { bean ->
                    bean.distance?.also { value ->
                        val distance = value.toInt()
                        when (bean.routeType) {
                            1 -> {
                                foot = distance
                            }
                            2 -> {
                                ride = distance
                            }
                            3 -> {
                                motorcar = distance
                            }
                            4 -> {
                                mountainClimb = distance
                            }
                            5 -> {
                                snowslide = distance
                            }
                            20 -> {
                                snowland = distance
                            }
                        }
                    }
                }
                // This order is the slice order and must stay aligned with the six colors in
                // drawPieChart, which are applied by index.
                val list = arrayListOf<Any>()
                list.add(foot)
                list.add(mountainClimb)
                list.add(snowslide)
                list.add(ride)
                list.add(motorcar)
                list.add(snowland)
                drawPieChart(list.toTypedArray())
            }

        }
        // monthStats produces the per-day bars. The first pass finds the largest distance,
        // starting from 1 so that an empty or all-zero list never divides by zero below.
        viewModel.monthStats.observe(this) {
            var maxDate = 1
            it.forEach { bean ->
                bean.distance?.also { distance->
                    distance.toInt().also { value->
                        if (value > maxDate)
                            maxDate = value
                    }
                }
            }

            it.forEach { bean ->
                val viewData = PathStatRvBean()
                bean.distance?.also { distance ->
                    val value = distance.toInt()
                    viewData.data = value.toDouble()
                    // Bar height scales from 1 to 201 against the largest value: with maxDate
                    // 1000, a distance of 500 gives 1 + 100000/1000 = 101, and 0 gives 1.
                    viewData.height = 1 + value * 200 / maxDate
                }
                bean.dateStamp?.also { stamp->
                    val date = stamp.toLong()
                    viewData.date = TimeUtils.millis2String(date, "dd")
                    // holeDate must use the same pattern as refreshTab's day check for the scroll
                    // to today's bar to find a match.
                    viewData.holeDate =
                        TimeUtils.millis2String(date, "MM月dd日")
                }

                dayItems.add(viewData)
            }

            // Reloads the adapter only if the day tab is showing; otherwise the list waits until
            // the user switches tabs.
            if (tabIndex == 0) {
                refreshTab()
            }
        }

        // yearStats produces the per-month bars, scaled in the same way as the day bars.
        viewModel.yearStats.observe(this) {
            var maxDate = 1
            it.forEach { bean ->
                bean.distance?.also { distance->
                    distance.toInt().also { value->
                        if (value > maxDate)
                            maxDate = value
                    }
                }
            }

            it.forEach { bean ->
                val viewData = PathStatRvBean()
                bean.distance?.also { distance ->
                    val value = distance.toInt()
                    viewData.data = value.toDouble()
                    viewData.height = 1 + value * 200 / maxDate
                }
                bean.dateStamp?.also { stamp->
                    val date = stamp.toLong()
                    viewData.date = TimeUtils.millis2String(date, "MM")
                    // This pattern matches the one refreshTab uses for the month tab.
                    viewData.holeDate =
                        TimeUtils.millis2String(date, "yyyy年MM月")
                }

                monthItems.add(viewData)
            }
            if (tabIndex == 1) {
                refreshTab()
            }
        }

        // statsByYear produces the per-year bars; the holeDate pattern matches the year check in
        // refreshTab.
        viewModel.statsByYear.observe(this) {
            var maxDate = 1
            it.forEach { bean ->
                bean.distance?.also { distance->
                    distance.toInt().also { value->
                        if (value > maxDate)
                            maxDate = value
                    }
                }
            }

            it.forEach { bean ->
                val viewData = PathStatRvBean()
                bean.distance?.also { distance ->
                    val value = distance.toInt()
                    viewData.data = value.toDouble()
                    viewData.height = 1 + value * 200 / maxDate
                }
                bean.dateStamp?.also { stamp->
                    val date = stamp.toLong()
                    viewData.date = TimeUtils.millis2String(date, "yyyy")
                    viewData.holeDate =
                        TimeUtils.millis2String(date, "yyyy年")
                }

                yearItems.add(viewData)
            }
            if (tabIndex == 2) {
                refreshTab()
            }
        }
    }

    /**
     * Shows the highlight for the selected tab, swaps the adapter's list and scrolls to each entry
     * whose holeDate equals today formatted with that tab's pattern; if none matches, the strip
     * does not move.
     */
    private fun refreshTab() {
        when (tabIndex) {
            0 -> {
                binding.bgDay.visibility = View.VISIBLE
                binding.bgMonth.visibility = View.INVISIBLE
                binding.bgYear.visibility = View.INVISIBLE
                adapter.setList(dayItems)
                val currentDate = DateFormatter.formatNow("MM月dd日")
                adapter.data.forEach {
                    if (it.holeDate == currentDate) {
                        // getItemPosition looks the item up in the adapter's data, so the list
                        // must already be set, as it is just above.
                        scrollToPosition(adapter.getItemPosition(it))
                    }
                }

            }
            1 -> {
                binding.bgDay.visibility = View.INVISIBLE
                binding.bgMonth.visibility = View.VISIBLE
                binding.bgYear.visibility = View.INVISIBLE
                adapter.setList(monthItems)

                val currentDate = DateFormatter.formatNow("yyyy年MM月")
                adapter.data.forEach {
                    if (it.holeDate == currentDate) {
                        scrollToPosition(adapter.getItemPosition(it))
                    }
                }
            }
            2 -> {
                binding.bgDay.visibility = View.INVISIBLE
                binding.bgMonth.visibility = View.INVISIBLE
                binding.bgYear.visibility = View.VISIBLE
                adapter.setList(yearItems)

                val currentYear = DateFormatter.formatNow("yyyy年")
                adapter.data.forEach {
                    if (it.holeDate == currentYear) {
                        scrollToPosition(adapter.getItemPosition(it))
                    }
                }
            }
        }
    }

    private fun drawPieChart(charts:Array<Any>) {
        // 饼状图
        val aaChartView = binding.chartView
        // Clicking is off, and hover, inactive and point-selection states are disabled below, so
        // the donut is display-only.
        aaChartView.isClickable = false
        // One color per slice, in the order built in startObserve: foot, mountain climb, snow
        // slide, ride, motorcar and snow land.
        val colors = arrayListOf<Any>()
        colors.add("rgba(252, 98, 86, 1)")
        colors.add("rgba(246, 49, 99, 1)")
        colors.add("rgba(113, 0, 184, 1)")
        colors.add("rgba(72, 185, 199, 1)")
        colors.add("rgba(100, 112, 255, 1)")
        colors.add("rgba(135, 135, 135, 1)")
        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Pie)//设置图表的类型
            .dataLabelsEnabled(false) // 隐藏饼图内部数据标签
            .legendEnabled(false)// 隐藏图例
            .backgroundColor(Color.TRANSPARENT)  //背景色
            .colorsTheme(colors.toTypedArray())//设置主体颜色数组
            .tooltipEnabled(false) // 隐藏 tooltip 提示框
            .series(
                arrayOf(
                    AASeriesElement()
                        .name("")
                        .innerSize("60%")
                        .allowPointSelect(false)
                        .states(
                            AAStates()
                                .hover(AAHover().enabled(false))
                                .inactive(AAInactive().enabled(false))
                        )
                        .dataLabels(AADataLabels().enabled(false))
                        .data(
                            charts
                        ),
                ),
            )

        // Converting to AAOptions allows the pie's centre and size, the title and the legend to be
        // set beyond what AAChartModel exposes.
        val aaOptions = aaChartModel.aa_toAAOptions()
        aaOptions.plotOptions?.pie?.center = arrayOf("50%", "50%")
        aaOptions.plotOptions?.pie?.size = 80
        aaOptions.title?.text("")
        aaOptions.legend?.enabled = false
        aaChartView.aa_drawChartWithChartOptions(aaOptions)
    }

    private fun scrollToPosition(position:Int ){
        //将选中的item居中显示
        val layoutManager = binding.rvChart.layoutManager as CenterLayoutManager
        // The smooth scroll goes through CenterLayoutManager with a fresh RecyclerView.State; the
        // resulting scroll fires onScrolled, which updates the labels through showStatAt.
        layoutManager.smoothScrollToPosition(binding.rvChart, RecyclerView.State(), position)
    }
}
