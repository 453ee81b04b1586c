// Stand-in for ArcGIS Runtime's PictureMarkerSymbol: an image marker; loadAsync -> LOADED when it has
// an image (or a URL), FAILED_TO_LOAD otherwise.
package com.esri.arcgisruntime.symbology;

import android.graphics.drawable.BitmapDrawable;

import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.loadable.LoadableBase;

public class PictureMarkerSymbol extends MarkerSymbol implements Loadable {
    private final BitmapDrawable image;
    private final String url;
    private float width, height;
    private final LoadableBase loader = new LoadableBase() {
        @Override
        protected void onLoad() {
            // A URL is never fetched, so loading succeeds for any non-null URL, unlike ArcGIS
            // Runtime, which downloads the image and fails if it cannot.
            if ((image == null || image.getBitmap() == null) && url == null) {
                throw new IllegalStateException("picture marker has no image");
            }
        }
    };

    public PictureMarkerSymbol(BitmapDrawable image) {
        this.image = image;
        this.url = null;
        if (image != null && image.getBitmap() != null) {
            width = image.getBitmap().getWidth();
            height = image.getBitmap().getHeight();
        }
    }

    public PictureMarkerSymbol(String url) {
        this.image = null;
        this.url = url;
    }

    public BitmapDrawable getImage() { return image; }
    public String getUrl() { return url; }
    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; }
    public float getHeight() { return height; }
    public void setHeight(float height) { this.height = height; }

    @Override
    public int getDrawColor() { return 0xFFFF5722; }

    @Override
    public LoadStatus getLoadStatus() { return loader.getLoadStatus(); }

    @Override
    public Throwable getLoadError() { return loader.getLoadError(); }

    @Override
    public void loadAsync() { loader.loadAsync(); }

    @Override
    public void addDoneLoadingListener(Runnable listener) { loader.addDoneLoadingListener(listener); }
}
