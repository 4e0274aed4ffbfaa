/*
 * Part of the backend replacement (see BackendServer): group C of the endpoints, dynamics ("moments", table
 * dynamics) and favourites (table favorites: userId, objectId, type). A dynamic's visible is "1" public,
 * "2" its office only, "3" private.
 */
package com.torremex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class DynamicApi {
    static void register(BackendServer server) {
        Db db = server.db;
        server.route("api/c/dynamic/add", call -> {
            JsonObject user = call.user();
            String words = call.str("dynamicWords") == null ? "" : call.str("dynamicWords").trim();
            String pictures = call.str("dynamicPicture") == null ? "" : call.str("dynamicPicture");
            String video = call.str("dynamicVideo");
            if (words.isEmpty() && pictures.replace(",", "").trim().isEmpty() && video == null) {
                throw new BackendServer.Fail("Please write something or add a picture");
            }
            String type = call.str("dynamicType");
            if (type == null) {
                type = video != null ? "203" : pictures.replace(",", "").trim().isEmpty() ? "201" : "202";
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", Db.text(user, "userId"));
            row.addProperty("dynamicType", type);
            row.addProperty("dynamicWords", words);
            row.addProperty("dynamicPicture", pictures);
            row.addProperty("dynamicVideo", video);
            for (String field : new String[]{"format", "hrefname", "hrefUrl", "officeId", "companyId"}) {
                row.addProperty(field, call.str(field));
            }
            row.addProperty("visible", call.str("visible") == null ? "1" : call.str("visible"));
            row.addProperty("videoClick", "0");
            row.addProperty("createDate", Db.now());
            db.insert("dynamics", "dynamicId", row);
            return null;
        });
        server.route("api/c/dynamic/yyqList", call -> {
            String viewerId = call.userId();
            String keyword = call.str("keyword");
            String userId = call.str("userId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject dynamic : SocialApi.newestFirst(db.table("dynamics"))) {
                if (visible(db, dynamic, viewerId) && (userId == null || userId.equals(Db.text(dynamic, "userId"))) && !SocialApi.blocked(db, viewerId, Db.text(dynamic, "userId"))
                        && (keyword == null || keyword.trim().isEmpty()
                        || Db.text(dynamic, "dynamicWords").toLowerCase().contains(keyword.trim().toLowerCase()))) {
                    rows.add(entity(server, dynamic, viewerId));
                }
            }
            return call.page(rows);
        });
        server.route("api/c/dynamic/queryByUser", call -> {
            String viewerId = call.userId();
            String userId = call.str("userId") == null ? Db.text(call.user(), "userId") : call.str("userId");
            return call.page(byUser(server, userId, viewerId));
        });
        server.route("api/c/teacher/dynamic/getVideoList", call -> {
            String viewerId = Db.text(call.user(), "userId");
            return call.whole(byUser(server, call.str("userId") == null ? viewerId : call.str("userId"), viewerId));
        });
        server.route("api/c/dynamic/detail", call -> {
            String viewerId = call.userId();
            JsonObject dynamic = db.find("dynamics", "dynamicId", call.need("dynamicId", "Please choose a dynamic"));
            if (dynamic == null || !visible(db, dynamic, viewerId)) {
                throw new BackendServer.Fail("This dynamic has been deleted");
            }
            return entity(server, dynamic, viewerId);
        });
        server.route("api/c/dynamic/delete", call -> {
            String userId = Db.text(call.user(), "userId");
            String id = call.str("id") == null ? call.need("dynamicId", "Please choose a dynamic") : call.str("id");
            JsonObject dynamic = db.find("dynamics", "dynamicId", id);
            if (dynamic == null) {
                throw new BackendServer.Fail("This dynamic has been deleted");
            }
            if (!userId.equals(Db.text(dynamic, "userId"))) {
                throw new BackendServer.Fail("You can only delete your own dynamics");
            }
            db.table("dynamics").remove(dynamic);
            for (JsonObject comment : db.where("comments", "objectId", id)) {
                db.table("replies").removeIf(reply -> Db.text(comment, "commentId").equals(Db.text(reply, "commentId")));
                db.table("comments").remove(comment);
            }
            for (String table : new String[]{"praises", "favorites", "view_history"}) {
                db.table(table).removeIf(row -> id.equals(Db.text(row, "objectId")) && CommentApi.isDynamic(Db.text(row, "type")));
            }
            db.table("notices").removeIf(row -> id.equals(Db.text(row, "moduleId")) && CommentApi.isDynamic(Db.text(row, "moduleType")));
            return null;
        });
        server.route("api/c/favorite/click", call -> {
            String userId = Db.text(call.user(), "userId");
            String objectId = call.need("objectId", "Please choose a dynamic");
            if (db.find("dynamics", "dynamicId", objectId) == null) {
                throw new BackendServer.Fail("This dynamic has been deleted");
            }
            db.table("favorites").removeIf(row -> userId.equals(Db.text(row, "userId")) && objectId.equals(Db.text(row, "objectId")));
            if ("1".equals(call.str("favorite"))) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", userId);
                row.addProperty("objectId", objectId);
                row.addProperty("type", call.str("type"));
                row.addProperty("createDate", Db.now());
                db.table("favorites").add(row);
            }
            return null;
        });
        server.route("api/c/favorite/list", call -> {
            String userId = Db.text(call.user(), "userId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject favorite : SocialApi.newestFirst(db.where("favorites", "userId", userId))) {
                JsonObject dynamic = db.find("dynamics", "dynamicId", Db.text(favorite, "objectId"));
                if (dynamic != null && visible(db, dynamic, userId)) {
                    rows.add(entity(server, dynamic, userId));
                }
            }
            return call.whole(rows);
        });
    }

    /** The user's dynamics that the viewer may see, newest first. */
    static List<JsonObject> byUser(BackendServer server, String userId, String viewerId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject dynamic : SocialApi.newestFirst(server.db.where("dynamics", "userId", userId))) {
            if (visible(server.db, dynamic, viewerId)) {
                rows.add(entity(server, dynamic, viewerId));
            }
        }
        return rows;
    }

    /** Whether the viewer (null: nobody logged in) may see the dynamic. */
    static boolean visible(Db db, JsonObject dynamic, String viewerId) {
        String visible = Db.text(dynamic, "visible");
        if (viewerId != null && viewerId.equals(Db.text(dynamic, "userId")) || "1".equals(visible)) {
            return true;
        }
        return "2".equals(visible) && viewerId != null && !db.where("memberships", row -> viewerId.equals(Db.text(row, "userId"))
                && String.valueOf(Db.text(row, "officeId")).equals(Db.text(dynamic, "officeId"))).isEmpty();
    }

    /** The picture keys of the dynamic ("k1,k2," as posted). */
    static List<String> pictures(JsonObject dynamic) {
        List<String> keys = new ArrayList<>();
        for (String key : String.valueOf(Db.text(dynamic, "dynamicPicture")).split(",")) {
            if (!key.trim().isEmpty() && !"null".equals(key.trim())) {
                keys.add(key.trim());
            }
        }
        return keys;
    }

    /** The app's DynamicEntity as the viewer sees it: absolute media URLs, the poster, counters and flags. */
    static JsonObject entity(BackendServer server, JsonObject dynamic, String viewerId) {
        Db db = server.db;
        String id = Db.text(dynamic, "dynamicId");
        JsonObject user = db.find("users", "userId", Db.text(dynamic, "userId"));
        JsonObject entity = Db.pick(dynamic, "dynamicId", "dynamicType", "dynamicWords", "hrefname", "hrefUrl", "userId", "officeId", "createDate");
        JsonArray pictures = new JsonArray();
        for (String key : pictures(dynamic)) {
            JsonObject picture = new JsonObject();
            picture.addProperty("img", server.url(key));
            pictures.add(picture);
        }
        entity.add("dynamicPictureList", pictures);
        entity.addProperty("dynamicVideo", server.url(Db.text(dynamic, "dynamicVideo")));
        entity.addProperty("userFullName", Db.text(user, "userFullName"));
        entity.addProperty("nickname", Db.text(user, "nickname"));
        entity.addProperty("userAvatar", server.url(Db.text(user, "userAvatar")));
        String media = Db.text(dynamic, "dynamicVideo") != null ? Db.text(dynamic, "dynamicVideo")
                : pictures(dynamic).isEmpty() ? Db.text(user, "userAvatar") : pictures(dynamic).get(0);
        entity.addProperty("shareUrl", server.url(media));
        entity.addProperty("praiseNum", String.valueOf(db.where("praises", "objectId", id).size()));
        entity.addProperty("commentNum", String.valueOf(db.where("comments", "objectId", id).size()));
        entity.addProperty("isPraise", CommentApi.praised(db, viewerId, id) ? "1" : "0");
        entity.addProperty("isFavorite", viewerId != null && !db.where("favorites", row -> viewerId.equals(Db.text(row, "userId"))
                && id.equals(Db.text(row, "objectId"))).isEmpty() ? "1" : "0");
        return entity;
    }
}
