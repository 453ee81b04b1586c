/*
 * Four constants for the direction of a drag: up, bottom, left, right.
 */
package app.ui.transition;

public enum DragDirection {
    DragToUp, DragToBottom, DragToLeft, DragToRight
}
