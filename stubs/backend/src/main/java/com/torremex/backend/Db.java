/*
 * Part of the backend replacement (see BackendServer): in-memory tables of JSON rows, first filled from the
 * seed files backend/seed*.json (what the app only reads: offices, courses, classes, schedules, videos, ...).
 */
package com.torremex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Db {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private long nextId = 1000;

    /** The seed files, one per group of endpoints; a missing one is passed over. */
    static final String[] SEEDS = {"seed.json", "seed-social.json", "seed-study.json", "seed-teacher.json"};

    static Db seed() {
        Db db = new Db();
        db.load();
        return db;
    }

    /** Empties the tables and fills them from the seed files again. */
    void load() {
        tables.clear();
        for (String name : SEEDS) {
            InputStream stream = Db.class.getResourceAsStream("/backend/" + name);
            if (stream == null) {
                continue;
            }
            try (Reader in = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
                JsonObject seed = JsonParser.parseReader(in).getAsJsonObject();
                for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                    for (JsonElement row : table.getValue().getAsJsonArray()) {
                        table(table.getKey()).add(row.getAsJsonObject());
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("backend/" + name, e);
            }
        }
    }

    /** The table's rows (made empty when new); callers may add and remove. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    public JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(text(row, field))) {
                return row;
            }
        }
        return null;
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (test.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    public List<JsonObject> where(String table, String field, String value) {
        return where(table, row -> value != null && value.equals(text(row, field)));
    }

    /** Adds the row to the table under a new id in idField, returned as a string. */
    public String insert(String table, String idField, JsonObject row) {
        String id = String.valueOf(nextId++);
        row.addProperty(idField, id);
        table(table).add(row);
        return id;
    }

    /** A row's field as text, or null. */
    public static String text(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** A copy of the row with only the named fields. */
    public static JsonObject pick(JsonObject row, String... fields) {
        JsonObject copy = new JsonObject();
        for (String field : fields) {
            if (row.has(field)) {
                copy.add(field, row.get(field).deepCopy());
            }
        }
        return copy;
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /** Now as "yyyy-MM-dd HH:mm:ss", the app's date-time format. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
