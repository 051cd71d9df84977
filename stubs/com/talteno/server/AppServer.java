// Stand-in for the app's own server: a small HTTP server on 127.0.0.1 that keeps what it is sent and computes each answer of every path the app's Retrofit interfaces call.
package com.talteno.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The server. Every app path is a POST answering HTTP 200 with the envelope {code, msg, data}:
 * code 0 is success, any other code a refusal with its text. Calls other than login, the app
 * checks and the road books need the access token in the Authorization header; a missing or stale
 * token is refused with 100026. Unknown paths answer HTTP 404, other methods 405, unreadable
 * bodies 400 and uploads over the size limit 413, each with {code, msg}.
 *
 * Settings (system properties): talteno.server.port (0 = any free port; default 8080, the port
 * RemoteConfig's default host names), talteno.server.seed (the seed file, default
 * stubs/com/talteno/server/server_seed.json), talteno.server.maxUpload (bytes, default 10 MB),
 * talteno.server.editMillis (how long a video edit takes, default 3000).
 */
public final class AppServer {

    public static final int TOKEN_INVALID = 100026;
    static final long TOKEN_SECONDS = 7200;

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final JsonObject seed;
    final long maxUpload;
    final long editMillis;
    private final HttpServer http;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    // What the server keeps.
    final Map<String, JsonObject> accounts = new HashMap<>();           // accountId -> account
    final Map<String, Session> sessions = new HashMap<>();              // access token -> session
    final Map<String, JsonObject> glasses = new HashMap<>();            // glassId -> glasses
    final Map<String, List<JsonObject>> sports = new HashMap<>();       // accountId -> records
    final Map<String, List<JsonObject>> assets = new HashMap<>();       // accountId -> media
    final Map<String, JsonObject> editJobs = new HashMap<>();           // esId -> video edit
    final Map<String, byte[]> files = new HashMap<>();                  // file path -> bytes
    final List<JsonObject> feedbacks = new ArrayList<>();
    final List<JsonObject> pushes = new ArrayList<>();
    final Map<String, Long> devices = new HashMap<>();                  // DeviceId -> first init

    interface Route {
        Object handle(Call call) throws Refusal;
    }

    /** A refusal: answered as {code, msg, data: null}. */
    static final class Refusal extends Exception {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer without data: {code: 0, msg}. */
    static final class Done {
        final String msg;

        Done(String msg) {
            this.msg = msg;
        }
    }

    static final class Session {
        final String accountId;
        final long expiresAt;

        Session(String accountId, long expiresAt) {
            this.accountId = accountId;
            this.expiresAt = expiresAt;
        }
    }

    /** One request: its path, headers, JSON body or multipart parts, and the caller's account. */
    static final class Call {
        String path;
        HttpExchange exchange;
        JsonObject body = new JsonObject();
        Map<String, Part> parts = new HashMap<>();
        Map<String, String> query = new HashMap<>();
        JsonObject account;

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        String accountId() {
            return account.get("accountId").getAsString();
        }
    }

    static final class Part {
        String fileName;
        byte[] bytes;
    }

    private AppServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        this.maxUpload = Long.getLong("talteno.server.maxUpload", 10L * 1024 * 1024);
        this.editMillis = Long.getLong("talteno.server.editMillis", 3000L);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        Accounts.register(this);
        Glasses.register(this);
        Media.register(this);
        Sports.register(this);
    }

    /** Starts on the port in talteno.server.port. */
    public static AppServer start() throws IOException {
        return start(Integer.getInteger("talteno.server.port", 8080));
    }

    /** Starts on this port of 127.0.0.1 (0 = any free port). */
    public static AppServer start(int port) throws IOException {
        String seedPath = System.getProperty("talteno.server.seed", "stubs/com/talteno/server/server_seed.json");
        JsonObject seed;
        try (Reader r = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        AppServer server = new AppServer(port, seed);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("talteno.server.port", 8080));
        System.out.println("AppServer on " + server.baseUrl());
    }

    /** The base URL to point the app's api host at, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** A photo or video the glasses uploaded for the account, taken at this time; returns its esId. */
    public String addAsset(String accountId, String type, String fileName, long takenAt) {
        return Media.addAsset(this, accountId, type, fileName, takenAt);
    }

    /** A finished sport of the account (fields in Sports.addSportsRecord); returns its sportId. */
    public String addSportsRecord(String accountId, JsonObject record) {
        return Sports.addSportsRecord(this, accountId, record);
    }

