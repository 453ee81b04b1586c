// Stand-in for the app's remote service (its own backend, which can't be had): a small in-memory
// server on 127.0.0.1 for tests and the start command; not part of the app. See README.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * One dispatcher over the app's calls (path → handler, registered by the route groups), an
 * in-memory store of JSON collections seeded from stubs/server/seed.json, uploaded files, a
 * placeholder PNG for image addresses and the chat web socket. Every answer is the app's envelope
 * {code, message, data}; code "0" is success.
 */
public final class BackendServer {
    /** The app's base-address setting (api.RetrofitClient.BASE_URL_PROPERTY). */
    public static final String BASE_URL_PROPERTY = "galnenia.api.base";
    /** The chat web socket address the app connects to (read by app.common.UrlConfig). */
    public static final String SOCKET_PROPERTY = "galnenia.socket";
    /** The TianDiTu geocoder's address (util.TianDiTuLocationUtil), served by MapSearchRoutes. */
    public static final String TIANDITU_PROPERTY = "tianditu.url";
    static final Logger LOG = Logger.getLogger("backend");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A call's work: returns the answer's data (a JsonElement, bean-like object or primitive). */
    interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An error answer: the envelope carries this code and message and no data. */
    static final class Fail extends RuntimeException {
        final String code;
        final JsonElement data;

        Fail(String code, String message) {
            this(code, message, null);
        }

        Fail(String code, String message, JsonElement data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** An answer sent as it is, without the envelope (the map services' own JSON formats). */
    static final class Raw {
        final JsonElement json;

        Raw(JsonElement json) {
            this.json = json;
        }
    }

    private static BackendServer running;

    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, List<JsonObject>> db = new ConcurrentHashMap<>();
    final Map<String, JsonObject> configs = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> codes = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, ByteArrayOutputStream> uploads = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(200000);
    private HttpServer http;
    ChatSocketServer chat;
    String base;

    /** Starts the server once (port 0 picks a free one), sets the app's settings, returns the base URL. */
    public static synchronized String start(int port) throws IOException {
        if (running == null) {
            BackendServer server = new BackendServer();
            server.open(port);
            running = server;
        }
        System.setProperty(BASE_URL_PROPERTY, running.base);
        System.setProperty(SOCKET_PROPERTY, running.chat.address());
        System.setProperty(TIANDITU_PROPERTY, running.base.substring(0, running.base.length() - 1));
        return running.base;
    }

    /** The port comes from the system property galnenia.backend.port (default 0). */
    public static String start() throws IOException {
        return start(Integer.getInteger("galnenia.backend.port", 0));
    }

    static BackendServer get() {
        return running;
    }

    /** The last sign-in code made (and logged) for a phone number, as a person reads it from the log. */
    public static String codeFor(String phone) {
        return running == null ? null : running.codes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("galnenia.backend.port", 0)));
    }

    private void open(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        chat = new ChatSocketServer(this);
        chat.begin();
        seed();
        uploads();
        StartRoutes.register(this);
        PoiRoutes.register(this);
        PathRoutes.register(this);
        FlightRoutes.register(this);
        MineRoutes.register(this);
        OrderRoutes.register(this);
        WeatherLiveRoutes.register(this);
        MapSearchRoutes.register(this);
        LOG.info("backend stand-in at " + base + ", chat at " + chat.address());
    }

