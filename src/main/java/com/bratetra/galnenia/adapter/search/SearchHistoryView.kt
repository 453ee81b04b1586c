/*
 * Shows saved search history as a list of at most five entries. A more button expands it to the
 * full list, and a clear button empties both the list and SearchHistoryStore. setData keeps the
 * full history in historyList and gives the adapter either all of it or its first five entries.
 * The delete handler later compares the two sizes to decide whether more stays visible. Taps on a
 * row go to the registered HistoryItemClickListener, and deleting a row also removes that entry
 * from the store.
 */
package com.bratetra.galnenia.adapter.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.earth.SearchResultBean
import history.SearchHistoryStore
import app.util.getLayoutInflater

class SearchHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val adapterLazy by lazy { SearchHistoryAdapter() }
    private var historyItemClickListener: HistoryItemClickListener? = null

    /**
     * Full history from the last non-empty setData; the adapter may show only a prefix of it.
     */
    private var historyList: ArrayList<SearchResultBean> = arrayListOf() //保存历史记录，用于更多时刷新

    private var moreButton: TextView? = null
    private var clearButton: TextView? = null


    /**
     * Runs during construction, so the layout and adapter are in place before any setData call.
     */
    init {
        initView()
    }

    fun initView() {
        val view = context.getLayoutInflater()
            ?.inflate(R.layout.view_search_history, this, true)
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapterLazy
        moreButton = view?.findViewById(R.id.tv_more)
        clearButton = view?.findViewById(R.id.tv_clear)

        // Only these two ids trigger the child-click listener below.
        adapterLazy.addChildClickViewIds(R.id.cl_main, R.id.tv_delete)
        adapterLazy.setOnItemChildClickListener { adapter, child, position ->
            val item = adapter.data[position] as SearchResultBean
            when (child.id) {
                R.id.cl_main -> {
                    historyItemClickListener?.onHistoryItemClick(item)
                }
                R.id.tv_delete -> {
                    adapter.removeAt(position)
                    // Removes the first entry in the full history that equals item, keeping it in
                    // step with the adapter.
                    historyList.remove(item)
                    // Shows the more button while the full history still has entries the
                    // adapter does not show after the removal.
                    if (historyList.size > adapter.data.size) {
                        moreButton?.visibility = View.VISIBLE
                    } else {
                        moreButton?.visibility = View.GONE
                    }
                    SearchHistoryStore.delete(item)
                }
            }
        }
    }

    fun setData(data: List<SearchResultBean>) {
        // An empty list hides the whole view but leaves historyList and the adapter as they were.
        if (data.isEmpty()) {
            this.visibility = View.GONE
        } else {
            historyList.clear()
            historyList.addAll(data)
            this.visibility = View.VISIBLE
            // For example, 8 entries show the first 5 with more visible. Deleting one then leaves
            // 7 in history against 4 shown, so more stays visible.
            if (data.size > 5) {
                moreButton?.visibility = View.VISIBLE
                adapterLazy.setList(data.subList(0, 5))
            } else {
                moreButton?.visibility = View.GONE
                adapterLazy.setList(data)
            }
            // Both click listeners are reassigned on each non-empty call and read the fields at
            // click time, so they use the latest historyList.
            moreButton?.setOnClickListener { view ->
                adapterLazy.setList(historyList)
                view.visibility = View.GONE
            }
            // Empties the shown list and the store, then hides the view; historyList keeps its
            // entries until the next setData.
            clearButton?.setOnClickListener {
                adapterLazy.setList(null)
                SearchHistoryStore.clearAll()
                this.visibility = View.GONE
            }
        }
    }

    fun setHistoryItemClickListener(listener: HistoryItemClickListener) {
        this.historyItemClickListener = listener
    }

    interface HistoryItemClickListener {
        fun onHistoryItemClick(data: SearchResultBean)
    }
}
