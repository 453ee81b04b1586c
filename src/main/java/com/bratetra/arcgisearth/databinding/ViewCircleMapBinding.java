/*
 * Typed view binding for the view_circle_map layout. inflate creates the layout and passes its
 * root to bind. bind looks up the MapView child and wraps it together with the root, which must be
 * a RelativeLayout. If the MapView is absent, bind throws a NullPointerException that names the
 * missing resource ID.
 */
package com.bratetra.arcgisearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.bratetra.arcgisearth.R;

public final class ViewCircleMapBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MapView mapview;

    private ViewCircleMapBinding(@NonNull RelativeLayout rootView, @NonNull MapView mapview) {

        this.rootView = rootView;
        this.mapview = mapview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewCircleMapBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ViewCircleMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflates without attaching so the parent can supply layout params, then adds the view
        // explicitly. The parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_circle_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCircleMapBinding bind(@NonNull View view) {
        String missingId = null;
        int id = R.id.mapview;
        MapView mapview = (MapView)ViewBindings.findChildViewById(view, id);

        // The message uses the ID's resource name so the failing layout is easy to identify.
        if (mapview == null) {
            String resourceName = view.getResources().getResourceName(id);
            missingId = "Missing required view with ID: ".concat(resourceName);
            throw new NullPointerException(missingId);
        }

        return new ViewCircleMapBinding((RelativeLayout)view, mapview);
    }
}
