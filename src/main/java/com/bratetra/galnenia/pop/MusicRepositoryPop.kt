/*
 * Shows the track list in a centered popup and reports the tapped row to a listener. Each bean's
 * isPlaying flag marks the current track: it is set for the constructor's index, moved to a tapped
 * row, and moved by setPlaying. The beans are the caller's own objects, so these flags change them
 * too.
 */
package com.bratetra.galnenia.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.CenterPopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.adapter.fly.MusicRepositoryAdapter
import com.bratetra.galnenia.bean.fly.MusicListBean
import com.bratetra.galnenia.databinding.PopMusicRepositoryBinding

class MusicRepositoryPop(
    context: Context,
    var list: List<MusicListBean>,
    var index: Int,
    var listener: OnItemSelectListener
) : CenterPopupView(context) {

    lateinit var binding: PopMusicRepositoryBinding
    var adapter: MusicRepositoryAdapter? = null


    override fun getImplLayoutId(): Int {
        return R.layout.pop_music_repository
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopMusicRepositoryBinding.bind(popupImplView)
        initViews()
        initListeners()
    }

    fun initViews() {
        list[index].isPlaying = true
        adapter = MusicRepositoryAdapter().apply {
            binding.recyclerView.adapter = this
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Clears every flag before marking the tapped row, so exactly one row stays marked.
        adapter?.setOnItemClickListener { adapter, _, position ->
            adapter.data.forEach { (it as MusicListBean).isPlaying = false }
            (adapter.data[position] as MusicListBean).isPlaying = true
            adapter.notifyDataSetChanged()
            listener.onItemSelected(position, adapter.data[position] as MusicListBean)
        }
        adapter?.setList(list)
    }

    fun initListeners() {


    }

    /**
     * May run before the popup is built; the adapter is then null, and initViews later marks this
     * stored index.
     */
    fun setPlaying(index: Int) {
        this.index = index
        list.forEach { it.isPlaying = false }
        list[index].isPlaying = true
        adapter?.notifyDataSetChanged()
    }

    interface OnItemSelectListener {
        fun onItemSelected(index: Int, item: MusicListBean)
    }
}
