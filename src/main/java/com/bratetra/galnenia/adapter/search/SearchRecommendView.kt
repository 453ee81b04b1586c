/*
 * Shows recommendation tags in a flexbox list that places items along horizontal rows, and reports
 * a tapped tag through RecommendClickListener. The layout is inflated and attached to this view
 * during construction. setData only swaps the adapter's items.
 */
package com.bratetra.galnenia.adapter.search

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.search.SearchRecommendData
import app.util.getLayoutInflater

class SearchRecommendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val adapterLazy by lazy { SearchRecommendAdapter() }
    private var recommendItemClickListener: RecommendClickListener? = null

    init {
        initView()
    }

    fun initView() {
        // Inflating with attachToRoot true returns this view, so the RecyclerView is found inside
        // the attached layout. A null inflater leaves recyclerView null, and the calls below then
        // do nothing.
        val recyclerView = context
            .getLayoutInflater()
            ?.inflate(R.layout.view_search_recommend, this, true)
            ?.findViewById<RecyclerView>(R.id.recyclerView)

        val manager = FlexboxLayoutManager(context)
        // ROW places tags along a line, so tags of different widths sit side by side instead of
        // one per row.
        manager.flexDirection = FlexDirection.ROW
        recyclerView?.layoutManager = manager
        recyclerView?.adapter = adapterLazy

        // The cast relies on SearchRecommendAdapter holding SearchRecommendData items; while no
        // listener is set, taps are dropped.
        adapterLazy.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as SearchRecommendData
            recommendItemClickListener?.onRecommendClick(item)
        }
    }

    fun setData(data: List<SearchRecommendData>) {
        // Replaces all tags; an empty list clears them without hiding the view.
        adapterLazy.setList(data)
    }

    fun setRecommendItemClickListener(listener: RecommendClickListener) {
        recommendItemClickListener = listener
    }

    interface RecommendClickListener {
        fun onRecommendClick(data: SearchRecommendData)
    }

}
