/*
 * Builds one SceneListView per SceneJsonData category inside the ll_root of its inflated layout.
 * Every constructor chains to the three-argument one, which inflates view_scene_parent_data into
 * this view at once, so rootLayout is set before setScenes can run. setScenes rebuilds all
 * children and keeps the category with the fixed default ID in defaultListView, which
 * expandDefault later resets.
 */
package com.bratetra.galnenia.adapter.earth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.earth.SceneJsonData;

import app.util.ContextServiceKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SceneParentView extends LinearLayout {
    @Nullable
    public LinearLayout rootLayout;
    @Nullable
    public SceneListView defaultListView;

    public SceneParentView(@NotNull Context context) {
        this(context, null, 0);
    }

    public SceneParentView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SceneParentView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    public final void inflateLayout() {
        // When no inflater or no root comes back, rootLayout stays null. setScenes then builds
        // list views without attaching any of them.
        LayoutInflater layoutInflater = ContextServiceKt.getLayoutInflater(getContext());
        View root = layoutInflater != null
                ? layoutInflater.inflate(R.layout.view_scene_parent_data, this, true)
                : null;
        rootLayout = root != null ? (LinearLayout) root.findViewById(R.id.ll_root) : null;
    }

    // 设置数据
    public final void setScenes(@NotNull List<SceneJsonData> data, @NotNull SceneListView.OnSceneClickListener listener) {
        if (rootLayout != null) {
            // Clearing first keeps a repeated call from stacking old category lists above the new
            // ones.
            rootLayout.removeAllViews();
        }
        for (SceneJsonData sceneData : data) {
            SceneListView sceneListView = new SceneListView(getContext(), sceneData, listener);
            if (rootLayout != null) {
                rootLayout.addView(sceneListView);
            }

            // 1710582957762170885 是默认选中的 ID
            String categoryId = sceneListView.getCategoryId();
            // If several categories share this ID, the last one becomes defaultListView.
            if (categoryId != null && categoryId.equals("1710582957762170885")) {
                sceneListView.clearSelection();

                // 记录默认项，后续用于复位
                defaultListView = sceneListView;
            }
        }
    }

    // 复位默认项
    public final void expandDefault() {
        if (defaultListView != null) {
            defaultListView.clearSelection();
        }
    }
}
