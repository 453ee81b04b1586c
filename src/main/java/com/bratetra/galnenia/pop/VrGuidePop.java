/*
 * Centered popup that, once created, binds its layout and plays the gesture1 animated resource in
 * ivGif through ImageLoadUtils; it takes no data besides the Context.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.CenterPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopVrGuideBinding;

import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

public final class VrGuidePop extends CenterPopupView {
    public VrGuidePop(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_vr_guide;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopVrGuideBinding binding = PopVrGuideBinding.bind(getPopupImplView());
        this.binding = binding;
        ImageLoadUtils imageLoader = ImageLoadUtils.INSTANCE;
        ImageView gifView = this.binding.ivGif;
        imageLoader.loadGifResource(gifView, R.mipmap.gesture1);
    }

    /**
     * Null until onCreate assigns it from the inflated popup view.
     */
    public PopVrGuideBinding binding;
}
