// Part of the app-server stand-in: accounts, login and tokens, profile, uploads, feedback, app and firmware versions.
package com.talteno.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Accounts {
    private Accounts() {
    }

    static void register(AppServer s) {
        s.route("/api/account/login", false, c -> {
            String token = c.str("token");
            if (token == null || token.isEmpty()) throw new AppServer.Refusal(100100, "缺少登录凭证");
            String mobile = c.str("mobile");
            // One-key logins carry only the token: the account is the token's.
            String key = mobile != null && !mobile.isEmpty() ? mobile : "token:" + token;
            JsonObject account = find(s, "loginKey", key);
            boolean created = account == null;
            if (created) account = create(s, key, mobile);
            return loginData(s, account, created ? "register" : "login", s.issueTokens(id(account)));
        });
        s.route("/api/account/login/third", false, c -> {
            String platform = c.str("platform");
            String unionId = c.str("unionId");
            JsonObject account = null;
            for (JsonObject a : s.accounts.values()) {
                JsonObject platforms = a.getAsJsonObject("platforms");
                if (platforms.has(platform) && platforms.get(platform).getAsString().equals(unionId)) account = a;
            }
            boolean created = false;
            if (account == null) {
                String mobile = c.str("mobile");
                if (mobile == null || mobile.isEmpty()) throw new AppServer.Refusal(20001, "请先绑定手机号");
                if (!mobile.matches("1\\d{10}")) throw new AppServer.Refusal(20002, "手机号绑定失败");
                account = find(s, "loginKey", mobile);
                created = account == null;
                if (created) account = create(s, mobile, mobile);
                account.getAsJsonObject("platforms").addProperty(platform, unionId);
                fillIfEmpty(account, "userName", c.str("screenName"));
                fillIfEmpty(account, "avatar", c.str("iconUrl"));
                fillIfEmpty(account, "gender", c.str("gender"));
                fillIfEmpty(account, "country", c.str("country"));
                fillIfEmpty(account, "province", c.str("province"));
                fillIfEmpty(account, "city", c.str("city"));
            }
            return loginData(s, account, created ? "register" : "login", s.issueTokens(id(account)));
        });
        s.route("/api/account/info", true, c -> loginData(s, c.account, "login", currentTokens(c)));
        s.route("/api/account/info/improve", true, c -> {
            for (String field : new String[] {"avatar", "userName", "gender", "age", "height", "weight", "province", "city"}) {
                if (c.str(field) != null) c.account.add(field, c.body.get(field));
            }
            c.account.addProperty("gmtModified", System.currentTimeMillis());
            return loginData(s, c.account, "login", currentTokens(c));
        });
        s.route("/api/account/avatar", true, c -> upload(s, c, "avatar"));
        s.route("/api/file/upload", true, c -> upload(s, c, c.query.getOrDefault("bizType", "file")));
        AppServer.Route remove = c -> {
            String accountId = c.accountId();
            for (JsonObject g : s.glasses.values()) {
                if (g.has("ownerId") && accountId.equals(g.get("ownerId").getAsString())) g.remove("ownerId");
            }
            s.sports.remove(accountId);
            s.assets.remove(accountId);
            s.accounts.remove(accountId);
            s.dropSessions(accountId);
            return new AppServer.Done("注销成功");
        };
        s.route("/api/account/logoff", true, remove);
        s.route("/api/account/unsubscribe", true, remove);
        s.route("/api/feedback/config", true, c -> AppServer.seedArray(s, "feedbackIssues"));
        s.route("/api/feedback/submit", true, c -> {
            JsonObject feedback = c.body.deepCopy();
            feedback.addProperty("accountId", c.accountId());
            feedback.addProperty("time", System.currentTimeMillis());
            s.feedbacks.add(feedback);
            return new AppServer.Done("提交成功");
        });
        s.route("/api/account/push/message", true, c -> {
            JsonObject glass = Glasses.find(s, String.valueOf(c.str("deviceSn")));
            if (glass == null || !glass.has("ownerId") || !glass.get("ownerId").getAsString().equals(c.accountId())) {
                throw new AppServer.Refusal(100005, "眼镜未绑定");
            }
            JsonObject push = c.body.deepCopy();
            push.addProperty("accountId", c.accountId());
            s.pushes.add(push);
            return new AppServer.Done("推送成功");
        });
        s.route("/api/ota/app/init", false, c -> {
            String deviceId = c.header("DeviceId");
            if (deviceId == null) throw new AppServer.Refusal(100101, "缺少设备号");
            s.devices.putIfAbsent(deviceId, System.currentTimeMillis());
            return deviceId;
        });
        s.route("/api/app/update", false, c -> {
            JsonObject latest = latest(AppServer.seedArray(s, "appVersions"), "versionCode");
            String header = c.header("AppVersionCode");
            int current = header == null ? 0 : Integer.parseInt(header);
            // Up to date: no data.
            if (latest.get("versionCode").getAsInt() <= current) return null;
            // fileName is the address the app downloads the package from.
            JsonObject answer = latest.deepCopy();
            answer.addProperty("fileName", s.baseUrl() + appPackagePath(latest).substring(1));
            return answer;
        });
        keepAppPackages(s);
        keepFirmware(s);
        s.route("/api/ota/last", false, c -> latest(AppServer.seedArray(s, "otaVersions"), "versionCode"));
        s.route("/api/glass/ota", true, c -> latest(AppServer.seedArray(s, "otaVersions"), "versionCode"));
    }

    static String id(JsonObject account) {
        return account.get("accountId").getAsString();
    }

    private static JsonObject find(AppServer s, String field, String value) {
        for (JsonObject a : s.accounts.values()) {
            if (a.has(field) && a.get(field).getAsString().equals(value)) return a;
        }
        return null;
    }

    private static JsonObject create(AppServer s, String key, String mobile) {
        JsonObject a = new JsonObject();
        String accountId = s.newId("u");
        a.addProperty("accountId", accountId);
        a.addProperty("loginKey", key);
        a.addProperty("mobile", mobile);
        a.addProperty("userName", mobile != null && mobile.length() >= 4
                ? "用户" + mobile.substring(mobile.length() - 4) : "用户" + accountId);
        a.addProperty("gmtCreateTime", System.currentTimeMillis());
        a.addProperty("gmtModified", System.currentTimeMillis());
        a.add("platforms", new JsonObject());
        s.accounts.put(accountId, a);
        return a;
    }

    private static void fillIfEmpty(JsonObject account, String field, String value) {
        if ((!account.has(field) || account.get(field).isJsonNull()) && value != null && !value.isEmpty()) {
            account.addProperty(field, value);
        }
    }

    private static JsonObject currentTokens(AppServer.Call c) {
        String token = c.header("Authorization");
        JsonObject t = new JsonObject();
        t.addProperty("accessToken", token);
        t.addProperty("refreshToken", "");
        t.addProperty("expiresIn", AppServer.TOKEN_SECONDS);
        t.addProperty("tokenType", "Bearer");
        return t;
    }

    /** LoginData: the account's profile, its glasses and platforms, and the tokens. */
    private static JsonObject loginData(AppServer s, JsonObject account, String loginType, JsonObject tokens) {
        JsonObject d = new JsonObject();
        for (String f : new String[] {"accountId", "mobile", "avatar", "userName", "gender", "email",
                "height", "weight", "age", "province", "city", "country", "gmtCreateTime"}) {
            if (account.has(f)) d.add(f, account.get(f));
        }
        d.addProperty("authenticationIdentity", account.get("loginKey").getAsString());
        d.addProperty("loginType", loginType);
        d.addProperty("gmtModified", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
                .format(new Date(account.get("gmtModified").getAsLong())));
        JsonArray bound = new JsonArray();
        for (JsonObject g : s.glasses.values()) {
            if (g.has("ownerId") && g.get("ownerId").getAsString().equals(id(account))) bound.add(g.get("glassId"));
        }
        d.add("boundedGlasses", bound);
        JsonArray platforms = new JsonArray();
        for (Map.Entry<String, JsonElement> e : account.getAsJsonObject("platforms").entrySet()) platforms.add(e.getKey());
        d.add("bindPlatforms", platforms);
        for (Map.Entry<String, JsonElement> e : tokens.entrySet()) d.add(e.getKey(), e.getValue());
        return d;
    }

    private static String upload(AppServer s, AppServer.Call c, String folder) throws AppServer.Refusal {
        List<AppServer.Part> files = new ArrayList<>();
        for (AppServer.Part p : c.parts.values()) if (p.fileName != null) files.add(p);
        if (files.isEmpty()) throw new AppServer.Refusal(100102, "没有上传文件");
        AppServer.Part part = files.get(0);
        return s.keepFile(folder, part.fileName, part.bytes);
    }

    /** The entry with the highest numeric field. */
    /**
     * Serves each firmware of the seed at files/ota/<fileId>/<fileName>: fileSize bytes made from
     * its version, with the md5 of those bytes written into the version the OTA paths answer.
     */
    private static void keepFirmware(AppServer s) {
        for (JsonElement e : AppServer.seedArray(s, "otaVersions")) {
            JsonObject v = e.getAsJsonObject();
            byte[] pattern = ("firmware " + v.get("version").getAsString() + "\n").getBytes(StandardCharsets.UTF_8);
            byte[] image = new byte[v.get("fileSize").getAsInt()];
            for (int i = 0; i < image.length; i++) image[i] = pattern[i % pattern.length];
            synchronized (s) {
                s.files.put("/files/ota/" + v.get("fileId").getAsString() + "/" + v.get("fileName").getAsString(), image);
            }
            try {
                StringBuilder md5 = new StringBuilder();
                for (byte b : MessageDigest.getInstance("MD5").digest(image)) md5.append(String.format("%02x", b));
                v.addProperty("md5", md5.toString());
            } catch (NoSuchAlgorithmException x) {
                throw new IllegalStateException(x);
            }
        }
    }

    private static String appPackagePath(JsonObject v) {
        return "/files/app/" + v.get("fileId").getAsString() + "/" + v.get("fileName").getAsString();
    }

    /**
     * Serves each app version of the seed at files/app/<fileId>/<fileName>: bytes made from its
     * version code, with the md5 of those bytes written into the version the update path answers.
     */
    private static void keepAppPackages(AppServer s) {
        for (JsonElement e : AppServer.seedArray(s, "appVersions")) {
            JsonObject v = e.getAsJsonObject();
            byte[] apk = ("app package " + v.get("versionCode").getAsString() + "\n").repeat(4096)
                    .getBytes(StandardCharsets.UTF_8);
            synchronized (s) {
                s.files.put(appPackagePath(v), apk);
            }
            try {
                v.addProperty("md5", String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(apk))));
            } catch (NoSuchAlgorithmException x) {
                throw new IllegalStateException(x);
            }
        }
    }

    static JsonObject latest(JsonArray list, String field) {
        JsonObject best = null;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (best == null || o.get(field).getAsLong() > best.get(field).getAsLong()) best = o;
        }
        return best;
    }
}
