/*
 * Shows recommended POIs in a vertical list with a more link, and forwards both kinds of tap to
 * one PoiClickListener. The layout and click wiring are set up once in initView during
 * construction. setData only replaces the adapter's items.
 */
package com.bratetra.galnenia.adapter.search

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.poi.PoiBean
import app.util.getLayoutInflater

class SearchRecommendPoiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val adapterLazy by lazy { SearchRecommendPoiAdapter() }
    /**
     * One listener serves both the more link and item taps; while it is null, taps are ignored.
     */
    private var moreListener: PoiClickListener? = null

    init {
        initView()
    }

    fun initView() {
        val view = context.getLayoutInflater()
            ?.inflate(R.layout.view_search_recommend_poi, this, true)
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapterLazy

        view?.findViewById<TextView>(R.id.tv_more)?.setOnClickListener {
            moreListener?.onMoreClick()
        }

        // A tap on a row passes that row's PoiBean to onPoiClick; the cast relies on the adapter
        // holding PoiBean items.
        adapterLazy.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as PoiBean
            moreListener?.onPoiClick(item)
        }
    }

    fun setData(data: List<PoiBean>) {
        // Replaces the shown items; unlike the history view, this view never hides itself on an
        // empty list.
        adapterLazy.setList(data)
    }

    fun setMoreClickListener(listener: PoiClickListener) {
        this.moreListener = listener
    }

    interface PoiClickListener {
        fun onMoreClick()

        fun onPoiClick(data: PoiBean)
    }
}
