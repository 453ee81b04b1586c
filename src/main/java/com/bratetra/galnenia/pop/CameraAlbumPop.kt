package com.bratetra.galnenia.pop

import android.content.Context
import com.bratetra.galnenia.R
import com.bratetra.galnenia.databinding.PopCameraAlbumBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom chooser of the picture source (avatar, feedback and dynamic pictures): album or camera is
 * reported to the listener, which dismisses the popup itself once permissions are settled.
 */
class CameraAlbumPop(context: Context, private val listener: CameraAlbumListener) : BottomPopupView(context) {

    interface CameraAlbumListener {
        fun onCameraSelected()
        fun onAlbumSelected()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_camera_album

    override fun onCreate() {
        super.onCreate()
        val binding = PopCameraAlbumBinding.bind(popupImplView)
        binding.clAlbum.setOnClickListener { listener.onAlbumSelected() }
        binding.clCamera.setOnClickListener { listener.onCameraSelected() }
        binding.sivClose.setOnClickListener { dismiss() }
    }
}
