/*
 * Concrete binding for activity_arcgis_earth that resolves fifteen id'd views in one pass over the
 * view tree and hands them, cast to their types, to the parent constructor. The layout has no
 * variables or expressions. A dirty flag, guarded by synchronized(this), is set when the binding
 * is built or invalidated, and executeBindings only clears it.
 */
package com.bratetra.galnenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public class ActivityArcgisEarthBindingImpl extends ActivityArcgisEarthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices 1 to 15 are given with each id here, and slot 0 is the root, giving the
        // array size 16 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.earth_view, 1);
        sViewsWithIds.put(R.id.earth_banner_view, 2);
        sViewsWithIds.put(R.id.scale_view, 3);
        sViewsWithIds.put(R.id.slider_view, 4);
        sViewsWithIds.put(R.id.earth_main_view, 5);
        sViewsWithIds.put(R.id.earth_explore_view, 6);
        sViewsWithIds.put(R.id.cl_weather_view, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.weather_view, 9);
        sViewsWithIds.put(R.id.measure_tools, 10);
        sViewsWithIds.put(R.id.poi_card, 11);
        sViewsWithIds.put(R.id.place_card, 12);
        sViewsWithIds.put(R.id.earth_audio_view, 13);
        sViewsWithIds.put(R.id.v_select_point, 14);
        sViewsWithIds.put(R.id.gesture_guide_view, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityArcgisEarthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
            ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityArcgisEarthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout for that id, or construction fails
        // with a ClassCastException; for example, slot 13 holds earth_audio_view and is cast to
        // EarthPoiAudioView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.bratetra.galnenia.view.EarthPoiAudioView) bindings[13]
            , (com.bratetra.galnenia.view.EarthBannerView) bindings[2]
            , (com.bratetra.galnenia.view.EarthExploreView) bindings[6]
            , (com.bratetra.galnenia.view.EarthMainView) bindings[5]
            , (com.bratetra.arcgisearth.arcgis.widget.EarthView) bindings[1]
            , (com.bratetra.galnenia.view.GestureGuideView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (com.bratetra.galnenia.view.MapMeasureTools) bindings[10]
            , (com.bratetra.galnenia.view.PlaceBottomCard) bindings[12]
            , (com.bratetra.galnenia.view.PoiBottomCard) bindings[11]
            , (com.bratetra.arcgisearth.arcgis.widget.SceneScaleView) bindings[3]
            , (com.bratetra.arcgisearth.arcgis.widget.ScaleSliderView) bindings[4]
            , (com.bratetra.galnenia.view.EarthSelectPointView) bindings[14]
            , (com.bratetra.galnenia.view.WeatherView) bindings[9]
            );
        // Root slot 0 is a ConstraintLayout here, unlike the CoordinatorLayout root of the
        // discover-travel binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view after its plain tag is cleared, so the binding can
        // later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings after the flag is set; the lock is released first, so the
        // scheduling call runs outside it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so it sees
        // the latest flag value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always returns false and never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so binding only marks the work done by clearing
        // the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
