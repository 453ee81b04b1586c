/*
 * A bottom tab bar that inflates view_tab_bottom into this LinearLayout. It offers selection,
 * enabling and click hooks for the huzong, earth, path, mine and go entries. initViews runs from
 * the constructor and looks up the CustomBottomView icons and the RelativeLayout containers that
 * receive the click listeners. The three select methods move the on and off drawables across the
 * huzong, path and mine icons. The earth icon is driven separately by setTabEarthStatus, which
 * picks its drawable from TabState's shared current state. Every field is nullable, and each
 * method skips any view that is absent.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.fragment.main.TabState;

import app.util.ContextServiceKt;
import app.util.ImageLoadUtils;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.log.DebugLog;

public final class CustomTabBottomView extends LinearLayout {

    /**
     * The icons carry the selected state and the drawable. Click listeners are set on the matching
     * RelativeLayout containers, not on these icons.
     */
    @Nullable
    public CustomBottomView huzongIcon;
    @Nullable
    public CustomBottomView earthIcon;
    @Nullable
    public CustomBottomView pathIcon;
    @Nullable
    public CustomBottomView mineIcon;
    @Nullable
    public RelativeLayout huzongLayout;
    @Nullable
    public RelativeLayout earthLayout;
    @Nullable
    public RelativeLayout pathLayout;
    @Nullable
    public RelativeLayout mineLayout;
    @Nullable
    public RelativeLayout goLayout;
    @Nullable
    public View tabBackground;
    @Nullable
    public ImageView msgHintIcon;
    @Nullable
    public ImageView tabImage;

    @JvmOverloads
    public CustomTabBottomView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    @JvmOverloads
    public CustomTabBottomView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public CustomTabBottomView(@NotNull Context context) {
        this(context, null);
    }

    /**
     * attrs is accepted but never read. All state comes from the inflated layout.
     */
    public final void initViews(AttributeSet attrs) {
        LayoutInflater inflater = ContextServiceKt.getLayoutInflater(getContext());
        // attachToRoot true returns this view itself, so each lookup below searches the freshly
        // added children. A null inflater leaves every field null.
        View inflate = inflater != null ? inflater.inflate(R.layout.view_tab_bottom, this, true) : null;

        huzongIcon =inflate != null ? (CustomBottomView) inflate.findViewById(R.id.im_huzong) : null;
        earthIcon = inflate != null ? (CustomBottomView) inflate.findViewById(R.id.im_earth) : null;
        pathIcon = inflate != null ? (CustomBottomView) inflate.findViewById(R.id.im_path) : null;
        mineIcon = inflate != null ? (CustomBottomView) inflate.findViewById(R.id.im_mine) : null;
        huzongLayout = inflate != null ? (RelativeLayout) inflate.findViewById(R.id.rl_huzong) : null;
        earthLayout = inflate != null ? (RelativeLayout) inflate.findViewById(R.id.rl_earth) : null;
        pathLayout = inflate != null ? (RelativeLayout) inflate.findViewById(R.id.rl_path) : null;
        mineLayout = inflate != null ? (RelativeLayout) inflate.findViewById(R.id.rl_mine) : null;
        // The go entry has only a container and no icon, so selection and enabling never touch it.
        goLayout = inflate != null ? (RelativeLayout) inflate.findViewById(R.id.rl_go) : null;

    }

    /**
     * Sets huzong on and sets path and mine off, giving each icon the drawable that matches its
     * new state. The earth icon is left alone because setTabEarthStatus owns it.
     */
    public final void selectHuzongTab() {
        CustomBottomView tabIcon = this.huzongIcon;
        if (tabIcon != null) {
            tabIcon.setSelectedState(true, R.drawable.ic_huzong_on);
        }

        tabIcon = this.pathIcon;
        if (tabIcon != null) {
            tabIcon.setSelectedState(false, R.drawable.ic_path_off);
        }

        tabIcon = this.mineIcon;
        if (tabIcon != null) {
            tabIcon.setSelectedState(false, R.drawable.ic_mine_off);
        }

    }

    /**
     * True hides the image (gone). False shows it and loads url
     * again on every call.
     */
    public final void setTabImage(boolean isFlag, @NotNull String url) {
        ImageView imageView;
        if (isFlag) {
            imageView = this.tabImage;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        } else {
            imageView = this.tabImage;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }

            imageView = this.tabImage;
            if (imageView != null) {
                ImageLoadUtils.INSTANCE.loadBitmap(imageView, url);
            }
        }

    }

    /**
     * Same pattern as selectHuzongTab, with mine as the one selected icon.
     */
    public final void selectMineTab() {
        CustomBottomView tabIcon = this.huzongIcon;
        if (tabIcon != null) {
            tabIcon.setSelectedState(false, R.drawable.ic_huzong_off);
        }

        tabIcon = this.pathIcon;
        if (tabIcon != null) {
            tabIcon.setSelectedState(false, R.drawable.ic_path_off);
        }

        tabIcon = this.mineIcon;
        if (tabIcon != null) {
            tabIcon.setSelectedState(true, R.drawable.ic_mine_on);
        }

    }

    /**
     * Same pattern again, with path as the one selected icon. Calling any select method twice is
     * harmless because each call sets all three icons outright.
     */
    public final void selectPathTab() {
        CustomBottomView tabIcon = this.huzongIcon;
        if (tabIcon != null) {
            tabIcon.setSelectedState(false, R.drawable.ic_huzong_off);
        }

        tabIcon = this.pathIcon;
        if (tabIcon != null) {
            tabIcon.setSelectedState(true, R.drawable.ic_path_on);
        }

        tabIcon = this.mineIcon;
        if (tabIcon != null) {
            tabIcon.setSelectedState(false, R.drawable.ic_mine_off);
        }

    }

    private final void setTabBackground(int bgRes) {
        View background = this.tabBackground;
        if (background != null) {
            background.setBackgroundResource(bgRes);
        }

    }

    /**
     * Toggles only the four CustomBottomView icons. The RelativeLayout containers that hold the
     * click listeners, and goLayout, are not changed by this method.
     */
    public final void setClickIsEnabled(boolean isFlag) {
        // The local is typed as LinearLayout so one variable can hold each icon in turn. This
        // compiles only because CustomBottomView extends LinearLayout.
        LinearLayout tabIcon = this.mineIcon;
        if (tabIcon != null) {
            tabIcon.setEnabled(isFlag);
        }

        tabIcon = this.huzongIcon;
        if (tabIcon != null) {
            tabIcon.setEnabled(isFlag);
        }

        tabIcon = this.earthIcon;
        if (tabIcon != null) {
            tabIcon.setEnabled(isFlag);
        }

        tabIcon = this.pathIcon;
        if (tabIcon != null) {
            tabIcon.setEnabled(isFlag);
        }

    }

    /**
     * Each listener setter replaces any earlier listener on its container and does nothing if that
     * container was not found.
     */
    public final void setEarthOnClickListener(@NotNull OnClickListener listener) {
        RelativeLayout layout = this.earthLayout;
        if (layout != null) {
            layout.setOnClickListener(listener);
        }

    }

    public final void setGoOnClickListener(@NotNull OnClickListener listener) {
        RelativeLayout layout = this.goLayout;
        if (layout != null) {
            layout.setOnClickListener(listener);
        }

    }

    public final void setHuzongOnClickListener(@NotNull OnClickListener listener) {
        RelativeLayout layout = this.huzongLayout;
        if (layout != null) {
            layout.setOnClickListener(listener);
        }

    }

    /**
     * true hides the hint icon with GONE, which also gives up its layout space. false makes it
     * visible again.
     */
    public final void setIvMsgHintViewIsGone(boolean isFlag) {
        ImageView hintIcon;
        if (isFlag) {
            hintIcon = this.msgHintIcon;
            if (hintIcon != null) {
                hintIcon.setVisibility(View.GONE);
            }
        } else {
            hintIcon = this.msgHintIcon;
            if (hintIcon != null) {
                hintIcon.setVisibility(View.VISIBLE);
            }
        }

    }

    public final void setMineOnClickListener(@NotNull OnClickListener listener) {
        RelativeLayout layout = this.mineLayout;
        if (layout != null) {
            layout.setOnClickListener(listener);
        }

    }

    public final void setPathOnClickListener(@NotNull OnClickListener listener) {
        RelativeLayout layout = this.pathLayout;
        if (layout != null) {
            layout.setOnClickListener(listener);
        }

    }

    /**
     * The earth icon has three looks. Unclicked is always ic_earth. Clicked gives ic_earth_select
     * when TabState is in state one and ic_earth_refresh otherwise. For example, isClick true
     * while currentState differs from stateOne gives the refresh drawable.
     */
    public final void setTabEarthStatus(boolean isClick) {
        DebugLog.e("isClick = " + isClick);
        CustomBottomView earth;
        // Any state other than stateOne takes the refresh branch below.
        if (TabState.Companion.getCurrentState() == TabState.Companion.getStateOne()) {
            DebugLog.e("STATUS_NORMAL");
            if (isClick) {
                earth = this.earthIcon;
                if (earth != null) {
                    earth.setSelectedState(true, R.drawable.ic_earth_select);
                }
            } else {
                earth = this.earthIcon;
                if (earth != null) {
                    earth.setSelectedState(false, R.drawable.ic_earth);
                }
            }
        } else {
            DebugLog.e("STATUS_REFRESH");
            if (isClick) {
                earth = this.earthIcon;
                if (earth != null) {
                    earth.setSelectedState(true, R.drawable.ic_earth_refresh);
                }
            } else {
                earth = this.earthIcon;
                if (earth != null) {
                    earth.setSelectedState(false, R.drawable.ic_earth);
                }
            }
        }

    }
}
