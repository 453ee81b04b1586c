package callback;

/**
 * Two-button answer of a confirmation popup (privacy, unbind, delete...). UpdatePop also reports
 * its download button here.
 */
public interface UnbindCallback {
    void onConfirm();

    void onCancel();

    default void onDownload() {
    }
}
