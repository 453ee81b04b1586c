// Stand-in for the app's remote service (its own backend): routes, route records, comments,
// group (cooperative) routes, invites and group chat. Not part of the app; see BackendServer.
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

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Routes home/detail/comments, recording and following a route, group routes (invite,
 * members, live positions, group chat), the user's route centre and statistics.
 * A group's playStatus: 1 ready, 3 under way, 7 ended, 10 completed; a member's play: 1 under way, 3 ended.
 */
final class PathRoutes {
    private static final String[] COLORS = {"#FF5A5F", "#3D9BE9", "#2BB673", "#F5A623", "#9B59B6"};

    private PathRoutes() {
    }

    static void register(BackendServer s) {
        // ---- routes ----
        s.routes.put("route/save-detail", c -> saveRoute(s, c));
        s.routes.put("route-play/save", c -> saveRoute(s, c));
        s.routes.put("route/detail", c -> route(s, c, s.need("routes", "routeId", id(c, "routeId"))));
        s.routes.put("route/submit", c -> {
            JsonObject r = own(s, c, s.need("routes", "routeId", id(c, "routeId")));
            r.addProperty("auditStatus", 1);
            r.addProperty("status", 1);
            return true;
        });
        s.routes.put("route-change/submit", c -> {
            JsonObject r = own(s, c, s.need("routes", "routeId", id(c, "routeId")));
            for (String f : new String[] {"cover", "coordinate", "detailFileUrl", "distance", "duration"}) {
                if (c.body.has(f)) {
                    r.add(f, c.body.get(f));
                }
            }
            r.addProperty("updatedAt", now());
            return true;
        });
        s.routes.put("recommended-routes/get", c -> array(s.where("routes", r -> PoiRoutes.isTrue(r, "recommend")).stream()
                .map(r -> obj("routeId", s(r, "routeId"), "cover", s(r, "cover"), "route", route(s, c, r))).collect(Collectors.toList())));
        s.routes.put("route-map/query", c -> {
            double[] at = c.str("coordinate") == null ? null : PoiRoutes.lonLat(c.str("coordinate"));
            return array(s.where("routes", r -> s(r, "coordinate") != null && (PoiRoutes.isTrue(r, "recommend") || r.has("auditStatus") && r.get("auditStatus").getAsInt() == 1))
                    .stream().sorted(Comparator.comparingDouble(r -> at == null ? 0 : PoiRoutes.distance(at, PoiRoutes.lonLat(s(r, "coordinate")))))
                    .limit(c.num("ps", 50)).map(r -> route(s, c, r)).collect(Collectors.toList()));
        });
        s.routes.put("hot-word/list", c -> array(s.all("hotWords")));
        s.routes.put("route-created/page", c -> c.page(BackendServer.newestFirst(s.where("routes", r -> Objects.equals(c.target(), s(r, "userId"))), "createdAt")
                .stream().map(r -> route(s, c, r)).collect(Collectors.toList())));
        s.routes.put("route-history/page", c -> {
            String me = c.me();
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            BackendServer.newestFirst(s.where("plays", p -> me.equals(s(p, "userId")) && s(p, "routeId") != null), "updatedAt")
                    .forEach(p -> latest.putIfAbsent(s(p, "routeId"), p));
            List<JsonObject> items = latest.values().stream().filter(p -> s.find("routes", "routeId", s(p, "routeId")) != null)
                    .map(p -> {
                        // the row's route carries the play it stands for, so the play can be removed
                        JsonObject route = route(s, c, s.find("routes", "routeId", s(p, "routeId")));
                        route.addProperty("routePlayId", s(p, "routePlayId"));
                        return obj("routeID", s(p, "routeId"), "updatedAt", p.get("updatedAt"), "route", route);
                    })
                    .collect(Collectors.toList());
            return c.page(items);
        });
        s.routes.put("route-collection/save", c -> {
            String me = c.me();
            String route = s(s.need("routes", "routeId", id(c, "routeId")), "routeId");
            if (!collected(s, me, route)) {
                s.put("routeCollections", "id", obj("userId", me, "routeId", route, "createdAt", now()));
            }
            return true;
        });
        s.routes.put("route-collection/cancel", c -> s.remove("routeCollections", x -> c.me().equals(s(x, "userId")) && id(c, "routeId").equals(s(x, "routeId"))));
        s.routes.put("route-collection/page", c -> c.page(BackendServer.newestFirst(s.where("routeCollections", x -> c.me().equals(s(x, "userId"))), "createdAt").stream()
                .map(x -> s.find("routes", "routeId", s(x, "routeId"))).filter(Objects::nonNull).map(r -> route(s, c, r)).collect(Collectors.toList())));

        // ---- recording (plays) ----
        s.routes.put("new-route-play/save", c -> {
            // the follow screen's end saves the user's play in that group again, with its totals
            JsonObject mine = s.where("plays", x -> c.me().equals(s(x, "userId")) && c.str("routeCooperateId") != null
                    && c.str("routeCooperateId").equals(s(x, "routeCooperateId"))).stream().findFirst().orElse(null);
            if (mine != null) {
                c.body.entrySet().forEach(e -> mine.add(e.getKey(), e.getValue()));
                mine.addProperty("updatedAt", now());
                return mine;
            }
            JsonObject p = c.body.deepCopy();
            p.addProperty("userId", c.me());
            p.addProperty("playStatus", 1);
            p.addProperty("createdAt", now());
            p.addProperty("updatedAt", now());
            return s.put("plays", "routePlayId", p);
        });
        s.routes.put("route-play/end", c -> {
            // the follow screen names the group, not the play: the signed-in user's play in it ends
            JsonObject p = c.str("routePlayId") == null ? memberPlay(s, c) : s.need("plays", "routePlayId", c.str("routePlayId"));
            if (!c.me().equals(s(p, "userId"))) {
                throw new Fail("110400", "无权操作");
            }
            c.body.entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
            p.addProperty("playStatus", 3);
            p.addProperty("updatedAt", now());
            JsonObject g = s(p, "routeCooperateId") == null ? null : s.find("cooperates", "routeCooperateId", s(p, "routeCooperateId"));
            if (g != null && memberIds(g).contains(c.me())) {
                endMember(s, g, c.me(), false);
            }
            return true;
        });
        s.routes.put("route-play/detail", c -> play(s, s.need("plays", "routePlayId", id(c, "routePlayId"))));
        s.routes.put("route-play/page", c -> {
            JsonArray statuses = c.body.has("playStatusList") ? c.body.getAsJsonArray("playStatusList") : null;
            // an empty status list (the records screen's "all") filters nothing
            return c.page(BackendServer.newestFirst(s.where("plays", p -> c.me().equals(s(p, "userId")) && (statuses == null || statuses.isEmpty() || statuses.contains(p.get("playStatus")))), "updatedAt")
                    .stream().map(p -> play(s, p)).collect(Collectors.toList()));
        });
        s.routes.put("route-play/remove", c -> s.remove("plays", p -> c.me().equals(s(p, "userId")) && id(c, "routePlayId").equals(s(p, "routePlayId"))));

        // ---- statistics over the user's ended plays ----
        s.routes.put("route-day/stats", c -> obj("list", stats(s, c, "yyyy-MM-dd", c.str("month"))));
        s.routes.put("route-month/stats", c -> obj("list", stats(s, c, "yyyy-MM", c.str("year"))));
        s.routes.put("route-year/stats", c -> obj("list", stats(s, c, "yyyy", null)));
        s.routes.put("route-total/stats", c -> {
            List<JsonObject> plays = ended(s, c.me());
            Map<Integer, List<JsonObject>> byType = plays.stream().collect(Collectors.groupingBy(p -> p.has("routeType") ? p.get("routeType").getAsInt() : 0));
            JsonArray types = new JsonArray();
            byType.forEach((type, list) -> {
                JsonObject t = sum(list);
                t.addProperty("routeType", type);
                types.add(t);
            });
            return obj("total", sum(plays), "typeList", types);
        });
        BackendServer.Handler state = c -> {
            String me = c.me();
            JsonObject active = cooperates(s, me).stream().filter(g -> g.get("playStatus").getAsInt() < 7).findFirst().orElse(null);
            return obj("inviteUnreadNum", s.where("invites", i -> me.equals(s(i, "userId")) && i.get("readed").getAsInt() == 0).size(),
                    "routeCommmentNum", s.where("routeMessages", m -> me.equals(s(m, "toUserId")) && !PoiRoutes.isTrue(m, "read")).size(),
                    "routeCooperateId", active == null ? null : s(active, "routeCooperateId"));
        };
        s.routes.put("route-user/state", state);
        s.routes.put("path-route/request-status", state);

        // ---- route comments (scored; replies under a root) ----
        s.routes.put("route-comment/save", c -> {
            String me = c.me();
            JsonObject r = s.need("routes", "routeId", c.str("routeId"));
            if (c.str("content") == null || c.str("content").isBlank()) {
                throw new Fail("110001", "评论内容不能为空");
            }
            JsonObject m = c.body.deepCopy();
            m.addProperty("userId", me);
            m.addProperty("createdAt", now());
            m.addProperty("updatedAt", now());
            m.addProperty("status", 1);
            m.addProperty("auditStatus", 1);
            m.addProperty("showPublic", 1);
            s.put("routeComments", "commentId", m);
            if (s(m, "rootCommentId") == null) {
                m.addProperty("rootCommentId", s(m, "commentId"));
            }
            JsonObject parent = s(m, "parentCommentId") == null ? null : s.find("routeComments", "commentId", s(m, "parentCommentId"));
            String to = parent != null ? s(parent, "userId") : s(r, "userId");
            if (to != null && !to.equals(me)) {
                s.put("routeMessages", "id", obj("toUserId", to, "commentId", s(m, "commentId"), "createdAt", now(), "read", false));
            }
            List<JsonObject> scored = s.where("routeComments", x -> s(r, "routeId").equals(s(x, "routeId")) && x.has("score") && x.get("score").getAsFloat() > 0);
            r.addProperty("scoreNum", scored.size());
            r.addProperty("score", scored.stream().mapToDouble(x -> x.get("score").getAsDouble()).average().orElse(0));
            return comment(s, c, m);
        });
        s.routes.put("route-comment/remove", c -> {
            JsonObject m = own(s, c, s.need("routeComments", "commentId", id(c, "commentId")));
            String id = s(m, "commentId");
            return s.remove("routeComments", x -> id.equals(s(x, "commentId")) || id.equals(s(x, "rootCommentId")));
        });
        s.routes.put("route-comment/page", c -> c.page(roots(s, c)));
        s.routes.put("root-comment/page", c -> {
            List<JsonObject> roots = roots(s, c);
            String mark = c.str("markCommentId");
            JsonObject marked = roots.stream().filter(m -> Objects.equals(mark, s(m, "commentId"))).findFirst().orElse(null);
            if (marked != null) {
                roots.remove(marked);
            }
            return obj("page", c.page(roots), "rootComment", marked, "totalNum", roots.size() + (marked == null ? 0 : 1));
        });
        s.routes.put("child-comment/page", c -> {
            String root = c.str("rootCommentId");
            List<JsonObject> children = s.where("routeComments", m -> Objects.equals(root, s(m, "rootCommentId")) && !Objects.equals(root, s(m, "commentId")))
                    .stream().sorted(Comparator.comparingLong(m -> m.get("createdAt").getAsLong())).map(m -> comment(s, c, m)).collect(Collectors.toList());
            JsonObject rootComment = s.find("routeComments", "commentId", root);
            return obj("page", c.page(children), "rootComment", rootComment == null ? null : comment(s, c, rootComment), "totalNum", children.size());
        });
        s.routes.put("route-comment-message/page", c -> {
            String me = c.me();
            return c.page(BackendServer.newestFirst(s.where("routeMessages", m -> me.equals(s(m, "toUserId"))), "createdAt").stream()
                    .map(m -> s.find("routeComments", "commentId", s(m, "commentId"))).filter(Objects::nonNull).map(m -> comment(s, c, m)).collect(Collectors.toList()));
        });
        s.routes.put("route-messages/clear", c -> {
            String me = c.me();
            s.where("routeMessages", m -> me.equals(s(m, "toUserId"))).forEach(m -> m.addProperty("read", true));
            return true;
        });

        // ---- group routes ----
        s.routes.put("cooperate/create", c -> group(s, newGroup(s, c)));
        s.routes.put("route-cooperate/create", c -> group(s, newGroup(s, c)));
        s.routes.put("cooperate/detail", c -> group(s, needGroup(s, c)));
        s.routes.put("invite-route-cooperate/get", c -> group(s, needGroup(s, c)));
        s.routes.put("route-cooperate/page", c -> {
            JsonArray statuses = c.body.has("playStatusList") ? c.body.getAsJsonArray("playStatusList") : null;
            return c.page(cooperates(s, c.me()).stream().filter(g -> statuses == null || statuses.contains(g.get("playStatus"))).map(g -> group(s, g)).collect(Collectors.toList()));
        });
        s.routes.put("route-invite/create", c -> {
            String me = c.me();
            JsonObject g = needGroup(s, c);
            member(g, me);
            if (!c.body.has("inviteUserIds")) {
                throw new Fail("110001", "请选择邀请的用户");
            }
            for (JsonElement e : c.body.getAsJsonArray("inviteUserIds")) {
                String to = s(MineRoutes.user(s, e.getAsString()), "userId");
                s.remove("invites", i -> to.equals(s(i, "userId")) && s(g, "routeCooperateId").equals(s(i, "routeCooperateId")) && i.get("inviteStatus").getAsInt() == 0);
                JsonObject invite = s.put("invites", "id", obj("routeCooperateId", s(g, "routeCooperateId"), "userId", to, "inviteUserId", me,
                        "inviteStatus", 0, "readed", 0, "inviteExpire", false, "createdAt", now(), "updatedAt", now()));
                notify(s, List.of(to), 4, g, me, 1001, obj("inviteId", s(invite, "id"), "routeCooperateId", s(g, "routeCooperateId")));
            }
            return group(s, g);
        });
        s.routes.put("route-invite/answer", c -> {
            String me = c.me();
            JsonObject invite = s.need("invites", "id", first(c.str("inviteId"), c.str("id")));
            if (!me.equals(s(invite, "userId")) || invite.get("inviteStatus").getAsInt() != 0) {
                throw new Fail("110600", "邀请已失效");
            }
            JsonObject g = s.need("cooperates", "routeCooperateId", s(invite, "routeCooperateId"));
            if (g.get("playStatus").getAsInt() >= 7) {
                invite.addProperty("inviteExpire", true);
                throw new Fail("110600", "邀请已失效");
            }
            int answer = c.num("inviteStatus", 1);
            invite.addProperty("inviteStatus", answer);
            invite.addProperty("readed", 1);
            invite.addProperty("updatedAt", now());
            if (answer == 1) {
                endLedGroups(s, c, me);
                addMember(g, me, 2);
                notify(s, memberIds(g), 3, g, me, 1002, obj("memberId", me, "routeCooperateId", s(g, "routeCooperateId")));
            }
            return true;
        });
        s.routes.put("route-invite/detail", c -> invite(s, c, s.need("invites", "id", first(c.str("id"), c.str("inviteId")))));
        s.routes.put("invite/page", c -> {
            String me = c.me();
            List<JsonObject> mine = BackendServer.newestFirst(s.where("invites", i -> me.equals(s(i, "userId"))), "createdAt");
            JsonObject page = c.page(mine.stream().map(i -> invite(s, c, i)).collect(Collectors.toList()));
            mine.forEach(i -> i.addProperty("readed", 1));
            return page;
        });
        s.routes.put("inner-invite/page", c -> c.page(BackendServer.newestFirst(s.where("invites", i -> Objects.equals(id(c, "routeCooperateId"), s(i, "routeCooperateId"))), "createdAt")
                .stream().map(i -> invite(s, c, i)).collect(Collectors.toList())));
        s.routes.put("invite-users/get", c -> {
            String me = c.me();
            String group = first(c.str("routeCooperateId"), c.str("id"));
            String q = c.str("q");
            List<JsonObject> users = s.where("users", u -> !me.equals(s(u, "userId"))
                    && (q == null || (s(u, "nickname") + " " + s(u, "number") + " " + s(u, "mobile")).contains(q)));
            return c.page(users.stream().map(u -> {
                JsonObject invite = s.where("invites", i -> Objects.equals(group, s(i, "routeCooperateId")) && s(u, "userId").equals(s(i, "userId"))).stream().findFirst().orElse(null);
                return obj("user", MineRoutes.publisher(u), "invite", invite == null ? null : invite(s, c, invite));
            }).collect(Collectors.toList()));
        });
        s.routes.put("cooperate-member/kick", c -> {
            JsonObject g = needGroup(s, c);
            if (!c.me().equals(s(g, "userId"))) {
                throw new Fail("110400", "只有队长可以移除成员");
            }
            String out = c.str("memberId");
            List<String> before = memberIds(g);
            boolean removed = g.getAsJsonArray("memberList").asList().removeIf(m -> out != null && out.equals(s(m.getAsJsonObject(), "userId")) && !out.equals(s(g, "userId")));
            if (removed) {
                notify(s, before, 3, g, c.me(), 1003, obj("memberId", out, "routeCooperateId", s(g, "routeCooperateId")));
            }
            return removed;
        });
        s.routes.put("cooperate-play/start", c -> {
            JsonObject g = needGroup(s, c);
            member(g, c.me());
            g.addProperty("playStatus", 3);
            notify(s, memberIds(g), 3, g, c.me(), 1011, obj("routeCooperateId", s(g, "routeCooperateId")));
            return true;
        });
        s.routes.put("route-cooperate-play/start", c -> {
            JsonObject g = needGroup(s, c);
            JsonObject m = member(g, c.me());
            JsonObject play = s.put("plays", "routePlayId", obj("userId", c.me(), "routeCooperateId", s(g, "routeCooperateId"), "routeId", s(g, "routeId"),
                    "routeType", c.body.get("routeType"), "startPoint", c.body.get("startPoint"), "playStatus", 1, "createdAt", now(), "updatedAt", now(), "startAt", now()));
            m.addProperty("routePlayId", s(play, "routePlayId"));
            m.addProperty("status", 1);
            notify(s, memberIds(g), 3, g, c.me(), 1012, obj("memberId", c.me(), "routeCooperateId", s(g, "routeCooperateId")));
            return true;
        });
        s.routes.put("cooperate-play-track/save", c -> {
            JsonObject g = needGroup(s, c);
            JsonObject m = member(g, c.me());
            JsonArray path = m.getAsJsonArray("path");
            if (c.body.has("trackIncre")) {
                path.add(c.body.get("trackIncre"));
            }
            if (c.body.has("trackIncreList")) {
                path.addAll(c.body.getAsJsonArray("trackIncreList"));
            }
            if (path.size() > 0) {
                JsonObject last = path.get(path.size() - 1).getAsJsonObject();
                String at = first(s(last, "lo"), s(last, "lontitude")) + "," + first(s(last, "la"), s(last, "latitude"));
                notify(s, memberIds(g), 3, g, c.me(), 1014, obj("memberId", c.me(), "routeCooperateId", s(g, "routeCooperateId"), "playInfo", obj("coordinate", at)));
            }
            return true;
        });
        s.routes.put("cooperate-play/save-info", c -> {
            // the prepare screen sends the location before the go, when the member has no play yet: it stays on the member
            JsonObject m = member(needGroup(s, c), c.me());
            JsonObject play = s(m, "routePlayId") == null && c.str("routePlayId") == null ? m : memberPlay(s, c);
            for (String f : new String[] {"distance", "duration", "speed", "altitudeDiff", "coordinate", "detailFileUrl", "startPoint"}) {
                if (c.body.has(f)) {
                    play.add(f, c.body.get(f));
                }
            }
            play.addProperty("updatedAt", now());
            return true;
        });
        s.routes.put("cooperate-play-res/save", c -> {
            JsonObject play = memberPlay(s, c);
            for (String f : new String[] {"resImageList", "resVideoList"}) {
                JsonArray list = play.has(f) ? play.getAsJsonArray(f) : new JsonArray();
                if (c.body.has(f)) {
                    list.addAll(c.body.getAsJsonArray(f));
                }
                play.add(f, list);
            }
            return true;
        });
        s.routes.put("cooperate-play-route/save", c -> {
            JsonObject g = needGroup(s, c);
            JsonObject r = s.need("routes", "routeId", c.str("routeId"));
            g.addProperty("routeId", s(r, "routeId"));
            g.addProperty("createRouteId", s(r, "routeId"));
            notify(s, memberIds(g), 3, g, c.me(), 2015, obj("routeCooperateId", s(g, "routeCooperateId")));
            return true;
        });
        s.routes.put("cooperate-play-type/save", c -> {
            JsonObject g = needGroup(s, c);
            g.add("routeType", c.body.get("routeType"));
            notify(s, memberIds(g), 3, g, c.me(), 2016, obj("routeCooperateId", s(g, "routeCooperateId"), "routeType", c.body.get("routeType")));
            return true;
        });
        s.routes.put("cooperate-play/end", c -> {
            endMember(s, needGroup(s, c), c.me(), c.body.has("leaderCooperateEnd") && c.body.get("leaderCooperateEnd").getAsBoolean());
            return true;
        });
        s.routes.put("cooperate-play/complete", c -> {
            JsonObject g = needGroup(s, c);
            member(g, c.me());
            g.addProperty("playStatus", 10);
            notify(s, memberIds(g), 3, g, c.me(), 1019, obj("routeCooperateId", s(g, "routeCooperateId")));
            return true;
        });

        // ---- group chat (the group's imGroupId is its routeCooperateId) ----
        s.routes.put("chat-group/list", c -> {
            JsonObject g = s.need("cooperates", "routeCooperateId", c.str("groupId"));
            member(g, c.me());
            List<JsonObject> all = s.where("chat", m -> s(g, "routeCooperateId").equals(s(m, "groupId")));
            all.sort(Comparator.comparingLong(m -> Long.parseLong(s(m, "messageId"))));
            String from = c.str("messageId");
            boolean next = c.body.has("next") && c.body.get("next").getAsBoolean();
            int size = c.num("size", 20);
            List<JsonObject> picked = from == null ? all.subList(Math.max(0, all.size() - size), all.size())
                    : next ? all.stream().filter(m -> Long.parseLong(s(m, "messageId")) > Long.parseLong(from)).limit(size).collect(Collectors.toList())
                    : tail(all.stream().filter(m -> Long.parseLong(s(m, "messageId")) <= Long.parseLong(from)).collect(Collectors.toList()), size);
            // newest first, ending at the given message: the room takes a page's last message as its
            // oldest, the cursor for older ones, and a page ending at its cursor as the top
            return array(picked.stream().sorted(Comparator.comparingLong(m -> -Long.parseLong(s(m, "messageId")))).map(m -> chat(s, m)).collect(Collectors.toList()));
        });
        s.routes.put("group-message/send", c -> {
            String me = c.me();
            JsonObject g = s.need("cooperates", "routeCooperateId", c.str("groupId"));
            member(g, me);
            int type = c.num("type", 0);
            String field = type == 1 ? "contentImage" : type == 3 ? "contentAudio" : type == 4 ? "contentVideo" : "contentText";
            if (!c.body.has(field)) {
                throw new Fail("110001", "消息内容不能为空");
            }
            JsonObject m = s.put("chat", "messageId", obj("groupId", s(g, "routeCooperateId"), "sendId", me, "userId", me, "type", type,
                    "content", c.body.get(field).toString(), "createdAt", now(), "terminal", 1));
            JsonObject out = chat(s, m);
            // to the other members: the sender's room shows its message as it sends it
            s.chat.push(memberIds(g).stream().filter(u -> !me.equals(u)).collect(Collectors.toList()), 3, out);
            return out;
        });
        s.routes.put("group-read/mark", c -> {
            String me = c.me();
            s.put("chatReads", "key", obj("key", me + ":" + c.str("groupId"), "at", now()));
            return "ok";
        });
    }

