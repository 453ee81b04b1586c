/*
 * Gives every MapGestureListener callback a do-nothing body, so a subclass overrides only the
 * events it needs. isGestureEnabled returns true and onSingleTapConfirmed returns false.
 * onTargetChanged forwards to MapGestureListener.Defaults.onTargetChanged, whose body is empty.
 * The class is not abstract, so it can also be instantiated directly as a listener that ignores
 * every event.
 */
package app.map.gesture;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.ViewpointChangedEvent;

import state.EarthState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 地图手势监听器适配器类，实现了 MapGestureListener 接口并提供默认实现。
 */
public class MapGestureAdapter implements MapGestureListener {

    // 实现 ViewpointChangedListener 接口的方法
    @Override
    public void viewpointChanged(@Nullable ViewpointChangedEvent event) {
    }

    // 实现 MapGestureListener 接口的方法
    @Override
    public boolean isGestureEnabled() {
        // Defaults to true, so a subclass that never overrides this reports gestures as enabled.
        return true;
    }

    @Override
    public void onGraphicSelected(@Nullable Graphic graphic) {
    }

    @Override
    public void onMapReady() {
    }

    @Override
    public void onEarthStateChanged(@NotNull EarthState earthState) {
    }

    @Override
    public void onTouch(@Nullable View view, @Nullable MotionEvent event) {
    }

    @Override
    public void onTouchEnd(@Nullable MotionEvent event) {
    }

    /**
     * The parameter is named currentRotation here and rotation in the interface; only the type and
     * order matter for overriding.
     */
    @Override
    public void onRotation(@Nullable MotionEvent event, double currentRotation) {
    }

    @Override
    public void onZoomChanged(double currentMapScale) {
    }

    @Override
    public void onMapIdle() {
    }


    /**
     * Named like a setter but stores nothing here, so a subclass must keep its own field if it
     * needs the flag.
     */
    @Override
    public void setNavigating(boolean arrived) {

    }

    @Override
    public boolean onSingleTapConfirmed(@Nullable MotionEvent event) {
        // Returns false unless overridden. Apart from isGestureEnabled, this is the only callback
        // here whose result goes back to the caller.
        return false;
    }

    @Override
    public void onMultiPointerTap(@Nullable MotionEvent event) {

    }

    @Override
    public void onNavigationEnd() {

    }

    @Override
    public void onFlingEnd() {

    }

    @Override
    public void onPointSelected(@NotNull Point point) {
    }

    @Override
    public void onDoubleTap(@Nullable MotionEvent event) {
    }

    @Override
    public void onDoubleTouchDrag(@Nullable MotionEvent event) {
    }

    @Override
    public void onFling() {
    }

    @Override
    public void onLongPress(@Nullable MotionEvent event) {
    }

    @Override
    public void onScale(@Nullable ScaleGestureDetector detector) {
    }

    @Override
    public void onScaleBegin(@Nullable ScaleGestureDetector detector) {
    }

    @Override
    public void onScaleEnd(@Nullable ScaleGestureDetector detector) {
    }

    @Override
    public void onScroll(@Nullable MotionEvent e1, @Nullable MotionEvent e2, float distanceX, float distanceY) {
    }

    @Override
    public void onSingleTapUp(@Nullable MotionEvent event) {
    }

    @Override
    public void onDown(@Nullable MotionEvent event) {
    }

    @Override
    public void onTwoFingerMove(@Nullable MotionEvent event, double distance) {
    }

    // 实现 TargetListener 接口的方法
    @Override
    public void onTargetChanged(boolean arrived, @NotNull Point targetPoint) {
        // Delegates to MapGestureListener.Defaults, whose method body is empty, so the call has no
        // effect. A subclass override replaces this delegation entirely.
        MapGestureListener.Defaults.onTargetChanged(this, arrived, targetPoint);
    }
}
