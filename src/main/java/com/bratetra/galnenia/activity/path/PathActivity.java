/*
 * Screen that shows one layout and nothing more. initView() only reads getBinding(), whose lazy
 * value inflates the layout and sets it as the content view the first time it is read. The data
 * and observe hooks are left empty.
 */
package com.bratetra.galnenia.activity.path;

import com.bratetra.common.base.BaseVMActivity;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.databinding.ActivityPathBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class PathActivity extends BaseVMActivity {

    @NotNull
    public final Lazy binding = LazyKt.lazy(new PathActivity$BindingInflater(this, R.layout.activity_path));


    @Override
    public void initView() {
        getBinding();
    }

    @Override
    public void initData() {

    }

    @Override
    public void startObserve() {

    }

    @NotNull
    public final ActivityPathBinding getBinding() {
        return (ActivityPathBinding) this.binding.getValue();
    }
}
