/*
 * Binds a chat conversation list in which each message is shown with one of two row layouts, one
 * for sent messages and one for received ones. convert picks the layout-specific binder from the
 * message's item type, and both binders fill in the time, nickname and avatar and then reveal the
 * text, image or voice section. Image messages go through loadImage, which sizes the view from the
 * bitmap's proportions once the bitmap arrives. Each view stores its in-flight Glide target in a
 * tag so that a recycled row can cancel the old load before starting a new one. The adapter also
 * takes on the library's up-fetch module for loading when the list is pulled at the top.
 */
package com.bratetra.galnenia.adapter.path;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.pelrinex.thirdpart.blankj.utilcode.util.ActivityUtils;

import app.bean.ChatMessage;
import app.util.DateFormatter;
import app.util.DensityUtil;
import app.util.ImageLoadUtils;

import com.chad.library.adapter.base.module.BaseUpFetchModule;
import com.chad.library.adapter.base.module.UpFetchModule;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 聊天消息 adapter
 */
public final class ChatMessageAdapter extends BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder> implements UpFetchModule {

    /**
     * Starts with no data and registers item type 1 for the received layout and item type 0 for
     * the sent layout; convert must use the same numbers.
     */
    public ChatMessageAdapter() {
        super(null);
        addItemType(1, R.layout.item_receive_msg);
        addItemType(0, R.layout.item_send_msg);
    }

    /**
     * Fills a received-message row, and bindSendMessage does the same for sent rows with identical
     * view ids.
     */
    public final void bindReceiveMessage(BaseViewHolder holder,ChatMessage item){
        long ts = item.getTimestamp();
        holder.setText(R.id.tv_time, DateFormatter.formatRelativeTime(ts));
        holder.setText(R.id.tv_nickname,item.getNickName());
        ImageView imageView = (ImageView)holder.getView(R.id.iv_avatar);
        String imgUrl = item.getAvatar();
        if (imgUrl != null){
            ImageLoadUtils.INSTANCE.loadCircleUrl(imageView,imgUrl);
        }
        // Rows are recycled, so every optional section is hidden and the bubble container is shown
        // again before the message type turns one section back on; without this a text row could
        // keep an earlier image or voice section.
        holder.setGone(R.id.tv_content,true);
        holder.setGone(R.id.ll_voice,true);
        holder.setGone(R.id.cl_image,true);
        holder.setVisible(R.id.cl_container,true);
        switch (item.getMsgType()){
            // text
            case 0:
                holder.setVisible(R.id.tv_content,true);
                holder.setText(R.id.tv_content,item.getContent());
                break;
            // image
            case 1:
                // Image messages hide the bubble container and clear both image views so a
                // recycled row does not show the previous bitmap while the new one loads.
                holder.setGone(R.id.cl_container,true);
                holder.setImageResource(R.id.iv_image,0);
                holder.setImageResource(R.id.iv_place_holder,0);
                holder.setVisible(R.id.cl_image,true);
                // When the remote content is empty the local content is loaded instead, with the
                // two views passed in swapped order, so the bitmap is shown in iv_place_holder and
                // iv_image is set to GONE when it arrives.
                if (Intrinsics.areEqual(item.getContent() , "")){
                    loadImage(item.getLocalContent(),(ImageView)holder.getView(R.id.iv_place_holder),(ImageView)holder.getView(R.id.iv_image));
                }else {
                    loadImage(item.getContent(),(ImageView)holder.getView(R.id.iv_image),(ImageView)holder.getView(R.id.iv_place_holder));
                }
                break;
            // voice
            case 3:
                holder.setVisible(R.id.ll_voice,true);
                // The duration is truncated to an int and followed by a double-prime mark, so a
                // time of 12.7 shows "12″". Message types other than 0, 1 and 3 leave every
                // section hidden except the empty bubble container.
                holder.setText(R.id.tv_voice,(int)item.getTime() + "″");
                break;
        }
    }

