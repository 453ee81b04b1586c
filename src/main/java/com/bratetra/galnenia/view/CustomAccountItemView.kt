package com.bratetra.galnenia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.bratetra.galnenia.databinding.ViewAccountItemBinding

/**
 * Row of the account-safety screen: an icon, the item's name (android:text) over its state line,
 * and a right-hand action text (e.g. bind / unbind) in an optional colour.
 */
class CustomAccountItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding = ViewAccountItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        binding.tvLeftTop.text = a.getText(0)
        a.recycle()
        binding.tvLeftBottom.text = ""
        binding.tvRight.text = ""
    }

    fun setLeftBottomText(text: String?) {
        binding.tvLeftBottom.text = text
    }

    @JvmOverloads
    fun setRightText(text: String?, color: Int? = null) {
        binding.tvRight.text = text
        color?.let { binding.tvRight.setTextColor(it) }
    }

    fun setImageRes(@DrawableRes res: Int) {
        binding.ivLeft.setImageResource(res)
    }
}