    // ---- helpers ----

    /** The id a call names: "id" or the specific field. */
    private static String id(Call c, String field) {
        String id = first(c.str("id"), c.str(field));
        if (id == null) {
            throw new Fail("110001", "缺少" + field);
        }
        return id;
    }

    private static JsonObject own(BackendServer s, Call c, JsonObject o) {
        if (!c.me().equals(s(o, "userId"))) {
            throw new Fail("110400", "无权操作");
        }
        return o;
    }

    private static boolean collected(BackendServer s, String user, String route) {
        return user != null && !s.where("routeCollections", x -> user.equals(s(x, "userId")) && route.equals(s(x, "routeId"))).isEmpty();
    }

    /** Creates the user's route, or updates one of theirs (same routeId). */
    private static JsonObject saveRoute(BackendServer s, Call c) {
        String me = c.me();
        JsonObject r = c.body.deepCopy();
        JsonObject old = s(r, "routeId") == null ? null : s.find("routes", "routeId", s(r, "routeId"));
        if (old != null) {
            own(s, c, old);
            old.entrySet().forEach(e -> {
                if (!r.has(e.getKey())) {
                    r.add(e.getKey(), e.getValue());
                }
            });
        } else {
            r.remove("routeId");
            r.addProperty("createdAt", now());
            r.addProperty("auditStatus", 0);
            r.addProperty("status", 1);
        }
        r.remove("user");
        r.addProperty("userId", me);
        r.addProperty("updatedAt", now());
        if (s(r, "coordinate") == null && r.has("startPoint")) {
            r.addProperty("coordinate", s(r.getAsJsonObject("startPoint"), "c"));
        }
        return route(s, c, s.put("routes", "routeId", r));
    }

