/*
 * Part of the backend replacement (see BackendServer): group E of the endpoints, the message centre. Table notices:
 * toUserId, kind ("system" or "moments"), title, content, createDate, isRead, moduleType + moduleId (what a tap
 * opens), sendUserId, sendUserPhoto, videoImg, videoName. The app's own events make them: comments, replies and
 * praise on a user's dynamics are moments notices, those on a user's videos system notices. A guest (no session)
 * asking for her notices, unread count or private-lesson note is answered as a user who has none.
 */
package com.torremex.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class NoticeApi {
    static void register(BackendServer server) {
        Db db = server.db;
        server.route("api/c/notice/noticeList", call -> {
            String userId = call.userId();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject notice : notices(db, userId, "system")) {
                JsonObject row = Db.pick(notice, "noticeId", "title", "content", "createDate", "isRead", "moduleType", "moduleId",
                        "sendUserId", "videoName");
                row.addProperty("sendUserPhoto", server.url(Db.text(notice, "sendUserPhoto")));
                row.addProperty("videoImg", server.url(Db.text(notice, "videoImg")));
                rows.add(row);
            }
            return call.page(rows);
        });
        server.route("api/c/notice/read", call -> {
            String userId = Db.text(call.user(), "userId");
            JsonObject notice = db.find("notices", "noticeId", call.need("noticeId", "Please choose a notice"));
            if (notice == null || !userId.equals(Db.text(notice, "toUserId"))) {
                throw new BackendServer.Fail("There is no such notice");
            }
            notice.addProperty("isRead", "1");
            return null;
        });
        server.route("api/c/notice/private", call -> {
            String userId = call.userId();
            String companyId = call.str("companyId");
            JsonObject latest = null;
            int waiting = 0;
            for (JsonObject reservation : SocialApi.newestFirst(db.where("private_reservations", "teacherId", userId))) {
                if ("1".equals(Db.text(reservation, "yueStatus"))
                        && (companyId == null || companyId.equals(Db.text(reservation, "companyId")))) {
                    latest = latest == null ? reservation : latest;
                    waiting++;
                }
            }
            JsonObject note = new JsonObject();
            boolean teaches = !db.where("private_courses", "teacherId", userId).isEmpty();
            note.addProperty("privateShow", teaches || latest != null ? "1" : "0");
            if (latest == null) {
                note.addProperty("privateContent", "");
                note.addProperty("privateDate", Db.now());
            } else {
                JsonObject student = db.find("users", "userId", Db.text(latest, "userId"));
                JsonObject course = db.find("courses", "courseId", Db.text(latest, "courseId"));
                note.addProperty("privateContent", waiting + " private lesson request(s) waiting; latest: "
                        + Db.text(student, "userFullName") + ", " + Db.text(course, "courseName") + ", "
                        + Db.text(latest, "scheduledDate") + " " + Db.text(latest, "startTime") + "-" + Db.text(latest, "endTime"));
                note.addProperty("privateDate", Db.text(latest, "createDate"));
            }
            return note;
        });
        server.route("api/c/notice/momentsNotRead", call -> {
            String userId = call.userId();
            List<JsonObject> unread = unread(db, userId);
            JsonObject entity = new JsonObject();
            entity.addProperty("notReadCount", unread.isEmpty() ? null : String.valueOf(unread.size()));
            entity.addProperty("topPhoto", unread.isEmpty() ? null : server.url(Db.text(unread.get(0), "sendUserPhoto")));
            return entity;
        });
        server.route("api/c/notice/momentsNotReadDetails", call -> {
            String userId = Db.text(call.user(), "userId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject notice : unread(db, userId)) {
                rows.add(moment(server, notice));
                notice.addProperty("isRead", "1");
            }
            return call.whole(rows);
        });
        server.route("api/c/notice/momentsList", call -> {
            String userId = Db.text(call.user(), "userId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject notice : notices(db, userId, "moments")) {
                rows.add(moment(server, notice));
            }
            return call.page(rows);
        });
        server.route("api/c/notice/momentsEmpty", call -> {
            String userId = Db.text(call.user(), "userId");
            db.table("notices").removeIf(row -> userId.equals(Db.text(row, "toUserId")) && "moments".equals(Db.text(row, "kind")));
            return null;
        });
    }

    /**
     * Tells the owner of an object (type + id as in comments and praise) what the sender did to it; nothing when the
     * sender is the owner. Notices on a comment (301) lead to the comment's dynamic or video.
     */
    static void notify(BackendServer server, String toUserId, JsonObject sender, String type, String objectId, String what) {
        Db db = server.db;
        if (toUserId == null || toUserId.equals(Db.text(sender, "userId"))) {
            return;
        }
        if ("301".equals(type)) {
            JsonObject comment = db.find("comments", "commentId", objectId);
            if (comment == null) {
                JsonObject reply = db.find("replies", "replyId", objectId);
                comment = db.find("comments", "commentId", Db.text(reply, "commentId"));
            }
            type = Db.text(comment, "type");
            objectId = Db.text(comment, "objectId");
        }
        JsonObject target = CommentApi.target(db, objectId, type);
        JsonObject notice = new JsonObject();
        notice.addProperty("toUserId", toUserId);
        notice.addProperty("kind", CommentApi.isDynamic(type) ? "moments" : "system");
        notice.addProperty("title", Db.text(sender, "userFullName") + " " + what.split(":")[0]);
        notice.addProperty("content", Db.text(sender, "userFullName") + " " + what);
        notice.addProperty("createDate", Db.now());
        notice.addProperty("isRead", "0");
        notice.addProperty("moduleType", type);
        notice.addProperty("moduleId", objectId);
        notice.addProperty("sendUserId", Db.text(sender, "userId"));
        notice.addProperty("sendUserName", Db.text(sender, "userFullName"));
        notice.addProperty("sendUserPhoto", Db.text(sender, "userAvatar"));
        if (target != null && !CommentApi.isDynamic(type)) {
            notice.addProperty("videoImg", Db.text(target, "videoImage"));
            notice.addProperty("videoName", Db.text(target, "videoName"));
        }
        db.insert("notices", "noticeId", notice);
    }

    /** The user's notices of the kind, newest first; none for a guest (no user). */
    static List<JsonObject> notices(Db db, String userId, String kind) {
        return SocialApi.newestFirst(db.where("notices", row -> userId != null && userId.equals(Db.text(row, "toUserId")) && kind.equals(Db.text(row, "kind"))));
    }

    private static List<JsonObject> unread(Db db, String userId) {
        List<JsonObject> rows = notices(db, userId, "moments");
        rows.removeIf(row -> "1".equals(Db.text(row, "isRead")));
        return rows;
    }

    /** The app's DynamicMessageListEntity. */
    private static JsonObject moment(BackendServer server, JsonObject notice) {
        JsonObject row = Db.pick(notice, "moduleType", "moduleId", "sendUserId", "sendUserName", "content", "createDate", "isRead");
        row.addProperty("sendUserPhoto", server.url(Db.text(notice, "sendUserPhoto")));
        return row;
    }
}
