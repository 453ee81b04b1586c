/*
 * Typed view binding for the view_earth layout, holding the root RelativeLayout, the center
 * ImageView, the SceneView and the map-number TextView. inflate creates the layout and delegates
 * to bind. bind looks the children up in a fixed order and returns a binding only when all three
 * are present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.bratetra.arcgisearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.esri.arcgisruntime.mapping.view.SceneView;
import com.bratetra.arcgisearth.R;

public final class ViewEarthBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCenter;

    @NonNull
    public final SceneView sceneView;

    @NonNull
    public final TextView tvMapNo;

    private ViewEarthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCenter, @NonNull SceneView sceneView, @NonNull TextView tvMapNo) {

        this.rootView = rootView;
        this.ivCenter = ivCenter;
        this.sceneView = sceneView;
        this.tvMapNo = tvMapNo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewEarthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ViewEarthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so layout params still come from the parent; the parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_earth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEarthBinding bind(@NonNull View view) {
        String missingId = null;
        // id always holds the last ID looked up, so when a lookup fails the code falls through
        // with the ID of the first missing view.
        int id = R.id.iv_center;
        ImageView ivCenter = (ImageView)ViewBindings.findChildViewById(view, id);
        if (ivCenter != null) {
            id = R.id.sceneView;
            SceneView sceneView = (SceneView)ViewBindings.findChildViewById(view, id);
            if (sceneView != null) {
                id = R.id.tv_map_no;
                TextView tvMapNo = (TextView)ViewBindings.findChildViewById(view, id);
                if (tvMapNo != null) {
                    // The cast assumes the layout root is a RelativeLayout.
                    return new ViewEarthBinding((RelativeLayout)view, ivCenter, sceneView, tvMapNo);
                }
            }
        }

        // Reached only when a lookup returned null. For example, if iv_center exists but sceneView
        // does not, the message names sceneView.
        String resourceName = view.getResources().getResourceName(id);
        missingId = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(missingId);
    }
}