    private static JsonObject route(BackendServer s, Call c, JsonObject route) {
        JsonObject r = copy(route);
        r.add("user", MineRoutes.publisher(s.find("users", "userId", s(r, "userId"))));
        r.add("context", obj("collection", collected(s, c.uid(), s(r, "routeId"))));
        if (r.has("track")) {
            r.remove("track");
            if (s(r, "detailFileUrl") == null) {
                r.addProperty("detailFileUrl", s.base + "tracks/" + s(r, "routeId") + ".json");
            }
        }
        return r;
    }

    private static JsonObject play(BackendServer s, JsonObject p) {
        JsonObject o = copy(p);
        JsonObject g = s(p, "routeCooperateId") == null ? null : s.find("cooperates", "routeCooperateId", s(p, "routeCooperateId"));
        o.add("routeCooperate", g == null ? null : group(s, g));
        return o;
    }

    private static List<JsonObject> ended(BackendServer s, String user) {
        return s.where("plays", p -> user.equals(s(p, "userId")) && p.get("playStatus").getAsInt() == 3);
    }

    private static JsonObject sum(List<JsonObject> plays) {
        double[] t = new double[4];
        for (JsonObject p : plays) {
            t[0] += number(p, "distance");
            t[1] += number(p, "duration");
            t[2] += number(p, "climb");
            t[3] = Math.max(t[3], number(p, "altitudeDiff"));
        }
        return obj("times", plays.size(), "distance", (int) t[0], "duration", (int) t[1], "climb", (int) t[2], "altitudeDiff", (int) t[3]);
    }

