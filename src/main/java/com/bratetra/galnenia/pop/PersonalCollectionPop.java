/*
 * Centered card that shows one collection item from a CollectionDetailBean. onCreate binds the
 * inflated layout and calls bindData. bindData builds a description from the creation time and
 * wish text, fills the number and name fields, loads icon and cover images by URL, and wires the
 * buttons. The show button calls the UnbindCallback's onConfirm and then dismisses; the close icon
 * only dismisses. Detail and listener are final, so showing another item needs a new popup.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.collection.CollectionDetailBean;
import com.bratetra.galnenia.bean.collection.CollectionInfo;
import com.bratetra.galnenia.databinding.PopPersonalCollectionBinding;

import app.util.DateFormatter;
import app.util.ImageLoadUtils;

import callback.UnbindCallback;

public final class PersonalCollectionPop extends CenterPopupView {

    /**
     * Null until onCreate assigns it; bindData reads it and must not run before onCreate.
     */
    public PopPersonalCollectionBinding binding;

    @org.jetbrains.annotations.NotNull
    public final CollectionDetailBean detail;

    @org.jetbrains.annotations.NotNull
    public final UnbindCallback listener;

    public PersonalCollectionPop(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull CollectionDetailBean detail, @org.jetbrains.annotations.NotNull UnbindCallback listener) {
        super(context);
        this.detail = detail;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopPersonalCollectionBinding.bind(getPopupImplView());
        bindData();
    }

    public final void bindData() {
        // The description is the formatted createdAt, a newline, then the wish text, and each part
        // is skipped when its source is null. With no info it is just the date plus a trailing
        // newline; with both missing it is an empty string.
        StringBuilder sb = new StringBuilder();
        Number createdAt = detail.getCreatedAt();
        if (createdAt != null) {
            sb.append(DateFormatter.format(createdAt.longValue()));
            sb.append("\n");
        }
        CollectionInfo info = detail.getInfo();
        if (info != null) {
            sb.append(info.getWishText());
        }

        binding.tvDes.setText(sb.toString());
        binding.tvNo.setText(detail.getTreasureId());

        CollectionInfo collectionInfo = detail.getInfo();
        if (collectionInfo != null) {
            // The image loads only for a non-null icon URL; otherwise ivCountry keeps whatever the
            // layout shows. The cover follows the same rule for rivMain.
            String icon = collectionInfo.getIcon();
            if (icon != null) {
                ImageLoadUtils.INSTANCE.loadUrl(binding.ivCountry, icon);
            }
        }

        CollectionDetailBean collectionDetail = detail;
        if (collectionDetail != null) {
            String name = collectionDetail.getName();
            if (name != null) {
                binding.tvCountry.setText(name);
            }
        }

        CollectionInfo countryInfo = detail.getInfo();
        if (countryInfo != null) {
            String cover = countryInfo.getCover();
            if (cover != null) {
                ImageLoadUtils.INSTANCE.loadUrl(binding.rivMain, cover);
            }
        }

        binding.tvShow.setOnClickListener(this::onShowClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onShowClick(View view) {
        listener.onConfirm();
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_personal_collection;
    }

    @org.jetbrains.annotations.NotNull
    public final CollectionDetailBean getDetail() {
        return this.detail;
    }

    @org.jetbrains.annotations.NotNull
    public final UnbindCallback getListener() {
        return this.listener;
    }
}
