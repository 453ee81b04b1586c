/*
 * Builds a plan card in code from four stacked text views and fills them from the first entry of a
 * commodity's itemPrice list. setData picks the price to pay, shows the list price only when it
 * differs, and applies the selected or unselected colours last.
 */
package com.bratetra.galnenia.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.bratetra.galnenia.bean.order.VirtualCommodityBean

/**
 * One VIP plan card: name, price to pay (the discount price when there is one), the crossed-out
 * list price and the discount note; a selected plan has a gold frame.
 */
class CustomVipPriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val tvName = TextView(context)
    private val tvPrice = TextView(context)
    private val tvOriginal = TextView(context)
    private val tvDiscount = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // 12 dp of padding in pixels; at density 3 this is 36 px.
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        tvPrice.textSize = 22f
        tvOriginal.paintFlags = tvOriginal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        listOf(tvName, tvPrice, tvOriginal, tvDiscount).forEach { addView(it) }
        setSelectedLook(false)
    }

    fun setData(bean: VirtualCommodityBean) {
        val model = bean.itemPrice?.firstOrNull()
        tvName.text = bean.name ?: ""
        val discount = model?.discountPrice
        // Prefers the discount price, then the list price; with no itemPrice entry the text is
        // just the currency sign.
        tvPrice.text = "¥" + (discount ?: model?.price ?: "")
        // Example: price 198 and discount 168 gives a struck-through ¥198 under ¥168; equal prices
        // or a missing one leave this line blank.
        tvOriginal.text = if (discount != null && model?.price != null && model?.price != discount) "¥" + model?.price else ""
        tvDiscount.text = model?.discountDesc ?: ""
        setSelectedLook(bean.isSelect)
    }

    private fun setSelectedLook(selected: Boolean) {
        setBackgroundColor(if (selected) Color.parseColor("#FFF7B500") else Color.parseColor("#FF2C3040"))
        val text = if (selected) Color.BLACK else Color.WHITE
        listOf(tvName, tvPrice, tvOriginal, tvDiscount).forEach { it.setTextColor(text) }
    }
}
