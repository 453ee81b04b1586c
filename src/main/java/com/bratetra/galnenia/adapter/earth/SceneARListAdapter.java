/*
 * Binds ModelDetailBean items to rows built from rv_item_scene_ar. Each row shows the item's
 * cover, its name and, when the item carries a VIP permit, a VIP marker.
 */
package com.bratetra.galnenia.adapter.earth;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.unity.ar.ModelDetailBean;

import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

public final class SceneARListAdapter extends BaseQuickAdapter<ModelDetailBean, BaseViewHolder> {
    public SceneARListAdapter() {
        // Passing null starts the adapter with no data; rows appear once a list is set.
        super(R.layout.rv_item_scene_ar, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ModelDetailBean item) {
        //获取封面
        String cover = item.getCoverUrl();
        //加载封面图片
        ImageLoadUtils.INSTANCE.loadUrl((ImageView) holder.getView(R.id.siv_cover), cover);

        //设置TextView的值
        holder.setText(R.id.tv_name, item.getName());

        //显示会员图标
        if (item.getVipPermit() != null) {
            // Any non-null permit shows the marker, whatever its value. Both branches set
            // visibility because rows are reused and may still hold the previous item's state.
            holder.getView(R.id.v_vip).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.v_vip).setVisibility(View.GONE);
        }
    }
}
