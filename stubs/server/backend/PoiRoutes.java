// Stand-in for the app's remote service (its own backend): POIs, discover feed, likes,
// favourites, comments, reports, places and search. Not part of the app; see BackendServer.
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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Search, POI pages and actions, discover lists (POIs filtered and paged from the store). */
final class PoiRoutes {
    private PoiRoutes() {
    }

    static void register(BackendServer s) {
        s.routes.put("poi/detail", c -> poi(s, c, first(c.str("poiId"), c.str("id"))));
        s.routes.put("discovery-poi/get", c -> {
            String id = first(c.str("poiId"), c.str("id"));
            if (id != null) {
                return poi(s, c, id);
            }
            List<JsonObject> pool = s.where("pois", p -> isTrue(p, "recommend"));
            if (pool.isEmpty()) {
                throw new Fail("404", "暂无内容");
            }
            return decorate(s, c, pool.get((int) (now() / 60000 % pool.size())));
        });
        s.routes.put("amap-poi/detail", c -> {
            JsonObject p = copy(s.need("amapPois", "id", first(c.str("poiId"), c.str("id"))));
            JsonObject d = decorate(s, c, obj("poiId", s(p, "id"), "poiSource", 2));
            p.add("statistics", d.get("statistics"));
            p.add("action", d.get("action"));
            return p;
        });
        s.routes.put("browse-action/save", c -> {
            count(s, "browses", c, first(c.str("poiId"), c.str("id")));
            return true;
        });
        s.routes.put("download-action/save", c -> {
            count(s, "downloads", c, first(c.str("poiId"), c.str("id")));
            return true;
        });

        // POI lists: all filtered by the request (bizType(s), q, tags, targetUserId), then paged
        s.routes.put("recommended-poi/page", c -> pois(s, c, p -> isTrue(p, "recommend")));
        s.routes.put("explore-poi/page", c -> pois(s, c, p -> true));
        s.routes.put("poi/query-page", c -> pois(s, c, p -> true));
        s.routes.put("vr-poi/page", c -> pois(s, c, p -> has(p, "vrs") || has(p, "vrLinks")));
        s.routes.put("ve-poi/page", c -> pois(s, c, p -> has(p, "ves")));
        s.routes.put("wallpaper-poi/page", c -> pois(s, c, p -> tagged(p, "wallpaper")));
        s.routes.put("sakura-poi/page", c -> pois(s, c, p -> tagged(p, "sakura")));
        s.routes.put("travel-poi/page", c -> pois(s, c, p -> c.str("travelAreaId") == null || Objects.equals(c.str("travelAreaId"), s(p, "travelAreaId"))));
        s.routes.put("activity-poi/page", c -> pois(s, c, p -> activity(c, p)));
        s.routes.put("common-activity-poi/page", c -> pois(s, c, p -> activity(c, p)));
        s.routes.put("target-poi/page", c -> pois(s, c, p -> Objects.equals(s(p, "userId"), c.target())));
        s.routes.put("target-poi/count", c -> visible(s, c, p -> Objects.equals(s(p, "userId"), c.target())).size());
        s.routes.put("category-poi/page", c -> {
            Map<String, JsonArray> byCategory = new LinkedHashMap<>();
            for (JsonObject p : visible(s, c, p -> s(p, "category") != null)) {
                byCategory.computeIfAbsent(s(p, "category"), k -> new JsonArray()).add(decorate(s, c, p));
            }
            List<JsonElement> items = new ArrayList<>();
            byCategory.forEach((name, list) -> items.add(obj("categoryId", name, "name", name, "poiList", list)));
            return c.page(items);
        });
        s.routes.put("center-around-poi/list", c -> array(around(s, c, p -> true)));
        s.routes.put("center-around-v3/get", c -> obj("poiMarks", array(around(s, c, p -> true)), "geohashAdjacentInfo", null));
        s.routes.put("voice-explanation-center-around/get", c -> obj("poiMarks", array(around(s, c, p -> has(p, "ves"))), "geohashAdjacentInfo", null));
        s.routes.put("geo-hash/stats", c -> {
            int precision = Math.max(1, c.num("precision", 4));
            Map<String, List<JsonObject>> cells = visible(s, c, p -> s(p, "coordinate") != null).stream()
                    .collect(Collectors.groupingBy(p -> geohash(lonLat(s(p, "coordinate")), precision), LinkedHashMap::new, Collectors.toList()));
            JsonArray out = new JsonArray();
            cells.forEach((hash, list) -> {
                double[] sum = new double[2];
                list.forEach(p -> {
                    double[] ll = lonLat(s(p, "coordinate"));
                    sum[0] += ll[0] / list.size();
                    sum[1] += ll[1] / list.size();
                });
                String center = sum[0] + "," + sum[1];
                out.add(obj("geohash", hash, "geoprecision", precision, "centerCoordinate", center, "showCoordinate", s(list.get(0), "coordinate"),
                        "poiNum", String.valueOf(list.size()), "cover", s(list.get(0), "cover"), "thumbnCover", s(list.get(0), "thumbnCover"),
                        "thumbsCover", s(list.get(0), "thumbsCover")));
            });
            return out;
        });
        s.routes.put("recommend-text/list", c -> array(s.all("searchRecommends")));

        // likes and favourites (the owner gets a message)
        s.routes.put("like/save", c -> {
            String id = poiId(c);
            String me = c.me();
            if (s.where("likes", l -> id.equals(s(l, "poiId")) && me.equals(s(l, "userId"))).isEmpty()) {
                s.put("likes", "id", obj("poiId", id, "poiSource", c.num("poiSource", 1), "userId", me, "updatedAtStamp", now()));
                MineRoutes.message(s, ownerOf(s, id), me, 3, "likeContent", obj("poiMark", poiOrNull(s, c, id)));
            }
            return true;
        });
        s.routes.put("poi-like/remove", c -> s.remove("likes", l -> poiId(c).equals(s(l, "poiId")) && c.me().equals(s(l, "userId"))));
        s.routes.put("favorite-poi/save", c -> {
            String id = poiId(c);
            String me = c.me();
            if (s.where("favorites", f -> id.equals(s(f, "poiId")) && me.equals(s(f, "userId"))).isEmpty()) {
                s.put("favorites", "id", obj("poiId", id, "poiSource", c.num("poiSource", 1), "userId", me, "updatedAtStamp", now()));
                MineRoutes.message(s, ownerOf(s, id), me, 4, "favoriteContent", obj("poiMark", poiOrNull(s, c, id)));
            }
            return true;
        });
        s.routes.put("favorite-poi/remove", c -> {
            List<String> ids = new ArrayList<>();
            if (c.body.has("poiIds")) {
                c.body.getAsJsonArray("poiIds").forEach(e -> ids.add(e.getAsString()));
            } else {
                ids.add(poiId(c));
            }
            String me = c.me();
            return s.remove("favorites", f -> ids.contains(s(f, "poiId")) && me.equals(s(f, "userId")));
        });
        s.routes.put("favorite/count", c -> s.where("favorites", f -> Objects.equals(c.target(), s(f, "userId"))).size());
        s.routes.put("favorite-poi/page", c -> c.page(BackendServer.newestFirst(s.where("favorites", f -> Objects.equals(c.target(), s(f, "userId"))), "updatedAtStamp")
                .stream().map(f -> {
                    JsonObject o = copy(f);
                    JsonObject p = poiOrNull(s, c, s(f, "poiId"));
                    o.add("poiMark", p);
                    o.add("markInfo", p);
                    o.add("amapPoiMark", s.find("amapPois", "id", s(f, "poiId")));
                    o.addProperty("isFavorite", true);
                    return o;
                }).collect(Collectors.toList())));
        s.routes.put("liked-poi/page", c -> c.page(BackendServer.newestFirst(s.where("likes", l -> Objects.equals(c.target(), s(l, "userId"))), "updatedAtStamp")
                .stream().map(l -> obj("poiId", s(l, "poiId"), "userId", s(l, "userId"), "updatedAtStamp", l.get("updatedAtStamp"), "poiMark", poiOrNull(s, c, s(l, "poiId"))))
                .collect(Collectors.toList())));
        s.routes.put("poi-action-comment/page", c -> c.page(BackendServer.newestFirst(s.where("comments", m -> Objects.equals(c.target(), s(m, "userId"))), "createdAtStamp")
                .stream().map(m -> obj("poiId", s(m, "poiId"), "userId", s(m, "userId"), "updatedAtStamp", m.get("createdAtStamp"), "commentContent", s(m, "content"), "poiMark", poiOrNull(s, c, s(m, "poiId"))))
                .collect(Collectors.toList())));
        // the user's action state on one POI
        s.routes.put("common-request/submit", c -> decorate(s, c, obj("poiId", poiId(c), "poiSource", c.num("poiSource", 1))).get("action"));
        s.routes.put("report/save", c -> {
            JsonObject r = StartRoutes.saved(s, "reports", c);
            r.addProperty("status", true);
            return r;
        });

        // comments on POIs: roots carry commentId, replies also replyId
        s.routes.put("poi-comment/page", c -> c.page(comments(s, c, m -> Objects.equals(c.str("poiId"), s(m, "poiId")) && s(m, "replyId") == null)));
        s.routes.put("comment-reply/page", c -> c.page(comments(s, c, m -> Objects.equals(c.str("commentId"), s(m, "commentId")) && s(m, "replyId") != null)));
        s.routes.put("comment/save", c -> {
            String me = c.me();
            JsonObject poi = s.need("pois", "poiId", c.str("poiId"));
            JsonObject m = obj("commentId", s.newId(), "poiId", s(poi, "poiId"), "content", content(c), "userId", me, "type", 1, "status", 1,
                    "showPublic", 1, "numReply", 0, "createdAtStamp", now(), "updatedAtStamp", now());
            s.put("comments", "commentId", m);
            MineRoutes.message(s, s(poi, "userId"), me, 1, "commentContent", obj("commentType", 2, "comment", m, "poiMark", decorate(s, c, poi)));
            return true;
        });
        s.routes.put("comment-reply/save", c -> {
            String me = c.me();
            JsonObject root = s.need("comments", "commentId", c.str("commentId"));
            JsonObject parent = c.str("parentReplyId") == null ? root : s.need("comments", "replyId", c.str("parentReplyId"));
            String id = s.newId();
            JsonObject m = obj("commentId", s(root, "commentId"), "replyId", id, "poiId", s(root, "poiId"), "content", content(c), "userId", me, "type", 2,
                    "status", 1, "showPublic", 1, "parentReplyId", s(parent, "replyId"), "parentReplyUserId", s(parent, "userId"), "createdAtStamp", now(), "updatedAtStamp", now());
            s.all("comments").add(m);
            MineRoutes.message(s, s(parent, "userId"), me, 1, "commentContent", obj("commentType", 1, "comment", root, "reply", m, "parent", parent,
                    "poiMark", poiOrNull(s, c, s(root, "poiId"))));
            return true;
        });
        s.routes.put("comment/remove", c -> {
            String me = c.me();
            String id = c.str("commentId");
            boolean own = !s.where("comments", m -> Objects.equals(id, s(m, "commentId")) && s(m, "replyId") == null && me.equals(s(m, "userId"))).isEmpty();
            return own && s.remove("comments", m -> Objects.equals(id, s(m, "commentId")));
        });
        s.routes.put("comment-reply/remove", c -> s.remove("comments", m -> Objects.equals(c.str("replyId"), s(m, "replyId")) && c.me().equals(s(m, "userId"))));
        s.routes.put("ignored-comment/save", c -> {
            s.put("ignored", "id", obj("userId", c.me(), "ignoreId", c.str("ignoreId")));
            return true;
        });

        // publishing (dynamic) and editing
        s.routes.put("user-poi/save", c -> {
            String me = c.me();
            JsonObject p = c.body.deepCopy();
            p.addProperty("userId", me);
            p.addProperty("poiSource", 1);
            p.addProperty("createdAtStamp", now());
            p.addProperty("showPublic", 1);
            p.addProperty("allowShare", 1);
            if (!p.has("cover") && p.has("pictures") && p.getAsJsonArray("pictures").size() > 0) {
                p.addProperty("cover", s(p.getAsJsonArray("pictures").get(0).getAsJsonObject(), "picUrl"));
            }
            if (p.has("cover")) {
                // the thumbnails (list and explore marker) are the cover itself
                p.addProperty("thumbnCover", s(p, "cover"));
                p.addProperty("thumbsCover", s(p, "cover"));
            }
            return decorate(s, c, s.put("pois", "poiId", p));
        });
        s.routes.put("poi/update", c -> {
            JsonObject p = s.need("pois", "poiId", poiId(c));
            if (!c.me().equals(s(p, "userId"))) {
                throw new Fail("110400", "用户无权修改此POI");
            }
            if (c.str("cover") != null) {
                p.addProperty("cover", c.str("cover"));
            }
            if (c.str("on") != null) {
                p.addProperty("showPublic", c.num("on", 1));
            }
            return true;
        });

        s.routes.put("poi/remove", c -> {
            String id = poiId(c);
            if (!c.me().equals(s(s.need("pois", "poiId", id), "userId"))) {
                throw new Fail("110400", "用户无权删除此POI");
            }
            return s.remove("pois", p -> id.equals(s(p, "poiId")));
        });

        // the user's own places
        s.routes.put("place/create", c -> s.put("places", "placeId", obj("name", c.str("name"), "extName", c.str("extName"), "coordinate", c.str("coordinate"),
                "altitude", c.str("altitude"), "userId", c.me(), "status", 1, "createdAt", now(), "updatedAt", now(), "isFavourite", false)));
        s.routes.put("place-poi/page", c -> {
            double[] from = c.str("coordinate") == null ? null : lonLat(c.str("coordinate"));
            List<JsonObject> mine = s.where("places", p -> Objects.equals(c.uid(), s(p, "userId"))).stream().map(p -> {
                JsonObject o = copy(p);
                o.addProperty("distance", from == null ? 0 : distance(from, lonLat(s(p, "coordinate"))));
                return o;
            }).sorted(Comparator.comparingDouble(o -> o.get("distance").getAsDouble())).collect(Collectors.toList());
            return c.page(mine);
        });
        s.routes.put("place-poi/detail", c -> s.need("places", "placeId", c.str("id")));
        s.routes.put("place-poi/save", c -> {
            s.need("places", "placeId", c.str("id")).addProperty("isFavourite", true);
            return true;
        });
    }

