/*
 * A single-method callback interface whose onAnimationEnd takes no arguments and returns nothing.
 */
package app.map.gesture;

public interface AnimationEndListener {
    void onAnimationEnd();
}
