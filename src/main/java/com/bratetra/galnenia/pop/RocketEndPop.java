/*
 * Shows a full-screen end-of-game result popup. onCreate binds the layout and copies the
 * UserSession avatar and nickname into two parallel view sets. It fills rank, title, description
 * and cover from the optional game detail's Complete data, wires three buttons, then schedules the
 * panel entrance animations. Because binding is assigned only in onCreate, the bind, click and
 * animation methods must run after it.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.game.Complete;
import com.bratetra.galnenia.bean.game.InteractVideoDetail;
import com.bratetra.galnenia.databinding.PopRocketEndBinding;

import app.common.UserSession;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RocketEndPop extends FullScreenPopupView {

    /**
     * Each callback is invoked by exactly one button handler below, after dismiss() has been
     * requested.
     */
    public interface Listener {
        void onAgain();
        void onBack();
        void onShare();
    }

    // Default-argument constructor: bit 2 of the mask leaves the game detail unset.
    public RocketEndPop(Context context, InteractVideoDetail gameDetail, RocketEndPop.Listener listener, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 2 passes null, so bindUserInfo skips all Complete-based texts and
        // the cover; a mask of 0 forwards gameDetail unchanged.
        this(context, (mask & 2) != 0 ? null : gameDetail, listener);
    }

    public RocketEndPop(@NotNull Context context, @Nullable InteractVideoDetail gameDetail, @NotNull RocketEndPop.Listener listener) {
        super(context);
        this.gameDetail = gameDetail;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_rocket_end;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopRocketEndBinding binding = PopRocketEndBinding.bind(getPopupImplView());
        // Stored before the helpers run, since each reads this.binding rather than the local.
        this.binding = binding;
        this.bindUserInfo();
        this.bindClickListeners();
        this.playEnterAnimations();
    }

    public final void bindUserInfo() {
        // Both avatar views load the same session image and show the unlogged-in drawable while
        // loading or on failure; with a zero-length avatar no request is made and the views keep
        // their current image.
        if (UserSession.INSTANCE.getAvatar().length() > 0) {
            Glide.with(this.binding.ivAvatar).load(UserSession.INSTANCE.getAvatar()).placeholder(R.drawable.ic_avatar_unlogin).error(R.drawable.ic_avatar_unlogin).into(this.binding.ivAvatar);
            Glide.with(this.binding.ivAvatar2).load(UserSession.INSTANCE.getAvatar()).placeholder(R.drawable.ic_avatar_unlogin).error(R.drawable.ic_avatar_unlogin).into(this.binding.ivAvatar2);
        }

        if (UserSession.INSTANCE.getNickname().length() > 0) {
            this.binding.tvName.setText(UserSession.INSTANCE.getNickname());
            this.binding.tvName2.setText(UserSession.INSTANCE.getNickname());
        }

        // Result texts are set only when both the detail and its Complete are present; otherwise
        // those views are left untouched.
        InteractVideoDetail detail = this.gameDetail;
        if (detail != null) {
            Complete complete = detail.getComplete();
            if (complete != null) {
                this.binding.tvRocketNum.setText(complete.getRankText());
                this.binding.tvMsg.setText(complete.getShareDesc());
                this.binding.tvSuccess.setText(complete.getShareTitle());
                CharSequence shareCover = complete.getShareCover();
                boolean coverEmpty = false;
                // Null and zero-length covers both count as empty, so no request is made and
                // ivRocket keeps its current image.
                if (shareCover == null || shareCover.length() == 0) {
                    coverEmpty = true;
                }

                if (!coverEmpty) {
                    Glide.with(this.binding.ivRocket).load(complete.getShareCover()).into(this.binding.ivRocket);
                }
            }
        }

    }

    public final void bindClickListeners() {
        this.binding.ivBack.setOnClickListener((view) -> onBackClick(this, view));
        this.binding.btShare.setOnClickListener((view) -> onShareClick(this, view));
        this.binding.tvAgain.setOnClickListener((view) -> onAgainClick(this, view));
    }

    /**
     * Each handler calls dismiss() before notifying the listener.
     */
    public static final void onBackClick(RocketEndPop pop, View it) {
        pop.dismiss();
        pop.listener.onBack();
    }

    public static final void onShareClick(RocketEndPop pop, View it) {
        pop.dismiss();
        pop.listener.onShare();
    }

    public static final void onAgainClick(RocketEndPop pop, View it) {
        pop.dismiss();
        pop.listener.onAgain();
    }

    // Reveals the bottom and top panels 300 ms after the popup is created.
    public final void playEnterAnimations() {
        // Every type here is Animation.RELATIVE_TO_SELF and Y runs from 1.0 to 0.0, so the panel
        // slides up from one of its own heights below into place.
        TranslateAnimation bottomAnimation = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 1.0F, 1, 0.0F);
        bottomAnimation.setDuration(300L);
        View bottomView = this.binding.clBottom;
        bottomView.postDelayed(() -> startBottomAnimation(this, bottomAnimation), 300L);

        // X and Y start at 0 relative to the parent and end at 0 relative to itself, so every
        // offset is zero and the panel appears in place rather than sliding.
        TranslateAnimation topAnimation = new TranslateAnimation(2, 0.0F, 1, 0.0F, 2, 0.0F, 1, 0.0F);
        topAnimation.setDuration(300L);
        View topView = this.binding.clTop;
        topView.postDelayed(() -> startTopAnimation(this, topAnimation), 300L);
    }

    public static final void startBottomAnimation(RocketEndPop pop, TranslateAnimation bottomAnimation) {
        pop.binding.clBottom.setVisibility(View.VISIBLE);
        pop.binding.clBottom.startAnimation(bottomAnimation);
    }

    public static final void startTopAnimation(RocketEndPop pop, TranslateAnimation topAnimation) {
        pop.binding.clTop.setVisibility(View.VISIBLE);
        pop.binding.clTop.startAnimation(topAnimation);
    }

    @Nullable
    public final InteractVideoDetail getGameDetail() {
        return this.gameDetail;
    }

    public final void setGameDetail(@Nullable InteractVideoDetail gameDetail) {
        this.gameDetail = gameDetail;
    }

    @NotNull
    public final RocketEndPop.Listener getListener() {
        return this.listener;
    }

    public final void setListener(@NotNull RocketEndPop.Listener listener) {
        this.listener = listener;
    }

    @Nullable
    public InteractVideoDetail gameDetail;
    @NotNull
    public RocketEndPop.Listener listener;
    public PopRocketEndBinding binding;

}
