/*
 * Replacement of the app's REST backend (the real one can't be had here): a small plain-Java HTTP server on
 * loopback with in-memory tables, a seed data file for what the app only reads, and sessions by cookie.
 * Every endpoint is POST with a JSON body; answers use the app's ResultData / PageData envelopes.
 * Run on its own: java com.torremex.backend.BackendServer [port]; in-process: BackendServer.start(0).
 */
package com.torremex.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One endpoint: gets the call, returns the envelope's data (or a whole envelope, see {@link Call}). */
    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** A business failure: HTTP 200 with errCode != 0 and the message in errMsg and msg. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        public Fail(String message) {
            this(1, message);
        }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Route> seedRoutes;
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    public final Db db;

    public BackendServer(int port) throws IOException {
        db = Db.seed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        AccountApi.register(this);
        TimetableApi.register(this);
        LeaveApi.register(this);
        HomeworkApi.register(this);
        PrivateLessonApi.register(this);
        TeacherApi.register(this);
        ClockInApi.register(this);
        EnrolApi.register(this);
        LegacyApi.register(this);
        SocialApi.register(this);
        DynamicApi.register(this);
        CommentApi.register(this);
        NoticeApi.register(this);
        VideoApi.register(this);
        ContactsApi.register(this);
        seedRoutes = new HashMap<>(routes);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend replacement on " + server.root() + " (app base URL " + server.baseUrl() + ")");
    }

    /** Back to the seed data and endpoints: no sessions, no stored files, the tables as the seed files give them. */
    public void reset() {
        routes.clear();
        routes.putAll(seedRoutes);
        synchronized (db) {
            sessions.clear();
            synchronized (files) {
                files.clear();
            }
            db.load();
            PrivateLessonApi.seed(db);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ */
    public String root() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The app's base URL (Api.BASE_URL's counterpart): root + "SY/". */
    public String baseUrl() {
        return root() + "SY/";
    }

    /**
     * Registers an endpoint by the path the app's Retrofit services name: "api/..." (under /SY/) or "/v1/...". One
     * registered after start (a test's) stands until reset().
     */
    public void route(String path, Route route) {
        routes.put(path.startsWith("/") ? path : "/SY/" + path, route);
    }

    /** The absolute URL of a stored file or seed media key such as "/images/a.jpg"; null and "" stay as they are. */
    public String url(String key) {
        if (key == null || key.isEmpty() || key.startsWith("http")) {
            return key;
        }
        return root() + "files" + (key.startsWith("/") ? key : "/" + key);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (Files.serve(this, exchange, path)) {
                return;
            }
            Route route = routes.get(path);
            if (route == null && path.startsWith("/v1/")) {
                // "/v1/x/y/{n}": routes with a path parameter are registered without it
                route = routes.get(path.substring(0, path.lastIndexOf('/')) + "/{}");
            }
            if (route == null) {
                send(exchange, 404, envelope(404, "no such endpoint: " + path));
                return;
            }
            Call call = new Call(this, exchange, readBody(exchange.getRequestBody()));
            Object data;
            try {
                synchronized (db) {
                    data = route.handle(call);
                }
            } catch (Fail fail) {
                send(exchange, 200, envelope(fail.code, fail.getMessage()));
                return;
            }
            JsonObject answer;
            if (data instanceof Call.Envelope) {
                answer = ((Call.Envelope) data).json;
            } else {
                answer = envelope(0, "");
                answer.add("data", GSON.toJsonTree(data));
            }
            if (call.newCookie != null) {
                exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + call.newCookie + "; Path=/; HttpOnly");
            }
            send(exchange, 200, answer);
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, envelope(500, String.valueOf(e)));
        }
    }

    static JsonObject envelope(int code, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("errCode", code);
        json.addProperty("errMsg", message);
        json.addProperty("msg", message);
        return json;
    }

    /** Whether the user has a live session (logged in and not out). */
    public boolean hasSession(String userId) {
        synchronized (db) {
            return sessions.containsValue(userId);
        }
    }

    String newSession(String userId) {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, userId);
        return id;
    }

    private static JsonObject readBody(InputStream in) throws IOException {
        String text = new String(readAll(in), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement json = JsonParser.parseString(text);
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int status, JsonObject json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
