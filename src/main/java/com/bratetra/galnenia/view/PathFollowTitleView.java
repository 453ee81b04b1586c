/*
 * Builds a title bar whose back, share and group-menu taps, plus four menu rows, are passed to one
 * optional listener. The three-argument constructor inflates and binds the layout, wires the fixed
 * buttons and enables every menu row, so the binding is set before any other method runs. Each
 * set...Enabled call swaps a row's icon, text colour and click handler together, and a disabled
 * row keeps a do-nothing handler. The group button flips the menu between shown and hidden and
 * changes its own icon to match.
 */
package com.bratetra.galnenia.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.ViewPathFollowTitleBinding;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathFollowTitleView extends ConstraintLayout {
    /**
     * Set once by initView from the constructor; every getBinding call afterwards relies on it
     * being non-null.
     */
    public ViewPathFollowTitleBinding binding;
    /**
     * Replaced by setListener; while it is null, every tap that would reach it is dropped without
     * effect.
     */
    @Nullable
    public PathFollowTitleListener listener;

    /**
     * Receives one callback per title-bar action; back and share are always wired, while chat,
     * close, info and invite fire only while their row is enabled.
     */
    public interface PathFollowTitleListener {
        void onBack();

        void onChat();

        void onClose();

        void onInfo();

        void onInvite();

        void onShare();
    }

    /**
     * Both shorter constructors pass null attributes and a zero default style to the
     * three-argument one, which does the inflation.
     */
    @JvmOverloads
    public PathFollowTitleView(@NotNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public PathFollowTitleView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @NotNull
    public final ViewPathFollowTitleBinding getBinding() {
        return this.binding;
    }

    public final void initView() {
        // Inflating with attachToRoot true adds the layout's views under this ConstraintLayout,
        // and bind then finds the child views from that result.
        ViewPathFollowTitleBinding bind = ViewPathFollowTitleBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_path_follow_title, this, true));
        setBinding(bind);
        getBinding().ivGroup.setOnClickListener(view -> onGroupClick(this, view));
        getBinding().ivBack.setOnClickListener(view -> onBackClick(this, view));
        getBinding().ivShare.setOnClickListener(view -> onShareClick(this, view));
        // Every row starts enabled; a caller that wants a row off must call its setter after
        // construction, which replaces the handler set here.
        setInviteEnabled(true);
        setCloseEnabled(true);
        setChatEnabled(true);
        setInfoEnabled(true);
    }

    // Toggles the group menu: shown while it is invisible, hidden otherwise.
    public static final void onGroupClick(PathFollowTitleView pathFollowTitleView, View it) {
        // A menu that is VISIBLE or GONE takes the hide branch, so a GONE
        // menu needs two taps to appear: one to INVISIBLE, one to VISIBLE.
        if (pathFollowTitleView.getBinding().llGroupMenu.getVisibility() == View.INVISIBLE) {
            pathFollowTitleView.showGroupMenu();
        } else {
            pathFollowTitleView.hideGroupMenu();
        }
    }

    /**
     * Back, share and each enabled row follow the same pattern: read the listener once and call it
     * only if one is set, so taps before setListener do nothing.
     */
    public static final void onBackClick(PathFollowTitleView pathFollowTitleView, View it) {
        PathFollowTitleListener pathFollowTitleListener = pathFollowTitleView.listener;
        if (pathFollowTitleListener != null) {
            pathFollowTitleListener.onBack();
        }
    }

    public static final void onShareClick(PathFollowTitleView pathFollowTitleView, View it) {
        PathFollowTitleListener pathFollowTitleListener = pathFollowTitleView.listener;
        if (pathFollowTitleListener != null) {
            pathFollowTitleListener.onShare();
        }
    }

    public final void setBinding(@NotNull ViewPathFollowTitleBinding viewPathFollowTitleBinding) {
        this.binding = viewPathFollowTitleBinding;
    }

    /**
     * The enabled text colour has a higher alpha than the disabled one, so the label looks darker;
     * the icon is swapped in the same call so icon, colour and handler stay in step.
     */
    public final void setChatEnabled(boolean enabled) {
        if (enabled) {
            getBinding().ivChat.setImageResource(R.mipmap.ic_follow_chatroom_on);
            getBinding().tvChat.setTextColor(Color.parseColor("#80000000"));
            getBinding().llChat.setOnClickListener(view -> onChatClick(this, view));
            return;
        }
        // A disabled row gets a no-op handler rather than none, so taps on it are absorbed and
        // never reach the listener.
        getBinding().ivChat.setImageResource(R.mipmap.ic_follow_chatroom_off);
        getBinding().tvChat.setTextColor(Color.parseColor("#33000000"));
        getBinding().llChat.setOnClickListener(view -> onDisabledChatClick(view));
    }

    public static final void onChatClick(PathFollowTitleView pathFollowTitleView, View it) {
        PathFollowTitleListener pathFollowTitleListener = pathFollowTitleView.listener;
        if (pathFollowTitleListener != null) {
            pathFollowTitleListener.onChat();
        }
    }

    /**
     * Does nothing; it only gives a disabled chat row a click handler, as the other three
     * disabled-row handlers do for theirs.
     */
    public static final void onDisabledChatClick(View view) {
    }

    public final void setCloseEnabled(boolean enabled) {
        if (enabled) {
            getBinding().ivClose.setImageResource(R.mipmap.ic_follow_close_group_on);
            getBinding().tvClose.setTextColor(Color.parseColor("#80000000"));
            getBinding().llClose.setOnClickListener(view -> onCloseClick(this, view));
            return;
        }
        getBinding().ivClose.setImageResource(R.mipmap.ic_follow_close_group_off);
        getBinding().tvClose.setTextColor(Color.parseColor("#33000000"));
        getBinding().llClose.setOnClickListener(view -> onDisabledCloseClick(view));
    }

    public static final void onCloseClick(PathFollowTitleView pathFollowTitleView, View it) {
        PathFollowTitleListener pathFollowTitleListener = pathFollowTitleView.listener;
        if (pathFollowTitleListener != null) {
            pathFollowTitleListener.onClose();
        }
    }

    public static final void onDisabledCloseClick(View view) {
    }

    public final void setInfoEnabled(boolean enabled) {
        if (enabled) {
            getBinding().ivInfo.setImageResource(R.mipmap.ic_follow_group_info_on);
            getBinding().tvInfo.setTextColor(Color.parseColor("#80000000"));
            getBinding().llInfo.setOnClickListener(view -> onInfoClick(this, view));
            return;
        }
        getBinding().ivInfo.setImageResource(R.mipmap.ic_follow_group_info_off);
        getBinding().tvInfo.setTextColor(Color.parseColor("#33000000"));
        getBinding().llInfo.setOnClickListener(view -> onDisabledInfoClick(view));
    }

    public static final void onInfoClick(PathFollowTitleView pathFollowTitleView, View it) {
        PathFollowTitleListener pathFollowTitleListener = pathFollowTitleView.listener;
        if (pathFollowTitleListener != null) {
            pathFollowTitleListener.onInfo();
        }
    }

    public static final void onDisabledInfoClick(View view) {
    }

    public final void setInviteEnabled(boolean enabled) {
        if (enabled) {
            getBinding().ivInvite.setImageResource(R.mipmap.ic_follow_invite_on);
            getBinding().tvInvite.setTextColor(Color.parseColor("#80000000"));
            getBinding().llInvite.setOnClickListener(view -> onInviteClick(this, view));
            return;
        }
        getBinding().ivInvite.setImageResource(R.mipmap.ic_follow_invite_off);
        getBinding().tvInvite.setTextColor(Color.parseColor("#33000000"));
        getBinding().llInvite.setOnClickListener(view -> onDisabledInviteClick(view));
    }

    public static final void onInviteClick(PathFollowTitleView pathFollowTitleView, View it) {
        PathFollowTitleListener pathFollowTitleListener = pathFollowTitleView.listener;
        if (pathFollowTitleListener != null) {
            pathFollowTitleListener.onInvite();
        }
    }

    public static final void onDisabledInviteClick(View view) {
    }

    /**
     * Only one listener is held, so a second call replaces the first.
     */
    public final void setListener(@NotNull PathFollowTitleListener pathFollowTitleListener) {
        this.listener = pathFollowTitleListener;
    }

    /**
     * Only the invite and close rows are removed, with GONE so they take no space; chat and info
     * keep their visibility and enabled state, and ivShare is made visible.
     */
    public final void showShareOnly() {
        getBinding().ivShare.setVisibility(View.VISIBLE);
        getBinding().llInvite.setVisibility(View.GONE);
        getBinding().llClose.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE keeps the menu's space in the layout, and it is the state onGroupClick tests to
     * decide that the next tap should show the menu.
     */
    public final void hideGroupMenu() {
        getBinding().llGroupMenu.setVisibility(View.INVISIBLE);
        getBinding().clRoot.requestLayout();
        getBinding().llGroupMenu.requestLayout();
        getBinding().llGroupMenu.postInvalidate();
        getBinding().clRoot.postInvalidate();
        getBinding().ivGroup.setImageResource(R.mipmap.ic_follow_group_off);
    }

    /**
     * Mirrors hideGroupMenu: it sets VISIBLE and the on icon, then requests layout and posts a
     * redraw on both the menu and the root.
     */
    public final void showGroupMenu() {
        getBinding().llGroupMenu.setVisibility(View.VISIBLE);
        getBinding().ivGroup.setImageResource(R.mipmap.ic_follow_group_on);
        getBinding().llGroupMenu.requestLayout();
        getBinding().llGroupMenu.postInvalidate();
        getBinding().clRoot.requestLayout();
        getBinding().clRoot.postInvalidate();
    }

    /**
     * initView runs after super so the ConstraintLayout is ready to take the inflated children;
     * every other method depends on the binding it sets.
     */
    @JvmOverloads
    public PathFollowTitleView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView();
    }
}
