/*
 * Builds a video overlay from the layout_video_operator layout and keeps references to its title,
 * description, author, like, comment and follow views. Setters fill those views. Taps on the like
 * row, comment row, follow icon, avatar and nick name go to a single VideoOperatorListener. Long
 * descriptions are measured and cut to two lines, with a tappable suffix that switches between the
 * short and full text, while a separate icon shows or hides the content block. The constructors
 * run initViews before any setter can be called, and most setters return without effect when their
 * view was not found.
 */
package com.bratetra.galnenia.activity.discover;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bratetra.galnenia.R;

import java.util.Objects;

import listener.VideoOperatorListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ContextServiceKt;
import app.util.ImageLoadUtils;
import app.util.MediaUtil;

public final class VideoOperatorView extends ConstraintLayout {
    /**
     * Description text. setContent wraps text with this view's paint, and its selected state
     * records whether the short or the full text is on screen.
     */
    @Nullable
    public TextView contentView;
    @Nullable
    public ConstraintLayout contentLayout;
    @Nullable
    public ImageView changeIconView;
    /**
     * Flipped by each tap on changeIconView. toggleContent reads it before flipping, so with the
     * start value false the first tap takes the hiding branch and leaves it true.
     */
    public boolean expanded;
    /**
     * Stays null until setVideoOperatorListener is called, and each click handler checks it, so
     * taps before then are ignored.
     */
    @Nullable
    public VideoOperatorListener listener;
    @Nullable
    public TextView titleView;
    @Nullable
    public TextView nickNameView;
    @Nullable
    public TextView likeNumView;
    @Nullable
    public TextView commentNumView;
    @Nullable
    public ImageView vipIconView;
    @Nullable
    public ImageView likeIconView;
    @Nullable
    public ImageView followIconView;
    @Nullable
    public ImageView avatarView;

    /**
     * Hides only the description text. contentLayout and the expand icon keep their state, and
     * nothing in this class makes the text visible again.
     */
    public final void hideContent() {
        TextView textView = this.contentView;
        if (textView == null) {
            return;
        }
        textView.setVisibility(View.GONE);
    }

