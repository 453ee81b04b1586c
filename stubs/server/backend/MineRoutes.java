// Stand-in for the app's remote service (its own backend): profile, follow/fans, messages,
// feedback, VIP info and collections. Not part of the app; see BackendServer.
package backend;

import static backend.BackendServer.copy;
import static backend.BackendServer.now;
import static backend.BackendServer.obj;
import static backend.BackendServer.s;
import static backend.StartRoutes.array;
import static backend.StartRoutes.first;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/** Mine/social (profile, follow, fans, collections), messages, settings/feedback. */
final class MineRoutes {
    /** Message kinds as the message screens ask for them. */
    static final int COMMENT = 1;
    static final int LIKE = 3;
    static final int FAVORITE = 4;
    static final int FANS = 8;

    private MineRoutes() {
    }

    static void register(BackendServer s) {
        s.routes.put("user/info", c -> {
            JsonObject u = user(s, c.me());
            return obj("userId", s(u, "userId"), "avatar", s(u, "avatar"), "nickname", s(u, "nickname"), "mobile", s(u, "mobile"), "wxBind", u.get("wxBind"));
        });
        s.routes.put("account/info", c -> {
            JsonObject u = user(s, c.me());
            return obj("account", account(u), "statistic", statistic(s, s(u, "userId")), "vip", u.get("vip"),
                    "wallet", obj("userId", s(u, "userId"), "goldCoinAmount", 0, "goldCoinIncome", 0, "goldCoinExpend", 0),
                    "config", obj("functions", u.has("config") ? u.get("config") : new com.google.gson.JsonArray()));
        });
        s.routes.put("target-user/info", c -> {
            JsonObject u = user(s, c.target());
            return obj("account", account(u), "statistic", statistic(s, s(u, "userId")), "vip", u.get("vip"));
        });
        s.routes.put("user/update-info", c -> {
            edit(user(s, c.me()), c);
            return obj("userId", c.me());
        });
        s.routes.put("user/save-info", c -> {
            edit(user(s, c.me()), c);
            return true;
        });
        BackendServer.Handler config = c -> {
            JsonObject u = user(s, c.me());
            com.google.gson.JsonArray functions = u.has("config") ? u.getAsJsonArray("config") : new com.google.gson.JsonArray();
            c.body.entrySet().forEach(e -> {
                if (!e.getKey().equals("userId") && !e.getKey().equals("userToken")) {
                    functions.add(obj("t", e.getKey(), "v", e.getValue()));
                }
            });
            u.add("config", functions);
            return true;
        };
        s.routes.put("user-config/save", config);
        s.routes.put("push-config/save", config);
        s.routes.put("feedback/save", c -> {
            JsonObject f = StartRoutes.saved(s, "feedbacks", c);
            f.addProperty("status", true);
            return f;
        });
        s.routes.put("vip/info", c -> {
            JsonObject u = user(s, c.me());
            return obj("vipUserInfo", u.get("vip"), "vipEquity", array(s.all("vipEquities")), "vipConfig", s.all("vipConfig").get(0));
        });

        // follow / fans / blacklist
        s.routes.put("user/follow", c -> {
            String me = c.me();
            String target = s(user(s, c.str("targetUserId")), "userId");
            if (me.equals(target)) {
                throw new Fail("110003", "不能关注自己");
            }
            if (!follows(s, me, target)) {
                s.put("follows", "id", obj("userId", me, "targetUserId", target, "relationAtStamp", now()));
                message(s, target, me, FANS, "followContent", obj("relation", relation(s, target, me, target)));
            }
            return true;
        });
        s.routes.put("follow/cancel", c -> s.remove("follows", f -> c.me().equals(s(f, "userId")) && Objects.equals(c.str("targetUserId"), s(f, "targetUserId"))));
        s.routes.put("follow/get", c -> relation(s, c.me(), c.str("targetUserId"), c.me()));
        s.routes.put("fans/page", c -> {
            String target = c.target();
            return c.page(s.where("follows", f -> Objects.equals(target, s(f, "targetUserId"))).stream()
                    .map(f -> relation(s, target, s(f, "userId"), c.uid())).collect(Collectors.toList()));
        });
        s.routes.put("follow/page", c -> {
            String target = c.target();
            return c.page(s.where("follows", f -> Objects.equals(target, s(f, "userId"))).stream()
                    .map(f -> relation(s, target, s(f, "targetUserId"), c.uid())).collect(Collectors.toList()));
        });
        s.routes.put("blacklist/save", c -> {
            String me = c.me();
            String other = c.str("blackId");
            s.put("blacklist", "id", obj("userId", me, "blackId", other));
            s.remove("follows", f -> (me.equals(s(f, "userId")) && Objects.equals(other, s(f, "targetUserId")))
                    || (me.equals(s(f, "targetUserId")) && Objects.equals(other, s(f, "userId"))));
            return true;
        });

        // messages: the list pages by a cursor (lastId); reading a page marks it read
        s.routes.put("message-biz/page", c -> {
            String me = c.me();
            int type = c.num("bizType", 0);
            List<JsonObject> list = BackendServer.newestFirst(s.where("messages", m -> me.equals(s(m, "toUserId")) && m.get("bizType").getAsInt() == type), "createdAtStamp");
            String lastId = c.str("lastId");
            int from = 0;
            for (int i = 0; lastId != null && i < list.size(); i++) {
                if (lastId.equals(s(list.get(i), "messageId"))) {
                    from = i + 1;
                }
            }
            List<JsonObject> rest = list.subList(from, list.size());
            rest.stream().limit(c.num("ps", 20)).forEach(m -> m.addProperty("read", true));
            return BackendServer.page(rest, 1, c.num("ps", 20));
        });
        s.routes.put("message-read-statistics/get", c -> {
            String me = c.me();
            Map<Integer, Long> unread = s.where("messages", m -> me.equals(s(m, "toUserId")) && !PoiRoutes.isTrue(m, "read")).stream()
                    .collect(Collectors.groupingBy(m -> m.get("bizType").getAsInt(), Collectors.counting()));
            long system = s.all("systemMessages").stream().filter(m -> s.find("systemReads", "key", me + ":" + s(m, "messageId")) == null).count();
            long total = unread.values().stream().mapToLong(Long::longValue).sum() + system;
            return obj("userId", me, "numPoiComment", unread.getOrDefault(COMMENT, 0L), "numPoiLike", unread.getOrDefault(LIKE, 0L),
                    "numPoiFavorite", unread.getOrDefault(FAVORITE, 0L), "numAddFans", unread.getOrDefault(FANS, 0L), "numSystem", system, "numTotal", total);
        });
        s.routes.put("all-read-messages/clear", c -> {
            String me = c.me();
            s.where("messages", m -> me.equals(s(m, "toUserId"))).forEach(m -> m.addProperty("read", true));
            s.all("systemMessages").forEach(m -> read(s, me, m));
            return true;
        });
        s.routes.put("system-message/page", c -> {
            String me = c.uid();
            List<JsonObject> list = BackendServer.newestFirst(s.where("systemMessages", m -> true), "createdAtStamp").stream().map(m -> {
                JsonObject o = copy(m);
                JsonObject read = me == null ? null : s.find("systemReads", "key", me + ":" + s(m, "messageId"));
                o.add("readState", obj("messageId", s(m, "messageId"), "state", read == null ? 0 : 1, "readAtStamp", read == null ? null : read.get("at")));
                return o;
            }).collect(Collectors.toList());
            String lastId = c.str("lastId");
            int from = 0;
            for (int i = 0; lastId != null && i < list.size(); i++) {
                if (lastId.equals(s(list.get(i), "messageId"))) {
                    from = i + 1;
                }
            }
            return BackendServer.page(list.subList(from, list.size()), 1, c.num("ps", 20));
        });
        s.routes.put("system-message/detail", c -> {
            JsonObject m = s.need("systemMessages", "messageId", first(c.str("id"), c.str("messageId")));
            if (c.uid() != null) {
                read(s, c.uid(), m);
            }
            return m;
        });

        // collections (treasures): originals are seeded, a user's own are won in games
        s.routes.put("treasure-original/page", c -> c.page(s.all("treasures")));
        s.routes.put("treasure/page", c -> c.page(BackendServer.newestFirst(s.where("userTreasures", t -> Objects.equals(c.target(), s(t, "userId"))), "collectedAt")));
        s.routes.put("treasure/count", c -> s.where("userTreasures", t -> Objects.equals(c.target(), s(t, "userId"))).size());
        s.routes.put("treasure/detail", c -> {
            String id = first(c.str("id"), c.str("itemId"));
            JsonObject t = s.find("userTreasures", "treasureId", id);
            return t != null ? t : s.need("treasures", "treasureOriginalId", id);
        });
    }