    private static double number(JsonObject o, String field) {
        try {
            return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsDouble() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The user's ended plays grouped by date pattern, within the period the prefix names. */
    private static JsonArray stats(BackendServer s, Call c, String pattern, String prefix) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault());
        Map<String, List<JsonObject>> by = new LinkedHashMap<>();
        ended(s, c.me()).stream().sorted(Comparator.comparingLong(p -> p.get("createdAt").getAsLong()))
                .forEach(p -> by.computeIfAbsent(f.format(Instant.ofEpochMilli(p.get("createdAt").getAsLong())), k -> new ArrayList<>()).add(p));
        JsonArray out = new JsonArray();
        by.forEach((date, list) -> {
            if (prefix == null || date.startsWith(prefix)) {
                JsonObject st = sum(list);
                st.addProperty("date", date);
                st.addProperty("dateStamp", list.get(0).get("createdAt").getAsLong());
                out.add(st);
            }
        });
        return out;
    }

    private static List<JsonObject> roots(BackendServer s, Call c) {
        String route = c.str("routeId");
        return BackendServer.newestFirst(s.where("routeComments", m -> Objects.equals(route, s(m, "routeId")) && Objects.equals(s(m, "commentId"), s(m, "rootCommentId"))), "createdAt")
                .stream().map(m -> comment(s, c, m)).collect(Collectors.toList());
    }

