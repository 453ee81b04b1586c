/*
 * Shows a search box over three lists: horizontal hot words, stored history records and live
 * address results. Each edit picks the mode: an empty box reloads history from PathSearchHistory,
 * and any other text calls PathSearchViewModel.searchPois and switches to the result list, which
 * the view model's addressResults LiveData fills. Tapping a history or result record notifies the
 * OnAddressSelectListener and then passes the record to PathSearchHistory.addRecord. The host must
 * call initViewModel before any text changes, because the watcher uses the late-initialized
 * viewModel.
 */
package com.bratetra.galnenia.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.esri.arcgisruntime.tasks.geocode.GeocodeParameters
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.path.PathHistoryRecordAdapter
import com.bratetra.galnenia.adapter.path.PathHotSearchAdapter
import com.bratetra.galnenia.bean.earth.SearchResultBean
import com.bratetra.galnenia.bean.path.PathAddressSearchBean
import com.bratetra.galnenia.bean.path.PathHotWordListBean
import com.bratetra.galnenia.databinding.ViewHomePathSearchBinding
import com.bratetra.galnenia.network.viewmodel.PathSearchViewModel
import history.PathSearchHistory
import place.Place
import app.util.EmptyViewFactory

class HomePathSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewHomePathSearchBinding; private lateinit var viewModel: PathSearchViewModel
    private lateinit var hotAdapter: PathHotSearchAdapter; private lateinit var historyAdapter: PathHistoryRecordAdapter; private lateinit var searchAdapter: PathHistoryRecordAdapter
    private var searchKeyword: String? = null; private var selectedPlace: Place? = null
    private lateinit var geocodeParameters: GeocodeParameters
    private var searchResults: ArrayList<SearchResultBean> = ArrayList()

    init { initView() }

    /**
     * setupAdapters must run before setHistoryList, which writes to historyAdapter. Inflating with
     * attachToRoot true makes the layout this view's own children.
     */
    private fun initView() { binding = ViewHomePathSearchBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_home_path_search, this, true)); setupTextWatcher(); setupAdapters(); setHistoryList(PathSearchHistory.getHistoryList()) }

    private fun setupTextWatcher() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher { override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            // This runs after every edit, including setText from a hot-word tap, so each non-empty
            // change starts a new search. Deleting the last character falls back to history.
            override fun afterTextChanged(s: Editable?) { if (s.isNullOrEmpty()) showHistory() else { viewModel.searchPois(s.toString()); showSearchList() } } })
    }

    private fun setupAdapters() {
        hotAdapter = PathHotSearchAdapter(); binding.rvHot.adapter = hotAdapter; binding.rvHot.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A hot word with null content sets the box to an empty string, which the watcher treats
        // as a clear, so history is shown instead of a search.
        hotAdapter.setOnItemClickListener { adapter, _, position -> binding.edtSearch.setText((adapter.data[position] as PathHotWordListBean).content ?: "") }
        historyAdapter = PathHistoryRecordAdapter(); binding.rvHistory.adapter = historyAdapter; binding.rvHistory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Items that are not PathAddressSearchBean are ignored. The record is still added to
        // history when no listener is set, because listener stays null until setListener runs.
        historyAdapter.setOnItemClickListener { adapter, _, position -> val item = adapter.data[position] as? PathAddressSearchBean ?: return@setOnItemClickListener; listener?.onAddressSelected(item); PathSearchHistory.addRecord(item) }
        searchAdapter = PathHistoryRecordAdapter(); binding.rvSearch.adapter = searchAdapter; binding.rvSearch.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        searchAdapter.setOnItemClickListener { adapter, _, position -> val item = adapter.data[position] as? PathAddressSearchBean ?: return@setOnItemClickListener; listener?.onAddressSelected(item); PathSearchHistory.addRecord(item) }
        EmptyViewFactory.createEmptyView(context, "search")?.let { searchAdapter.setEmptyView(it) }
    }

    fun initViewModel(viewModelStoreOwner: ViewModelStoreOwner) {
        viewModel = ViewModelProvider(viewModelStoreOwner).get(PathSearchViewModel::class.java)
        (context as? LifecycleOwner)?.let { viewModel.addressResults.observe(it) { searchAdapter.setList(it) } }
    }

    /**
     * History is reloaded from storage each time, so records added by taps since the last show
     * also appear.
     */
    private fun showHistory() { historyAdapter.setList(PathSearchHistory.getHistoryList()); binding.clHistory.visibility = View.VISIBLE; binding.rvSearch.visibility = View.GONE }
    private fun showSearchList() { binding.clHistory.visibility = View.GONE; binding.rvSearch.visibility = View.VISIBLE }
    fun setHistoryList(list: List<PathAddressSearchBean>) { historyAdapter.setList(list) }
    fun setHotList(list: List<PathHotWordListBean>) { hotAdapter.setList(list) }
    fun setListener(listener: OnAddressSelectListener) { this.listener = listener }

    interface OnAddressSelectListener { fun onAddressSelected(bean: PathAddressSearchBean) }
    private var listener: OnAddressSelectListener? = null
}
