/*
 * Centered dialog that lists the release notes of an AppVersionBean and lets the user update.
 * initViews splits the tip text into rows for UpdateAdapter and wires up both buttons. onClick
 * then either starts a download through listener.onDownload or opens the store page via
 * openMarket. The force flag hides the close button and keeps the dialog open after the update
 * tap.
 */
package com.bratetra.galnenia.pop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import callback.UnbindCallback
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.common.UpdateAdapter
import com.bratetra.galnenia.bean.common.AppVersionBean
import com.bratetra.galnenia.databinding.PopUpdateBinding

class UpdatePop(
    context: Context,
    var version: AppVersionBean,
    private var force: Boolean,
    var listener: UnbindCallback
) :
    CenterPopupView(context) , View.OnClickListener {


    private lateinit var binding: PopUpdateBinding
    override fun onCreate() {
        super.onCreate()
        binding= PopUpdateBinding.bind(popupImplView)
        initViews()
    }

    fun initViews() {
        // This only hides the button. Calling setForce after onCreate does not bring it back; it
        // only changes whether the update tap dismisses.
        if (force){
            binding.ivClose.visibility = View.GONE
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = UpdateAdapter()
        binding.recyclerView.adapter = adapter
        val list = mutableListOf<String>()
        // Notes come from latestDetailView, else from latestDetailDefaultView, else the list stays
        // empty. Each '*' starts a new row, so "Fix bugs*New UI" gives two rows, and a trailing
        // '*' adds an empty last row.
        version.latestDetailView?.let {
            if (it.tip.indexOf("*") > -1){
                list.addAll(it.tip.split("*") as ArrayList<String>)
            } else {
                list.addAll(listOf(it.tip))
            }
        }?: run {
            version.latestDetailDefaultView?.let {
                if (it.tip.indexOf("*") > -1){
                    list.addAll(it.tip.split("*") as ArrayList<String>)
                } else {
                    list.addAll(listOf(it.tip))
                }
            }
        }
        adapter.setList(list)
        binding.ivClose.setOnClickListener(this)
        binding.tvUpdate.setOnClickListener(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_update
    }

    override fun getPopupWidth(): Int {
        // Fixed 296 dp width, converted to pixels for the current screen density.
        return SizeUtils.dp2px(296F)
    }

    fun isForce():Boolean{
        return force
    }

    fun setForce(force: Boolean) {
        this.force = force
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose-> {
                dismiss()
            }
            R.id.tvUpdate -> {
                // A forced update stays on screen after the tap, so the user cannot leave it.
                if (!force){
                    dismiss()
                }
                // Only latestDetailView's installUrl is checked. When that view is null or the URL
                // is empty, the store page opens instead, even if latestDetailDefaultView exists.
                version.latestDetailView?.let {
                    if (it.installUrl.isNullOrEmpty()){
                        openMarket(context)
                    } else {
                        binding.tvUpdate.text = "下载中"
                        // Replaces this popup's click handler with a no-op, so repeated taps
                        // cannot start a second download while the label shows progress.
                        binding.tvUpdate.setOnClickListener {
                            // do nothing
                        }
                        listener.onDownload()
                    }
                } ?: openMarket(context)
            }
        }
    }

    fun openMarket(context: Context) {
        val uri = Uri.parse("market://details?id=${context.packageName}")
        // NEW_TASK lets the activity start from a context that is not an Activity.
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // If no installed app handles the market URI, nothing happens.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

}
