/*
 * Each of the three hooks throws kotlin.NotImplementedError, so any call to startObserve, initView
 * or initData ends in that error and no view is built.
 */
package com.bratetra.galnenia.activity.mine;

import com.bratetra.common.base.BaseVMActivity;

import kotlin.NotImplementedError;

/**
 * 路径中心
 */
public final class PathCenterActivity extends BaseVMActivity {

    @Override

    public void startObserve() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override

    public void initView() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override

    public void initData() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

}
