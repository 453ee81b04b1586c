/*
 * Shows one live item's details. A LiveDetailBean arrives in the arguments bundle under "info";
 * initView takes the title from its heading and wraps its HTML description in a styled page shown
 * in a WebView. The arguments must be set before the view is built, because initView reads them.
 */
package com.bratetra.galnenia.fragment.find

import android.os.Bundle
import android.view.MotionEvent
import com.bratetra.common.base.BaseCommonVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.live.LiveDetailBean
import com.bratetra.galnenia.databinding.FragmentLiveDetailBinding
import app.log.DebugLog

class LiveDetailFragment : BaseCommonVMFragment<FragmentLiveDetailBinding>(R.layout.fragment_live_detail) {

    var detail = LiveDetailBean()

    override fun initView() {
        detail = arguments?.getSerializable("info") as LiveDetailBean
        binding.apply {
            // This fixed default title stays if main_heading is null.
            title.text = "直播标题"
            detail.main_heading?.let { title.text = it }
            val text = detail.class_description
            // A null description gives an empty body. The style caps images at the page width and
            // sets a black background with side padding.
            var data =
                "<html lang=\"zh-cn\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,nickName-scalable=no\"></meta><style>img{max-width: 100%; width:auto; height:auto;}body{text-align:justify;background-color: black; padding-left: 16px; padding-right: 16px; padding-up: 8px;}</style></head><body>${
                    text ?: ""}</body></html>"
            DebugLog.d(data)
            // The touch listener set next consumes move events, so the WebView cannot be scrolled
            // by dragging. Taps and other actions still reach it.
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
            // Report only move gestures as handled
            webView.setOnTouchListener { v, event ->
                event.action == MotionEvent.ACTION_MOVE
            }
        }
        initData()
    }

    fun initData() {
    }

    override fun setupExtras() {
    }

    override fun initListener() {

    }

    companion object {
        /**
         * Use this to create the fragment, so the bundle holding "info" is attached before
         * initView reads it.
         */
        fun newInstance(args: Bundle): LiveDetailFragment {
            return LiveDetailFragment().apply {
                arguments = args
            }
        }
    }
}