    // ---- helpers ----

    static boolean isTrue(JsonObject o, String field) {
        return o.has(field) && o.get(field).getAsBoolean();
    }

    static boolean has(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonArray() && o.getAsJsonArray(field).size() > 0;
    }

    static boolean tagged(JsonObject o, String tag) {
        return o.has("tags") && o.getAsJsonArray("tags").toString().contains("\"" + tag + "\"");
    }

    private static boolean activity(Call c, JsonObject p) {
        String activity = first(c.str("activityId"), c.str("id"));
        boolean tags = !c.body.has("tags") || c.body.getAsJsonArray("tags").asList().stream().anyMatch(t -> tagged(p, t.getAsString()));
        return tags && (activity == null || Objects.equals(activity, s(p, "activityId")));
    }

    private static String poiId(Call c) {
        String id = first(c.str("poiId"), c.str("id"));
        if (id == null) {
            throw new Fail("110001", "缺少poiId");
        }
        return id;
    }

    private static String content(Call c) {
        String text = c.str("content");
        if (text == null || text.isBlank()) {
            throw new Fail("110001", "评论内容不能为空");
        }
        return text;
    }

    static String ownerOfLike(BackendServer s, JsonObject like) {
        return ownerOf(s, s(like, "poiId"));
    }

    private static String ownerOf(BackendServer s, String poiId) {
        JsonObject p = s.find("pois", "poiId", poiId);
        return p == null ? null : s(p, "userId");
    }

