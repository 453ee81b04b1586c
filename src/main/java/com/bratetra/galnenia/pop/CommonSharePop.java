/*
 * Shares to WeChat chat or Moments through the UMeng share API from a bottom popup. The
 * constructor fixes the content. A tap on either platform closes the popup, then share builds one
 * ShareAction with either the bitmap or a web link and hands the outcome to the UMShareListener.
 * Cancel only closes the popup.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.bratetra.galnenia.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Bottom sheet sharing to WeChat chat or Moments: the given image when there is one, else a web
 * link (url, title, description, thumbnail url).
 */
public class CommonSharePop extends BottomPopupView {

    @Nullable
    private final Bitmap image;
    @Nullable
    private final String url;
    @Nullable
    private final String title;
    @Nullable
    private final String description;
    @Nullable
    private final String thumbUrl;
    private final UMShareListener listener;

    public CommonSharePop(@NonNull Context context, @Nullable Bitmap image, @Nullable String url,
                          @Nullable String title, @Nullable String description,
                          @Nullable String thumbUrl, UMShareListener listener) {
        super(context);
        this.image = image;
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumbUrl = thumbUrl;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_common_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_wechat).setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN));
        findViewById(R.id.tv_moments).setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN_CIRCLE));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    private void share(SHARE_MEDIA platform) {
        dismiss();
        // The ShareAction is built on the activity behind the popup's context, which ActivityUtils
        // finds.
        ShareAction action = new ShareAction(ActivityUtils.getActivityByContext(getContext()));
        // A non-null image takes precedence, so url, title, description and thumbUrl are ignored
        // whenever an image is given.
        if (image != null) {
            action.withMedia(new UMImage(getContext(), image));
        } else {
            UMWeb web = new UMWeb(url);
            web.setTitle(title);
            web.setDescription(description);
            // Without a thumbUrl, the link is shared with no thumbnail.
            if (thumbUrl != null) {
                web.setThumb(new UMImage(getContext(), thumbUrl));
            }
            action.withMedia(web);
        }
        // The listener receives the share result for whichever platform was tapped.
        action.setPlatform(platform).setCallback(listener).share();
    }
}
