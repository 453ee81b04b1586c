/*
 * Bottom popup that shows a POI's comment list under a header count. onCreate binds the
 * pop_comment layout and then runs initViews. initViews writes the starting count, passes the
 * lifecycle scope, poiId and a wrapping listener to the embedded comment view, and wires the input
 * and back taps. Fields are read only inside initViews, so values changed through the setters
 * after onCreate never reach the bound views.
 */
package com.bratetra.galnenia.comment;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.util.MediaUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopCommentBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CommentPop extends BottomPopupView {

    /**
     * Null until onCreate binds it; initViews, reset and the click handlers all dereference it, so
     * calling them earlier throws NullPointerException.
     */
    public PopCommentBinding binding;
    public int numCommented;
    @NotNull
    public String poiId;
    @NotNull
    public LifecycleCoroutineScope lifecycleScope;
    @NotNull
    public CommentView.PageCountListener listener;


    public CommentPop(@NotNull Context context,
                      int numCommented,
                      @NotNull String poiId,
                      @NotNull LifecycleCoroutineScope lifecycleScope,
                      @NotNull CommentView.PageCountListener listener) {
        super(context);
        this.numCommented = numCommented;
        this.poiId = poiId;
        this.lifecycleScope = lifecycleScope;
        this.listener = listener;
    }

    @Override
    public int getMaxHeight() {
        // Caps height at 0.7 times ScreenUtils.getScreenHeight(); for example 2000 gives 1400, and the int cast
        // truncates toward zero, so 1999 gives 1399.
        return (int) (ScreenUtils.getScreenHeight() * 0.7);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // Fails fast with NullPointerException if the implementation view has no data binding,
        // rather than failing later inside initViews.
        Intrinsics.checkNotNull(binding);
        initViews();
    }

    public final void initViews() {
        binding.tvCommentNum.setText("评论 " + MediaUtil.INSTANCE.formatCount(numCommented));
        // The wrapper forwards each total to the caller's listener first and then rewrites the
        // header; numCommented keeps its constructor value.
        binding.vComment.bind(lifecycleScope, poiId, new CommentView.PageCountListener() {
            @Override
            public void onTotalCount(int count) {
                listener.onTotalCount(count);
                binding.tvCommentNum.setText("评论 " + MediaUtil.INSTANCE.formatCount(count));
            }
        });
        binding.vComment.setPickerDecorView(this);
        binding.comment.tvComment.setOnClickListener(view -> {
            // Same call as reset(): tapping the comment field opens the input box for a new comment.
            binding.vComment.showCommentInputPop(null);
        });
        binding.ivBack.setOnClickListener(view -> {
            dismiss();
        });

    }

    /**
     * Opens the popup for a POI with no comments yet: the list shows its empty view.
     */
    public final void showEmpty() {
        // Does nothing beyond show(), so what appears depends on the fields set before onCreate.
        show();
    }

    /**
     * Goes through binding, so it works only after onCreate has run.
     */
    public final void reset() {
        binding.vComment.showCommentInputPop(null);
    }

    @NotNull
    public final LifecycleCoroutineScope getLifecycleScope() {
        return lifecycleScope;
    }

    @NotNull
    public final CommentView.PageCountListener getListener() {
        return listener;
    }

    public final int getNumCommented() {
        return numCommented;
    }

    @NotNull
    public final String getPoiId() {
        return poiId;
    }

    public final void setLifecycleScope(@NotNull LifecycleCoroutineScope lifecycleScope) {
        this.lifecycleScope = lifecycleScope;
    }

    public final void setListener(@NotNull CommentView.PageCountListener listener) {
        this.listener = listener;
    }

    /**
     * Affects the header only when set before onCreate, because initViews reads it once.
     */
    public final void setNumCommented(int numCommented) {
        this.numCommented = numCommented;
    }

    public final void setPoiId(@NotNull String poiId) {
        this.poiId = poiId;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_comment;
    }
}