    /** Loads seed.json; "{base}" in its strings becomes this server's address. */
    private void seed() throws IOException {
        Path file = Path.of(System.getProperty("galnenia.backend.seed", "stubs/server/seed.json"));
        String text = Files.readString(file, StandardCharsets.UTF_8).replace("{base}", base);
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                continue;
            }
            List<JsonObject> list = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(x -> list.add(x.getAsJsonObject()));
            db.put(e.getKey(), java.util.Collections.synchronizedList(list));
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            byte[] in = ex.getRequestBody().readAllBytes();
            if (path.startsWith("files/") || path.startsWith("img/") || path.startsWith("tracks/") || path.startsWith("pages/")
                    || path.startsWith("media/")) {
                serveFile(ex, path);
                return;
            }
            if (path.startsWith("upload/")) {
                upload(path.substring(7), in);
                send(ex, 200, "application/json", "{\"code\":\"0\",\"message\":\"ok\",\"data\":true}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject envelope = new JsonObject();
            Handler handler = routes.get(path);
            if (handler == null && "GET".equals(ex.getRequestMethod())) {
                // a file address that names no file (a track that was never uploaded)
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            try {
                if (handler == null) {
                    throw new Fail("404", "未知接口: " + path);
                }
                Call call = new Call(this, ex, in);
                Object data = handler.handle(call);
                if (data instanceof Raw) {
                    send(ex, 200, "application/json;charset=utf-8", ((Raw) data).json.toString().getBytes(StandardCharsets.UTF_8));
                    return;
                }
                envelope.addProperty("code", "0");
                envelope.addProperty("message", "success");
                envelope.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            } catch (Fail f) {
                envelope.addProperty("code", f.code);
                envelope.addProperty("message", f.getMessage());
                envelope.add("data", f.data == null ? JsonNull.INSTANCE : f.data);
            } catch (RuntimeException e) {
                // a request without the fields its call needs
                LOG.warning("backend " + path + ": " + e);
                envelope.addProperty("code", "400");
                envelope.addProperty("message", "请求参数错误");
                envelope.add("data", JsonNull.INSTANCE);
            }
            send(ex, 200, "application/json;charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            LOG.warning("backend: " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Uploaded files, seeded track files (a route's "track" list), the placeholder image, page and media file. */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] body = files.get(path);
        String type = "application/octet-stream";
        if (body == null && path.startsWith("tracks/")) {
            JsonObject route = find("routes", "routeId", path.substring(7).replace(".json", ""));
            if (route != null && route.has("track")) {
                body = route.get("track").toString().getBytes(StandardCharsets.UTF_8);
                type = "application/json";
            }
        } else if (body == null && path.startsWith("img/")) {
            body = placeholder(path);
            type = "image/png";
        } else if (body == null && path.startsWith("pages/")) {
            String name = path.substring(6).replace(".html", "");
            body = ("<!doctype html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name + "</h1></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            type = "text/html;charset=utf-8";
        } else if (body == null && path.startsWith("media/")) {
            // the seeded models and music (a CDN's files): placeholder bytes under the given name
            body = ("placeholder " + path).getBytes(StandardCharsets.UTF_8);
        }
        if (body == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, body);
        }
    }

    /** A solid square whose colour follows the name, so different images tell apart. */
    static byte[] placeholder(String name) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * Uploads: file-upload/init answers info.fileUploadUrl ({base}upload/{uploadId}), where the
     * bytes are sent (POST or PUT, slices in order), and file-upload/complete answers
     * fileDownloadUrl, served back by this server. A file whose fileMd5 was already stored is
     * answered at once (secondPass 1).
     */
    private void uploads() {
        routes.put("file-upload/init", c -> {
            JsonObject o = c.body.deepCopy();
            String md5 = c.str("fileMd5");
            JsonObject done = md5 == null ? null : find("uploaded", "fileMd5", md5);
            String id = newId();
            String name = String.valueOf(c.str("fileName")).replaceAll("[^A-Za-z0-9._-]", "_");
            String url = done != null ? s(done, "fileDownloadUrl") : base + "files/" + id + "/" + name;
            o.addProperty("uploadId", id);
            o.addProperty("secondPass", done != null ? 1 : 0);
            o.addProperty("fileDownloadUrl", done != null ? url : null);
            o.add("info", obj("fileUploadUrl", done != null ? "" : base + "upload/" + id, "sliceResults", new JsonArray(),
                    "sliceSize", 4L * 1024 * 1024, "fileDownloadUrl", url));
            if (done == null) {
                uploads.put(id, new ByteArrayOutputStream());
                put("pendingUploads", "uploadId", obj("uploadId", id, "fileMd5", md5, "fileDownloadUrl", url, "path", "files/" + id + "/" + name));
            }
            return o;
        });
        routes.put("file-upload/complete", c -> {
            JsonObject pending = need("pendingUploads", "uploadId", c.str("uploadId"));
            ByteArrayOutputStream bytes = uploads.remove(s(pending, "uploadId"));
            remove("pendingUploads", p -> p == pending);
            files.put(s(pending, "path"), bytes.toByteArray());
            put("uploaded", "uploadId", pending);
            JsonObject o = c.body.deepCopy();
            o.addProperty("fileDownloadUrl", s(pending, "fileDownloadUrl"));
            o.addProperty("fileSize", bytes.size());
            o.addProperty("secondPass", 0);
            return o;
        });
    }

    /** A slice of an upload started by file-upload/init: appended in order. */
    private void upload(String uploadId, byte[] bytes) {
        ByteArrayOutputStream buffer = uploads.get(uploadId);
        if (buffer == null) {
            throw new Fail("404", "上传不存在");
        }
        synchronized (buffer) {
            buffer.write(bytes, 0, bytes.length);
        }
    }

    // ---- store ----

    List<JsonObject> all(String collection) {
        return db.computeIfAbsent(collection, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    List<JsonObject> where(String collection, Predicate<JsonObject> test) {
        List<JsonObject> list = all(collection);
        synchronized (list) {
            return list.stream().filter(test).collect(Collectors.toList());
        }
    }

    JsonObject find(String collection, String field, String value) {
        if (value == null) {
            return null;
        }
        return where(collection, o -> value.equals(s(o, field))).stream().findFirst().orElse(null);
    }

    JsonObject need(String collection, String field, String value) {
        JsonObject o = find(collection, field, value);
        if (o == null) {
            throw new Fail("404", "数据不存在");
        }
        return o;
    }

    /** Adds the object, giving it a new id under idField when it has none; replaces one with that id. */
    JsonObject put(String collection, String idField, JsonObject o) {
        if (s(o, idField) == null) {
            o.addProperty(idField, newId());
        }
        String id = s(o, idField);
        List<JsonObject> list = all(collection);
        synchronized (list) {
            list.removeIf(x -> id.equals(s(x, idField)));
            list.add(0, o);
        }
        return o;
    }

    boolean remove(String collection, Predicate<JsonObject> test) {
        List<JsonObject> list = all(collection);
        synchronized (list) {
            return list.removeIf(test);
        }
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    static String s(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String first(String a, String b) {
        return a != null ? a : b;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    /** One page of items (pn from 1, ps): fields of PageVO, flight Page, HeadquartersPageVO and the like. */
    static JsonObject page(List<? extends JsonElement> items, int pn, int ps) {
        pn = Math.max(pn, 1);
        ps = ps <= 0 ? 20 : ps;
        int from = Math.min((pn - 1) * ps, items.size());
        int to = Math.min(from + ps, items.size());
        JsonArray array = new JsonArray();
        items.subList(from, to).forEach(array::add);
        int pages = (items.size() + ps - 1) / ps;
        JsonObject p = new JsonObject();
        p.add("items", array);
        p.addProperty("lastPage", to >= items.size());
        p.addProperty("firstPage", pn == 1);
        p.addProperty("empty", items.isEmpty());
        p.addProperty("pageNumber", pn);
        p.addProperty("pageSize", ps);
        p.addProperty("totalItemCount", items.size());
        p.addProperty("totalItemsCount", items.size());
        p.addProperty("totalPageCount", pages);
        p.addProperty("firstPageNumber", 1);
        p.addProperty("lastPageNumber", Math.max(pages, 1));
        p.addProperty("nextPageNumber", pn + 1);
        if (to > from) {
            JsonObject last = items.get(to - 1).isJsonObject() ? items.get(to - 1).getAsJsonObject() : null;
            p.addProperty("lastId", last == null ? null : s(last, "messageId"));
        }
        return p;
    }

    static <T extends JsonElement> List<T> newestFirst(List<T> items, String field) {
        items.sort(Comparator.comparingLong((T o) -> o.isJsonObject() && o.getAsJsonObject().has(field) ? o.getAsJsonObject().get(field).getAsLong() : 0).reversed());
        return items;
    }

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** The request of one call: its JSON body, query and the signed-in user (token header). */
    static final class Call {
        final BackendServer server;
        final JsonObject body;
        final Map<String, String> query = new HashMap<>();
        final String token;

        Call(BackendServer server, HttpExchange ex, byte[] in) {
            this.server = server;
            String text = new String(in, StandardCharsets.UTF_8).trim();
            JsonElement parsed = text.isEmpty() ? null : JsonParser.parseString(text);
            this.body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            this.token = ex.getRequestHeaders().getFirst("token");
        }

        String str(String field) {
            String v = s(body, field);
            return v != null ? v : query.get(field);
        }

        int num(String field, int fallback) {
            String v = str(field);
            return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
        }

        /** The signed-in user's id, else the userId the request names, else null. */
        String uid() {
            String user = token == null ? null : server.tokens.get(token);
            return user != null ? user : str("userId");
        }

        /** The user a call is about: targetUserId, else userId, else the caller. */
        String target() {
            String target = first(str("targetUserId"), str("userId"));
            return target == null ? uid() : target;
        }

        /** The signed-in user's id; a call that needs one answers an error without it. */
        String me() {
            String user = token == null ? null : server.tokens.get(token);
            if (user == null) {
                throw new Fail("401", "请先登录");
            }
            return user;
        }

        JsonObject page(List<? extends JsonElement> items) {
            return BackendServer.page(items, num("pn", 1), num("ps", 20));
        }
    }
}
