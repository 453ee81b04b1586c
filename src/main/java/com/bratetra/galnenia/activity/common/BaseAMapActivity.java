/*
 * Base for screens that show an AMap MapView. The subclass supplies the view through
 * createMapView. This class creates the view, sets the normal map type, and passes resume and
 * destroy on to the view. initView, initData and startObserve are left empty for subclasses to
 * override.
 */
package com.bratetra.galnenia.activity.common;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.bratetra.common.base.BaseVMActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseAMapActivity extends BaseVMActivity {
    public MapView mapView;
    public AMap aMap;

    @Override
    public void initView() {}

    @Override
    public void initData() {}

    @Override
    public void startObserve() {}

    @NotNull
    public abstract MapView createMapView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This runs before super.onCreate, so createMapView must be able to return the view before
        // the parent class has set anything up.
        mapView = createMapView();
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        /** 添加普通地图图层 */
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