    private static JsonObject comment(BackendServer s, Call c, JsonObject m) {
        JsonObject o = copy(m);
        o.add("user", MineRoutes.publisher(s.find("users", "userId", s(m, "userId"))));
        o.addProperty("isOwn", Objects.equals(c.uid(), s(m, "userId")));
        o.addProperty("numComment", s.where("routeComments", x -> s(m, "commentId").equals(s(x, "rootCommentId")) && !s(m, "commentId").equals(s(x, "commentId"))).size());
        JsonObject parent = s(m, "parentCommentId") == null ? null : s.find("routeComments", "commentId", s(m, "parentCommentId"));
        if (parent != null) {
            JsonObject pu = MineRoutes.publisher(s.find("users", "userId", s(parent, "userId")));
            o.add("parentCommentUser", pu);
            o.addProperty("parentCommentPublisher", pu == null ? null : s(pu, "nickname"));
        }
        return o;
    }

    /** With leaderCooperateEnd, the user's unfinished groups that they lead are ended first. */
    private static void endLedGroups(BackendServer s, Call c, String me) {
        if (c.body.has("leaderCooperateEnd") && c.body.get("leaderCooperateEnd").getAsBoolean()) {
            cooperates(s, me).stream().filter(g -> me.equals(s(g, "userId")) && g.get("playStatus").getAsInt() < 7).forEach(g -> {
                g.addProperty("playStatus", 7);
                notify(s, memberIds(g), 3, g, me, 1017, obj("routeCooperateId", s(g, "routeCooperateId")));
            });
        }
    }

