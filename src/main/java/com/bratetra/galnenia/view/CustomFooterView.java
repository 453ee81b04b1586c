/*
 * A load-more footer for SmartRefreshLayout that shows one status line in tv_refresh_header,
 * inflated from the same view_rv_header layout the header uses. The refresh layout drives it
 * through the RefreshFooter callbacks. onStateChanged swaps the text for each state, onFinish
 * shows success or failure, and setNoMoreData switches to the nothing-more message. The noMoreData
 * flag links these calls: while it is true, state changes leave the text alone. The drag,
 * animation and colour callbacks are empty.
 */
package com.bratetra.galnenia.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratetra.galnenia.R;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class CustomFooterView extends LinearLayout implements RefreshFooter {
    /**
     * Starts false, so state messages show until setNoMoreData(true) arrives.
     */
    public boolean noMoreData = false;
    public TextView statusText;


    public CustomFooterView(Context context) {
        super(context);
        initView(context);
    }

    public CustomFooterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomFooterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public final void initView(Context context) {
        // Every constructor runs this, so statusText is set before any callback that writes to it.
        View view = inflate(context, R.layout.view_rv_header, this);
        statusText = view.findViewById(R.id.tv_refresh_header);
    }



    @Override
    @SuppressLint("RestrictedApi")
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    /**
     * 当刷新状态改变时回调
     *
     * @param refreshLayout   上拉加载组件组件
     * @param oldState 改变前的状态
     * @param newState 改变后的状态
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // While noMoreData is true nothing below runs, so the nothing-more message stays through
        // later state changes. States not listed also leave the text unchanged.
        if (!noMoreData) {
            switch (newState) {
                case None:
                case PullUpToLoad:
                    statusText.setText(getResources().getString(R.string.str_pull_to_refresh_footer));
                    break;
                case Loading:
                case LoadReleased:
                    statusText.setText(getResources().getString(R.string.str_loading));
                    break;
                case ReleaseToLoad:
                    statusText.setText(getResources().getString(R.string.str_immediately_load));
                    break;
                case Refreshing:
                    statusText.setText(getResources().getString(R.string.str_refreshing));
                    break;
            }
        }
    }

    /**
     * 获取真实视图
     *
     * @return 本身
     */
    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * 获取变换方式
     *
     * @return 样式
     */
    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the footer along with the content as it is dragged.
        return SpinnerStyle.Translate;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setPrimaryColors(int... colors) {

    }

    /**
     * 刷新结束
     *
     * @param refreshLayout 上拉加载组件
     * @param success       数据是否成功刷新或加载
     */
    @Override
    @SuppressLint("RestrictedApi")
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // This runs whatever noMoreData is, so a finish after setNoMoreData(true) replaces the
        // nothing-more text with the success or failure text.
        if (success) {
            statusText.setText(getResources().getString(R.string.str_refresh_success));
        } else {
            statusText.setText(getResources().getString(R.string.str_refresh_fail));
        }
        // Returning 0 asks the layout for no extra time to show the finish message.
        return 0;
    }


    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * 设置刷新数据是否为空
     *
     * @param noMoreData 是否为空
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean setNoMoreData(boolean noMoreData) {
        // The text is rewritten only when the flag actually changes; calling setNoMoreData(true)
        // twice sets the message once. The call always returns true.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            if (noMoreData) {
                statusText.setText(getResources().getString(R.string.str_refresh_nothing));
            } else {
                statusText.setText(getResources().getString(R.string.str_pull_to_refresh_footer));
            }
        }
        return true;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}
