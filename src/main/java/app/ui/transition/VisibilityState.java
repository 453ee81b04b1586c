/*
 * Visibility states: settled Show and Dismiss, transitional Showing and Dismissing.
 */
package app.ui.transition;

public enum VisibilityState {
    Show, Showing, Dismiss, Dismissing
}