    public final void bindSendMessage(BaseViewHolder holder,ChatMessage item){
        long ts = item.getTimestamp();
        holder.setText(R.id.tv_time, DateFormatter.formatRelativeTime(ts));
        holder.setText(R.id.tv_nickname,item.getNickName());
        ImageView imageView = (ImageView)holder.getView(R.id.iv_avatar);
        String imgUrl = item.getAvatar();
        if (imgUrl != null){
            ImageLoadUtils.INSTANCE.loadCircleUrl(imageView,imgUrl);
        }
        holder.setGone(R.id.tv_content,true);
        holder.setGone(R.id.ll_voice,true);
        holder.setGone(R.id.cl_image,true);
        holder.setVisible(R.id.cl_container,true);
        switch (item.getMsgType()){
            // text
            case 0:
                holder.setVisible(R.id.tv_content,true);
                holder.setText(R.id.tv_content,item.getContent());
                break;
            // image
            case 1:
                holder.setGone(R.id.cl_container,true);
                holder.setImageResource(R.id.iv_image,0);
                holder.setImageResource(R.id.iv_place_holder,0);
                holder.setVisible(R.id.cl_image,true);
                if (Intrinsics.areEqual(item.getContent() , "")){
                    loadImage(item.getLocalContent(),(ImageView)holder.getView(R.id.iv_place_holder),(ImageView)holder.getView(R.id.iv_image));
                }else {
                    loadImage(item.getContent(),(ImageView)holder.getView(R.id.iv_image),(ImageView)holder.getView(R.id.iv_place_holder));
                }
                break;
            // voice
            case 3:
                holder.setVisible(R.id.ll_voice,true);
                holder.setText(R.id.tv_voice,(int)item.getTime() + "″");
                break;
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull ChatMessage chatMessage) {
        // Item types other than 0 and 1 bind nothing, so the row keeps whatever its recycled views
        // last showed.
        switch (chatMessage.getItemType()){
            // sent message
            case 0:
                bindSendMessage(baseViewHolder,chatMessage);
                break;
            // received message
            case 1:
                bindReceiveMessage(baseViewHolder,chatMessage);
                break;
        }
    }

    /**
     * Loads imgUrl as a bitmap with rounded corners, resizes imageView to fit, then shows it and
     * hides placeHolder. It must be called on a row's views each time it is bound, because it
     * first cancels any load still attached to them.
     */
    public final void loadImage(String imgUrl,ImageView imageView,ImageView placeHolder){
        // The corner radius is 8 dp, converted to pixels for the current context.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.INSTANCE.dp2px(getContext(),8)));
        // Cancelling the target tagged on either view stops an older request from delivering its
        // bitmap into a row that now shows a different message.
        clearPendingLoad(imageView);
        clearPendingLoad(placeHolder);
        CustomTarget<Bitmap> target = Glide.with(getContext())
                .asBitmap()
                .load(imgUrl)
                .apply(options)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NotNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        float radio = resource.getWidth()/(float)resource.getHeight();
                        // The longer side of the image is capped at 9/20 of the screen width; on a
                        // 1080 px wide screen maxW is 486.
                        int maxW = 9* DensityUtil.INSTANCE.getScreenWidth(ActivityUtils.getTopActivity())/20;
                        // A wide image gets width maxW and height maxW/ratio, so 800×400 (ratio 2)
                        // becomes 486×243. A tall or square image gets height maxW and width
                        // maxW*ratio, so 400×800 (ratio 0.5) becomes 243×486.
                        if (resource.getWidth() > resource.getHeight()){
                            ViewGroup.LayoutParams linearLayout = new LinearLayout.LayoutParams(maxW,(int)(maxW/radio));
                            imageView.setLayoutParams(linearLayout);
                        }else {
                            ViewGroup.LayoutParams linearLayout = new LinearLayout.LayoutParams((int)(maxW * radio),maxW);
                            imageView.setLayoutParams(linearLayout);
                        }
                        imageView.setImageBitmap(resource);
                        imageView.setVisibility(View.VISIBLE);
                        placeHolder.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        // The same target is stored on both views under the key R.id.iv_image, so clearPendingLoad
        // can find and cancel it from either view.
        imageView.setTag(R.id.iv_image, target);
        placeHolder.setTag(R.id.iv_image, target);

    }

    /**
     * Cancels the Glide target tagged on the view, if any, and then clears the tag so the same
     * target is not cleared twice.
     */
    private void clearPendingLoad(ImageView view){
        Object tag = view.getTag(R.id.iv_image);
        if (tag instanceof CustomTarget){
            Glide.with(getContext()).clear((CustomTarget<?>) tag);
        }
        view.setTag(R.id.iv_image, null);
    }

    /**
     * Delegates to the UpFetchModule interface's default implementation.
     */
    @NotNull
    @Override
    public BaseUpFetchModule addUpFetchModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return UpFetchModule.super.addUpFetchModule(baseQuickAdapter);
    }
}
