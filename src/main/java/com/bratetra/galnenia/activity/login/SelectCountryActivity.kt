/*
 * Shows a country list loaded from a bundled JSON asset and returns the chosen dialling code to
 * the caller. initData parses and sorts the list into the adapter that initView creates. A side
 * bar of letters scrolls to the first matching entry. Tapping an entry's code row finishes with
 * RESULT_OK and a "code" extra, the key InputPhoneNoActivity reads.
 */
package com.bratetra.galnenia.activity.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bratetra.common.base.BaseVMActivity
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.login.SelectCountryListAdapter
import com.bratetra.galnenia.bean.login.CountryBean
import com.bratetra.galnenia.databinding.ActivitySelectCountryBinding
import app.util.AssetReader

class SelectCountryActivity : BaseVMActivity(), View.OnClickListener {

    private val binding by lazy {
        DataBindingUtil.setContentView<ActivitySelectCountryBinding>(
            this,
            R.layout.activity_select_country
        ).apply { lifecycleOwner = this@SelectCountryActivity }
    }

    private lateinit var adapter: SelectCountryListAdapter

    override fun initView() {
        binding.titleBar.llLeft.setOnClickListener(this)

        adapter = SelectCountryListAdapter()
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        adapter.addChildClickViewIds(R.id.ll_code)
        // The cast assumes every adapter item is a CountryBean; only a click on the ll_code child
        // returns a result.
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            val item = quickAdapter.data[position] as CountryBean
            if (view.id == R.id.ll_code) {
                val intent = Intent()
                intent.putExtra("code", item.code)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        binding.sideBar.setScaleItemCount(1)
        binding.sideBar.setSelectColor(Color.parseColor("#FFFF2D2D"))
        binding.sideBar.setOnStrSelectCallBack { index, selectStr ->
            onSideBarLetterSelected(index, selectStr)
        }
    }

    private fun onSideBarLetterSelected(index: Int, selectStr: String) {
        // "#" jumps to the top. Other letters scan for the first entry whose firstLetter matches,
        // ignoring case, and leave the position unchanged if none does.
        if (selectStr.equals("#", true)) {
            binding.recyclerview.scrollToPosition(0)
            return
        }
        adapter.data.forEachIndexed { i, item ->
            val country = item as CountryBean
            if (selectStr.equals(country.firstLetter, true)) {
                binding.recyclerview.scrollToPosition(i)
                // forEachIndexed is inline, so this return exits the whole method at the first
                // match.
                return
            }
        }
    }

    override fun initData() {
        val json = AssetReader.INSTANCE.readAsset("country.txt", this)
        val listType = object : TypeToken<List<CountryBean>>() {}.type
        val list: List<CountryBean> = Gson().fromJson(json, listType)
        val countryList = arrayListOf<CountryBean>()
        // Only zh and code are copied, and each bean is rebuilt through its two-argument
        // constructor before sorting by CountryBean's own ordering.
        list.forEach { item -> countryList.add(CountryBean(item.zh, item.code)) }
        countryList.sort()
        // adapter is lateinit and set in initView, so initData must run after initView or this
        // throws.
        adapter.setList(countryList)
        adapter.notifyDataSetChanged()
    }

    override fun startObserve() {}

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_left -> finish()
        }
    }
}
