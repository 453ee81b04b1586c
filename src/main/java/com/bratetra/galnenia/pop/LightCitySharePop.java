/*
 * Fills a bottom share sheet and shares a picture of its card. onCreate binds the layout, loads
 * the card image only when the URL is non-empty and sets the three text fields. The WeChat and
 * Moments rows both call share with their own platform. share renders clCard to a bitmap, hands it
 * to a Umeng ShareAction with the caller's listener as callback, then dismisses. binding is set
 * only in onCreate, so share works only after onCreate has run.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopShareLightCityBinding;
import app.util.ImageLoadUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Share card of one lit city (image, city, date, flight record number); WeChat or Moments share
 * the card as an image.
 */
public class LightCitySharePop extends BottomPopupView {

    private final String image;
    private final String city;
    private final String date;
    private final String flightRecordNo;
    private final int districtId;
    private final UMShareListener listener;
    private PopShareLightCityBinding binding;

    public LightCitySharePop(@NonNull Context context, String image, String city, String date,
                             String flightRecordNo, int districtId, UMShareListener listener) {
        super(context);
        this.image = image;
        this.city = city;
        this.date = date;
        this.flightRecordNo = flightRecordNo;
        this.districtId = districtId;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_light_city;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = PopShareLightCityBinding.bind(getPopupImplView());
        // image must be non-null, since isEmpty is called on it; an empty string leaves ivCard
        // without a loaded image.
        if (!image.isEmpty()) {
            ImageLoadUtils.INSTANCE.loadUrl(binding.ivCard, image);
        }
        binding.tvCity.setText(city);
        binding.tvDate.setText(date);
        binding.tvNo.setText(flightRecordNo);
        binding.llWechat.setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN));
        binding.llPyq.setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN_CIRCLE));
    }

    private void share(SHARE_MEDIA platform) {
        // The card is captured when the row is tapped, so a card image that has not finished
        // loading is missing from the shared bitmap.
        new ShareAction(ActivityUtils.getActivityByContext(getContext()))
                .withMedia(new UMImage(getContext(), ImageUtils.view2Bitmap(binding.clCard)))
                .setPlatform(platform)
                .setCallback(listener)
                .share();
        dismiss();
    }
}
