/*
 * Bottom popup for writing either a scored comment or a reply to a nickname. initViews() sets the
 * score to 5 and makes it editable, and updateTitle() switches to reply mode when a nickname is
 * present. A watcher keeps a live character count against 600. Pressing send passes the text and
 * the score to CommentListener and then dismisses.
 */
package com.bratetra.galnenia.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopPathSubmitCommentBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathSubmitCommentPop extends BottomPopupView {

    public interface CommentListener {
        void onSubmit(@NotNull String content, float score);
    }

    public final String logTag = "PathCommentPop";
    public PopPathSubmitCommentBinding binding;
    /**
     * Null means a plain comment with a visible score. A non-null value switches updateTitle()
     * into reply mode.
     */
    public String nickName;
    public CommentListener listener;

    public PathSubmitCommentPop(
            @NotNull Context context,
            @Nullable String nickName,
            @NotNull CommentListener listener
    ) {
        super(context);
        this.nickName = nickName;
        this.listener = listener;
    }

    public /* synthetic */ PathSubmitCommentPop(Context context, String nickName, CommentListener listener, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask marks nickName as omitted and forces it to null. For example, mask 2 gives
        // a plain comment popup even if a nickname was passed.
        this(context, (mask & 2) != 0 ? null : nickName, listener);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_path_submit_comment;
    }

    // Binds the content view once the popup is set up.
    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopPathSubmitCommentBinding.bind(getPopupImplView());
        initViews();
    }

    public final void initViews() {
        // Each call to initViews() resets the score to 5 before the user can change it.
        binding.psvScore.setScore(5F);
        binding.psvScore.setEditable(true);
        updateTitle();
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            @SuppressLint({"ResourceAsColor"})
            public void afterTextChanged(Editable editable) {
                // For typed text "hello" the count shows "5/600". Empty text reaches the else
                // branch, and the count shows "0/600".
                if (String.valueOf(editable).length() > 0) {
                    // The watcher only displays the count and does nothing to stop input beyond
                    // 600.
                    binding.tvCount.setText(String.valueOf(editable).length() + "/600");
                } else {
                    binding.tvCount.setText("0/600");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        };
        binding.etContent.addTextChangedListener(textWatcher);
        binding.tvSend.setOnClickListener(view -> {
            // The text is sent as typed and may be empty. The listener is called before dismiss().
            listener.onSubmit(binding.etContent.getText().toString(), binding.psvScore.getScore());
            dismiss();
        });
    }

    public final void updateTitle() {
        // A null nickName leaves the title and score as laid out. setNickName() after onCreate() does not
        // re-run this.
        if (nickName != null) {
            // For nickName "Ann" the title becomes "回复@Ann：", and the score view is hidden.
            binding.tvTitle.setText("回复@" + nickName + "：");
            binding.psvScore.setVisibility(View.GONE);
        }
    }

    public final CommentListener getListener() {
        return listener;
    }

    public final String getNickName() {
        return nickName;
    }

    public final void setListener(CommentListener commentListener) {
        this.listener = commentListener;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
