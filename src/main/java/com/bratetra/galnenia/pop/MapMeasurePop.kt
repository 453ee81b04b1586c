/*
 * Shows a bitmap in a centered popup, with the image view sized to a given aspect ratio, and
 * reports the user's choice through MeasureListener. Cancel calls onClose and Save calls onSave,
 * and each then dismisses the popup.
 */
package com.bratetra.galnenia.pop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.databinding.PopMapMeasureBinding

class MapMeasurePop @JvmOverloads constructor(
    context: Context,
    var bitmap: Bitmap,
    var dimensionRatio: String,
    var listener: MeasureListener
) : CenterPopupView(context) {
    private lateinit var binding: PopMapMeasureBinding
    interface MeasureListener {
        fun onSave()
        fun onClose()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopMapMeasureBinding.bind(popupImplView)

        initImage()
    }

    private fun setClickListeners() {
        binding.btCancel.run {
            setOnClickListener {
                listener.onClose()
                dismiss()
            }
        }
        binding.btSave.run {
            setOnClickListener {
                listener.onSave()
                dismiss()
            }
        }
    }

    private fun initImage() {
        // dimensionRatio uses ConstraintLayout's ratio format, for example "16:9". It takes effect
        // only because the changed params are assigned back to the view.
        val lp = binding.iv.layoutParams as ConstraintLayout.LayoutParams
        lp.dimensionRatio = dimensionRatio
        binding.iv.layoutParams = lp

        Glide.with(context).load(BitmapDrawable(bitmap)).into(binding.iv);

        // The buttons are wired after binding is set in onCreate. Each listener callback runs
        // before dismiss, so it fires while the popup is still showing.
        setClickListeners()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_map_measure
    }
}