    static JsonObject user(BackendServer s, String id) {
        JsonObject u = s.find("users", "userId", id);
        if (u == null) {
            throw new Fail("110004", "用户不存在");
        }
        return u;
    }

    private static void edit(JsonObject u, Call c) {
        for (String field : new String[] {"nickname", "avatar"}) {
            if (c.str(field) != null) {
                u.addProperty(field, c.str(field));
            }
        }
    }

    private static void read(BackendServer s, String me, JsonObject m) {
        if (s.find("systemReads", "key", me + ":" + s(m, "messageId")) == null) {
            s.put("systemReads", "key", obj("key", me + ":" + s(m, "messageId"), "at", now()));
        }
    }

    static boolean follows(BackendServer s, String from, String to) {
        return !s.where("follows", f -> Objects.equals(from, s(f, "userId")) && Objects.equals(to, s(f, "targetUserId"))).isEmpty();
    }

    static JsonObject account(JsonObject u) {
        return obj("userId", s(u, "userId"), "number", first(s(u, "number"), s(u, "userId")), "avatar", s(u, "avatar"), "nickname", s(u, "nickname"));
    }

    /** The poster of a POI or comment, as PoiPublisherBean / PathUserBean read it. */
    static JsonObject publisher(JsonObject u) {
        return u == null ? null : obj("userId", s(u, "userId"), "avatar", s(u, "avatar"), "nickname", s(u, "nickname"), "number", first(s(u, "number"), s(u, "userId")),
                "vip", u.get("vip"));
    }

