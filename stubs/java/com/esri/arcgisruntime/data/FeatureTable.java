// Stand-in for ArcGIS Runtime's FeatureTable base class.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.loadable.LoadableBase;

public abstract class FeatureTable extends LoadableBase {
    /** Throws when the table's data cannot be used. */
    public abstract void check() throws Exception;

    @Override
    protected void onLoad() throws Exception {
        check();
    }
}
