/*
 * Shows a score from zero to five as five star images and can let the user pick the score by
 * tapping a star. The star images come from two drawable ids, which the constructor sets to grey
 * and purple stars before initView inflates and binds the layout. setScore stores the value and
 * repaints all five stars. setEditable attaches or removes the tap handlers that call setScore
 * with fixed values.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.ViewPathScoreBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathScoreView extends ConstraintLayout {
    /**
     * Assigned in initView from the constructor; the setters use it directly.
     */
    public ViewPathScoreBinding binding;
    public boolean editable;
    /**
     * Taps only ever store whole values, but setScore accepts any float and stores it as given.
     */
    public float score;
    /**
     * Changing either resource id leaves the stars as drawn until the next setScore call repaints
     * them.
     */
    public int scoreOffResource;
    public int scoreOnResource;

    public PathScoreView(@NotNull Context context) {
        this(context, null);
    }

    public final float getScore() {
        return this.score;
    }

    /**
     * Only inflates and binds; no score is painted here, so the stars keep the layout's own images
     * until setScore is first called.
     */
    public final void initView() {
        ViewPathScoreBinding bind = ViewPathScoreBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_path_score, this, true));
        this.binding = bind;
    }

    /**
     * Passing false sets each star's handler to null, so taps no longer change the score; passing
     * true again attaches fresh handlers.
     */
    public final void setEditable(boolean editable) {
        this.editable = editable;
        if (editable) {
            binding.ivStar1.setOnClickListener(view -> onStar1Click(this, view));
            binding.ivStar2.setOnClickListener(view -> onStar2Click(this, view));
            binding.ivStar3.setOnClickListener(view -> onStar3Click(this, view));
            binding.ivStar4.setOnClickListener(view -> onStar4Click(this, view));
            binding.ivStar5.setOnClickListener(view -> onStar5Click(this, view));
            return;
        }
        binding.ivStar1.setOnClickListener(null);
        binding.ivStar2.setOnClickListener(null);
        binding.ivStar3.setOnClickListener(null);
        binding.ivStar4.setOnClickListener(null);
        binding.ivStar5.setOnClickListener(null);
    }

    // Tapping the first star while the score is below two clears it, otherwise sets one star.
    public static final void onStar1Click(PathScoreView pathScoreView, View it) {
        // Worked cases: a score of 1 or 1.5 clears to 0, while a score of 0, or of 2 and above,
        // sets 1, so tapping star one on an empty view fills it.
        float currentScore = pathScoreView.score;
        if (currentScore > 0.0f && currentScore < 2.0f) {
            pathScoreView.setScore(0.0f);
        } else {
            pathScoreView.setScore(1.0f);
        }
    }

    /**
     * Stars two to five each set their own fixed whole value without toggling, so tapping the
     * highest lit star leaves the score unchanged.
     */
    public static final void onStar2Click(PathScoreView pathScoreView, View it) {
        pathScoreView.setScore(2.0f);
    }

    public static final void onStar3Click(PathScoreView pathScoreView, View it) {
        pathScoreView.setScore(3.0f);
    }

    public static final void onStar4Click(PathScoreView pathScoreView, View it) {
        pathScoreView.setScore(4.0f);
    }

    public static final void onStar5Click(PathScoreView pathScoreView, View it) {
        pathScoreView.setScore(5.0f);
    }

    public final void setScore(float score) {
        this.score = score;
        // Every star is reset to off first, so lowering the score turns off stars lit by an
        // earlier, higher value.
        binding.ivStar1.setImageResource(this.scoreOffResource);
        binding.ivStar2.setImageResource(this.scoreOffResource);
        binding.ivStar3.setImageResource(this.scoreOffResource);
        binding.ivStar4.setImageResource(this.scoreOffResource);
        binding.ivStar5.setImageResource(this.scoreOffResource);
        // Star n lights when score > n - 1, so a fraction rounds up: 2.5 lights stars one to
        // three, 0 or any negative value lights none, and anything above 4 lights all five.
        if (score > 0.0f) {
            binding.ivStar1.setImageResource(this.scoreOnResource);
        }
        if (score > 1.0f) {
            binding.ivStar2.setImageResource(this.scoreOnResource);
        }
        if (score > 2.0f) {
            binding.ivStar3.setImageResource(this.scoreOnResource);
        }
        if (score > 3.0f) {
            binding.ivStar4.setImageResource(this.scoreOnResource);
        }
        if (score > 4.0f) {
            binding.ivStar5.setImageResource(this.scoreOnResource);
        }
    }

    public final void setScoreOffResource(@DrawableRes int resId) {
        this.scoreOffResource = resId;
    }

    public final void setScoreOnResource(@DrawableRes int resId) {
        this.scoreOnResource = resId;
    }

    /**
     * Only the width in each star's layout params changes, from size via SizeUtils.dp2px. Height is
     * untouched, and this method does not request a layout.
     */
    public final void setStarSize(float size) {
        binding.ivStar1.getLayoutParams().width = SizeUtils.dp2px(size);
        binding.ivStar2.getLayoutParams().width = SizeUtils.dp2px(size);
        binding.ivStar3.getLayoutParams().width = SizeUtils.dp2px(size);
        binding.ivStar4.getLayoutParams().width = SizeUtils.dp2px(size);
        binding.ivStar5.getLayoutParams().width = SizeUtils.dp2px(size);
    }

    public PathScoreView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The defaults are grey for off and purple for on; they are set before initView, but only
     * setScore reads them.
     */
    public PathScoreView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.scoreOffResource = R.drawable.ic_path_grey_star;
        this.scoreOnResource = R.drawable.ic_path_purple_star;
        initView();
    }
}
