package com.bratetra.galnenia.adapter.find;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;

import org.jetbrains.annotations.NotNull;

/**
* @Description ：图片轮播适配器
*/
public final class SakuraListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SakuraListAdapter() {
        super(R.layout.rv_item_sakura_list);
    }

    @Override
    protected void onItemViewHolderCreated(@NotNull BaseViewHolder holder, int viewType) {
        super.onItemViewHolderCreated(holder, viewType);
        // Each item is a third of what remains after subtracting SizeUtils.dp2px(76f) from ScreenUtils.getScreenWidth(). The
        // SizeUtils.dp2px(4f) margins on each side come on top. Height -1 matches the parent.
        int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(76f)) / 3;
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.getView(R.id.rootView);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, -1);
        layoutParams.setMargins(SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(4f), 0);
        constraintLayout.setLayoutParams(layoutParams);
    }

    // Endless list: positions wrap around the data
    @Override
    public int getItemCount() {
        // Any non-empty list reports Integer.MAX_VALUE items so scrolling never reaches an end.
        // Empty data reports 0.
        return getData().size() > 0 ? Integer.MAX_VALUE : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is folded by getHeaderLayoutCount() plus the data size. The floor of 1 keeps the modulo from
        // dividing by zero.
        int size = getHeaderLayoutCount() + getData().size();
        if (size <= 0) {
            size = 1;
        }
        return super.getItemViewType(position % size);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull String item) {
        ImageView iv_bg = (ImageView) holder.getView(R.id.iv_bg);
        Glide.with(iv_bg).load(item).placeholder(R.drawable.ic_img_placeholder).error(R.drawable.ic_img_placeholder).into(iv_bg);
    }

    @Override
    @NotNull
    public String getItem(int i) {
        // Wraps the index by the data size. For example, with 5 images, position 12 gives image 2.
        // Empty data would divide by zero, which the count of 0 above keeps from being asked.
        return getData().get(i % getData().size());
    }
}
