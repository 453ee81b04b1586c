// Stand-in for the map search services that the AMap and ArcGIS SDK stand-ins (stubs/java) ask of
// the app's backend: place search and geocoding from the stored places. Not part of the app.
package backend;

import static backend.BackendServer.obj;
import static backend.BackendServer.s;
import static backend.StartRoutes.array;
import static backend.StartRoutes.first;

import backend.BackendServer.Call;
import backend.BackendServer.Raw;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Search and place picking: AMap web-service paths (/v3/place/text, around, detail,
 * /v3/geocode/regeo, geo; {"status":"1","pois":[...]}), the TianDiTu geocoder (/geocoder) and the ArcGIS geocode server's
 * findAddressCandidates (Esri JSON). The gazetteer is the stored map places, POIs, scenic spots,
 * airports and districts.
 */
final class MapSearchRoutes {
    private MapSearchRoutes() {
    }

    static void register(BackendServer s) {
        s.routes.put("v3/place/text", c -> amap("pois", page(c, matching(s, c.str("keywords")))));
        s.routes.put("v3/place/around", c -> {
            double[] at = PoiRoutes.lonLat(c.str("location"));
            double radius = Double.parseDouble(first(c.str("radius"), "3000"));
            return amap("pois", page(c, matching(s, c.str("keywords")).stream()
                    .filter(p -> PoiRoutes.distance(at, PoiRoutes.lonLat(s(p, "location"))) <= radius)
                    .sorted(Comparator.comparingDouble(p -> PoiRoutes.distance(at, PoiRoutes.lonLat(s(p, "location"))))).collect(Collectors.toList())));
        });
        s.routes.put("v3/place/detail", c -> amap("pois", places(s).stream().filter(p -> c.str("id") != null && c.str("id").equals(s(p, "id"))).collect(Collectors.toList())));
        // Each geocode here carries only formatted_address and location, while AMap's geocoding
        // service also gives fields such as province, city, district and adcode.
        s.routes.put("v3/geocode/geo", c -> amap("geocodes", matching(s, c.str("address")).stream()
                .map(p -> obj("formatted_address", s(p, "address"), "location", s(p, "location"))).collect(Collectors.toList())));
        s.routes.put("v3/geocode/regeo", c -> {
            JsonObject out = amapJson("pois", List.of());
            out.add("regeocode", regeocode(s, PoiRoutes.lonLat(c.str("location"))));
            return new Raw(out);
        });
        // The TianDiTu geocoder (util.TianDiTuLocationUtil, postStr {'lon':..,'lat':..}): the regeo's naming,
        // the poi a named place within 500 m, the county the place's district, else the nearest district.
        s.routes.put("geocoder", c -> {
            JsonObject post = JsonParser.parseString(c.str("postStr")).getAsJsonObject();
            double[] at = {post.get("lon").getAsDouble(), post.get("lat").getAsDouble()};
            JsonObject named = regeocode(s, at);
            JsonObject parts = named.getAsJsonObject("addressComponent");
            JsonObject poi = places(s).stream().filter(p -> !"行政区".equals(s(p, "type")) && PoiRoutes.distance(at, PoiRoutes.lonLat(s(p, "location"))) <= 500)
                    .min(Comparator.comparingDouble(p -> PoiRoutes.distance(at, PoiRoutes.lonLat(s(p, "location"))))).orElse(null);
            String county = first(s(parts, "district"), "").isEmpty() ? s(parts, "province") : s(parts, "district");
            return new Raw(obj("status", "0", "msg", "ok", "result", obj("formatted_address", s(named, "formatted_address"),
                    "location", obj("lon", at[0], "lat", at[1]), "addressComponent",
                    obj("road", "", "poi", poi == null ? "" : s(poi, "name"), "county", county, "province", s(parts, "province")))));
        });
        s.routes.put("arcgis/rest/services/World/GeocodeServer/findAddressCandidates", c -> {
            List<JsonObject> found = matching(s, c.str("SingleLine"));
            int max = c.num("maxLocations", 10);
            return new Raw(obj("spatialReference", obj("wkid", 4326), "candidates", array(found.stream().limit(max).map(p -> {
                double[] ll = PoiRoutes.lonLat(s(p, "location"));
                // Every candidate gets the same fixed score of 100 here, unlike the ArcGIS World
                // geocoding service, which scores each candidate by how well it matches the input.
                return obj("address", s(p, "name"), "location", obj("x", ll[0], "y", ll[1]), "score", 100,
                        "attributes", obj("PlaceName", s(p, "name"), "Place_addr", s(p, "address"), "Type", s(p, "type"), "City", s(p, "cityname")));
            }).collect(Collectors.toList()))));
        });
    }

    /** The AMap regeocode of a point: the nearest place's address, the nearest district as province and city. */
    private static JsonObject regeocode(BackendServer s, double[] at) {
        JsonObject district = s.all("districts").stream().min(Comparator.comparingDouble(d -> PoiRoutes.distance(at, PoiRoutes.lonLat(s(d, "centerCoordinate"))))).orElse(null);
        JsonObject nearest = places(s).stream().min(Comparator.comparingDouble(p -> PoiRoutes.distance(at, PoiRoutes.lonLat(s(p, "location"))))).orElse(null);
        String province = district == null ? "" : s(district, "name");
        return obj("formatted_address", nearest == null ? province : s(nearest, "address"),
                "addressComponent", obj("province", province, "city", province, "district", nearest == null ? "" : s(nearest, "adname")));
    }

    /** Every named place, in the AMap POI shape. */
    private static List<JsonObject> places(BackendServer s) {
        List<JsonObject> out = new ArrayList<>(s.all("amapPois").stream().map(JsonObject::deepCopy).collect(Collectors.toList()));
        Stream.of(
                s.all("pois").stream().map(p -> place(s(p, "poiId"), s(p, "title"), s(p, "coordinate"), "实景")),
                s.all("scenicSpots").stream().map(p -> place(s(p, "scenicSpotId"), s(p, "name"), s(p, "coordinate"), "景点")),
                s.all("airports").stream().map(p -> place(s(p, "airportId"), s(p, "name"), s(p, "coordinate"), "机场")),
                s.all("districts").stream().map(p -> place(s(p, "adcode"), s(p, "name"), s(p, "centerCoordinate"), "行政区")))
                .flatMap(x -> x).forEach(out::add);
        return out;
    }

    private static JsonObject place(String id, String name, String location, String type) {
        return obj("id", id, "name", name, "location", location, "address", name, "type", type, "pname", "", "cityname", "", "adname", "");
    }

    private static List<JsonObject> matching(BackendServer s, String text) {
        String q = text == null ? "" : text.trim();
        // Matching is a plain substring test on the stored places' name, address and type, and a
        // blank or missing query matches every place; AMap searches its own place data instead.
        return places(s).stream().filter(p -> q.isEmpty() || (s(p, "name") + " " + s(p, "address") + " " + s(p, "type")).contains(q)).collect(Collectors.toList());
    }

    /** AMap pages: page from 1, offset items each. */
    private static List<JsonObject> page(Call c, List<JsonObject> all) {
        int size = Math.max(1, c.num("offset", 20));
        int from = Math.min((Math.max(1, c.num("page", 1)) - 1) * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }

    private static Raw amap(String field, List<JsonObject> items) {
        return new Raw(amapJson(field, items));
    }

    private static JsonObject amapJson(String field, List<JsonObject> items) {
        JsonObject out = obj("status", "1", "info", "OK", "infocode", "10000", "count", String.valueOf(items.size()));
        out.add(field, array(items));
        return out;
    }
}
