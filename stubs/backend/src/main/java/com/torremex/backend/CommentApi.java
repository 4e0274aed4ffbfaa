/*
 * Part of the backend replacement (see BackendServer): group D of the endpoints, comments (table comments: objectId,
 * type, userId, content), replies (table replies: commentId, userId, replyUserId, content), praise (table praises:
 * userId, objectId, type) and reports. An object is a dynamic (type 201/202/203), a comment (301) or a video (any
 * other type, table videos).
 */
package com.torremex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class CommentApi {
    /** Replies shown under each comment of a list. */
    static final int SHOWN_REPLIES = 3;

    static void register(BackendServer server) {
        Db db = server.db;
        server.route("api/c/comment/add", call -> {
            JsonObject user = call.user();
            String objectId = call.need("objectId", "Please choose what to comment on");
            String type = call.str("type");
            JsonObject target = target(db, objectId, type);
            if (target == null) {
                throw new BackendServer.Fail("This content has been deleted");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("objectId", objectId);
            comment.addProperty("type", type);
            comment.addProperty("userId", Db.text(user, "userId"));
            comment.addProperty("content", call.need("content", "Please write a comment"));
            comment.addProperty("createDate", Db.now());
            db.insert("comments", "commentId", comment);
            NoticeApi.notify(server, Db.text(target, "userId"), user, type, objectId, "commented: " + Db.text(comment, "content"));
            return null;
        });
        server.route("api/c/comment/list", call -> {
            String objectId = call.need("objectId", "Please choose what to show the comments of");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject comment : SocialApi.newestFirst(db.where("comments", "objectId", objectId))) {
                JsonObject row = new JsonObject();
                row.addProperty("commentId", Db.text(comment, "commentId"));
                row.addProperty("commentContent", Db.text(comment, "content"));
                row.addProperty("createDate", Db.text(comment, "createDate"));
                row.add("user", person(server, Db.text(comment, "userId")));
                List<JsonObject> replies = db.where("replies", "commentId", Db.text(comment, "commentId"));
                row.addProperty("replyCount", String.valueOf(replies.size()));
                JsonArray shown = new JsonArray();
                for (JsonObject reply : replies.subList(0, Math.min(SHOWN_REPLIES, replies.size()))) {
                    shown.add(reply(server, reply));
                }
                row.add("replyList", shown);
                rows.add(row);
            }
            return call.page(rows);
        });
        server.route("api/c/comment/reply/add", call -> {
            JsonObject user = call.user();
            JsonObject comment = db.find("comments", "commentId", call.need("commentId", "Please choose a comment"));
            if (comment == null) {
                throw new BackendServer.Fail("This comment has been deleted");
            }
            String replyUserId = call.str("replyUserId") == null ? Db.text(comment, "userId") : call.str("replyUserId");
            JsonObject reply = new JsonObject();
            reply.addProperty("commentId", Db.text(comment, "commentId"));
            reply.addProperty("userId", Db.text(user, "userId"));
            reply.addProperty("replyUserId", replyUserId);
            reply.addProperty("content", call.need("replyContent", "Please write a reply"));
            reply.addProperty("createDate", Db.now());
            db.insert("replies", "replyId", reply);
            NoticeApi.notify(server, replyUserId, user, Db.text(comment, "type"), Db.text(comment, "objectId"), "replied: " + Db.text(reply, "content"));
            return null;
        });
        server.route("api/c/comment/reply/list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject reply : db.where("replies", "commentId", call.need("commentId", "Please choose a comment"))) {
                rows.add(reply(server, reply));
            }
            return call.page(rows);
        });
        server.route("api/c/comment/delete", call -> {
            String userId = Db.text(call.user(), "userId");
            String id = call.need("id", "Please choose a comment");
            boolean isReply = "reply".equals(call.str("type"));
            JsonObject row = db.find(isReply ? "replies" : "comments", isReply ? "replyId" : "commentId", id);
            if (row == null) {
                throw new BackendServer.Fail("This comment has been deleted");
            }
            if (!userId.equals(Db.text(row, "userId"))) {
                throw new BackendServer.Fail("You can only delete your own comments");
            }
            db.table(isReply ? "replies" : "comments").remove(row);
            if (!isReply) {
                db.table("replies").removeIf(reply -> id.equals(Db.text(reply, "commentId")));
            }
            return null;
        });
        server.route("api/c/comment/my/getVideoList", call -> {
            String userId = Db.text(call.user(), "userId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject comment : db.where("comments", "userId", userId)) {
                rows.add(myComment(server, comment, null));
            }
            for (JsonObject reply : db.where("replies", "userId", userId)) {
                rows.add(myComment(server, db.find("comments", "commentId", Db.text(reply, "commentId")), reply));
            }
            rows.removeIf(row -> !row.has("object"));
            return call.page(SocialApi.newestFirst(rows));
        });
        server.route("api/c/comment/receiveList", call -> {
            String userId = Db.text(call.user(), "userId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject comment : SocialApi.newestFirst(db.table("comments"))) {
                JsonObject target = target(db, Db.text(comment, "objectId"), Db.text(comment, "type"));
                if (userId.equals(Db.text(target, "userId")) && !userId.equals(Db.text(comment, "userId"))) {
                    JsonObject sender = db.find("users", "userId", Db.text(comment, "userId"));
                    JsonObject row = new JsonObject();
                    row.addProperty("id", Db.text(comment, "commentId"));
                    row.addProperty("commentUserId", Db.text(sender, "userId"));
                    row.addProperty("commentUserName", Db.text(sender, "userFullName"));
                    row.addProperty("commentUserPhoto", server.url(Db.text(sender, "userAvatar")));
                    row.addProperty("commentType", Db.text(comment, "type"));
                    row.addProperty("content", Db.text(comment, "content"));
                    row.addProperty("createDate", Db.text(comment, "createDate"));
                    row.add("object", summary(server, target, Db.text(comment, "type")));
                    rows.add(row);
                }
            }
            return call.page(rows);
        });
        server.route("api/c/praise/click", call -> {
            JsonObject user = call.user();
            String userId = Db.text(user, "userId");
            String objectId = call.need("objectId", "Please choose what to praise");
            String type = call.str("type");
            JsonObject target = target(db, objectId, type);
            if (target == null) {
                throw new BackendServer.Fail("This content has been deleted");
            }
            boolean was = praised(db, userId, objectId);
            boolean now = call.integer("praise", 1) == 1;
            if (was == now) {
                return null;
            }
            if (now) {
                JsonObject praise = new JsonObject();
                praise.addProperty("userId", userId);
                praise.addProperty("objectId", objectId);
                praise.addProperty("type", type);
                praise.addProperty("createDate", Db.now());
                db.insert("praises", "praiseId", praise);
                NoticeApi.notify(server, Db.text(target, "userId"), user, type, objectId, isDynamic(type) ? "praised your post" : "praised your video");
            } else {
                db.table("praises").removeIf(row -> userId.equals(Db.text(row, "userId")) && objectId.equals(Db.text(row, "objectId")));
            }
            if (target.has("videoLikenum")) {
                int likes = VideoApi.number(target, "videoLikenum") + (now ? 1 : -1);
                target.addProperty("videoLikenum", String.valueOf(Math.max(0, likes)));
            }
            return null;
        });
        server.route("api/c/praise/getVideoList", call -> {
            String userId = Db.text(call.user(), "userId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject praise : SocialApi.newestFirst(db.where("praises", "userId", userId))) {
                JsonObject target = target(db, Db.text(praise, "objectId"), Db.text(praise, "type"));
                if (target != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("praiseType", Db.text(praise, "type"));
                    row.add("object", summary(server, target, Db.text(praise, "type")));
                    rows.add(row);
                }
            }
            return call.page(rows);
        });
        server.route("api/c/praise/receiveList", call -> {
            String userId = call.str("userId") == null ? Db.text(call.user(), "userId") : call.str("userId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject praise : SocialApi.newestFirst(db.table("praises"))) {
                JsonObject target = target(db, Db.text(praise, "objectId"), Db.text(praise, "type"));
                if (userId.equals(Db.text(target, "userId")) && !userId.equals(Db.text(praise, "userId"))) {
                    JsonObject sender = db.find("users", "userId", Db.text(praise, "userId"));
                    JsonObject row = new JsonObject();
                    row.addProperty("id", Db.text(praise, "praiseId"));
                    row.addProperty("praiseUserId", Db.text(sender, "userId"));
                    row.addProperty("praiseUserName", Db.text(sender, "userFullName"));
                    row.addProperty("praiseUserPhoto", server.url(Db.text(sender, "userAvatar")));
                    row.addProperty("praiseType", Db.text(praise, "type"));
                    row.addProperty("createDate", Db.text(praise, "createDate"));
                    row.add("object", summary(server, target, Db.text(praise, "type")));
                    rows.add(row);
                }
            }
            return call.page(rows);
        });
        server.route("api/c/praise/queryByUser", call -> {
            String viewerId = call.userId();
            String userId = call.str("userId") == null ? Db.text(call.user(), "userId") : call.str("userId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject praise : SocialApi.newestFirst(db.where("praises", "userId", userId))) {
                JsonObject dynamic = db.find("dynamics", "dynamicId", Db.text(praise, "objectId"));
                if (dynamic != null && DynamicApi.visible(db, dynamic, viewerId)) {
                    rows.add(DynamicApi.entity(server, dynamic, viewerId));
                }
            }
            return call.page(rows);
        });
        server.route("api/c/report/add", call -> {
            JsonObject report = new JsonObject();
            report.addProperty("userId", Db.text(call.user(), "userId"));
            report.addProperty("objectId", call.need("objectId", "Please choose what to report"));
            report.addProperty("type", call.str("type"));
            report.addProperty("content", call.str("content"));
            report.addProperty("createDate", Db.now());
            db.insert("reports", "reportId", report);
            return null;
        });
    }

    static boolean isDynamic(String type) {
        return "201".equals(type) || "202".equals(type) || "203".equals(type);
    }

    /** The row of the object a comment, praise or report names: a dynamic, a comment (301) or a video; null when gone. */
    static JsonObject target(Db db, String objectId, String type) {
        if (isDynamic(type)) {
            return db.find("dynamics", "dynamicId", objectId);
        }
        if ("301".equals(type)) {
            JsonObject comment = db.find("comments", "commentId", objectId);
            return comment != null ? comment : db.find("replies", "replyId", objectId);
        }
        JsonObject video = db.find("videos", "objectId", objectId);
        return video != null ? video : db.find("videos", "videoId", objectId);
    }

    static boolean praised(Db db, String userId, String objectId) {
        return userId != null && !db.where("praises", row -> userId.equals(Db.text(row, "userId"))
                && objectId.equals(Db.text(row, "objectId"))).isEmpty();
    }

    /** The {userId, userFullName, userAvatar} of a comment's or reply's writer. */
    static JsonObject person(BackendServer server, String userId) {
        JsonObject user = server.db.find("users", "userId", userId);
        JsonObject person = Db.pick(user == null ? new JsonObject() : user, "userId", "userFullName");
        person.addProperty("userAvatar", server.url(Db.text(user, "userAvatar")));
        return person;
    }

    /** The app's CommentListEntity.ReplyListBean. */
    static JsonObject reply(BackendServer server, JsonObject reply) {
        JsonObject row = new JsonObject();
        row.addProperty("replyId", Db.text(reply, "replyId"));
        row.addProperty("replyContent", Db.text(reply, "content"));
        row.addProperty("createDate", Db.text(reply, "createDate"));
        row.add("user", person(server, Db.text(reply, "userId")));
        row.add("replyUser", person(server, Db.text(reply, "replyUserId")));
        return row;
    }

    /** The app's MyCommentListEntity for a comment (reply null) or a reply under it; without object when it is gone. */
    private static JsonObject myComment(BackendServer server, JsonObject comment, JsonObject reply) {
        JsonObject row = new JsonObject();
        row.addProperty("commentId", Db.text(comment, "commentId"));
        row.addProperty("replyId", Db.text(reply, "replyId"));
        row.addProperty("type", reply == null ? "comment" : "reply");
        row.addProperty("commentType", Db.text(comment, "type"));
        row.addProperty("content", Db.text(reply == null ? comment : reply, "content"));
        row.addProperty("createDate", Db.text(reply == null ? comment : reply, "createDate"));
        JsonObject target = comment == null ? null : target(server.db, Db.text(comment, "objectId"), Db.text(comment, "type"));
        if (target != null) {
            row.add("object", summary(server, target, Db.text(comment, "type")));
        }
        return row;
    }

    /**
     * The {id, type, title, content, imagePath} of a dynamic or a video: for a video, type is its videoType and
     * content the player's videoCCID.
     */
    static JsonObject summary(BackendServer server, JsonObject target, String type) {
        JsonObject object = new JsonObject();
        if (isDynamic(type)) {
            JsonObject user = server.db.find("users", "userId", Db.text(target, "userId"));
            List<String> pictures = DynamicApi.pictures(target);
            object.addProperty("id", Db.text(target, "dynamicId"));
            object.addProperty("type", type);
            String words = Db.text(target, "dynamicWords");
            object.addProperty("title", words == null || words.isEmpty() ? Db.text(user, "userFullName") : words);
            object.addProperty("content", server.url(Db.text(target, "dynamicVideo")));
            object.addProperty("imagePath", server.url(pictures.isEmpty() ? Db.text(user, "userAvatar") : pictures.get(0)));
        } else if ("301".equals(type)) {
            object.addProperty("id", Db.text(target, target.has("replyId") ? "replyId" : "commentId"));
            object.addProperty("type", type);
            object.addProperty("title", Db.text(target, "content"));
            object.addProperty("content", Db.text(target, "content"));
            object.addProperty("imagePath", server.url(Db.text(server.db.find("users", "userId", Db.text(target, "userId")), "userAvatar")));
        } else {
            object.addProperty("id", Db.text(target, "objectId"));
            object.addProperty("type", Db.text(target, "videoType") == null ? "1" : Db.text(target, "videoType"));
            object.addProperty("title", Db.text(target, "videoName"));
            object.addProperty("content", Db.text(target, "videoCCID") == null ? Db.text(target, "videoId") : Db.text(target, "videoCCID"));
            object.addProperty("imagePath", server.url(Db.text(target, "videoImage")));
        }
        return object;
    }
}
