/*
 * Part of the backend replacement (see BackendServer): one request, its JSON body and its session's user.
 */
package com.torremex.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.List;

public class Call {
    /** A whole envelope, returned by a route instead of plain data (PageData and its kin). */
    static class Envelope {
        final JsonObject json;

        Envelope(JsonObject json) {
            this.json = json;
        }
    }

    static final int PAGE_SIZE = 10;

    final BackendServer server;
    final HttpExchange exchange;
    public final JsonObject body;
    String newCookie;

    Call(BackendServer server, HttpExchange exchange, JsonObject body) {
        this.server = server;
        this.exchange = exchange;
        this.body = body;
    }

    /** The body's field as a string, or null when missing or JSON null. */
    public String str(String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A field the call can't do without: a Fail with the message when missing or empty. */
    public String need(String name, String message) {
        String value = str(name);
        if (value == null || value.trim().isEmpty()) {
            throw new BackendServer.Fail(message);
        }
        return value;
    }

    public int integer(String name, int otherwise) {
        String value = str(name);
        try {
            return value == null || value.isEmpty() ? otherwise : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The body's array field as strings (an empty list when missing). */
    public List<String> strings(String name) {
        List<String> values = new ArrayList<>();
        JsonElement value = body.get(name);
        if (value != null && value.isJsonArray()) {
            value.getAsJsonArray().forEach(item -> values.add(item.isJsonNull() ? null : item.getAsString()));
        }
        return values;
    }

    /** The last segment of the request path: the {param} of a "/v1/.../{}" route. */
    public String pathParam() {
        String path = exchange.getRequestURI().getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The requested page: pageNo, or its alias page; 1 when neither is sent. */
    public int page() {
        return Math.max(1, integer("pageNo", integer("page", 1)));
    }

    /** The logged-in user's id from the JSESSIONID cookie, or null. */
    public String userId() {
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies == null) {
            return null;
        }
        for (String cookie : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && "JSESSIONID".equals(pair[0])) {
                return server.sessions.get(pair[1]);
            }
        }
        return null;
    }

    /** The logged-in user's row; a Fail when nobody is logged in. */
    public JsonObject user() {
        String id = userId();
        JsonObject user = id == null ? null : server.db.find("users", "userId", id);
        if (user == null) {
            throw new BackendServer.Fail(401, "Please log in first");
        }
        return user;
    }

    /** Starts a session for the user: the answer sets its cookie. */
    public void login(String userId) {
        newCookie = server.newSession(userId);
    }

    public void logout() {
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && "JSESSIONID".equals(pair[0])) {
                    server.sessions.remove(pair[1]);
                }
            }
        }
    }

    /** The PageData envelope over the requested page of rows: page, pageSize and totalPage = the last page number. */
    public Envelope page(List<?> rows) {
        int page = page();
        int pages = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        JsonObject json = BackendServer.envelope(0, "");
        json.addProperty("page", page);
        json.addProperty("pageSize", pages);
        json.addProperty("totalPage", pages);
        json.addProperty("totalCount", rows.size());
        json.add("list", BackendServer.GSON.toJsonTree(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))));
        return new Envelope(json);
    }

    /** The PageData envelope over all the rows as one page, for the lists the app doesn't page. */
    public Envelope whole(List<?> rows) {
        JsonObject json = BackendServer.envelope(0, "");
        json.addProperty("page", 1);
        json.addProperty("pageSize", 1);
        json.addProperty("totalPage", 1);
        json.addProperty("totalCount", rows.size());
        json.add("list", BackendServer.GSON.toJsonTree(rows));
        return new Envelope(json);
    }

    /** The envelope with data and extra top-level fields beside it (e.g. indexVideo's page and pageSize). */
    public Envelope envelope(Object data, Object... extraPairs) {
        JsonObject json = BackendServer.envelope(0, "");
        json.add("data", BackendServer.GSON.toJsonTree(data));
        for (int i = 0; i + 1 < extraPairs.length; i += 2) {
            json.add((String) extraPairs[i], BackendServer.GSON.toJsonTree(extraPairs[i + 1]));
        }
        return new Envelope(json);
    }

    /** The absolute URL of a stored file key. */
    public String url(String key) {
        return server.url(key);
    }
}
