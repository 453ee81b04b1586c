/*
 * A pull-to-refresh header for SmartRefreshLayout that shows a single status line from
 * view_rv_header. The refresh layout reports state changes to onStateChanged, which picks the
 * prompt text. It reports the end of a refresh to onFinish, which shows success or failure. Unlike
 * the footer it keeps no flag, so every listed state rewrites the text. The movement, animation,
 * colour and horizontal-drag callbacks do nothing.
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

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class CustomHeaderView extends LinearLayout implements RefreshHeader {
    public TextView statusText;

    public CustomHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public CustomHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // statusText is assigned here on every constructor path, before the layout can call any
        // callback that writes to it.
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
     * @param refreshLayout 上拉刷新组件
     * @param oldState      改变前的状态
     * @param newState      改变后的状态
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None and PullDownToRefresh share the pull prompt, so returning to idle restores it. Any
        // other state keeps the last text, which lets the onFinish message stay visible.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                statusText.setText(getResources().getString(R.string.str_pull_to_refresh_header));
                break;
            case Refreshing:
                statusText.setText(getResources().getString(R.string.str_refreshing));
                break;
            case ReleaseToRefresh:
                statusText.setText(getResources().getString(R.string.str_immediately_refresh));
                break;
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
        // Translate moves the header along with the content as it is pulled down.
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
     * @param success       数据是否成功刷新
     */
    @Override
    @SuppressLint("RestrictedApi")
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Runs once the refresh ends. success chooses between the two result strings, and that
        // text stays until the next None or PullDownToRefresh.
        if (success) {
            statusText.setText(getResources().getString(R.string.str_refresh_success));
        } else {
            statusText.setText(getResources().getString(R.string.str_refresh_fail));
        }
        // 0 requests no extra delay for the finish message before the header closes.
        return 0;
    }


    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

}
