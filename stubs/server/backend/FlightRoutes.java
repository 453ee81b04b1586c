// Stand-in for the app's remote service (its own backend): the flight game's airports, planes,
// flight records and districts. Not part of the app; see BackendServer.
package backend;

import static backend.BackendServer.copy;
import static backend.BackendServer.now;
import static backend.BackendServer.obj;
import static backend.BackendServer.s;
import static backend.StartRoutes.array;
import static backend.StartRoutes.first;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/** Flight: airports and hot routes, planes, flight records, unlocked districts, POIs seen on the way. */
final class FlightRoutes {
    private FlightRoutes() {
    }

    static void register(BackendServer s) {
        s.routes.put("airport/page", c -> c.page(s.all("airports")));
        s.routes.put("airport/pairs", c -> {
            JsonObject from = s.need("airports", "airportId", c.str("fromAirportId"));
            JsonObject to = s.need("airports", "airportId", c.str("toAirportId"));
            List<JsonObject> seeded = s.where("hotRoutes", r -> s(from, "airportId").equals(s(r, "fromAirportId")) && s(to, "airportId").equals(s(r, "toAirportId")));
            return array((seeded.isEmpty() ? List.of(obj("fromAirportId", s(from, "airportId"), "toAirportId", s(to, "airportId"), "hot", 0,
                    "name", s(from, "name") + "-" + s(to, "name"), "routeNo", s(from, "airportId") + s(to, "airportId"))) : seeded)
                    .stream().map(r -> hotRoute(s, r)).collect(Collectors.toList()));
        });
        s.routes.put("hot-route-and-airport/page", c -> {
            JsonObject hottest = s.all("hotRoutes").stream().max(Comparator.comparingInt(r -> r.get("hot").getAsInt())).orElse(null);
            return obj("flightHotRoute", hottest == null ? null : hotRoute(s, hottest), "flightAirports", c.page(s.all("airports")));
        });
        s.routes.put("air-plane/page", c -> c.page(s.all("airplanes").stream().map(p -> plane(s, p)).collect(Collectors.toList())));
        s.routes.put("air-plane/detail", c -> plane(s, s.need("airplanes", "planeId", first(c.str("id"), c.str("planeId")))));
        s.routes.put("music/list", c -> array(s.all("music")));

        s.routes.put("flight-record/create", c -> {
            String me = c.me();
            JsonObject plane = s.need("airplanes", "planeId", c.str("airplaneId"));
            long id = Long.parseLong(s.newId());
            JsonObject r = obj("id", id, "flightRecordNo", "FR" + id, "userId", me, "airplaneId", s(plane, "planeId"), "recordStatus", 0,
                    "fromPlaceType", c.body.get("fromPlaceType"), "fromPlaceId", c.str("fromPlaceId"), "fromSimplePlace", c.body.get("fromSimplePlace"),
                    "toPlaceType", c.body.get("toPlaceType"), "toPlaceId", c.str("toPlaceId"), "toSimplePlace", c.body.get("toSimplePlace"),
                    "createAt", Instant.now().toString(), "updatedAt", Instant.now().toString(), "createdStamp", now());
            return record(s, s.put("flights", "id", r));
        });
        s.routes.put("flight-record/update", c -> {
            JsonObject r = mine(s, c);
            for (String f : new String[] {"distance", "duration", "logUrl", "playLogUrl", "recordStatus"}) {
                if (c.body.has(f)) {
                    r.add(f, c.body.get(f));
                }
            }
            r.addProperty("updatedAt", Instant.now().toString());
            return record(s, r);
        });
        s.routes.put("flight-record/detail", c -> record(s, mine(s, c)));
        s.routes.put("flight-record/page", c -> c.page(BackendServer.newestFirst(s.where("flights", r -> c.me().equals(s(r, "userId"))), "createdStamp")
                .stream().map(r -> record(s, r)).collect(Collectors.toList())));
        s.routes.put("flight-record/remove", c -> {
            JsonObject r = mine(s, c);
            return s.remove("flights", x -> x == r);
        });

        // districts are unlocked by the destinations of the user's flights (nearest district centre)
        s.routes.put("district/summary", c -> {
            List<JsonObject> flights = s.where("flights", r -> c.me().equals(s(r, "userId")));
            JsonArray items = new JsonArray();
            int unlocked = 0;
            for (JsonObject d : s.all("districts")) {
                List<JsonObject> here = flights.stream().filter(r -> destination(s, r) != null && d == nearestDistrict(s, destination(s, r))).collect(Collectors.toList());
                JsonObject last = here.isEmpty() ? null : here.get(here.size() - 1);
                unlocked += here.isEmpty() ? 0 : 1;
                items.add(obj("district", d, "unlock", !here.isEmpty(),
                        "flightDistrict", last == null ? null : obj("districtId", d.get("id"), "flightRecordId", last.get("id"), "num", here.size(), "districtColor", "#3D9BE9"),
                        "record", last == null ? null : obj("id", last.get("id"), "flightRecordNo", s(last, "flightRecordNo"), "userId", s(last, "userId"), "createAt", last.get("createdStamp"))));
            }
            double distance = flights.stream().mapToDouble(r -> r.has("distance") ? r.get("distance").getAsDouble() : 0).sum();
            return obj("flightDistrictItems", items, "flightStatistics", obj("districtNum", s.all("districts").size(), "flightDistrictNum", unlocked,
                    "flightDistance", String.format("%.1f", distance / 1000)));
        });
        s.routes.put("flight-history-poi/page", c -> c.page(s.all("sceneSpots")));
        s.routes.put("flight-around-poi/get", c -> {
            double[] at = PoiRoutes.lonLat(c.str("coordinate"));
            double range = c.body.has("distance") ? c.body.get("distance").getAsDouble() : 50000;
            JsonArray marks = array(PoiRoutes.visible(s, c, p -> s(p, "coordinate") != null && PoiRoutes.distance(at, PoiRoutes.lonLat(s(p, "coordinate"))) <= range)
                    .stream().map(p -> PoiRoutes.decorate(s, c, p)).collect(Collectors.toList()));
            return obj("coordinate", c.str("coordinate"), "distance", range, "minShowDistance", 0, "maxShowDistance", range, "poiMarks", marks);
        });
    }

