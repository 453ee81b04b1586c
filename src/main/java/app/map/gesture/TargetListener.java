package app.map.gesture;

import com.esri.arcgisruntime.geometry.Point;

import org.jetbrains.annotations.NotNull;

/**
 * MapGestureListener extends this interface and redeclares onTargetChanged with the same
 * signature.
 */
public interface TargetListener {
    /**
     * 位置发生变化
     *
     * @param arrived 是否移动完成
     * @param point   当前位置
     */
    void onTargetChanged(boolean arrived, @NotNull Point point);
}
