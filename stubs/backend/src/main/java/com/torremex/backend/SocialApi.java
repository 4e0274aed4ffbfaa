/*
 * Part of the backend replacement (see BackendServer): group B of the endpoints, people and the social graph:
 * another user's home page, follows (table follows: userId -> gzUserId) and blocks (table blocks: userId, blockedId).
 */
package com.torremex.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class SocialApi {
    static void register(BackendServer server) {
        Db db = server.db;
        server.route("api/c/userindex/info", call -> {
            String viewerId = call.userId();
            String userId = call.str("userId") == null ? Db.text(call.user(), "userId") : call.str("userId");
            JsonObject user = db.find("users", "userId", userId);
            if (user == null) {
                throw new BackendServer.Fail("There is no such user");
            }
            JsonObject entity = contact(server, user, viewerId);
            for (String field : new String[]{"name", "nickname", "birthday", "age", "remarks", "createDate"}) {
                entity.addProperty(field, Db.text(user, field));
            }
            entity.addProperty("userPhoto", Db.text(entity, "userAvatar"));
            entity.addProperty("isPingbi", blocked(db, viewerId, userId) ? "1" : "0");
            entity.remove("mobile");
            JsonObject office = db.find("offices", "officeId", call.str("officeId"));
            if (office == null) {
                JsonObject member = db.find("memberships", "userId", userId);
                office = db.find("offices", "officeId", Db.text(member, "officeId"));
            }
            entity.addProperty("studioName", Db.text(office, "officeName"));
            return entity;
        });
        server.route("api/c/userindex/pingbi", call -> {
            String userId = Db.text(call.user(), "userId");
            String blockedId = call.need("userId", "Please choose a user");
            db.table("blocks").removeIf(row -> userId.equals(Db.text(row, "userId")) && blockedId.equals(Db.text(row, "blockedId")));
            if ("1".equals(call.str("isPinbi"))) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", userId);
                row.addProperty("blockedId", blockedId);
                row.addProperty("createDate", Db.now());
                db.table("blocks").add(row);
            }
            return null;
        });
        server.route("api/c/guanzhu/add", call -> {
            String userId = Db.text(call.user(), "userId");
            String gzUserId = call.need("gzUserId", "Please choose a user");
            if (userId.equals(gzUserId)) {
                throw new BackendServer.Fail("You can't follow yourself");
            }
            if (db.find("users", "userId", gzUserId) == null) {
                throw new BackendServer.Fail("There is no such user");
            }
            if (!follows(db, userId, gzUserId)) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", userId);
                row.addProperty("gzUserId", gzUserId);
                row.addProperty("createDate", Db.now());
                db.insert("follows", "id", row);
            }
            return null;
        });
        server.route("api/c/guanzhu/cancel", call -> {
            String userId = Db.text(call.user(), "userId");
            String gzUserId = call.need("gzUserId", "Please choose a user");
            db.table("follows").removeIf(row -> userId.equals(Db.text(row, "userId")) && gzUserId.equals(Db.text(row, "gzUserId")));
            return null;
        });
        server.route("api/c/guanzhu/list", call -> {
            String viewerId = Db.text(call.user(), "userId");
            String userId = call.str("userId") == null ? viewerId : call.str("userId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject follow : newestFirst(db.where("follows", "userId", userId))) {
                JsonObject followed = db.find("users", "userId", Db.text(follow, "gzUserId"));
                if (followed != null) {
                    JsonObject row = contact(server, followed, viewerId);
                    row.addProperty("gzUserId", Db.text(followed, "userId"));
                    row.addProperty("gzUserName", Db.text(followed, "userFullName"));
                    row.addProperty("gzUserPhoto", Db.text(row, "userAvatar"));
                    rows.add(row);
                }
            }
            return call.page(rows);
        });
        server.route("api/c/guanzhu/fansList", call -> {
            String viewerId = Db.text(call.user(), "userId");
            String userId = call.str("userId") == null ? viewerId : call.str("userId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject follow : newestFirst(db.where("follows", "gzUserId", userId))) {
                JsonObject fan = db.find("users", "userId", Db.text(follow, "userId"));
                if (fan != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", Db.text(follow, "id"));
                    row.addProperty("gzUserId", Db.text(fan, "userId"));
                    row.addProperty("gzUserName", Db.text(fan, "userFullName"));
                    row.addProperty("gzUserNickName", Db.text(fan, "nickname"));
                    row.addProperty("gzUserPhoto", server.url(Db.text(fan, "userAvatar")));
                    row.addProperty("createDate", Db.text(follow, "createDate"));
                    row.addProperty("msg", Db.text(fan, "userFullName") + " followed you");
                    row.addProperty("isGuanzhu", follows(db, viewerId, Db.text(fan, "userId")) ? "1" : "0");
                    rows.add(row);
                }
            }
            return call.page(rows);
        });
    }

    /**
     * The app's ContactsListEntity for the user as the viewer sees it: name, avatar, mobile, sex, the counters
     * and isGuanzhu (whether the viewer follows the user).
     */
    static JsonObject contact(BackendServer server, JsonObject user, String viewerId) {
        Db db = server.db;
        String userId = Db.text(user, "userId");
        JsonObject row = Db.pick(user, "userId", "userFullName", "mobile", "sex");
        row.addProperty("userNickname", Db.text(user, "nickname"));
        row.addProperty("userAvatar", server.url(Db.text(user, "userAvatar")));
        row.addProperty("isGuanzhu", follows(db, viewerId, userId) ? "1" : "0");
        row.addProperty("fansCount", String.valueOf(db.where("follows", "gzUserId", userId).size()));
        row.addProperty("guanzhuCount", String.valueOf(db.where("follows", "userId", userId).size()));
        int praises = 0;
        for (JsonObject praise : db.table("praises")) {
            if (userId.equals(Db.text(CommentApi.target(db, Db.text(praise, "objectId"), Db.text(praise, "type")), "userId"))) {
                praises++;
            }
        }
        row.addProperty("praiseCount", String.valueOf(praises));
        return row;
    }

    static boolean follows(Db db, String userId, String gzUserId) {
        return userId != null && !db.where("follows", row -> userId.equals(Db.text(row, "userId"))
                && gzUserId.equals(Db.text(row, "gzUserId"))).isEmpty();
    }

    /** Whether the user has blocked the other one. */
    static boolean blocked(Db db, String userId, String blockedId) {
        return userId != null && !db.where("blocks", row -> userId.equals(Db.text(row, "userId"))
                && blockedId.equals(Db.text(row, "blockedId"))).isEmpty();
    }

    /** The rows by createDate, newest first (rows of one date keep their order of insertion reversed). */
    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        Collections.reverse(sorted);
        sorted.sort((a, b) -> String.valueOf(Db.text(b, "createDate")).compareTo(String.valueOf(Db.text(a, "createDate"))));
        return sorted;
    }
}
