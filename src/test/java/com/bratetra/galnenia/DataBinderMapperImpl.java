package com.bratetra.galnenia;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.Collections;
import java.util.List;

/** TEMPORARY local check of p3's screens only; never committed. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        if (layoutId == R.layout.activity_guide) return new com.bratetra.galnenia.databinding.ActivityGuideBindingImpl(c, view);
        if (layoutId == R.layout.activity_main) return new com.bratetra.galnenia.databinding.ActivityMainBindingImpl(c, view);
        if (layoutId == R.layout.rv_item_guide) return new com.bratetra.galnenia.databinding.RvItemGuideBindingImpl(c, view);
        return null;
    }
    @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) { return null; }
    @Override public int getLayoutId(String tag) { return 0; }
    @Override public String convertBrIdToString(int id) { return null; }
    @Override public List<DataBinderMapper> collectDependencies() { return Collections.emptyList(); }
}
