/*
 * Binds each country row to its uppercased first letter, its name and a "+"-prefixed code, and
 * shows the letter header only on the first row whose letter matches, which it finds by scanning
 * the adapter's data case-insensitively.
 */
package com.bratetra.galnenia.adapter.login

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.login.CountryBean
import java.util.Locale

/**
 * 类描述：国家选择列表的adapter
 */
class SelectCountryListAdapter : BaseQuickAdapter<CountryBean, BaseViewHolder>(R.layout.rv_select_country) {

    override fun convert(holder: BaseViewHolder, item: CountryBean) {
        holder.setText(R.id.tv_first, item.firstLetter?.uppercase(Locale.getDefault()))
        holder.setText(R.id.tv_country, item.zh)
        holder.setText(R.id.tv_code, "+${item.code}")

        // 只在该字母的第一项显示字母标题
        item.firstLetter?.run {
            // findFirstLetterIndex scans from the top on every bind, so each row costs a pass over
            // the data.
            if (holder.adapterPosition == findFirstLetterIndex(this)) {
                holder.setGone(R.id.ll_first, false)
            } else {
                holder.setGone(R.id.ll_first, true)
            }
        }

    }

    /**
     * 根据【字母】找到第一个对应item的index
     */
    fun findFirstLetterIndex(letter: String): Int {
        // The first match wins; e.g. with letters a, A, b, looking up "A" returns 0.
        for (i in 0 until data.size) {
            if (letter.equals(data[i].firstLetter, ignoreCase = true)) {
                return i
            }
        }
        // -1 when no row has the letter; it never equals a real adapter position.
        return -1
    }
}
