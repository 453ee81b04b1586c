/*
 * Shows a bottom popup for choosing one of four base-map types and keeps that choice in
 * UserSession. onCreate() binds the views, then refreshSatelliteVisibility() sets arcgisAvailable
 * by scanning functions for an item whose T is "arcgis". It shows or hides the satellite item and
 * replays the saved type through restoreSavedMapType(). Each select method updates mapType,
 * highlights its own item and clears the other three, calls the matching MapTypeListener method
 * and saves the type. updateFunctions swaps the list, reruns that refresh and shows the popup.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.common.UserSession;

import com.lxj.xpopup.core.BottomPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.common.TVValuePair;
import com.bratetra.galnenia.databinding.PopEarthLayerBinding;
import com.bratetra.galnenia.view.CustomToolsItemView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 底图悬浮框
 */
public final class EarthLayerPop extends BottomPopupView {

    /**
     * Every view access in this class checks for null first. Methods called before onCreate()
     * therefore still change state and fire callbacks, but leave the views alone.
     */
    @Nullable
    public PopEarthLayerBinding binding;
    /**
     * Each select method overwrites this field. restoreSavedMapType first copies in the saved
     * string as it is, even an unknown one, and the select call then replaces it.
     */
    @NotNull
    public String mapType = "Tianditu";
    /**
     * This flag is recomputed from functions on every refresh. It decides whether the satellite
     * item is visible and whether a saved "Satellite" choice survives.
     */
    public boolean arcgisAvailable = false;
    @Nullable
    public List<TVValuePair> functions;

    @NotNull
    public MapTypeListener listener;

    public EarthLayerPop(@NotNull Context context, @Nullable List<TVValuePair> functions, @NotNull MapTypeListener listener) {
        super(context);
        this.functions = functions;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_earth_layer;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopEarthLayerBinding.bind(getPopupImplView());
        refreshSatelliteVisibility();
        bindClickListeners();
    }

    public final void refreshSatelliteVisibility() {
        // 检查是否有arcgis权限
        List<TVValuePair> currentFunctions = this.functions;
        // The flag is reset before the scan, so a list that has lost "arcgis", or a null list,
        // turns the satellite option off.
        arcgisAvailable = false;
        if (currentFunctions != null) {
            for (TVValuePair item : currentFunctions) {
                // TextUtils.equals accepts a null T, which just fails to match. For example, a
                // list [("map",…), ("arcgis",…)] sets the flag on its second item.
                if (TextUtils.equals(item.getT(), "arcgis")) {
                    arcgisAvailable = true;
                }
            }
        }
        
        // 根据权限显示/隐藏卫星选项
        if (arcgisAvailable) {
            // binding is null until onCreate(), so visibility is skipped when this runs earlier; the
            // restore below still runs.
            if (binding != null && binding.ctivSatellite != null) {
                binding.ctivSatellite.setVisibility(View.VISIBLE);
            }
        } else {
            if (binding != null && binding.ctivSatellite != null) {
                binding.ctivSatellite.setVisibility(View.GONE);
            }
        }
        
        // 恢复保存的地图类型选择
        restoreSavedMapType();
    }

    /**
     * This method does nothing while binding is null, so no clicks are wired up.
     */
    public final void bindClickListeners() {
        if (binding != null) {
            // Listeners are attached only here, in onCreate(); each option click selects, then calls dismiss().
            binding.ctivSatellite.setOnClickListener(view -> onSatelliteClick());
            binding.ctivStandard.setOnClickListener(view -> onStandardClick());
            binding.ctivAmap.setOnClickListener(view -> onAmapClick());
            binding.ctivTianditu.setOnClickListener(view -> onTiandituClick());
            binding.tvCancel.setOnClickListener(view -> dismiss());
        }
    }

    private void onSatelliteClick() {
        selectSatellite();
        dismiss();
    }

    private void onStandardClick() {
        selectStandard();
        dismiss();
    }

    private void onAmapClick() {
        selectAmap();
        dismiss();
    }

    private void onTiandituClick() {
        selectTianditu();
        dismiss();
    }