    public void stop() {
        http.stop(0);
    }

    void route(String path, boolean needsToken, Route route) {
        routes.put(path, needsToken ? call -> {
            call.account = accountOf(call.header("Authorization"));
            return route.handle(call);
        } : route);
    }

    String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    private synchronized JsonObject accountOf(String token) throws Refusal {
        Session session = token == null ? null : sessions.get(token);
        if (session == null || session.expiresAt < System.currentTimeMillis()
                || !accounts.containsKey(session.accountId)) {
            throw new Refusal(TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return accounts.get(session.accountId);
    }

    /** Gives the account a new access token and returns it with its refresh token. */
    synchronized JsonObject issueTokens(String accountId) {
        String access = UUID.randomUUID().toString().replace("-", "");
        sessions.put(access, new Session(accountId, System.currentTimeMillis() + TOKEN_SECONDS * 1000));
        JsonObject t = new JsonObject();
        t.addProperty("accessToken", access);
        t.addProperty("refreshToken", UUID.randomUUID().toString().replace("-", ""));
        t.addProperty("expiresIn", TOKEN_SECONDS);
        t.addProperty("tokenType", "Bearer");
        return t;
    }

    synchronized void dropSessions(String accountId) {
        sessions.values().removeIf(s -> s.accountId.equals(accountId));
    }

    /** Keeps the bytes and returns the URL they are served at. */
    synchronized String keepFile(String folder, String fileName, byte[] bytes) {
        String path = "/files/" + folder + "/" + newId("f") + "/" + fileName;
        files.put(path, bytes);
        return baseUrl() + path.substring(1);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/files/")) {
                byte[] bytes;
                synchronized (this) {
                    bytes = files.get(path);
                }
                if (bytes == null) {
                    send(ex, 404, error(404, "文件不存在"));
                } else {
                    ex.sendResponseHeaders(200, bytes.length);
                    ex.getResponseBody().write(bytes);
                }
                return;
            }
            Route route = findRoute(path);
            if (route == null) {
                send(ex, 404, error(404, "接口不存在: " + path));
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, error(405, "只支持POST"));
                return;
            }
            byte[] raw = readAll(ex.getRequestBody());
            if (raw.length > maxUpload) {
                send(ex, 413, error(413, "文件过大"));
                return;
            }
            Call call = new Call();
            call.path = path;
            call.exchange = ex;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) {
                        call.query.put(java.net.URLDecoder.decode(kv.substring(0, i), "UTF-8"),
                                java.net.URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                    }
                }
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            try {
                if (type != null && type.startsWith("multipart/form-data")) {
                    call.parts = Multipart.parse(raw, type);
                } else if (raw.length > 0) {
                    call.body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
                }
            } catch (RuntimeException e) {
                send(ex, 400, error(400, "请求格式错误"));
                return;
            }
            JsonObject envelope = new JsonObject();
            try {
                Object data;
                synchronized (this) {
                    data = route.handle(call);
                }
                envelope.addProperty("code", 0);
                envelope.addProperty("msg", data instanceof Done ? ((Done) data).msg : "success");
                envelope.add("data", data instanceof Done ? null : gson.toJsonTree(data));
            } catch (Refusal r) {
                envelope = error(r.code, r.getMessage());
                envelope.add("data", null);
            }
            send(ex, 200, envelope);
        } catch (RuntimeException e) {
            send(ex, 500, error(500, String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private Route findRoute(String path) {
        Route route = routes.get(path);
        if (route != null) return route;
        // Paths ending in a {placeholder}: the last segment is the argument.
        int slash = path.lastIndexOf('/');
        return slash > 0 ? routes.get(path.substring(0, slash) + "/*") : null;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static JsonArray seedArray(AppServer s, String name) {
        return s.seed.getAsJsonArray(name);
    }

    static List<JsonObject> sorted(List<JsonObject> list, String field, boolean newestFirst) {
        List<JsonObject> copy = new ArrayList<>(list);
        Comparator<JsonObject> c = Comparator.comparingLong(o -> o.get(field).getAsLong());
        copy.sort(newestFirst ? c.reversed() : c);
        return copy;
    }

    static <T> List<T> page(List<T> list, JsonObject body) {
        int num = Math.max(1, body.has("pageNum") ? body.get("pageNum").getAsInt() : 1);
        int size = Math.max(1, body.has("pageSize") ? body.get("pageSize").getAsInt() : 10);
        int from = Math.min(list.size(), (num - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }
}
