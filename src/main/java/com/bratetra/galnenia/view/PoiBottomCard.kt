/*
 * A card that shows POIs in a ViewPager2, handling a collect icon and whole-item clicks and
 * passing both to a PoiActionListener. setData fills the list, and onLocate fires only when paging
 * comes to rest on a valid index. A collect click stores the item's current faved state in
 * favourite and reports it. toggleFavourite then uses that stored value to flip the item at
 * currentIndex. updateFavourite instead finds its item by poiId. fromMap is only stored and read
 * back.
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
import com.bratetra.galnenia.adapter.poi.PoiCardAdapter
import com.bratetra.galnenia.bean.poi.PoiActionBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.databinding.ViewPoiBottomCardBinding

/**
 *  poi底部卡片，使用ViewPager2展示poi列表
 */
class PoiBottomCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Indexes into this list are used as adapter positions in updateFavourite.
     */
    private var poiList: ArrayList<PoiBean> = ArrayList()
    private lateinit var binding: ViewPoiBottomCardBinding

    private var adapter: PoiCardAdapter? = null
    private var listener: PoiActionListener? = null
    /**
     * -1 until a page is selected or the collect icon is clicked.
     */
    private var currentIndex = -1
    /**
     * Mirrors faved of the last clicked item; if that item has no action, it is false.
     */
    private var favourite: Boolean = false
    private var enabled: Boolean = true
    /**
     * True until setFromMap changes it.
     */
    private var fromMap: Boolean = true

    init {
        initView()
    }

    /**
     * Binding is set before setupViewPager and the back-card listener, because both use it.
     */
    fun initView() {
        binding = ViewPoiBottomCardBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.view_poi_bottom_card, this, true
            )
        )
        setupViewPager()
        binding.rlBackCard.setOnClickListener { listener?.onBackCardClicked() }
    }

    /**
     * onCollect receives the faved state as it was before the click.
     */
    interface PoiActionListener {
        fun onBackCardClicked()
        fun onCollect(poiId: String, faved: Boolean, poiSource: Int)
        fun onItemClick(poiId: String, bizType: Int)
        fun onLocate(point: Point)
    }


    fun setupViewPager() {
        adapter = PoiCardAdapter()
        binding.vpCard.setAdapter(adapter)
        binding.vpCard.offscreenPageLimit = 3
        binding.vpCard.currentItem = 0
        binding.vpCard.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Runs when paging settles, and only for an index inside the current list.
                if (currentIndex >= 0 && currentIndex <= poiList.size - 1 && state == ViewPager2.SCROLL_STATE_IDLE && poiList.size > 0) {
                    val xy: List<String>? = poiList[currentIndex].coordinate?.split(",")
                    // A null coordinate makes xy null, which fails this check, as does any split
                    // count other than two. Each of these sends no onLocate.
                    if (xy?.size == 2) {
                        val point = Point(
                            xy[0].toDouble(), xy[1].toDouble(), SpatialReferences.getWgs84()
                        )
                        listener?.onLocate(point)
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
                // Stored so that the idle handler and toggleFavourite act on this page.
                currentIndex = position
            }
        });
        // Only the collect icon is routed to the child click listener.
        adapter?.addChildClickViewIds(R.id.iv_collect)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            this.currentIndex = position
            val item = adapter.data[position] as PoiBean
            // An item with no action counts as not faved. For example, an item with faved true
            // leads to onCollect(id, true, source).
            favourite = item.action?.faved ?: false
            when (view.id) {
                R.id.iv_collect -> {
                    // Nothing is reported when poiId is null.
                    item.poiId?.let {
                        listener?.onCollect(
                            it, favourite, item.poiSource!!
                        )
                    }
                }
            }
        }
        // A whole-item click needs both poiId and bizType. If either one is null, nothing is sent.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val poiBean = adapter.data[position] as PoiBean
            poiBean.poiId?.let {
                poiBean.bizType?.let { type ->
                    listener?.onItemClick(
                        it, type.toInt()
                    )
                }
            }
        }
    }

    fun isFromMap(): Boolean {
        return fromMap
    }

    /**
     * When the page changes, setting currentItem fires onPageSelected, which updates currentIndex.
     */
    fun showAt(pos: Int) {
        visibility = VISIBLE
        binding.vpCard.currentItem = pos
    }


    /**
     *  添加功能回调
     * @param listener PoiActionListener
     */
    fun setPoiCardListener(listener: PoiActionListener) {
        this.listener = listener
    }

    /**
     * 刷新收藏状态
     * @param poiId String
     * @param faved Boolean
     */
    fun updateFavourite(poiId: String, faved: Boolean) {
        // The update is applied to the item whose id matches; with no match nothing changes.
        for ((index, bean) in poiList.withIndex()) {
            // Only the first item with a matching poiId is changed, because the loop breaks
            // afterwards.
            if (bean.poiId == poiId) {
                var needNotify = false
                val item = adapter?.data?.get(index)
                if (item != null) {
                    // An existing action is updated in place. Otherwise the code below creates a
                    // PoiActionBean to hold the flag.
                    if (item.action != null) {
                        item.action!!.faved = faved
                        needNotify = true
                    }
                }

                if (!needNotify) {
                    val item = adapter?.data?.get(index)
                    item?.action = PoiActionBean()
                    item?.action?.faved = faved
                }

                if (adapter != null) {
                    val item = adapter?.data?.get(index)
                    // Passing the item as a payload asks the adapter for a partial rebind of that
                    // row.
                    adapter?.notifyItemChanged(index, item!!)
                }
                break
            }
        }
    }

    /**
     * 取反实现点赞效果
     */
    fun toggleFavourite() {
        // The new value is the negation of favourite, not of the item's own flag. For example,
        // after clicking an item with faved true, favourite is true, so this sets faved to false.
        var needNotify = false
        val item = adapter?.data?.get(currentIndex)
        if (item !=null) {
            if (item.action != null) {
                item.action!!.faved = !favourite
                needNotify = true
            }
        }
        if (!needNotify) {
            val item = adapter?.data?.get(currentIndex)
            item?.action = PoiActionBean()
            item?.action?.faved = !favourite
        }
        if (adapter != null) {
            val item = adapter?.data?.get(currentIndex)
            adapter?.notifyItemChanged(currentIndex, item!!)
        }
        // Flipped last, so a second call turns the item's flag back.
        favourite = !favourite
    }

    /**
     * 切换poi列表数据
     * @param list List<PoiBean>
     */
    fun setData(
        list: List<PoiBean>
    ) {
        // The same list instance is reused. No onLocate is sent here; locating happens only after
        // paging settles.
        this.poiList.clear()
        this.poiList.addAll(list)
        adapter?.setList(poiList)
    }

    fun setFromMap(fromMap: Boolean) {
        this.fromMap = fromMap
    }

    /**
     * 设置最新位置点
     * @param location Point
     */
    fun setLocation(location: Point) {
        // The latest location is handed to the adapter as is.
        if (adapter != null) {
            adapter?.setLocation(location)
        }
    }

}
