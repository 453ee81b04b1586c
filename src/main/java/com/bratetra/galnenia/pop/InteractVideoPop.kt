/*
 * Shows a centered popup that lists interactive video entries in a vertical RecyclerView and opens
 * the VR play screen for a tapped entry. onCreate binds the inflated layout and then fills an
 * adapter with the list passed in. Item clicks read the entry's itemId and hand it to the
 * annotated launch method.
 */
package com.bratetra.galnenia.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.login.CheckLogin
import com.bratetra.galnenia.bean.game.InteractVideoBean
import com.bratetra.galnenia.databinding.PopInteractVideoBinding
import com.bratetra.galnenia.vr.RocketVRPlayActivity
import app.util.ImageLoadUtils

class InteractVideoPop @JvmOverloads constructor(context: Context,  var list: List<InteractVideoBean>) : CenterPopupView(context) {
    private lateinit var binding: PopInteractVideoBinding
    override fun onCreate() {
        super.onCreate()
        // popupImplView is inflated from getImplLayoutId's layout, so binding must be set here
        // before initRecyclerView touches the RecyclerView.
        binding = PopInteractVideoBinding.bind(popupImplView)
        initRecyclerView()
    }

    private lateinit var adapter: InteractVideoPopAdapter
    private fun initRecyclerView() {
        adapter = InteractVideoPopAdapter()
        adapter.setList(list)

        adapter.setOnItemClickListener { adapter, view, position ->
            val itemObj = adapter.data[position] as InteractVideoBean
            // Entries whose itemId is null are ignored, so tapping them opens nothing.
            itemObj.itemId?.let { toRocketVRPlayActivity(it) }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    // The login check is woven around this method through @CheckLogin
    @CheckLogin
    private fun toRocketVRPlayActivity(id : String) {
        RocketVRPlayActivity.start(context, id)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_interact_video
    }
    
    
    class InteractVideoPopAdapter : BaseQuickAdapter<InteractVideoBean, BaseViewHolder>(
        R.layout.rv_item_interact_video) {
        
        /**
         * Title and description are always set. A cover load is started only when the entry's
         * cover URL is non-null.
         */
        override fun convert(holder: BaseViewHolder, item: InteractVideoBean) {
            holder.setText(R.id.tv_title, item.name)
            holder.setText(R.id.tv_des, item.description)
            item.cover?.let { ImageLoadUtils.INSTANCE.loadUrl(holder.getView(R.id.iv), it) }
        }
    }
}