    private static void count(BackendServer s, String collection, Call c, String poiId) {
        s.all(collection).add(obj("poiId", poiId, "userId", c.uid(), "at", now()));
    }

    /** Public POIs (and the user's own) that match the request's common filters. */
    static List<JsonObject> visible(BackendServer s, Call c, Predicate<JsonObject> extra) {
        String type = c.str("bizType");
        JsonArray types = c.body.has("bizTypes") ? c.body.getAsJsonArray("bizTypes") : null;
        String q = c.str("q");
        String me = c.uid();
        return s.where("pois", p -> (!p.has("showPublic") || p.get("showPublic").getAsInt() == 1 || Objects.equals(me, s(p, "userId")))
                && (type == null || type.equals(s(p, "bizType")))
                && (types == null || types.contains(p.get("bizType")))
                && (q == null || (s(p, "title") + " " + s(p, "description")).contains(q))
                && extra.test(p));
    }

    private static JsonObject pois(BackendServer s, Call c, Predicate<JsonObject> extra) {
        List<JsonObject> list = BackendServer.newestFirst(visible(s, c, extra), "createdAtStamp");
        JsonObject page = c.page(list);
        JsonArray items = new JsonArray();
        page.getAsJsonArray("items").forEach(p -> items.add(decorate(s, c, p.getAsJsonObject())));
        page.add("items", items);
        return page;
    }

