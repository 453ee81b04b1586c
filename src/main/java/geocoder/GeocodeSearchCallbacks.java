package geocoder;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.RegeocodeResult;

/** Callbacks of search.GeocodeSearch. */
public final class GeocodeSearchCallbacks {
    private GeocodeSearchCallbacks() {
    }

    /** Receives reverse and forward geocoding results with their result code (1000 = success). */
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