    /** A plane with the commodity it is sold as (none: free, or free for members). */
    private static JsonObject plane(BackendServer s, JsonObject p) {
        JsonObject o = copy(p);
        o.add("commodity", s.find("commodities", "commodityId", s(p, "commodityId")));
        return o;
    }

    private static JsonObject mine(BackendServer s, Call c) {
        JsonObject r = s.need("flights", "id", first(c.str("flightRecordId"), c.str("id")));
        if (!c.me().equals(s(r, "userId"))) {
            throw new Fail("110400", "无权操作");
        }
        return r;
    }

    private static JsonObject record(BackendServer s, JsonObject r) {
        JsonObject o = copy(r);
        o.add("airplane", s.find("airplanes", "planeId", s(r, "airplaneId")));
        o.add("fromAirport", s.find("airports", "airportId", s(r, "fromPlaceId")));
        o.add("toAirport", s.find("airports", "airportId", s(r, "toPlaceId")));
        return o;
    }

    private static String destination(BackendServer s, JsonObject r) {
        JsonObject airport = s.find("airports", "airportId", s(r, "toPlaceId"));
        if (airport != null) {
            return s(airport, "coordinate");
        }
        return r.has("toSimplePlace") && r.get("toSimplePlace").isJsonObject() ? s(r.getAsJsonObject("toSimplePlace"), "c") : null;
    }

    private static JsonObject nearestDistrict(BackendServer s, String coordinate) {
        double[] at = PoiRoutes.lonLat(coordinate);
        return s.all("districts").stream().min(Comparator.comparingDouble(d -> PoiRoutes.distance(at, PoiRoutes.lonLat(s(d, "centerCoordinate"))))).orElse(null);
    }

    /** A hot route with both airports, its straight flight line and the flying time at 800 km/h. */
    private static JsonObject hotRoute(BackendServer s, JsonObject r) {
        JsonObject o = copy(r);
        JsonObject from = s.find("airports", "airportId", s(r, "fromAirportId"));
        JsonObject to = s.find("airports", "airportId", s(r, "toAirportId"));
        o.add("fromAirport", from);
        o.add("toAirport", to);
        if (from != null && to != null && !Objects.equals(s(from, "coordinate"), null)) {
            double metres = PoiRoutes.distance(PoiRoutes.lonLat(s(from, "coordinate")), PoiRoutes.lonLat(s(to, "coordinate")));
            o.addProperty("flightLine", s(from, "coordinate") + ";" + s(to, "coordinate"));
            o.addProperty("flightDuration", (int) (metres / (800_000.0 / 3600)));
        }
        return o;
    }
}
