/*
 * Binds SceneCityModelDetailBean items to rows from rv_item_scene_data. Each row shows a check
 * marker only on selected items, plus the cover, the name and a VIP marker when a permit is
 * present.
 */
package com.bratetra.galnenia.adapter.earth;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.earth.SceneCityModelDetailBean;

import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

public final class SceneListAdapter extends BaseQuickAdapter<SceneCityModelDetailBean, BaseViewHolder> {
    public SceneListAdapter() {
        super(R.layout.rv_item_scene_data, null);
    }

    /**
     * setGone hides iv_select when isSelect is false, so only items flagged as selected show the
     * marker. A null cover or name leaves that view untouched.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SceneCityModelDetailBean item) {
        //设置隐藏
        holder.setGone(R.id.iv_select, !item.isSelect());
        //获取封面
        String cover = item.getCover();
        if (cover != null) {
            //加载封面图片
            ImageLoadUtils.INSTANCE.loadUrl((ImageView) holder.getView(R.id.siv_cover), cover);
        }
        //设置TextView的值
        String name = item.getName();
        if (name != null) {
            holder.setText(R.id.tv_name, name);
        }

        //显示会员图标
        if (item.getVipPermit() != null) {
            holder.getView(R.id.v_vip).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.v_vip).setVisibility(View.GONE);
        }
    }
}
