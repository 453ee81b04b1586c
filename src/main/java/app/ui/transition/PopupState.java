/*
 * Popup states: two settled (Open, Close) and two in transition (Opening, Closing).
 */
package app.ui.transition;

public enum PopupState {
    Open, Close, Opening, Closing
}
