/*
 * Handles scene clicks according to whether the scene carries a VIP permit. Scenes with a permit
 * go through the activity's login-checked sceneSkip2Vip path. Others open GalneNiaWebActivity
 * directly, with no login check.
 */
package com.bratetra.galnenia.activity.huzong;

import com.bratetra.galnenia.activity.earth.GalneNiaWebActivity;
import com.bratetra.galnenia.adapter.earth.SceneListView;
import com.bratetra.galnenia.bean.earth.CategoryBean;
import com.bratetra.galnenia.bean.earth.SceneCityModelDetailBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VipPermitClickHandler implements SceneListView.OnSceneClickListener {
    public final CityGalneNiaActivity activity;

    public VipPermitClickHandler(CityGalneNiaActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onSceneClick(@NotNull SceneCityModelDetailBean data, @Nullable CategoryBean category) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Any non-null permit takes the login-checked path; the permit's value itself is not
        // inspected. category may be null and is passed through as is.
        if (data.getVipPermit() != null) {
            CityGalneNiaActivity.dispatchSceneSkip(this.activity, data, category);
        } else {
            CityGalneNiaActivity activity_ = this.activity;
            String id = data.getGalneniaId();
            // A scene without galneniaId is ignored.
            if (id != null) {
                GalneNiaWebActivity.Companion.start(activity_, id, null);
            }
        }
    }
}
