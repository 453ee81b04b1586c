/*
 * Builds a centered menu for one path entry, with its rows chosen by the type string passed in.
 * The constructor only stores type, listener and favour. onCreate() binds the layout and then runs
 * setupButtons(), which wires the edit and favour rows and sets the favour row's icon and label
 * from favour. setupButtons() then shows, hides and wires rows for the create, collection or play
 * type. Every click handler calls one TypeListener method before dismiss(), so each tap reports
 * once and closes the menu. The three type strings can be read through the static getters or
 * through Companion.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopMinePathCenterBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Centered menu for one path entry. Which rows show depends on type, and each tapped row reports
 * to the listener and then calls dismiss().
 */
public final class MinePathCenterPop extends CenterPopupView {
    /**
     * Single shared instance, created in the static block. Its getters return the same three type
     * strings as the static getters.
     */
    @NotNull
    public static final Companion companion;

    /**
     * One of the three strings compared with type in setupButtons(). All three are assigned in the
     * static block below, including the two fields declared after it.
     */
    @NotNull
    public static final String createType;
    /**
     * Holds the bound views. Every read in setupButtons() checks it and throws an
     * UninitializedPropertyAccessException while it is still null.
     */
    public PopMinePathCenterBinding binding;
    /**
     * Current favourite state. setupButtons() reads it once to pick the favour row's icon and
     * label, and a favour tap sends its negation.
     */
    public boolean favour;

    @NotNull
    public TypeListener listener;

    /**
     * Compared by string content with createType, collectionType and playType. Any other value
     * changes no row visibility and binds no delete handler.
     */
    @NotNull
    public String type;

    static {
        // Passing null selects the Companion constructor that takes the marker, which delegates to
        // the no-argument one.
        companion = new Companion(null);
        createType = "create";
        collectionType = "collection";
        playType = "play";
    }

    @NotNull
    public static final String collectionType;

    @NotNull
    public static final String playType;

    /**
     * Only stores its arguments. Nothing reads them until onCreate() runs, so setters called
     * before the popup is created still take effect.
     */
    public MinePathCenterPop(@NotNull Context context, @NotNull String type, @NotNull TypeListener listener, boolean favour) {
        super(context);
        this.type = type;
        this.listener = listener;
        this.favour = favour;
    }

    public static final String getCollectionType() {
        return collectionType;
    }

    public static final String getCreateType() {
        return createType;
    }

    public static final String getPlayType() {
        return playType;
    }

    /**
     * The handlers are static and take the popup as an argument so the anonymous listeners in
     * setupButtons() can forward to them. Each one reports first and dismisses second.
     */
    public static final void onEditClick(MinePathCenterPop pop, View view) {
        pop.listener.onEdit();
        pop.dismiss();
    }

    /**
     * Reports the opposite of the stored state without changing favour. Example: with favour true
     * the listener gets onFavourToggle(false); with favour false it gets onFavourToggle(true).
     */
    public static final void onFavourClick(MinePathCenterPop pop, View view) {
        pop.listener.onFavourToggle(!pop.favour);
        pop.dismiss();
    }

    public static final void onDeleteClick(MinePathCenterPop pop, View view) {
        pop.listener.onDelete();
        pop.dismiss();
    }

    /**
     * Bound only for the play type's delete row, so a create entry and a play entry that delete
     * through the same row reach different callbacks.
     */
    public static final void onPlayDeleteClick(MinePathCenterPop pop, View view) {
        pop.listener.onPlayDelete();
        pop.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        // XPopup inflates this layout, and onCreate() then binds it through getPopupImplView().
        return R.layout.pop_mine_path_center;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // binding is only assigned here, after super.onCreate(), and it stays null until then.
        PopMinePathCenterBinding popMinePathCenterBindingBind = PopMinePathCenterBinding.bind(getPopupImplView());
        this.binding = popMinePathCenterBindingBind;
        // setupButtons() must run after the assignment above, since every step in it reads
        // binding.
        setupButtons();
    }

