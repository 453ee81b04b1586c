/* Stand-in for PictureSelector (com.luck.picture.lib.listener.OnImageCompleteCallback): an image engine's load starts and ends. */
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
