/*
 * A centred XPopup dialog offering edit and delete for one list entry. The caller stores a
 * position with setPosition and registers the two listeners. onCreate then wires the tv_edit and
 * tv_del taps so each reports that stored position and closes the popup.
 */
package com.bratetra.galnenia.view;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.bratetra.galnenia.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Description: 编辑删除条目弹框
 */
public final class CustomEditDeletePopup extends CenterPopupView {

    /**
     * @param context Context
     */
    public CustomEditDeletePopup(@NotNull final Context context) {
        super(context);
    }

    @Nullable
    public ClickListener editListener;
    @Nullable
    public ClickListener deleteListener;

    public final void setTvEditListener(@NotNull final ClickListener tvEditListener) {
        this.editListener = tvEditListener;
    }

    public final void setTvDelListener(@NotNull final ClickListener tvDelListener) {
        this.deleteListener = tvDelListener;
    }

    @Nullable
    public Integer position;

    /**
     * The stored value is read when a tap happens, not when a listener is set, so it can be
     * changed before the popup is shown again.
     */
    public final void setPosition(final int position) {
        this.position = position;
    }

    @Override
    public int getImplLayoutId() {
        // CenterPopupView inflates this layout as the popup's content before onCreate looks up
        // tv_edit and tv_del.
        return R.layout.pop_edit_delete;
    }

    /**
     * 点击编辑或是删除后需要进行操作事件的回调接口 参数带有position 便于区分点击位置并进行事件回调
     */
    public interface ClickListener {
        void onClick(final int position);
    }

    /**
     * @query 编辑或删除条目 弹框
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Edit and delete both pass the same position, and dismiss() follows either tap even when no
        // listener is set.
        this.findViewById(R.id.tv_edit).setOnClickListener(v -> {
            if (this.editListener != null)
                this.editListener.onClick(this.position);
            this.dismiss();
        });
        this.findViewById(R.id.tv_del).setOnClickListener(v -> {
            if (this.deleteListener != null)
                this.deleteListener.onClick(this.position);
            this.dismiss();
        });
    }
}