    /**
     * Works in two stages. First come the edit and favour clicks and the favour row's look, which
     * are set for every type. Then a branch on type sets visibility and the delete handler. Each
     * matching branch returns, so at most one applies.
     */
    public final void setupButtons() {
        PopMinePathCenterBinding popMinePathCenterBinding = this.binding;
        PopMinePathCenterBinding popMinePathCenterBinding2 = null;
        if (popMinePathCenterBinding == null) {
            // Throws while binding is still null, so the assignment after it never runs. The same
            // check repeats before each later read of binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            popMinePathCenterBinding = null;
        }
        popMinePathCenterBinding.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MinePathCenterPop.onEditClick(MinePathCenterPop.this, view);
            }
        });
        PopMinePathCenterBinding popMinePathCenterBinding3 = this.binding;
        if (popMinePathCenterBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            popMinePathCenterBinding3 = null;
        }
        popMinePathCenterBinding3.llFavour.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MinePathCenterPop.onFavourClick(MinePathCenterPop.this, view);
            }
        });
        // When favour is true the row shows the removal icon with its matching label; when false
        // it shows the plain favourite icon and label. The check runs once, so changing favour
        // later does not redraw the row.
        if (this.favour) {
            PopMinePathCenterBinding popMinePathCenterBinding4 = this.binding;
            if (popMinePathCenterBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popMinePathCenterBinding4 = null;
            }
            popMinePathCenterBinding4.ivFavour.setImageResource(R.mipmap.ic_mine_path_favour_del);
            PopMinePathCenterBinding popMinePathCenterBinding5 = this.binding;
            if (popMinePathCenterBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popMinePathCenterBinding5 = null;
            }
            popMinePathCenterBinding5.tvFavour.setText("取消收藏");
        } else {
            PopMinePathCenterBinding popMinePathCenterBinding6 = this.binding;
            if (popMinePathCenterBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popMinePathCenterBinding6 = null;
            }
            popMinePathCenterBinding6.ivFavour.setImageResource(R.mipmap.ic_mine_path_favour);
            PopMinePathCenterBinding popMinePathCenterBinding7 = this.binding;
            if (popMinePathCenterBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popMinePathCenterBinding7 = null;
            }
            popMinePathCenterBinding7.tvFavour.setText("收藏");
        }
        // Intrinsics.areEqual compares with equals, so a type string built from the same
        // characters matches, not only the constant itself.
        String str = this.type;
        // Create type: favour row gone; edit, delete and divider visible. Delete reports onDelete.
        if (Intrinsics.areEqual(str, createType)) {
            PopMinePathCenterBinding popMinePathCenterBinding8 = this.binding;
            if (popMinePathCenterBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popMinePathCenterBinding8 = null;
            }
            popMinePathCenterBinding8.llFavour.setVisibility(View.GONE);
            PopMinePathCenterBinding popMinePathCenterBinding9 = this.binding;
            if (popMinePathCenterBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popMinePathCenterBinding9 = null;
            }
            popMinePathCenterBinding9.llEdit.setVisibility(View.VISIBLE);
            PopMinePathCenterBinding popMinePathCenterBinding10 = this.binding;
            if (popMinePathCenterBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popMinePathCenterBinding10 = null;
            }
            popMinePathCenterBinding10.llDel.setVisibility(View.VISIBLE);
            PopMinePathCenterBinding popMinePathCenterBinding11 = this.binding;
            if (popMinePathCenterBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popMinePathCenterBinding11 = null;
            }
            popMinePathCenterBinding11.vSplit.setVisibility(View.VISIBLE);
            PopMinePathCenterBinding popMinePathCenterBinding12 = this.binding;
            if (popMinePathCenterBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                popMinePathCenterBinding2 = popMinePathCenterBinding12;
            }
            // The create and play branches bind the same llDel view to different handlers:
            // onDelete here, onPlayDelete in the play branch.
            popMinePathCenterBinding2.llDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    MinePathCenterPop.onDeleteClick(MinePathCenterPop.this, view);
                }
            });
            return;
        }
        // Collection type: of the rows set here, only the favour row stays visible. Edit, delete
        // and the divider are gone. Delete gets no click handler, since it cannot be tapped.
        if (Intrinsics.areEqual(str, collectionType)) {
            PopMinePathCenterBinding popMinePathCenterBinding13 = this.binding;
            if (popMinePathCenterBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popMinePathCenterBinding13 = null;
            }
            popMinePathCenterBinding13.llFavour.setVisibility(View.VISIBLE);
            PopMinePathCenterBinding popMinePathCenterBinding14 = this.binding;
            if (popMinePathCenterBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popMinePathCenterBinding14 = null;
            }
            popMinePathCenterBinding14.llEdit.setVisibility(View.GONE);
            PopMinePathCenterBinding popMinePathCenterBinding15 = this.binding;
            if (popMinePathCenterBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popMinePathCenterBinding15 = null;
            }
            popMinePathCenterBinding15.llDel.setVisibility(View.GONE);
            PopMinePathCenterBinding popMinePathCenterBinding16 = this.binding;
            if (popMinePathCenterBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                popMinePathCenterBinding2 = popMinePathCenterBinding16;
            }
            popMinePathCenterBinding2.vSplit.setVisibility(View.GONE);
            return;
        }
        // Play type: the favour and delete rows and the divider are visible, and edit is gone.
        // Delete reports onPlayDelete rather than onDelete.
        if (Intrinsics.areEqual(str, playType)) {
            PopMinePathCenterBinding popMinePathCenterBinding17 = this.binding;
            if (popMinePathCenterBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popMinePathCenterBinding17 = null;
            }
            popMinePathCenterBinding17.llFavour.setVisibility(View.VISIBLE);
            PopMinePathCenterBinding popMinePathCenterBinding18 = this.binding;
            if (popMinePathCenterBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popMinePathCenterBinding18 = null;
            }
            popMinePathCenterBinding18.llEdit.setVisibility(View.GONE);
            PopMinePathCenterBinding popMinePathCenterBinding19 = this.binding;
            if (popMinePathCenterBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popMinePathCenterBinding19 = null;
            }
            popMinePathCenterBinding19.llDel.setVisibility(View.VISIBLE);
            PopMinePathCenterBinding popMinePathCenterBinding20 = this.binding;
            if (popMinePathCenterBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                popMinePathCenterBinding20 = null;
            }
            popMinePathCenterBinding20.vSplit.setVisibility(View.VISIBLE);
            PopMinePathCenterBinding popMinePathCenterBinding21 = this.binding;
            if (popMinePathCenterBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                popMinePathCenterBinding2 = popMinePathCenterBinding21;
            }
            popMinePathCenterBinding2.llDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    MinePathCenterPop.onPlayDeleteClick(MinePathCenterPop.this, view);
                }
            });
        }
    }

    // Default-arguments constructor: favour falls back to false when bit 8 of the mask is set.
    public MinePathCenterPop(Context context, String str, TypeListener typeListener, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: a mask of 8 passes false whatever z is, and a mask of 0 passes z through
        // unchanged.
        this(context, str, typeListener, (i & 8) != 0 ? false : z);
    }

    public final boolean isFavour() {
        return this.favour;
    }

    @NotNull
    public final TypeListener getListener() {
        return this.listener;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    /**
     * setFavour and setType only store the value, so rows already built in onCreate() do not
     * change. setListener does change which object the next tap reports to, because the handlers
     * read listener when a tap happens.
     */
    public final void setFavour(boolean favour) {
        this.favour = favour;
    }

    public final void setListener(@NotNull TypeListener typeListener) {
        this.listener = typeListener;
    }

    public final void setType(@NotNull String type) {
        this.type = type;
    }

    /**
     * Holds no state. Each getter forwards to the matching static getter.
     */
    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final String getCollectionType() {
            return MinePathCenterPop.getCollectionType();
        }

        @NotNull
        public final String getCreateType() {
            return MinePathCenterPop.getCreateType();
        }

        @NotNull
        public final String getPlayType() {
            return MinePathCenterPop.getPlayType();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * One callback per menu row. Each is called before dismiss() on the same tap.
     */
    public interface TypeListener {
        void onDelete();

        void onEdit();

        void onFavourToggle(boolean isFavourite);

        void onPlayDelete();
    }
}