    /** POIs nearest to the request's coordinate ("lon,lat"), at most ps of them. */
    private static List<JsonObject> around(BackendServer s, Call c, Predicate<JsonObject> extra) {
        double[] from = lonLat(c.str("coordinate"));
        return visible(s, c, p -> s(p, "coordinate") != null && extra.test(p)).stream()
                .sorted(Comparator.comparingDouble(p -> distance(from, lonLat(s(p, "coordinate")))))
                .limit(c.num("ps", 20)).map(p -> decorate(s, c, p)).collect(Collectors.toList());
    }

    /** A POI's page; a members-only POI answers 111001 (the app then offers VIP) to others. */
    private static JsonObject poi(BackendServer s, Call c, String id) {
        JsonObject p = decorate(s, c, s.need("pois", "poiId", id));
        if (p.has("vipPermit") && !p.getAsJsonObject("vipPermit").get("permit").getAsBoolean()) {
            throw new Fail("111001", "开通会员后可查看");
        }
        return p;
    }

    static boolean isVip(BackendServer s, String userId) {
        JsonObject u = userId == null ? null : s.find("users", "userId", userId);
        JsonObject vip = u == null || !u.has("vip") || u.get("vip").isJsonNull() ? null : u.getAsJsonObject("vip");
        return vip != null && vip.get("vipDeadlineAt").getAsLong() > now();
    }

