/*
 * Centered confirmation popup, 254 dp wide, with cancel and confirm buttons; onCreate binds the
 * layout and wires both buttons to the UnbindCallback given in the constructor.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.PopWechatUnbindBinding;

import org.jetbrains.annotations.NotNull;

import callback.UnbindCallback;

public final class WechatUnbindPop extends CenterPopupView {
    public WechatUnbindPop(@NotNull Context context, @NotNull UnbindCallback callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_wechat_unbind;
    }

    @Override
    public int getPopupWidth() {
        // SizeUtils converts dp to pixels for the current screen density, e.g. 254 dp at density
        // 3.0 gives 762 px.
        return SizeUtils.dp2px(254.0F);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopWechatUnbindBinding binding = PopWechatUnbindBinding.bind(getPopupImplView());
        this.binding = binding;
        bindClickListeners();
    }

    /**
     * Each button notifies callBack once and then calls dismiss(). Neither passes the clicked view on.
     */
    public final void bindClickListeners() {
        this.binding.tvCancel.setOnClickListener((view) -> onCancelClick(this, view));
        this.binding.tvConfirm.setOnClickListener((view) -> onConfirmClick(this, view));
    }

    /**
     * The callback runs before dismiss(), which is the reverse of the order in RocketEndPop's handlers.
     */
    public static final void onCancelClick(WechatUnbindPop pop, View it) {
        pop.getCallBack().onCancel();
        pop.dismiss();
    }

    public static final void onConfirmClick(WechatUnbindPop pop, View it) {
        pop.getCallBack().onConfirm();
        pop.dismiss();
    }

    @NotNull
    public final UnbindCallback getCallBack() {
        return this.callBack;
    }

    public final void setCallBack(@NotNull UnbindCallback callBack) {
        // A replaced callback takes effect on the next click, since the handlers read it through
        // getCallBack() each time.
        this.callBack = callBack;
    }

    /**
     * Null until onCreate assigns it, so bindClickListeners must run after that.
     */
    public PopWechatUnbindBinding binding;
    @NotNull
    public UnbindCallback callBack;

}
