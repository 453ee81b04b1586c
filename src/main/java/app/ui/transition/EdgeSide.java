/*
 * Four constants naming a side of an area: left, right, top, bottom.
 */
package app.ui.transition;

public enum EdgeSide {
    Left, Right, Top, Bottom
}