    static JsonObject statistic(BackendServer s, String id) {
        return obj("numFans", s.where("follows", f -> Objects.equals(id, s(f, "targetUserId"))).size(),
                "numFollow", s.where("follows", f -> Objects.equals(id, s(f, "userId"))).size(),
                "numPoiLike", s.where("likes", l -> Objects.equals(id, PoiRoutes.ownerOfLike(s, l))).size());
    }

    /** UserListBean: owner's relation to other, as seen by the asking user (sessionRelation). */
    static JsonObject relation(BackendServer s, String owner, String other, String viewer) {
        JsonObject u = user(s, other);
        boolean mutual = follows(s, owner, other) && follows(s, other, owner);
        JsonObject f = s.where("follows", x -> (Objects.equals(owner, s(x, "userId")) && Objects.equals(other, s(x, "targetUserId")))
                || (Objects.equals(other, s(x, "userId")) && Objects.equals(owner, s(x, "targetUserId")))).stream().findFirst().orElse(null);
        JsonElement at = f == null ? null : f.get("relationAtStamp");
        boolean viewerFollows = viewer != null && follows(s, viewer, other);
        return obj("relationUserId", other, "mutual", mutual ? 1 : 0, "follow", follows(s, owner, other) ? 1 : 0, "relationAtStamp", at,
                "relationUser", obj("account", account(u), "statistic", statistic(s, other)),
                "sessionRelation", obj("relationUserId", other, "follow", viewerFollows ? 1 : 0,
                        "mutual", viewerFollows && viewer != null && follows(s, other, viewer) ? 1 : 0, "relationAtStamp", at == null ? 0 : at));
    }

    /** A message to a user about another's action (none to oneself or to nobody). */
    static void message(BackendServer s, String to, String from, int type, String field, JsonObject content) {
        if (to == null || to.equals(from)) {
            return;
        }
        JsonObject sender = s.find("users", "userId", from);
        JsonObject m = obj("toUserId", to, "bizType", type, "createdAtStamp", now(), "user", sender == null ? null : account(sender), "read", false);
        m.add(field, content);
        s.put("messages", "messageId", m);
    }
}