    /**
     * All four select methods share one order: set the field, restyle with exactly one item true,
     * notify the listener, save to the session. Before onCreate() the restyle is skipped, but the
     * callback and the save still happen.
     */
    public final void selectSatellite() {
        mapType = "Satellite";
        if (binding != null) {
            binding.ctivSatellite.updateStyle(true, null);
            binding.ctivStandard.updateStyle(false, null);
            binding.ctivAmap.updateStyle(false, null);
            binding.ctivTianditu.updateStyle(false, null);
        }
        listener.onSatelliteSelected();
        // 保存用户选择的地图类型
        UserSession.INSTANCE.setMapType("Satellite");
    }

    public final void selectStandard() {
        mapType = "Standard";
        if (binding != null) {
            binding.ctivSatellite.updateStyle(false, null);
            binding.ctivStandard.updateStyle(true, null);
            binding.ctivAmap.updateStyle(false, null);
            binding.ctivTianditu.updateStyle(false, null);
        }
        listener.onStandardSelected();
        // 保存用户选择的地图类型
        UserSession.INSTANCE.setMapType("Standard");
    }

    public final void selectAmap() {
        mapType = "Amap";
        if (binding != null) {
            binding.ctivSatellite.updateStyle(false, null);
            binding.ctivStandard.updateStyle(false, null);
            binding.ctivAmap.updateStyle(true, null);
            binding.ctivTianditu.updateStyle(false, null);
        }
        listener.onAmapSelected();
        // 保存用户选择的地图类型
        UserSession.INSTANCE.setMapType("Amap");
    }

    public final void selectTianditu() {
        mapType = "Tianditu";
        if (binding != null) {
            binding.ctivSatellite.updateStyle(false, null);
            binding.ctivStandard.updateStyle(false, null);
            binding.ctivAmap.updateStyle(false, null);
            binding.ctivTianditu.updateStyle(true, null);
        }
        listener.onTiandituSelected();
        // 保存用户选择的地图类型
        UserSession.INSTANCE.setMapType("Tianditu");
    }

    /**
     * 恢复保存的地图类型选择
     */
    public final void restoreSavedMapType() {
        // Every branch calls a select method, so each onCreate() or updateFunctions fires a listener
        // callback and rewrites the saved type, even without a click.
        String savedMapType = UserSession.INSTANCE.getMapType();
        if (savedMapType != null) {
            mapType = savedMapType;
            switch (savedMapType) {
                case "Satellite":
                    // Without "arcgis", a saved Satellite choice falls back to selectTianditu(),
                    // which also overwrites the saved value with "Tianditu". This happens, for
                    // example, after updateFunctions drops that permission.
                    if (arcgisAvailable) {
                        selectSatellite();
                    } else {
                        selectTianditu();
                    }
                    break;
                case "Standard":
                    selectStandard();
                    break;
                case "Amap":
                    selectAmap();
                    break;
                case "Tianditu":
                // Any other saved string also lands here and is replaced by "Tianditu".
                default:
                    selectTianditu();
                    break;
            }
        } else {
            // 默认选择天地图
            selectTianditu();
        }
    }

    /**
     * 更新权限列表并刷新显示。
     */
    public final void updateFunctions(@Nullable List<TVValuePair> functions) {
        // This method can run before or after onCreate(). Without a binding, only the flag and the
        // selection change before show().
        this.functions = functions;
        refreshSatelliteVisibility();
        show();
    }

    @Nullable
    public final List<TVValuePair> getFuntions() {
        return functions;
    }

    /**
     * Unlike updateFunctions, this only stores the list. Satellite visibility stays stale until
     * the next refresh.
     */
    public final void setFuntions(@Nullable List<TVValuePair> functions) {
        this.functions = functions;
    }

    @NotNull
    public final MapTypeListener getListener() {
        return listener;
    }

    public final void setListener(@NotNull MapTypeListener listener) {
        this.listener = listener;
    }

    /**
     * One callback fires per select call, including the calls restoreSavedMapType makes without
     * any click.
     */
    public interface MapTypeListener {
        void onSatelliteSelected();

        void onStandardSelected();

        void onAmapSelected();

        void onTiandituSelected();
    }
}
