package app.map.gesture;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.ViewpointChangedListener;

import state.EarthState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Because this extends both listeners, implementers must also provide viewpointChanged and
 * onTargetChanged. MapGestureAdapter gives empty versions of all of them.
 */
public interface MapGestureListener extends ViewpointChangedListener, TargetListener {

    /**
     * Return false to report gestures as disabled; MapGestureAdapter returns true.
     */
    boolean isGestureEnabled();

    /**
     * 当用户选择要点击的图形时调用的方法
     *
     * @param graphic 图形
     */
    void onGraphicSelected(@Nullable Graphic graphic);

    /**
     * 地图初始化完成
     */
    void onMapReady();

    /**
     * 当地球状态改变时调用
     *
     * @param earthState 地球状态
     */
    void onEarthStateChanged(@NotNull EarthState earthState);

    /**
     * 当触摸时调用
     *
     * @param view  视图
     * @param event 运动事件
     */
    void onTouch(@Nullable View view, @Nullable MotionEvent event);

    /**
     * Unlike onTouch, this takes only the event and no view.
     */
    void onTouchEnd(@Nullable MotionEvent event);

    /**
     * 当旋转时调用
     *
     * @param e1       运动事件
     * @param rotation 旋转
     */
    void onRotation(@Nullable MotionEvent e1, double rotation);

    /**
     * 当缩放过程中调用
     *
     * @param realMapScale 真实地图比例
     */
    void onZoomChanged(double realMapScale);

    /**
     * 当地图处于空闲状态时调用
     */
    void onMapIdle();

    /**
     * 当导航式结束时调用
     */
    void onNavigationEnd();

    /**
     * 当快速滑动结束时调用
     */
    void onFlingEnd();

    void setNavigating(boolean arrived);

    void onPointSelected(@NotNull Point point);

    /**
     * 当双击时调用
     *
     * @param e 运动事件
     */
    void onDoubleTap(@Nullable MotionEvent e);

    /**
     * 当双击并拖动时调用
     *
     * @param e 运动事件
     */
    void onDoubleTouchDrag(@Nullable MotionEvent e);

    /**
     * 当快速滑动时调用
     */
    void onFling();

    /**
     * 当长按时调用
     *
     * @param e 运动事件
     */
    void onLongPress(@Nullable MotionEvent e);

    /**
     * 当多指点击时调用
     *
     * @param event 事件
     */
    void onMultiPointerTap(@Nullable MotionEvent event);

    /**
     * 当放大时调用
     *
     * @param detector 检测器
     */
    void onScale(@Nullable ScaleGestureDetector detector);

    /**
     * 当开始放大时调用
     *
     * @param detector 检测器
     */
    void onScaleBegin(@Nullable ScaleGestureDetector detector);

    /**
     * 当放大结束时调用
     *
     * @param detector 检测器
     */
    void onScaleEnd(@Nullable ScaleGestureDetector detector);

    /**
     * 当滚动时调用
     *
     * @param e1        运动事件
     * @param e2        运动事件
     * @param distanceX 距离 X
     * @param distanceY 距离 Y
     */
    void onScroll(@Nullable MotionEvent e1, @Nullable MotionEvent e2, float distanceX, float distanceY);

    /**
     * 当单击并确认时调用
     *
     * @param e 运动事件
     */
    boolean onSingleTapConfirmed(@Nullable MotionEvent e);

    /**
     * Returns nothing, unlike onSingleTapConfirmed, which reports whether the tap was handled.
     */
    void onSingleTapUp(@Nullable MotionEvent event);

    /**
     * 当按下时调用
     *
     * @param event 运动事件
     */
    void onDown(@Nullable MotionEvent event);

    /**
     * 双指移动中调用
     *
     * @param distance 距离
     */
    void onTwoFingerMove(@Nullable MotionEvent e1, double distance);

    /**
     * 位置发生变化
     *
     * @param arrived 是否移动完成
     * @param point   当前位置
     */
    @Override
    void onTargetChanged(boolean arrived, @NotNull Point point);

    /**
     * Holds shared default bodies as static methods, so any implementer can call them without
     * extending MapGestureAdapter.
     */
    final class Defaults {

        /**
         * The listener is passed explicitly because a static method has no this; the adapter
         * passes itself. The body is empty.
         */
        public static void onTargetChanged(@NotNull MapGestureListener listener, boolean arrived, @NotNull Point targetPoint) {
        }
    }
}
