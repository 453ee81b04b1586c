// Stand-in for the app's remote service (its own backend): start-up and sign-in calls. Not part
// of the app; see BackendServer and README.
package backend;

import static backend.BackendServer.obj;
import static backend.BackendServer.s;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/** Start (remote config, banners, activities, version) and sign-in (phone code, captcha, WeChat binding). */
final class StartRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private StartRoutes() {
    }

    static void register(BackendServer s) {
        // ---- start ----
        s.routes.put("wdl-system-configs/get", c -> array(s.all("configs")));
        s.routes.put("banner/list", c -> {
            JsonArray types = c.body.has("bizTypes") ? c.body.getAsJsonArray("bizTypes") : null;
            String type = c.str("bizType");
            long now = BackendServer.now();
            return array(s.where("banners", b -> (type == null || type.equals(s(b, "bizType")))
                    && (types == null || types.contains(b.get("bizType")))
                    && b.get("effectiveStartAt").getAsLong() <= now && now <= b.get("effectiveEndAt").getAsLong()));
        });
        s.routes.put("activity/list", c -> array(s.all("activities")));
        s.routes.put("common-activities/home", c -> s.need("activities", "activityId", first(c.str("id"), c.str("activityId"))));
        s.routes.put("activity-spe/home", c -> s.need("activitySpecials", "id", first(c.str("id"), c.str("activityId"))));
        s.routes.put("app-version/state", c -> s.all("appVersions").get(0));
        s.routes.put("wdl-version/info", c -> s.all("appVersions").get(0));
        s.routes.put("ad/report", c -> saved(s, "adReports", c) != null);
        s.routes.put("device-extend/register", c -> {
            saved(s, "devices", c);
            return "ok";
        });

        // ---- sign-in by phone code ----
        BackendServer.Handler sendCode = c -> {
            String phone = phone(c);
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            s.codes.put(phone, code);
            // no SMS can be sent: the code is logged for the person trying the app
            BackendServer.LOG.info("verification code for " + phone + ": " + code);
            return "验证码已发送";
        };
        s.routes.put("verify-code/send", sendCode);
        s.routes.put("common-verify-code/send", sendCode);
        s.routes.put("by-tel-or-mail/register", c -> {
            String phone = checkCode(s, c);
            return login(s, userByPhone(s, phone));
        });
        s.routes.put("tel-or-mail/bind", c -> {
            String phone = checkCode(s, c);
            // signed in and no WeChat key: the signed-in user changes to this number
            if (c.token != null && s.tokens.containsKey(c.token) && c.str("bindKey") == null) {
                return login(s, changePhone(s, c.me(), phone));
            }
            JsonObject user = userByPhone(s, phone);
            if (c.str("bindKey") != null) {
                user.addProperty("wxBind", true);
            }
            return login(s, user);
        });
        // the session of the token the call carries ends
        s.routes.put("user/logout", c -> {
            if (c.token != null) {
                s.tokens.remove(c.token);
            }
            return "ok";
        });
        s.routes.put("user/login", c -> {
            JsonObject user = s.find("users", "mobile", c.str("loginAccount"));
            if (user == null || s(user, "pwd") == null || !s(user, "pwd").equals(c.str("pwd"))) {
                throw new Fail("110100", "账号或密码错误");
            }
            return login(s, user);
        });
        // sets the password (as the app sends it, already hashed) after a code check
        s.routes.put("login-token/request", c -> {
            JsonObject user = userByPhone(s, checkCode(s, c));
            user.addProperty("pwd", c.str("pwd"));
            return "ok";
        });
        // carrier one-key sign-in is a sign-in service that can't be had: it answers an error,
        // and the app's own fallback (phone + code) remains
        s.routes.put("one-key-login", c -> {
            throw new Fail("110300", "一键登录不可用，请使用手机号验证码登录");
        });
        s.routes.put("handset/bind", c -> {
            throw new Fail("110300", "一键登录不可用，请使用手机号验证码登录");
        });
        // WeChat sign-in can't be checked here: every WeChat code leads to binding a phone number
        s.routes.put("we-chat/login", c -> {
            throw new Fail("110200", "请绑定手机号", obj("bindKey", "wx-" + UUID.randomUUID()));
        });
        s.routes.put("we-chat/bind", c -> {
            s.need("users", "userId", c.me()).addProperty("wxBind", true);
            return "ok";
        });
        s.routes.put("we-chat/unbind", c -> {
            s.need("users", "userId", c.me()).addProperty("wxBind", false);
            return "ok";
        });

        // ---- slider captcha ----
        s.routes.put("captcha-gesture/get", c -> {
            String token = UUID.randomUUID().toString();
            String key = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            int x = 60 + RANDOM.nextInt(PICTURE_W - PIECE - 70);
            int y = 5 + RANDOM.nextInt(PICTURE_H - PIECE - 10);
            s.put("captchas", "token", obj("token", token, "secretKey", key, "x", x));
            byte[][] images = puzzle(x, y);
            return obj("token", token, "secretKey", key,
                    "originalImageBase64", Base64.getEncoder().encodeToString(images[0]),
                    "jigsawImageBase64", Base64.getEncoder().encodeToString(images[1]));
        });
        s.routes.put("captcha-gesture/check", c -> {
            JsonObject captcha = s.find("captchas", "token", c.str("token"));
            if (captcha == null) {
                throw new Fail("110500", "验证码已失效");
            }
            s.remove("captchas", o -> o == captcha);
            JsonObject point = JsonParser.parseString(decrypt(c.str("pointJson"), s(captcha, "secretKey"))).getAsJsonObject();
            if (Math.abs(point.get("x").getAsDouble() - captcha.get("x").getAsInt()) > 6) {
                throw new Fail("110501", "验证失败");
            }
            return obj("token", s(captcha, "token"));
        });
    }

    private static final int PICTURE_W = 310;
    private static final int PICTURE_H = 155;
    private static final int PIECE = 47;

    /**
     * The puzzle of a slider captcha, drawn per request: the picture with a dark square gap at
     * (x, y), and the piece (that square of the picture, outlined) on a clear strip as wide as the
     * piece and as high as the picture. A slide moves the piece's left edge; the check compares it with x.
     */
    private static byte[][] puzzle(int x, int y) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage picture = new BufferedImage(PICTURE_W, PICTURE_H, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setPaint(new GradientPaint(0, 0, new Color(0x3F7FBF), PICTURE_W, PICTURE_H, new Color(0x9FD67F)));
        g.fillRect(0, 0, PICTURE_W, PICTURE_H);
        BufferedImage piece = new BufferedImage(PIECE, PICTURE_H, BufferedImage.TYPE_INT_ARGB);
        Graphics2D p = piece.createGraphics();
        p.drawImage(picture.getSubimage(x, y, PIECE, PIECE), 0, y, null);
        p.setColor(Color.WHITE);
        p.drawRect(0, y, PIECE - 1, PIECE - 1);
        g.setColor(new Color(0, 0, 0, 140));
        g.fillRect(x, y, PIECE, PIECE);
        return new byte[][] {png(picture), png(piece)};
    }

    private static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The slider point, AES/ECB/PKCS5 with the captcha's key and Base64, as slider captchas send it. */
    private static String decrypt(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail("110501", "验证失败");
        }
    }

    static String phone(Call c) {
        String phone = first(c.str("telOrMail"), first(c.str("mobile"), c.str("loginAccount")));
        if (phone == null || phone.isBlank()) {
            throw new Fail("110001", "请输入手机号");
        }
        return phone.trim();
    }

    /** The code the request carries must be the last one made for its phone; it is used up. */
    private static String checkCode(BackendServer s, Call c) {
        String phone = phone(c);
        String given = first(c.str("captcha"), first(c.str("vCode"), c.str("code")));
        String code = s.codes.get(phone);
        if (code == null || !code.equals(given)) {
            throw new Fail("110002", "验证码错误");
        }
        s.codes.remove(phone);
        return phone;
    }

    /** Moves the user to the new number; a number of another user is refused. */
    private static JsonObject changePhone(BackendServer s, String userId, String phone) {
        JsonObject holder = s.find("users", "mobile", phone);
        if (holder != null && !userId.equals(s(holder, "userId"))) {
            throw new Fail("110003", "该手机号已绑定其它账号");
        }
        JsonObject user = s.need("users", "userId", userId);
        user.addProperty("mobile", phone);
        return user;
    }

    private static JsonObject userByPhone(BackendServer s, String phone) {
        JsonObject user = s.find("users", "mobile", phone);
        if (user == null) {
            String id = s.newId();
            user = obj("userId", id, "mobile", phone, "nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                    "avatar", s.base + "img/avatar-" + id + ".png", "number", id, "wxBind", false, "firstLogin", true);
            s.put("users", "userId", user);
        }
        return user;
    }

    /** A new token for the user, answered as LoginBean. */
    private static JsonObject login(BackendServer s, JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, s(user, "userId"));
        boolean first = user.has("firstLogin") && user.get("firstLogin").getAsBoolean();
        user.addProperty("firstLogin", false);
        long week = 7L * 24 * 3600 * 1000;
        return obj("userId", s(user, "userId"), "account", s(user, "mobile"), "nickname", s(user, "nickname"),
                "avatar", s(user, "avatar"), "firstLogin", first, "regStatus", 1,
                "tokenInfo", obj("accessToken", token, "accessTokenExpireIn", BackendServer.now() + week,
                        "refreshToken", token, "refreshTokenExpireIn", BackendServer.now() + week));
    }

    static JsonObject saved(BackendServer s, String collection, Call c) {
        JsonObject o = c.body.deepCopy();
        o.addProperty("userId", c.uid());
        o.addProperty("createdAtStamp", BackendServer.now());
        return s.put(collection, "id", o);
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static String first(String a, String b) {
        return a != null ? a : b;
    }
}
