/*
 * Shows the details of a live item, taken from a LiveDetailBean passed in under the "info"
 * argument. It fills in the title and wraps the description in a small HTML page for the WebView.
 * Like, comment and collect taps are passed on to an ActionListener that the host supplies. The
 * host should call setActionListener before the view is initialised, or it will miss onViewReady.
 * The setters for counts and states use binding, so they belong after the view exists.
 */
package com.bratetra.galnenia.fragment.live

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.bratetra.common.base.BaseCommonVMFragment
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.live.LiveDetailBean
import com.bratetra.galnenia.databinding.FragmentLiveDetailBinding

class LiveDetailFragment :
    BaseCommonVMFragment<FragmentLiveDetailBinding>(R.layout.fragment_live_detail),
    View.OnClickListener {
    /**
     * Placeholder value, replaced in initView by the bean from the arguments.
     */
    private var liveDetail: LiveDetailBean = LiveDetailBean()
    private var listener: ActionListener? = null


    fun setCommentCount(count: Int) {
        binding.ciatbvComment.setImageAndText(R.drawable.ic_live_comment, count.toString())
    }

    fun setLikeState(isLiked: Boolean, count: Int) {
        if (isLiked) {
            binding.ciatbvLike.setImageAndText(R.drawable.ic_live_liked, count.toString())
        } else {
            binding.ciatbvLike.setImageAndText(R.drawable.ic_live_like, count.toString())
        }
    }

    override fun initData() {

    }

    override fun startObserve() {
    }

    override fun initView() {
        // Precondition: the arguments must hold a LiveDetailBean under "info", or the !! throws.
        liveDetail = (arguments?.getSerializable("info") as LiveDetailBean?)!!
        if (liveDetail.isLive)  binding.ciatbvComment.visibility = View.GONE
        // Fixed fallback title, replaced only when main_heading is non-null.
        binding.tvTitle.text = "直播标题"
        liveDetail.main_heading?.let { binding.tvTitle.text = it }
        // The style makes images shrink to fit the width, and gives a black background with 16px
        // side padding.
        var webViewHtmlHead =
            "<html lang=\"zh-cn\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,nickName-scalable=no\"></meta>" +
                    "<style>img{max-width: 100%; width:auto; height:auto;}" +
                    "body{text-align:justify;background-color: black; padding-left: 16px; padding-right: 16px; padding-up: 8px;}</style>" +
                    "</head><body>"
        var webViewHtmlEnd = "</body></html>"
        // A null description gives an empty body, so the page still loads.
        var webViewData = liveDetail.class_description ?: ""
        var webViewHtmlContent = webViewHtmlHead + webViewData + webViewHtmlEnd
        binding.webView.loadDataWithBaseURL(null, webViewHtmlContent, "text/html", "UTF-8", null)
        // consume move gestures on the web view
        binding.webView.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE
        }
        bindClickListeners()
        // Fires only if setActionListener was called before initView. A listener set later never
        // gets this callback.
        listener?.onViewReady()
    }


    /**
     * When no listener is set, taps are silently dropped because of the safe calls.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ciatbv_like -> {
                listener?.onLikeClick()
            }

            R.id.ciatbv_comment -> {
                listener?.onCommentClick()
            }

            R.id.ciatbv_collect -> {
                listener?.onCollectClick()
            }
        }
    }
    private fun bindClickListeners() {
        binding.ciatbvComment.setOnClickListener(this)
        binding.ciatbvLike.setOnClickListener(this)
        binding.ciatbvCollect.setOnClickListener(this)
    }

    fun setActionListener(listener: ActionListener) {
        this.listener = listener
    }

    /**
     * Changes both the icon and the label, so the label always matches the collected state.
     */
    fun setCollectState(isCollected: Boolean) {
        if (isCollected) {
            binding.ciatbvCollect.setImageAndText(R.drawable.ic_live_collected, "已收藏")
        } else {
            binding.ciatbvCollect.setImageAndText(R.drawable.ic_live_collect, "收藏")
        }
    }

    fun hideCollect() {
        binding.ciatbvCollect.visibility = View.GONE
    }


    interface ActionListener {
        fun onCommentClick()

        fun onLikeClick()

        fun onCollectClick()

        fun onViewReady()

    }

    companion object {
        /**
         * Puts the given bundle in as the arguments, which initView later reads for "info".
         */
        fun newInstance(args: Bundle): LiveDetailFragment {
            val fragment = LiveDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