    private static JsonObject newGroup(BackendServer s, Call c) {
        String me = c.me();
        endLedGroups(s, c, me);
        JsonObject r = c.str("routeId") == null ? null : s.need("routes", "routeId", c.str("routeId"));
        String id = s.newId();
        JsonObject g = obj("routeCooperateId", id, "imGroupId", id, "userId", me, "routeId", r == null ? null : s(r, "routeId"),
                "name", first(r == null ? null : s(r, "name"), s(MineRoutes.user(s, me), "nickname") + "的组队"),
                "cover", first(c.str("cover"), r == null ? null : s(r, "cover")), "playStatus", 1, "createdAt", now(), "updatedAt", now(),
                "memberList", new JsonArray());
        addMember(g, me, 1);
        return s.put("cooperates", "routeCooperateId", g);
    }

    private static JsonObject needGroup(BackendServer s, Call c) {
        return s.need("cooperates", "routeCooperateId", first(c.str("routeCooperateId"), c.str("id")));
    }

    private static void addMember(JsonObject g, String user, int role) {
        JsonArray members = g.getAsJsonArray("memberList");
        if (members.asList().stream().noneMatch(m -> user.equals(s(m.getAsJsonObject(), "userId")))) {
            members.add(obj("userId", user, "roleType", role, "status", 0, "routeCooperateId", s(g, "routeCooperateId"), "createdAt", now(), "updatedAt", now(),
                    "path", new JsonArray(), "color", obj("color", COLORS[members.size() % COLORS.length])));
        }
    }

