// Stand-in for the app's remote services (its own backend and the live, weather and orbit
// services it calls by full address): not part of the app; see BackendServer.
package backend;

import static backend.BackendServer.copy;
import static backend.BackendServer.now;
import static backend.BackendServer.obj;
import static backend.BackendServer.s;
import static backend.StartRoutes.array;
import static backend.StartRoutes.first;

import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Live (by full address /api/v1/zhibo/...), weather (/gfs-weather/...) and its warnings, satellites and
 * their orbits, interactive videos, games and collections, AR models and the earth's scenes,
 * travel and sakura topics.
 */
final class WeatherLiveRoutes {
    private static final String[] SKY = {"晴", "多云", "阴", "小雨"};

    private WeatherLiveRoutes() {
    }

    static void register(BackendServer s) {
        // ---- live ----
        s.routes.put("api/v1/zhibo/get_lastPilotVideo", c -> s.all("lives").stream().max(Comparator.comparing(l -> s(l, "zhibo_date")))
                .map(l -> list(l)).orElseThrow(() -> new Fail("404", "暂无直播")));
        s.routes.put("api/v1/zhibo/getScriptById", c -> s.need("lives", "id", c.str("id")));
        s.routes.put("api/v1/zhibo/get_PilotVideo", c -> c.page(s.all("lives").stream().sorted(Comparator.comparing((JsonObject l) -> s(l, "zhibo_date")).reversed())
                .map(WeatherLiveRoutes::list).collect(Collectors.toList())));

        // ---- weather: a plain model of the place's climate (latitude, season, hour), no outside service ----
        s.routes.put("gfs-weather/weatherData/wd", c -> {
            double[] at = {c.body.get("lon").getAsDouble(), c.body.get("lat").getAsDouble()};
            JsonObject w = weather(at[1], at[0]);
            // the seeded warnings whose area (centre and radius in metres) holds the place
            w.add("warns", array(s.where("weatherWarns", x -> PoiRoutes.distance(at, PoiRoutes.lonLat(s(x, "coordinate"))) <= x.get("radius").getAsDouble())));
            return w;
        });

        // ---- satellites ----
        s.routes.put("satellite/list", c -> c.page(s.all("satellites")));
        s.routes.put("station_xian_api/v1/api/alg/orbit/calOrbitByTle", c -> orbit(c.str("tleLineOne"), c.str("tleLineTwo"),
                c.str("startTime"), c.str("endTime"), c.num("step", 60)));

        // ---- interactive videos, games and their collections ----
        s.routes.put("interact-video/page", c -> c.page(s.all("interactVideos")));
        s.routes.put("interact-video/detail", c -> s.need("interactVideos", "itemId", first(c.str("itemId"), c.str("id"))));
        s.routes.put("satellite-round/end", c -> {
            String me = c.me();
            String id = first(c.str("itemId"), c.str("id"));
            JsonObject game = id != null ? s.need("interactVideos", "itemId", id)
                    : s.where("interactVideos", g -> PoiRoutes.isTrue(g, "satelliteRound")).stream().findFirst().orElseThrow(() -> new Fail("404", "暂无游戏"));
            long rank = s.where("rounds", r -> s(game, "itemId").equals(s(r, "itemId"))).size() + 1;
            s.all("rounds").add(obj("itemId", s(game, "itemId"), "userId", me, "at", now()));
            JsonObject original = s(game, "treasureOriginalId") == null ? null : s.find("treasures", "treasureOriginalId", s(game, "treasureOriginalId"));
            if (original != null && s.where("userTreasures", t -> me.equals(s(t, "userId")) && s(original, "treasureOriginalId").equals(s(t, "treasureOriginalId"))).isEmpty()) {
                JsonObject mine = copy(original);
                mine.addProperty("userId", me);
                mine.addProperty("collectedAt", now());
                s.put("userTreasures", "treasureId", mine);
            }
            return obj("rank", rank, "config", game.get("config"), "shareCover", s(game, "cover"), "shareTitle", s(game, "name"),
                    "wishText", original == null ? s(game, "description") : s(original.getAsJsonObject("info"), "wishText"));
        });

        // ---- AR models (shown in Unity) and the earth's scenes; members-only ones answer 111001 to others ----
        s.routes.put("ar-model/detail", c -> {
            JsonObject m = permitted(s, c, s.need("arModels", "modelId", first(c.str("id"), c.str("modelId"))));
            if (!m.getAsJsonObject("vipPermit").get("permit").getAsBoolean()) {
                throw new Fail("111001", "开通会员后可查看");
            }
            return m;
        });
        s.routes.put("ar-model/page", c -> c.page(bySort(s, "arModels").stream().map(m -> permitted(s, c, m)).collect(Collectors.toList())));
        s.routes.put("scene-json/list", c -> array(s.all("sceneCategories").stream().map(k -> obj("category", k, "childList",
                array(bySort(s, "scenes").stream().filter(x -> s(k, "categoryId").equals(s(x, "categoryId"))).map(x -> permitted(s, c, x))
                        .collect(Collectors.toList())))).collect(Collectors.toList())));

        // ---- travel areas and scenic spots, sakura topic ----
        s.routes.put("travel-area/page", c -> c.page(s.all("travelAreas")));
        s.routes.put("travel-area/detail", c -> {
            JsonObject area = s.need("travelAreas", "travelAreaId", first(c.str("travelAreaId"), c.str("id")));
            return obj("travelArea", area, "scenicSpotList", array(s.where("scenicSpots", x -> s(area, "travelAreaId").equals(s(x, "travelAreaId")))));
        });
        s.routes.put("scenic-spot/page", c -> {
            String area = c.str("travelAreaId");
            double[] at = c.str("coordinate") == null ? null : PoiRoutes.lonLat(c.str("coordinate"));
            return c.page(s.where("scenicSpots", x -> area == null || area.equals(s(x, "travelAreaId"))).stream().map(x -> {
                JsonObject o = copy(x);
                if (at != null) {
                    double m = PoiRoutes.distance(at, PoiRoutes.lonLat(s(x, "coordinate")));
                    o.add("distance", obj("distance", m, "distanceText", m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000)));
                }
                return o;
            }).sorted(Comparator.comparingDouble(o -> o.has("distance") ? o.getAsJsonObject("distance").get("distance").getAsDouble() : 0)).collect(Collectors.toList()));
        });
        s.routes.put("scenic-spot/detail", c -> s.need("scenicSpots", "scenicSpotId", first(c.str("id"), c.str("scenicSpotId"))));
        s.routes.put("sakura/home", c -> s.all("sakura").get(0));
    }

    private static java.util.List<JsonObject> bySort(BackendServer s, String collection) {
        return s.all(collection).stream().sorted(Comparator.comparingInt(o -> o.get("sort").getAsInt())).collect(Collectors.toList());
    }

    /** A copy whose vipPermit says whether the asking user may open it (free, or a member). */
    private static JsonObject permitted(BackendServer s, BackendServer.Call c, JsonObject item) {
        JsonObject o = copy(item);
        JsonObject permit = o.getAsJsonObject("vipPermit");
        permit.addProperty("permit", permit.get("vipLevelType").getAsInt() == 0 || PoiRoutes.isVip(s, c.uid()));
        return o;
    }

    private static JsonObject list(JsonObject live) {
        JsonObject o = copy(live);
        o.addProperty("location_name", s(live, "locationName"));
        return o;
    }

    static JsonObject weather(double lat, double lon) {
        ZoneOffset zone = ZoneOffset.ofTotalSeconds((int) Math.round(lon / 15) * 3600);
        LocalDateTime now = LocalDateTime.now(zone).withMinute(0).withSecond(0).withNano(0);
        DateTimeFormatter hour = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        JsonArray hourly = new JsonArray();
        for (int h = 0; h < 24; h++) {
            LocalDateTime t = now.plusHours(h);
            hourly.add(hourly(lat, lon, t, hour.format(t)));
        }
        JsonArray daily = new JsonArray();
        for (int d = 0; d < 7; d++) {
            LocalDateTime day = now.toLocalDate().plusDays(d).atStartOfDay();
            double min = temperature(lat, day.withHour(5));
            double max = temperature(lat, day.withHour(14));
            int sky = sky(lat, lon, day);
            daily.add(obj("tp", day.toLocalDate().toString(), "minTmp", min, "maxTmp", max, "wc", String.valueOf(sky), "wcDesc", SKY[sky],
                    "prob", sky == 3 ? 70.0 : sky * 15.0, "aqiForecast", aqi(lat, lon, day)));
        }
        double dayLength = 12 + 4 * Math.sin(Math.toRadians(lat)) * Math.sin(2 * Math.PI * (now.getDayOfYear() - 80) / 365.0) * 1.5;
        String rise = String.format("%02d:%02d", (int) (12 - dayLength / 2), (int) ((12 - dayLength / 2) % 1 * 60));
        String set = String.format("%02d:%02d", (int) (12 + dayLength / 2), (int) ((12 + dayLength / 2) % 1 * 60));
        JsonArray nowWea = new JsonArray();
        nowWea.add(hourly.get(0));
        String stamp = Instant.now().toString();
        return obj("id", String.format("%.2f,%.2f", lon, lat), "lat", lat, "lon", lon, "createdAt", stamp, "updatedAt", stamp,
                "createdAtTimestamp", now(), "updatedAtTimestamp", now(), "nowWea", nowWea, "hourly", hourly, "daily", daily,
                "sunRiseSet", obj("sunRise", rise, "sunSet", set));
    }

    private static JsonObject hourly(double lat, double lon, LocalDateTime t, String label) {
        int sky = sky(lat, lon, t);
        double gust = 8 + Math.abs(Math.sin(lat + lon + t.getHour() / 3.0)) * 20;
        return obj("tp", label, "tmp", temperature(lat, t), "wc", String.valueOf(sky), "wcDesc", SKY[sky], "gust", gust,
                "gustLv", String.valueOf((int) Math.ceil(gust / 10)), "aqiForecast", aqi(lat, lon, t));
    }

    /** Colder away from the equator, seasonal by hemisphere, warmest at 14:00. */
    private static double temperature(double lat, LocalDateTime t) {
        double season = Math.cos(2 * Math.PI * (t.getDayOfYear() - 200) / 365.0) * Math.signum(lat) * Math.min(Math.abs(lat), 45) / 3;
        double daily = 5 * Math.cos(2 * Math.PI * (t.getHour() - 14) / 24.0);
        return Math.round((28 - Math.abs(lat) * 0.45 + season + daily) * 10) / 10.0;
    }

    private static int sky(double lat, double lon, LocalDateTime t) {
        return (int) Math.floorMod(Math.round(lat * 7 + lon * 3) + t.getDayOfYear() + t.getHour() / 6, 4);
    }

    private static JsonObject aqi(double lat, double lon, LocalDateTime t) {
        int value = 30 + (int) Math.floorMod(Math.round(lat * 13 + lon * 11) + t.getDayOfYear(), 90);
        return obj("value", String.valueOf(value), "degree", value <= 50 ? "优" : value <= 100 ? "良" : "轻度污染");
    }

    /**
     * Sub-satellite points from a TLE by two-body propagation of its mean elements (no
     * perturbations), one per step seconds from startTime to endTime ("yyyy-MM-dd HH:mm:ss", local).
     */
    static JsonArray orbit(String line1, String line2, String start, String end, int step) {
        if (line1 == null || line2 == null || line1.length() < 32 || line2.length() < 63) {
            throw new Fail("110001", "TLE格式错误");
        }
        double inc = Math.toRadians(Double.parseDouble(line2.substring(8, 16).trim()));
        double raan = Math.toRadians(Double.parseDouble(line2.substring(17, 25).trim()));
        double ecc = Double.parseDouble("0." + line2.substring(26, 33).trim());
        double argp = Math.toRadians(Double.parseDouble(line2.substring(34, 42).trim()));
        double m0 = Math.toRadians(Double.parseDouble(line2.substring(43, 51).trim()));
        double n = Double.parseDouble(line2.substring(52, 63).trim()) * 2 * Math.PI / 86400;
        int yy = Integer.parseInt(line1.substring(18, 20).trim());
        double day = Double.parseDouble(line1.substring(20, 32).trim());
        long epoch = LocalDateTime.of(yy < 57 ? 2000 + yy : 1900 + yy, 1, 1, 0, 0).toInstant(ZoneOffset.UTC).toEpochMilli() + Math.round((day - 1) * 86400000);
        double a = Math.cbrt(398600.4418 / (n * n));
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        ZoneId zone = ZoneId.systemDefault();
        long from = LocalDateTime.parse(Objects.requireNonNull(start), f).atZone(zone).toInstant().toEpochMilli();
        long to = LocalDateTime.parse(Objects.requireNonNull(end), f).atZone(zone).toInstant().toEpochMilli();
        JsonArray out = new JsonArray();
        for (long t = from; t <= to; t += Math.max(step, 1) * 1000L) {
            double m = m0 + n * (t - epoch) / 1000.0;
            double e = m;
            for (int i = 0; i < 10; i++) {
                e = e - (e - ecc * Math.sin(e) - m) / (1 - ecc * Math.cos(e));
            }
            double nu = 2 * Math.atan2(Math.sqrt(1 + ecc) * Math.sin(e / 2), Math.sqrt(1 - ecc) * Math.cos(e / 2));
            double r = a * (1 - ecc * Math.cos(e));
            double u = argp + nu;
            double x = r * (Math.cos(raan) * Math.cos(u) - Math.sin(raan) * Math.sin(u) * Math.cos(inc));
            double y = r * (Math.sin(raan) * Math.cos(u) + Math.cos(raan) * Math.sin(u) * Math.cos(inc));
            double z = r * Math.sin(u) * Math.sin(inc);
            double jd = t / 86400000.0 + 2440587.5;
            double gmst = Math.toRadians((280.46061837 + 360.98564736629 * (jd - 2451545.0)) % 360);
            double lon = Math.toDegrees(Math.atan2(y, x) - gmst);
            lon = ((lon + 540) % 360) - 180;
            double lat = Math.toDegrees(Math.atan2(z, Math.hypot(x, y)));
            out.add(obj("time", f.format(Instant.ofEpochMilli(t).atZone(zone)), "lon", lon, "lat", lat, "alt", r - 6371.0));
        }
        return out;
    }
}
