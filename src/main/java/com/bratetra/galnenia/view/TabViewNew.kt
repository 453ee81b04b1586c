package com.bratetra.galnenia.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bratetra.galnenia.databinding.ViewTabNewBinding

/**
 * Tab of the personal home page (dynamic / comment / like / favourite): its title, and an
 * indicator under it that shows only on the selected tab, whose title is black and bold.
 */
class TabViewNew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val binding = ViewTabNewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setSelect(isSelect: Boolean) {
        binding.tvTitle.setTextColor(Color.parseColor(if (isSelect) "#FF000000" else "#B3000000"))
        binding.tvTitle.paint.isFakeBoldText = isSelect
        binding.ivIndicator.visibility = if (isSelect) View.VISIBLE else View.INVISIBLE
    }
}