    /**
     * The branch is picked by the value before the flip. Trace: expanded false hides
     * contentLayout, shows ic_expand and sets expanded true; the next tap shows the layout, shows
     * ic_pack_up and sets it false.
     */
    private void toggleContent(View view) {
        if (this.expanded) {
            ConstraintLayout constraintLayout = this.contentLayout;
            if (constraintLayout != null) {
                constraintLayout.setVisibility(View.VISIBLE);
            }
            ImageView imageView = this.changeIconView;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_pack_up);
            }
        } else {
            ConstraintLayout constraintLayout2 = this.contentLayout;
            if (constraintLayout2 != null) {
                constraintLayout2.setVisibility(View.GONE);
            }
            ImageView imageView2 = this.changeIconView;
            if (imageView2 != null) {
                imageView2.setImageResource(R.drawable.ic_expand);
            }
        }
        this.expanded = !this.expanded;
    }

    public VideoOperatorView(@NotNull Context context) {
        this(context, null, 0);
    }

    public VideoOperatorView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The two shorter constructors delegate here with a default style of 0. The attribute set is
     * handed to initViews, which does not read it.
     */
    public VideoOperatorView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews(attributeSet);
    }

    /**
     * Sets the icon for followed or not followed, and makes the icon visible on every call
     * whatever its earlier visibility.
     */
    public final void setFollowStatus(boolean z) {
        ImageView imageView = this.followIconView;
        if (imageView == null) {
            return;
        }
        imageView.setImageResource(z ? R.drawable.ic_followed : R.drawable.ic_unfollow);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * A VIP user gets the badge and a bold nick name in a fixed accent colour. Otherwise the badge
     * is gone and the name is opaque black in the regular face. Each view is checked on its own,
     * so a missing badge does not block the name styling.
     */
    public final void setVip(boolean z) {
        TextView textView;
        if (z) {
            ImageView imageView = this.vipIconView;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            TextView textView2 = this.nickNameView;
            if (textView2 != null) {
                textView2.setTextColor(Color.parseColor("#FFFA6400"));
            }
            textView = this.nickNameView;
            if (textView == null) {
                return;
            }
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            return;
        }
        ImageView imageView2 = this.vipIconView;
        if (imageView2 != null) {
            imageView2.setVisibility(View.GONE);
        }
        TextView textView3 = this.nickNameView;
        if (textView3 != null) {
            textView3.setTextColor(Color.parseColor("#ff000000"));
        }
        textView = this.nickNameView;
        if (textView == null) {
            return;
        }
        textView.setTypeface(Typeface.DEFAULT);
    }

    /**
     * This handler and the four below ignore the clicked view and only forward to the listener.
     * The avatar and the nick name both map to onUserClick.
     */
    private void onLikeClick(View view) {
        VideoOperatorListener videoOperatorListener = this.listener;
        if (videoOperatorListener != null) {
            videoOperatorListener.onLikeClick();
        }
    }

    private void onCommentClick(View view) {
        VideoOperatorListener videoOperatorListener = this.listener;
        if (videoOperatorListener != null) {
            videoOperatorListener.onCommentClick();
        }
    }

    private void onFollowClick(View view) {
        VideoOperatorListener videoOperatorListener = this.listener;
        if (videoOperatorListener != null) {
            videoOperatorListener.onFollowClick();
        }
    }

    private void onAvatarClick(View view) {
        VideoOperatorListener videoOperatorListener = this.listener;
        if (videoOperatorListener != null) {
            videoOperatorListener.onUserClick();
        }
    }

    private void onNickNameClick(View view) {
        VideoOperatorListener videoOperatorListener = this.listener;
        if (videoOperatorListener != null) {
            videoOperatorListener.onUserClick();
        }
    }

    /**
     * Inflating with attachToRoot true returns this view itself, so the lookups search the
     * inflated children. If no inflater is available, every view field stays null, the
     * null-checking setters become no-ops, and setContent throws.
     */
    public final void initViews(AttributeSet attributeSet) {
        View view;
        LinearLayout linearLayout;
        LinearLayout linearLayout2;
        LayoutInflater layoutInflater = ContextServiceKt.getLayoutInflater(getContext());
        if (layoutInflater == null) {
            view = null;
        } else {
            view = layoutInflater.inflate(R.layout.layout_video_operator, (ViewGroup) this, true);
        }
        this.titleView = view != null ? (TextView) view.findViewById(R.id.tv_title) : null;
        this.contentView = view != null ? (TextView) view.findViewById(R.id.tv_content) : null;
        this.nickNameView = view != null ? (TextView) view.findViewById(R.id.tv_nick_name) : null;
        this.likeNumView = view != null ? (TextView) view.findViewById(R.id.tv_like) : null;
        this.commentNumView = view != null ? (TextView) view.findViewById(R.id.tv_comment) : null;
        this.avatarView = view != null ? (ImageView) view.findViewById(R.id.iv_avatar) : null;
        this.likeIconView = view != null ? (ImageView) view.findViewById(R.id.iv_like) : null;
        this.vipIconView = view != null ? (ImageView) view.findViewById(R.id.iv_vip_avatar) : null;
        this.changeIconView = view != null ? (ImageView) view.findViewById(R.id.iv_change) : null;
        this.followIconView = view != null ? (ImageView) view.findViewById(R.id.iv_follow) : null;
        this.contentLayout = view != null ? (ConstraintLayout) view.findViewById(R.id.cl_content) : null;
        // Click handlers are attached only to views that were found. The like and comment rows
        // stay local because only their clicks are used.
        ImageView imageView = this.changeIconView;
        if (imageView != null) {
            imageView.setOnClickListener(this::toggleContent);
        }
        if (view != null) {
            linearLayout = (LinearLayout) view.findViewById(R.id.ll_like);
        } else {
            linearLayout = null;
        }
        if (linearLayout != null) {
            linearLayout.setOnClickListener(this::onLikeClick);
        }
        if (view != null) {
            linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_comment);
        } else {
            linearLayout2 = null;
        }
        if (linearLayout2 != null) {
            linearLayout2.setOnClickListener(this::onCommentClick);
        }
        ImageView imageView2 = this.followIconView;
        if (imageView2 != null) {
            imageView2.setOnClickListener(this::onFollowClick);
        }
        ImageView imageView3 = this.avatarView;
        if (imageView3 != null) {
            imageView3.setOnClickListener(this::onAvatarClick);
        }
        TextView textView3 = this.nickNameView;
        if (textView3 != null) {
            textView3.setOnClickListener(this::onNickNameClick);
        }
    }

    public final void setTitle(@NotNull String str) {
        TextView textView = this.titleView;
        if (textView == null) {
            return;
        }
        textView.setText(str);
    }

    /**
     * Lays the text out with a StaticLayout at screen width minus 88dp, line spacing multiplier 1
     * and no extra spacing, to count how many lines it wraps to. requireNonNull throws
     * NullPointerException when contentView was not found.
     */
    public final void setContent(@NotNull String str) {
        TextPaint textPaint;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append((CharSequence) str);
        TextView textView = this.contentView;
        if (textView != null) {
            textPaint = textView.getPaint();
        } else {
            textPaint = null;
        }
        Objects.requireNonNull(textPaint);
        StaticLayout staticLayout = new StaticLayout(spannableStringBuilder, textPaint, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(88.0f), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        // More than two lines: show a truncated text that toggles with the full text on click
        if (staticLayout.getLineCount() > 2) {
            // getLineStart(2) is the index where the third line begins. Cutting 7 characters
            // leaves room for the 7-character suffix of three dots plus four characters. Example:
            // a third line starting at index 40 keeps characters 0 to 32 and gives a 40-character
            // string. max keeps the end index from going below 0 when the line starts before index
            // 7.
            int lineStart = staticLayout.getLineStart(2);
            String shortText = spannableStringBuilder.subSequence(0, Math.max(0, lineStart - 7)) + "...展开全文";
            final SpannableString shortContent = new SpannableString(shortText);
            // The last 4 characters are "展开全文" and get the link colour.
            shortContent.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")), 0, shortText.length() - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            shortContent.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8D90BF")), shortText.length() - 4, shortText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The full text gets a 3-character suffix, a space and two characters. The final 3
            // characters, space included, take the link colour and the rest stays white.
            String allText = spannableStringBuilder + " 收起";
            final SpannableString allContent = new SpannableString(allText);
            allContent.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")), 0, allText.length() - 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            allContent.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8D90BF")), allText.length() - 3, allText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            TextView textView2 = this.contentView;
            if (textView2 != null) {
                textView2.setText((CharSequence) shortContent);
            }
            TextView textView3 = this.contentView;
            if (textView3 != null) {
                // Both spannables are captured by the lambda. A later setContent call replaces
                // this listener along with the texts.
                textView3.setOnClickListener(view -> switchContent(shortContent, allContent, view));
            }
            TextView textView4 = this.contentView;
            if (textView4 != null) {
                // Marks the short text as shown. switchContent reads this flag and flips it on
                // each tap.
                textView4.setSelected(true);
            }
        } else {
            // Two lines or fewer: the whole text is white, and any click listener left from an
            // earlier longer text is removed, so a reused view stops switching.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")), 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            TextView textView5 = this.contentView;
            if (textView5 != null) {
                textView5.setText((CharSequence) spannableStringBuilder);
            }
            TextView textView6 = this.contentView;
            if (textView6 != null) {
                textView6.setOnClickListener((View.OnClickListener) null);
            }
        }
    }

    // Selected means the truncated text is shown
    private void switchContent(SpannableString shortContent, SpannableString allContent, View view) {
        Boolean bool;
        if (view == null) {
            bool = null;
        } else {
            bool = Boolean.valueOf(view.isSelected());
        }
        // requireNonNull throws if the handler gets a null view. As registered in setContent, it
        // receives the tapped content view.
        Objects.requireNonNull(bool);
        // Selected means the short text is shown, so this switches to the full text and clears the
        // flag. Otherwise the short text comes back and the flag is set.
        if (bool.booleanValue()) {
            TextView a2 = this.contentView;
            if (a2 != null) {
                a2.setText((CharSequence) allContent);
            }
            TextView a3 = this.contentView;
            if (a3 != null) {
                a3.setSelected(false);
                return;
            }
            return;
        }
        TextView a4 = this.contentView;
        if (a4 != null) {
            a4.setText((CharSequence) shortContent);
        }
        TextView a5 = this.contentView;
        if (a5 != null) {
            a5.setSelected(true);
        }
    }

    public final void setLikedStatus(boolean z) {
        ImageView imageView = this.likeIconView;
        if (imageView == null) {
            return;
        }
        // Picks the red icon for liked and the white one otherwise. The like count is set
        // separately through setLikedNum.
        imageView.setImageResource(z ? R.drawable.ic_like_red : R.drawable.ic_like_white);
    }

    public final void setLikedNum(int i) {
        TextView textView = this.likeNumView;
        if (textView == null) {
            return;
        }
        // The count text comes from MediaUtil.formatCount. setCommentNum uses the same formatter,
        // so both counts display alike.
        textView.setText(MediaUtil.INSTANCE.formatCount(i));
    }

    public final void setCommentNum(int i) {
        TextView textView = this.commentNumView;
        if (textView == null) {
            return;
        }
        textView.setText(MediaUtil.INSTANCE.formatCount(i));
    }

    /**
     * A null URL leaves the avatar's current image in place. Otherwise ImageLoadUtils loads the
     * URL as a circular image.
     */
    public final void setAvatar(@Nullable String str) {
        if (str != null) {
            ImageView imageView = this.avatarView;
            if (imageView == null) {
                return;
            }
            ImageLoadUtils.INSTANCE.loadCircleUrl(imageView, str);
        }
    }

    public final void setNickName(@NotNull String str) {
        TextView textView = this.nickNameView;
        if (textView == null) {
            return;
        }
        textView.setText(str);
    }

    /**
     * Replaces any earlier listener, since only one listener receives the forwarded taps.
     */
    public final void setVideoOperatorListener(@NotNull VideoOperatorListener videoOperatorListener) {
        this.listener = videoOperatorListener;
    }
}