    /** The user's member entry; a user outside the group is refused. */
    private static JsonObject member(JsonObject g, String user) {
        return g.getAsJsonArray("memberList").asList().stream().map(JsonElement::getAsJsonObject).filter(m -> user.equals(s(m, "userId")))
                .findFirst().orElseThrow(() -> new Fail("110400", "您不在该组队中"));
    }

    /**
     * The member's play ends (event 1017: a member ended its recording); once every member's has, or
     * the leader ends it for all, the group ends (event 1019: the group is over, its screens close).
     */
    private static void endMember(BackendServer s, JsonObject g, String user, boolean leaderEnd) {
        JsonObject m = member(g, user);
        m.addProperty("status", 3);
        JsonObject play = s.find("plays", "routePlayId", s(m, "routePlayId"));
        if (play != null) {
            play.addProperty("playStatus", 3);
            play.addProperty("updatedAt", now());
        }
        notify(s, memberIds(g), 3, g, user, 1017, obj("memberId", user, "routeCooperateId", s(g, "routeCooperateId")));
        boolean all = g.getAsJsonArray("memberList").asList().stream().allMatch(x -> x.getAsJsonObject().get("status").getAsInt() == 3);
        if (all || (user.equals(s(g, "userId")) && leaderEnd)) {
            g.addProperty("playStatus", 7);
            notify(s, memberIds(g), 3, g, user, 1019, obj("routeCooperateId", s(g, "routeCooperateId")));
        }
    }