    static JsonObject poiOrNull(BackendServer s, Call c, String id) {
        JsonObject p = s.find("pois", "poiId", id);
        return p == null ? null : decorate(s, c, p);
    }

    /** The POI with its counts, the asking user's like/favourite state and its publisher. */
    static JsonObject decorate(BackendServer s, Call c, JsonObject poi) {
        JsonObject p = copy(poi);
        String id = s(p, "poiId");
        String me = c.uid();
        Predicate<JsonObject> onPoi = o -> id.equals(s(o, "poiId"));
        p.add("statistics", obj("poiId", id, "numBrowse", s.where("browses", onPoi).size(), "numLiked", s.where("likes", onPoi).size(),
                "numFaved", s.where("favorites", onPoi).size(), "numCommented", s.where("comments", onPoi).size(), "numShare", 0));
        p.add("action", obj("poiId", id, "poiSource", p.get("poiSource"), "userId", me,
                "liked", me != null && !s.where("likes", o -> onPoi.test(o) && me.equals(s(o, "userId"))).isEmpty(),
                "faved", me != null && !s.where("favorites", o -> onPoi.test(o) && me.equals(s(o, "userId"))).isEmpty()));
        JsonObject user = s.find("users", "userId", s(p, "userId"));
        if (user != null) {
            p.add("publisher", MineRoutes.publisher(user));
        }
        if (p.has("vipPermit")) {
            JsonObject permit = p.getAsJsonObject("vipPermit");
            permit.addProperty("permit", permit.get("vipLevelType").getAsInt() == 0 || isVip(s, me) || Objects.equals(me, s(p, "userId")));
        }
        return p;
    }

    private static List<JsonObject> comments(BackendServer s, Call c, Predicate<JsonObject> test) {
        String me = c.uid();
        List<String> ignored = s.where("ignored", i -> Objects.equals(me, s(i, "userId"))).stream().map(i -> s(i, "ignoreId")).collect(Collectors.toList());
        return BackendServer.newestFirst(s.where("comments", m -> test.test(m) && !ignored.contains(first(s(m, "replyId"), s(m, "commentId")))), "createdAtStamp")
                .stream().map(m -> {
                    JsonObject o = copy(m);
                    o.addProperty("isOwn", Objects.equals(me, s(m, "userId")));
                    o.add("publisher", MineRoutes.publisher(s.find("users", "userId", s(m, "userId"))));
                    if (s(m, "replyId") == null) {
                        o.addProperty("numReply", s.where("comments", r -> s(m, "commentId").equals(s(r, "commentId")) && s(r, "replyId") != null).size());
                    } else if (s(m, "parentReplyUserId") != null) {
                        o.add("parentReplyPublisher", MineRoutes.publisher(s.find("users", "userId", s(m, "parentReplyUserId"))));
                    }
                    return o;
                }).collect(Collectors.toList());
    }

    static double[] lonLat(String coordinate) {
        if (coordinate == null) {
            throw new Fail("110001", "缺少坐标");
        }
        String[] parts = coordinate.split(",");
        return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** Great-circle distance in metres. */
    static double distance(double[] a, double[] b) {
        double la1 = Math.toRadians(a[1]);
        double la2 = Math.toRadians(b[1]);
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(b[0] - a[0]) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static String geohash(double[] lonLat, int precision) {
        String base32 = "0123456789bcdefghjkmnpqrstuvwxyz";
        double[] lon = {-180, 180};
        double[] lat = {-90, 90};
        StringBuilder out = new StringBuilder();
        int bits = 0;
        int ch = 0;
        boolean even = true;
        while (out.length() < precision) {
            double[] range = even ? lon : lat;
            double value = even ? lonLat[0] : lonLat[1];
            double mid = (range[0] + range[1]) / 2;
            ch <<= 1;
            if (value >= mid) {
                ch |= 1;
                range[0] = mid;
            } else {
                range[1] = mid;
            }
            even = !even;
            if (++bits == 5) {
                out.append(base32.charAt(ch));
                bits = 0;
                ch = 0;
            }
        }
        return out.toString();
    }
}
