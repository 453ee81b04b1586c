/*
 * Drawer popup that lets the user pick one of four map sources (Amap, Tianditu, Standard,
 * Satellite), one of two terrain modes, or a measurement or publish action, and passes each choice
 * to a ToolListener before closing. The map choice is shared state: each select method highlights
 * one item, notifies the listener and saves the type to UserSession, and restoreMapType reads it
 * back. onCreate binds the layout, then updateSatelliteVisibility scans the function list for an
 * "arcgis" entry to show or hide the Satellite item and reapplies the saved map type. Opening the
 * popup or calling updateFunctions therefore fires one map callback. Before onCreate, selections
 * still notify and save but change no styles.
 */
package com.bratetra.galnenia.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.DrawerPopupView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.common.TVValuePair;
import com.bratetra.galnenia.databinding.PopEarthToolsBinding;
import com.bratetra.galnenia.view.CustomToolsItemView;

import app.common.UserSession;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EarthToolsPop extends DrawerPopupView {
    @Nullable
    public PopEarthToolsBinding binding;

    @Nullable
    public List<TVValuePair> funtions;

    @NotNull
    public String mapType;
    /**
     * Only updateSatelliteVisibility changes this. A later list without "arcgis" sets it back to
     * false.
     */
    public boolean arcgisAvailable;

    @NotNull
    public ToolListener listener;

    /**
     * The four map callbacks come from the select methods; the rest are called directly from item
     * clicks.
     */
    public interface ToolListener {
        void onAmapSelected();

        void onTiandituSelected();

        void onStandardSelected();

        void onSatelliteSelected();

        void onTerrainRgb();

        void onPublishDynamic();

        void onHeight();

        void onArea();

        void onTerrain3d();

        void onDistance();
    }

    public EarthToolsPop(@NotNull Context context, @Nullable List<TVValuePair> list, @NotNull ToolListener toolListener) {
        super(context);
        this.funtions = list;
        this.listener = toolListener;
        this.mapType = "Tianditu";
    }

    public EarthToolsPop(Context context, List list, ToolListener toolListener, int mask, DefaultConstructorMarker marker) {
        // When bit value 2 is set in mask, the list counts as omitted and null is passed. For
        // example, mask 2 leaves funtions null, while mask 0 keeps list.
        this(context, (mask & 2) != 0 ? null : list, toolListener);
    }

    /**
     * Terrain 3D and terrain RGB are styled as exclusive: this item is marked selected and the
     * other cleared before the listener runs and the popup closes.
     */
    public static final void onTerrain3dClick(EarthToolsPop pop, View it) {
        if (pop.binding != null) {
            CustomToolsItemView customToolsItemView = pop.binding.ctivTerrain3d;
            if (customToolsItemView != null) {
                customToolsItemView.updateStyle(true, null);
            }
        }
        if (pop.binding != null) {
            CustomToolsItemView customToolsItemView2 = pop.binding.ctivTerrainRgb;
            if (customToolsItemView2 != null) {
                customToolsItemView2.updateStyle(false, null);
            }
        }
        pop.listener.onTerrain3d();
        pop.dismiss();
    }

    /**
     * Mirror of onTerrain3dClick: RGB is marked selected, 3D is cleared, then notify and close.
     */
    public static final void onTerrainRgbClick(EarthToolsPop pop, View it) {
        if (pop.binding != null) {
            CustomToolsItemView customToolsItemView = pop.binding.ctivTerrain3d;
            if (customToolsItemView != null) {
                customToolsItemView.updateStyle(false, null);
            }
        }
        if (pop.binding != null) {
            CustomToolsItemView customToolsItemView2 = pop.binding.ctivTerrainRgb;
            if (customToolsItemView2 != null) {
                customToolsItemView2.updateStyle(true, null);
            }
        }
        pop.listener.onTerrainRgb();
        pop.dismiss();
    }

    /**
     * Action items have no selected state, so these handlers only notify and close.
     */
    public static final void onPublishDynamicClick(EarthToolsPop pop, View it) {
        pop.listener.onPublishDynamic();
        pop.dismiss();
    }

    public static final void onAreaClick(EarthToolsPop pop, View it) {
        pop.listener.onArea();
        pop.dismiss();
    }

    public static final void onDistanceClick(EarthToolsPop pop, View it) {
        pop.listener.onDistance();
        pop.dismiss();
    }

    public static final void onHeightClick(EarthToolsPop pop, View it) {
        pop.listener.onHeight();
        pop.dismiss();
    }

    /**
     * Map source clicks go through the select methods, so the choice is styled and saved before
     * the popup closes.
     */
    public static final void onSatelliteClick(EarthToolsPop pop, View it) {
        pop.selectSatellite();
        pop.dismiss();
    }

    public static final void onStandardClick(EarthToolsPop pop, View it) {
        pop.selectStandard();
        pop.dismiss();
    }

    public static final void onAmapClick(EarthToolsPop pop, View it) {
        pop.selectAmap();
        pop.dismiss();
    }

    public static final void onTiandituClick(EarthToolsPop pop, View it) {
        pop.selectTianditu();
        pop.dismiss();
    }

    // Applies the saved map type; falls back to Tianditu when nothing is saved,
    // the type is unknown, or satellite is chosen but not available.
    public final void restoreMapType() {
        Unit unit;
        // Null when nothing is saved; unit then stays null and the fallback at the end applies
        // Tianditu.
        String mapType = UserSession.INSTANCE.getMapType();
        if (mapType != null) {
            this.mapType = mapType;
            // The hash comparisons only narrow the candidates; each branch still confirms with
            // equals, so any other string falls through to Tianditu.
            int hashCode = mapType.hashCode();
            if (hashCode != 2044283) {
                if (hashCode != 424864027) {
                    if (hashCode == 1377272541 && mapType.equals("Standard")) {
                        selectStandard();
                    } else {
                        selectTianditu();
                    }
                } else if (mapType.equals("Satellite")) {
                    // A saved "Satellite" needs an "arcgis" entry. Without one, Tianditu is
                    // applied, and because selectTianditu saves "Tianditu", the saved Satellite
                    // choice is replaced.
                    if (!this.arcgisAvailable) {
                        selectTianditu();
                    } else {
                        selectSatellite();
                    }
                } else {
                    selectTianditu();
                }
            } else if (mapType.equals("Amap")) {
                selectAmap();
            } else {
                selectTianditu();
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // Reached only when getMapType returned null, since every non-null path sets unit.
        if (unit == null) {
            selectTianditu();
        }
    }

    /**
     * Same steps as the other three select methods: record the type, highlight only its own item,
     * notify the listener, then save to UserSession so restoreMapType finds it later.
     */
    public final void selectAmap() {
        this.mapType = "Amap";
        if (this.binding != null) {
            CustomToolsItemView customToolsItemView = this.binding.ctivSatellite;
            if (customToolsItemView != null) {
                customToolsItemView.updateStyle(false, null);
            }
        }
        if (this.binding != null) {
            CustomToolsItemView customToolsItemView2 = this.binding.ctivStandard;
            if (customToolsItemView2 != null) {
                customToolsItemView2.updateStyle(false, null);
            }
        }
        if (this.binding != null) {
            CustomToolsItemView customToolsItemView3 = this.binding.ctivAmap;
            if (customToolsItemView3 != null) {
                customToolsItemView3.updateStyle(true, null);
            }
        }
        if (this.binding != null) {
            CustomToolsItemView customToolsItemView4 = this.binding.ctivTianditu;
            if (customToolsItemView4 != null) {
                customToolsItemView4.updateStyle(false, null);
            }
        }
        this.listener.onAmapSelected();
        UserSession.INSTANCE.setMapType("Amap");
    }

    /**
     * When bit value 1 is set in i, the list argument counts as omitted and null is used, which
     * sets arcgisAvailable to false and hides Satellite.
     */
    public static void updateFunctionsDefault(EarthToolsPop earthToolsPop, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            list = null;
        }
        earthToolsPop.updateFunctions(list);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_earth_tools;
    }

    @Nullable
    public final List<TVValuePair> getFuntions() {
        return this.funtions;
    }

    @NotNull
    public final ToolListener getListener() {
        return this.listener;
    }

    public final void setFuntions(@Nullable List<TVValuePair> list) {
        this.funtions = list;
    }

    public final void setListener(@NotNull ToolListener toolListener) {
        this.listener = toolListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding must exist before updateSatelliteVisibility, so the Satellite visibility and
        // map highlight land on real views. Each creation also fires one map callback through
        // restoreMapType.
        this.binding = PopEarthToolsBinding.bind(getPopupImplView());
        updateSatelliteVisibility();
        // Listeners are attached after the initial selection, so that selection comes from the
        // saved type, not from a click.
        bindClickListeners();
    }

    /**
     * Does not check arcgisAvailable itself; restoreMapType guards that, and the Satellite item is
     * hidden when unavailable.
     */
    public final void selectSatellite() {
        this.mapType = "Satellite";
        if (this.binding != null) {
            CustomToolsItemView customToolsItemView = this.binding.ctivSatellite;
            if (customToolsItemView != null) {
                customToolsItemView.updateStyle(true, null);
            }
        }
        if (this.binding != null) {
            CustomToolsItemView customToolsItemView2 = this.binding.ctivStandard;
            if (customToolsItemView2 != null) {
                customToolsItemView2.updateStyle(false, null);
            }
        }
        if (this.binding != null) {
            CustomToolsItemView customToolsItemView3 = this.binding.ctivAmap;
            if (customToolsItemView3 != null) {
                customToolsItemView3.updateStyle(false, null);
            }
        }
        if (this.binding != null) {
            CustomToolsItemView customToolsItemView4 = this.binding.ctivTianditu;
            if (customToolsItemView4 != null) {
                customToolsItemView4.updateStyle(false, null);
            }
        }
        this.listener.onSatelliteSelected();
        UserSession.INSTANCE.setMapType("Satellite");
    }

    public final void selectStandard() {
        this.mapType = "Standard";
        if (this.binding != null) {
            CustomToolsItemView customToolsItemView = this.binding.ctivSatellite;
            if (customToolsItemView != null) {
                customToolsItemView.updateStyle(false, null);
            }
        }
        if (this.binding != null) {
            CustomToolsItemView customToolsItemView2 = this.binding.ctivStandard;
            if (customToolsItemView2 != null) {
                customToolsItemView2.updateStyle(true, null);
            }
        }
        if (this.binding != null) {
            CustomToolsItemView customToolsItemView3 = this.binding.ctivAmap;
            if (customToolsItemView3 != null) {
                customToolsItemView3.updateStyle(false, null);
            }
        }
        if (this.binding != null) {
            CustomToolsItemView customToolsItemView4 = this.binding.ctivTianditu;
            if (customToolsItemView4 != null) {
                customToolsItemView4.updateStyle(false, null);
            }
        }
        this.listener.onStandardSelected();
        UserSession.INSTANCE.setMapType("Standard");
    }

    /**
     * Also the fallback in restoreMapType, so it runs whenever the saved type is missing,
     * unrecognised, or Satellite without an "arcgis" entry.
     */
    public final void selectTianditu() {
        this.mapType = "Tianditu";
        if (this.binding != null) {
            CustomToolsItemView customToolsItemView = this.binding.ctivSatellite;
            if (customToolsItemView != null) {
                customToolsItemView.updateStyle(false, null);
            }
        }
        if (this.binding != null) {
            CustomToolsItemView customToolsItemView2 = this.binding.ctivStandard;
            if (customToolsItemView2 != null) {
                customToolsItemView2.updateStyle(false, null);
            }
        }
        if (this.binding != null) {
            CustomToolsItemView customToolsItemView3 = this.binding.ctivAmap;
            if (customToolsItemView3 != null) {
                customToolsItemView3.updateStyle(false, null);
            }
        }
        if (this.binding != null) {
            CustomToolsItemView customToolsItemView4 = this.binding.ctivTianditu;
            if (customToolsItemView4 != null) {
                customToolsItemView4.updateStyle(true, null);
            }
        }
        this.listener.onTiandituSelected();
        UserSession.INSTANCE.setMapType("Tianditu");
    }

    /**
     * Replaces the list, then reapplies satellite visibility and the saved map type, so each call
     * fires one map-selection callback. A null list clears arcgisAvailable.
     */
    public final void updateFunctions(@Nullable List<TVValuePair> list) {
        this.funtions = list;
        updateSatelliteVisibility();
    }

    public final void updateSatelliteVisibility() {
        List<TVValuePair> list = this.funtions;
        // Reset first, so a null list, an empty list or one that lost its "arcgis" entry leaves
        // false. The loop does not stop early; any matching entry sets true.
        this.arcgisAvailable = false;
        if (list != null) {
            for (TVValuePair tVValuePair : list) {
                if (Objects.equals(tVValuePair.getT(), "arcgis")) {
                    this.arcgisAvailable = true;
                }
            }
        }
        ViewGroup satelliteView = null;
        // GONE rather than INVISIBLE, so the hidden Satellite item takes no space in the drawer
        // layout.
        if (this.arcgisAvailable) {
            if (this.binding != null) {
                satelliteView = this.binding.ctivSatellite;
            }
            if (satelliteView != null) {
                satelliteView.setVisibility(View.VISIBLE);
            }
        } else {
            if (this.binding != null) {
                satelliteView = this.binding.ctivSatellite;
            }
            if (satelliteView != null) {
                satelliteView.setVisibility(View.GONE);
            }
        }
        // Must run after the flag is set, because the Satellite branch of restoreMapType reads it.
        // For example, a saved "Satellite" with an "arcgis" entry selects Satellite; without one
        // it selects Tianditu.
        restoreMapType();
    }

    /**
     * Called from onCreate after binding; each lambda passes this popup to the matching static
     * handler.
     */
    public final void bindClickListeners() {
        if (this.binding != null) {
            ViewGroup ctivArea = this.binding.ctivArea;
            if (ctivArea != null) {
                ctivArea.setOnClickListener(view -> onAreaClick(this, view));
            }
        }
        if (this.binding != null) {
            ViewGroup ctivDistance = this.binding.ctivDistance;
            if (ctivDistance != null) {
                ctivDistance.setOnClickListener(view -> onDistanceClick(this, view));
            }
        }
        if (this.binding != null) {
            ViewGroup ctivHeight = this.binding.ctivHeight;
            if (ctivHeight != null) {
                ctivHeight.setOnClickListener(view -> onHeightClick(this, view));
            }
        }
        if (this.binding != null) {
            ViewGroup ctivSatellite = this.binding.ctivSatellite;
            if (ctivSatellite != null) {
                ctivSatellite.setOnClickListener(view -> onSatelliteClick(this, view));
            }
        }
        if (this.binding != null) {
            ViewGroup ctivStandard = this.binding.ctivStandard;
            if (ctivStandard != null) {
                ctivStandard.setOnClickListener(view -> onStandardClick(this, view));
            }
        }
        if (this.binding != null) {
            ViewGroup ctivAmap = this.binding.ctivAmap;
            if (ctivAmap != null) {
                ctivAmap.setOnClickListener(view -> onAmapClick(this, view));
            }
        }
        if (this.binding != null) {
            ViewGroup ctivTianditu = this.binding.ctivTianditu;
            if (ctivTianditu != null) {
                ctivTianditu.setOnClickListener(view -> onTiandituClick(this, view));
            }
        }
        if (this.binding != null) {
            ViewGroup ctivTerrain3d = this.binding.ctivTerrain3d;
            if (ctivTerrain3d != null) {
                ctivTerrain3d.setOnClickListener(view -> onTerrain3dClick(this, view));
            }
        }
        if (this.binding != null) {
            ViewGroup ctivTerrainRgb = this.binding.ctivTerrainRgb;
            if (ctivTerrainRgb != null) {
                ctivTerrainRgb.setOnClickListener(view -> onTerrainRgbClick(this, view));
            }
        }
        if (this.binding != null) {
            LinearLayout llPublishDynamic = this.binding.llPublishDynamic;
            if (llPublishDynamic != null) {
                llPublishDynamic.setOnClickListener(view -> onPublishDynamicClick(this, view));
            }
        }
    }
}