    private static JsonObject memberPlay(BackendServer s, Call c) {
        JsonObject m = member(needGroup(s, c), c.me());
        return s.need("plays", "routePlayId", first(c.str("routePlayId"), s(m, "routePlayId")));
    }

    static List<String> memberIds(JsonObject g) {
        return g.getAsJsonArray("memberList").asList().stream().map(m -> s(m.getAsJsonObject(), "userId")).collect(Collectors.toList());
    }

    private static List<JsonObject> cooperates(BackendServer s, String user) {
        return BackendServer.newestFirst(s.where("cooperates", g -> memberIds(g).contains(user)), "updatedAt");
    }

    /** The group with its members' users, plays and route (both group bean shapes read these). */
    private static JsonObject group(BackendServer s, JsonObject g) {
        JsonObject o = copy(g);
        JsonArray members = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("memberList")) {
            JsonObject m = copy(e.getAsJsonObject());
            m.add("user", MineRoutes.publisher(s.find("users", "userId", s(m, "userId"))));
            JsonObject play = s(m, "routePlayId") == null ? null : s.find("plays", "routePlayId", s(m, "routePlayId"));
            m.add("routePlay", play);
            members.add(m);
        }
        o.add("memberList", members);
        o.addProperty("memberNum", members.size());
        o.add("user", MineRoutes.publisher(s.find("users", "userId", s(g, "userId"))));
        JsonObject r = s(g, "routeId") == null ? null : s.find("routes", "routeId", s(g, "routeId"));
        if (r != null) {
            JsonObject route = copy(r);
            if (route.has("track") && s(route, "detailFileUrl") == null) {
                route.addProperty("detailFileUrl", s.base + "tracks/" + s(r, "routeId") + ".json");
            }
            route.remove("track");
            o.add("route", route);
        }
        return o;
    }

    private static JsonObject invite(BackendServer s, Call c, JsonObject i) {
        JsonObject o = copy(i);
        o.add("user", MineRoutes.publisher(s.find("users", "userId", s(i, "userId"))));
        o.add("inviteUser", MineRoutes.publisher(s.find("users", "userId", s(i, "inviteUserId"))));
        JsonObject g = s.find("cooperates", "routeCooperateId", s(i, "routeCooperateId"));
        o.add("routeCooperate", g == null ? null : group(s, g));
        o.addProperty("isOwner", Objects.equals(c.uid(), s(i, "inviteUserId")));
        o.addProperty("inviteExpire", PoiRoutes.isTrue(i, "inviteExpire") || g == null || g.get("playStatus").getAsInt() >= 7);
        return o;
    }

    private static JsonObject chat(BackendServer s, JsonObject m) {
        JsonObject o = copy(m);
        o.add("senderVo", MineRoutes.publisher(s.find("users", "userId", s(m, "sendId"))));
        return o;
    }

    /** A group event as a chat-socket message (type is a MessageStatus value). */
    private static void notify(BackendServer s, List<String> to, int cmd, JsonObject g, String from, int type, JsonObject content) {
        JsonObject m = obj("groupId", s(g, "routeCooperateId"), "sendId", from, "userId", from, "type", type, "content", content.toString(),
                "createdAt", now(), "messageId", s.newId(), "senderVo", MineRoutes.publisher(s.find("users", "userId", from)));
        // a group-wide event is a message of the group's channel and stays in its history; live positions do not
        if (cmd == 3 && type != 1014) {
            s.put("chat", "messageId", m.deepCopy());
        }
        s.chat.push(to, cmd, m);
    }

    private static <T> List<T> tail(List<T> list, int n) {
        return list.subList(Math.max(0, list.size() - n), list.size());
    }
}
