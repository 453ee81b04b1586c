/*
 * A card that shows a list of place POIs in a horizontal ViewPager2 and passes the user's actions
 * on to a single PlaceActionListener. setList fills the list and the adapter, then asks the
 * listener to locate the first item. After that, each time paging comes to rest, the item at
 * currentIndex is located. Page selection and child clicks both write currentIndex, so each action
 * acts on the page last selected or clicked. Any action that needs a position goes through
 * parseCoordinate and is skipped when the coordinate gives no point. The listener must be set
 * before setList for the first locate to reach it.
 */
package com.bratetra.galnenia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.poi.PlacePoiAdapter
import com.bratetra.galnenia.bean.poi.PlacePoiBean
import com.bratetra.galnenia.databinding.ViewPlaceBottomCardBinding

class PlaceBottomCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in initView during init, so it must not be used before construction finishes.
     */
    private lateinit var binding: ViewPlaceBottomCardBinding

    private var adapter: PlacePoiAdapter? = null
    private var listener: PlaceActionListener? = null
    private var poiList: ArrayList<PlacePoiBean> = ArrayList() //poi集合

    private var currentBean: PlacePoiBean = PlacePoiBean() //当前的poi信息
    /**
     * -1 until a page is selected or a child view is clicked; the scroll-idle check rejects it.
     */
    private var currentIndex: Int = -1

    init {
        initView()
    }

    /**
     * Inflating with attachToRoot true adds the layout as a child of this card. The two setup
     * calls come after the binding because both of them use it.
     */
    fun initView() {
        binding = ViewPlaceBottomCardBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.view_place_bottom_card, this, true
            )
        )
        setupViewPager()
        initClickListeners()
    }

    /**
     * The four Point callbacks fire only when the item's coordinate parses into a point.
     */
    interface PlaceActionListener {
        fun onBackCardClicked()
        fun onFavouriteToggled(bean: PlacePoiBean)
        fun onMeasureArea(location: Point)
        fun onPublicDynamic(location: Point)
        fun onMeasureDistance(location: Point)
        fun onLocate(location: Point)
        fun onCopy(bean: PlacePoiBean)
    }

    fun initClickListeners() {
        binding.rlBackCard.setOnClickListener { listener?.onBackCardClicked() }
    }


    fun setupViewPager() {
        adapter = PlacePoiAdapter()
        binding.vpCard.setAdapter(adapter)
        // ViewPager2 keeps up to three pages bound on each side of the current page.
        binding.vpCard.offscreenPageLimit = 3
        binding.vpCard.currentItem = 0
        binding.vpCard.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Runs when a swipe settles. For example, with four items and the user resting on
                // page 2, poiList[2] is located. The bounds check also covers -1 and a list that
                // has shrunk since the last selection.
                if (currentIndex >= 0 && currentIndex <= poiList.size - 1 && state == ViewPager2.SCROLL_STATE_IDLE && poiList.size > 0) {
                    poiList[currentIndex].coordinate?.let {
                        parseCoordinate(it)
                    }?.let {
                        listener?.onLocate(it)
                    }
                }
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Recorded here so the idle handler knows which item to locate.
                currentIndex = position
            }
        });
        // Only these child ids are handled by the child click listener below.
        adapter?.addChildClickViewIds(
            R.id.iv_favour,
            R.id.iv_copy,
            R.id.tv_measure_distance,
            R.id.tv_measure_area,
            R.id.tv_public_dynamic
        )
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            currentIndex = position
            // The cast assumes the adapter holds only PlacePoiBean items.
            val bean = adapter.data[position] as PlacePoiBean
            when (view.id) {
                R.id.iv_favour -> {
                    // The flag is flipped in place and the row is redrawn before the listener is
                    // called, so the listener receives the new value.
                    bean.isFavourite = !(bean.isFavourite)
                    adapter.notifyItemChanged(position)
                    listener?.onFavouriteToggled(bean)
                }

                R.id.iv_copy -> {
                    listener?.onCopy(bean)
                }

                R.id.tv_measure_distance -> {
                    // Measure and publish actions are skipped silently when the coordinate is null
                    // or does not parse.
                    bean.coordinate?.let {
                        parseCoordinate(it)
                    }?.let {
                        listener?.onMeasureDistance(it)
                    }
                }

                R.id.tv_measure_area -> {
                    bean.coordinate?.let {
                        parseCoordinate(it)
                    }?.let {
                        listener?.onMeasureArea(it)
                    }
                }

                R.id.tv_public_dynamic -> {
                    bean.coordinate?.let {
                        parseCoordinate(it)
                    }?.let {
                        listener?.onPublicDynamic(it)
                    }
                }
            }
        }
    }

    fun parseCoordinate(coordinate: String): Point? {
        val coordinateList = coordinate.split(",")
        if (coordinateList.size == 2) {
            return Point(
                coordinateList[0].toDouble(), coordinateList[1].toDouble(),
                SpatialReferences.getWgs84()
            )
        }
        return null
    }

    /**
     * 切换列表数据
     * @param data List<PlacePoiBean>
     */
    fun setList(data: List<PlacePoiBean>) {
        // The same ArrayList instance is cleared and refilled, not replaced.
        poiList.clear()
        poiList.addAll(data)
        adapter?.setList(poiList)

        // The first item is located at once, without waiting for a swipe. An empty list sends
        // nothing.
        if (poiList.size > 0) {
            poiList[0].coordinate?.let {
                parseCoordinate(it)
            }?.let {
                listener?.onLocate(it)
            }
        }
    }

    /**
     * 添加功能回调
     * @param listener PlaceActionListener
     */
    fun setPlaceListener(listener: PlaceActionListener) {
        // Only one listener is held; a later call replaces the earlier one.
        this.listener = listener
    }

}
