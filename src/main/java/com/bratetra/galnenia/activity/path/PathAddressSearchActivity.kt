/*
 * Lets the user type a keyword, searches places through PathSearchViewModel and lists the results;
 * tapping one posts it on the default EventBus and closes the screen. Typed text drives the search
 * only through a TextWatcher, which is attached while the search field has focus. The results
 * observer reads the shared keyword field and drops any emission that arrives while it is empty.
 * The clear button empties the field, which takes the watcher's empty branch.
 */
package com.bratetra.galnenia.activity.path

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.util.KeyboardUtils
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.path.PathAddressSearchAdapter
import com.bratetra.galnenia.bean.path.PathAddressSearchBean
import com.bratetra.galnenia.databinding.ActivityPathSearchAddressListBinding
import com.bratetra.galnenia.network.viewmodel.PathSearchViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 描述:添加路径搜索地址
 */
class PathAddressSearchActivity : BaseVMActivity() {


    companion object {
        /**
         * Starts the screen with no extras; the chosen address comes back as an EventBus event,
         * not as an activity result.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, PathAddressSearchActivity::class.java))
        }
    }




    /**
     * The first read of binding calls setContentView. The lifecycle owner is set so that LiveData
     * bound in the layout updates.
     */
    private val bindingLazy =
        lazy { DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_path_search_address_list).apply { lifecycleOwner = this@PathAddressSearchActivity } }

    /**
     * The cast is needed because the lazy value is typed as the generic ViewDataBinding.
     */
    private val binding: ActivityPathSearchAddressListBinding get() = bindingLazy.value as ActivityPathSearchAddressListBinding

    /**
     * Scoped to this activity's ViewModelStore, so it outlives configuration changes.
     */
    private val viewModelLazy = ViewModelLazy(PathSearchViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })
    private val viewModel: PathSearchViewModel by viewModelLazy
    private lateinit var adapter: PathAddressSearchAdapter
    /**
     * Holds the latest non-empty search text; an empty string means no search is active.
     */
    var keyword = ""

    var results:ArrayList<PathAddressSearchBean> = arrayListOf()




    override fun initData() {
        loadData(true)
    }



    override fun initView() {
        binding!!.rlBack.setOnClickListener { finish() }
        ImmersionBar.with(this, false).statusBarDarkFont(true).statusBarColor("#EDF2F7").init()
        adapter = PathAddressSearchAdapter()
        binding!!.etSearch.setOnClickListener(null)
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter.setList(results )
        // The tapped bean goes to any subscriber registered for PathAddressSearchBean before the
        // screen finishes.
        adapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data.get(position) as PathAddressSearchBean).let {
                EventBus.getDefault().post(it)
            }
            finish()
        }

        bindListeners()
        // Taking focus first attaches the text watcher through the focus listener, then the
        // keyboard is shown.
        binding!!.etSearch.requestFocus()
        KeyboardUtils.showSoftInput(binding!!.etSearch)




    }

    override fun startObserve() {
        viewModel.addressResults.observe(this) {
            // This drops results that arrive after the field is cleared. For example, type "ab",
            // clear it before the reply, and the list stays empty.
            if (keyword.isEmpty()) return@observe
            // Each emission while a keyword is entered replaces the whole list; the cast requires
            // the emitted list to be an ArrayList.
            results = it as ArrayList<PathAddressSearchBean>
            adapter.setList(results)
        }
    }



    fun loadData(refresh: Boolean) {
        }

    private fun bindListeners() {
        val moreWatcher = object : TextWatcher {
            // Typing "park" sets keyword to "park", shows the clear icon and searches; deleting
            // every character hides the icon, resets keyword and empties the list.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (!TextUtils.isEmpty(s.toString())) {
                        with(s.toString()) { keyword = this }
                        binding!!.ivClose.visibility = View.VISIBLE
                        search()
                    } else {
                        binding!!.ivClose.visibility = View.GONE
                        keyword = ""
                        adapter.setList(emptyList())
                    }
                } ?: apply { adapter.setList(emptyList()) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        // 仅在输入框获得焦点时监听文本变化
        binding!!.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Text changed while the field lacks focus never triggers a search.
                binding!!.etSearch.addTextChangedListener(moreWatcher)
            } else {
                binding!!.etSearch.removeTextChangedListener(moreWatcher)
            }
        }

        binding!!.ivClose.setOnClickListener {
            // Setting empty text takes the watcher's empty branch, but only while the field has
            // focus.
            binding!!.etSearch.setText("")
        }
    }

    private fun search() {
        if (keyword != "") {
            // Results arrive asynchronously through addressResults, which startObserve handles.
            viewModel.searchPois(keyword)
        }   else {
            adapter.setNewInstance(arrayListOf())
        }

    }




}
