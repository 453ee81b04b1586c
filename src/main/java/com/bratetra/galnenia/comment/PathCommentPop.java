/*
 * Bottom popup listing a route's comments. It is built like CommentPop, but on pop_path_comment,
 * with a routeId and an optional markCommentId. onCreate binds the layout and runs initViews,
 * which sets the input prompt and the header count and passes the scope, routeId, markCommentId
 * and a wrapping callback to setupComments. initViews also wires the input and back taps. The
 * wrapping callback forwards each changed total to the caller's TotalCallback before rewriting the
 * header, so the caller and the header stay in step while numCommented keeps its constructor
 * value.
 */
package com.bratetra.galnenia.comment;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.util.MediaUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopPathCommentBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathCommentPop extends BottomPopupView {

    /**
     * Stays null until onCreate; initViews, reset and the click handlers dereference it, so
     * calling them before then throws NullPointerException.
     */
    public PopPathCommentBinding binding;
    public int numCommented;
    @NotNull
    public String routeId;
    /**
     * May be null and is passed unchanged to setupComments; PathCommentView decides how a null is
     * handled.
     */
    @Nullable
    public String markCommentId;
    @NotNull
    public LifecycleCoroutineScope lifecycleScope;
    @NotNull
    public PathCommentView.TotalCallback listener;


    public PathCommentPop(@NotNull Context context,
                          int numCommented,
                          @NotNull String routeId,
                          @Nullable String markCommentId,
                          @NotNull LifecycleCoroutineScope lifecycleScope,
                          @NotNull PathCommentView.TotalCallback listener) {
        super(context);
        this.numCommented = numCommented;
        this.routeId = routeId;
        this.markCommentId = markCommentId;
        this.lifecycleScope = lifecycleScope;
        this.listener = listener;
    }

    @Override
    public int getMaxHeight() {
        // Caps height at 0.7 times ScreenUtils.getScreenHeight(); for example 2000 gives 1400, truncated toward zero by
        // the int cast.
        return (int) (ScreenUtils.getScreenHeight() * 0.7);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // Stops here with NullPointerException if the layout has no binding, before initViews
        // touches it.
        Intrinsics.checkNotNull(binding);
        initViews();
    }

    public final void initViews() {
        // Sets the prompt text in code each time the popup is created, overriding whatever the
        // layout holds.
        binding.comment.tvComment.setText("我来写评论...");
        binding.tvCommentNum.setText("评论 " + MediaUtil.INSTANCE.formatCount(numCommented));
        binding.vComment.setupComments(lifecycleScope, routeId, markCommentId, new PathCommentView.TotalCallback() {
            @Override
            public void onTotalChanged(int count) {
                listener.onTotalChanged(count);
                binding.tvCommentNum.setText("评论 " + MediaUtil.INSTANCE.formatCount(count));
            }
        });
        binding.vComment.setPickerDecorView(this);
        binding.comment.tvComment.setOnClickListener(view -> {
            // Same action as reset(): opens the input box with no comment passed.
            binding.vComment.showCommentInputPop(null);
        });
        binding.ivBack.setOnClickListener(view -> {
            dismiss();
        });

    }

    /**
     * Usable only after onCreate, because it goes through binding.
     */
    public final void reset() {
        binding.vComment.showCommentInputPop(null);
    }

    @NotNull
    public final LifecycleCoroutineScope getLifecycleScope() {
        return lifecycleScope;
    }

    @NotNull
    public final PathCommentView.TotalCallback getListener() {
        return listener;
    }

    @Nullable
    public final String getMarkCommentId() {
        return markCommentId;
    }

    public final int getNumCommented() {
        return numCommented;
    }

    @NotNull
    public final String getRouteId() {
        return routeId;
    }

    public final void setLifecycleScope(@NotNull LifecycleCoroutineScope lifecycleScope) {
        this.lifecycleScope = lifecycleScope;
    }

    public final void setListener(@NotNull PathCommentView.TotalCallback listener) {
        this.listener = listener;
    }

    /**
     * Takes effect only if set before onCreate, because initViews reads markCommentId once and
     * hands it to setupComments.
     */
    public final void setMarkCommentId(@Nullable String markCommentId) {
        this.markCommentId = markCommentId;
    }

    public final void setNumCommented(int numCommented) {
        this.numCommented = numCommented;
    }

    /**
     * Like the other setters, this changes nothing already passed to the comment view once
     * initViews has run.
     */
    public final void setRouteId(@NotNull String routeId) {
        this.routeId = routeId;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_path_comment;
    }
}
