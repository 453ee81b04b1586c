package poi;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;

/** Query, bound and callbacks of search.PoiSearchV2. */
public final class PoiSearchV2Callbacks {
    private PoiSearchV2Callbacks() {
    }

    /** Query of a POI search: keywords, category, city, and the page asked for. */
    public static class PoiQueryV2 {
        private final String queryString;
        private final String category;
        private String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public PoiQueryV2(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** Area of a POI search: a centre and a radius in metres. */
    public static class PoiBoundV2 {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public PoiBoundV2(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRadiusInMeters() {
            return radiusInMeters;
        }
    }

    /** Receives the results of search.PoiSearchV2#searchPoiAsync with a result code (1000 = success). */
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }
}
