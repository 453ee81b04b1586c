// Stand-in for XUpdate (com.xuexiangjys.xupdate.listener.OnUpdateFailureListener).
package com.xuexiangjys.xupdate.listener;

import com.xuexiangjys.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
