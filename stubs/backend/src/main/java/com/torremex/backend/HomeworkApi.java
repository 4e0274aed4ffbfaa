/*
 * Part of the backend replacement (see BackendServer): group I of the endpoints, homework. A homework is a
 * student video (type "1") in the videos table, tied to a lesson; the class teacher gets a system notice of module
 * type 104 (a tap opens the marking screen) when it is handed in, marks it ("pigai"), and the student gets one too.
 */
package com.torremex.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

class HomeworkApi {
    static void register(BackendServer server) {
        Db db = server.db;
        server.route("api/c/homework/submit", call -> submit(db, call));
        server.route("api/c/homework/list", call -> {
            String userId = Db.text(call.user(), "userId");
            boolean teacher = TimetableApi.asTeacher(call, db, userId);
            Set<String> taught = TimetableApi.teacherClasses(db, userId);
            String pigai = call.str("pigai");
            String scheduleId = call.str("scheduleId");
            String scheduleDate = call.str("scheduleDate");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject homework : TimetableApi.newestFirst(db.where("videos", v -> v.has("homeworkId")
                    && (teacher ? taught.contains(Db.text(v, "classId")) : userId.equals(Db.text(v, "userId")))
                    && (pigai == null || pigai.equals(Db.text(v, "pigai")))
                    && (scheduleId == null || scheduleId.equals(Db.text(v, "scheduleId")))
                    && (scheduleDate == null || scheduleDate.equals(Db.text(v, "scheduleDate")))), "videoUploadtime")) {
                rows.add(homework(server, homework, userId));
            }
            return call.page(rows);
        });
        server.route("api/c/homework/detail", call -> {
            String userId = Db.text(call.user(), "userId");
            JsonObject homework = db.find("videos", "homeworkId", call.need("objectId", "Please choose a homework"));
            if (homework == null || !userId.equals(Db.text(homework, "userId")) && !teaches(db, userId, homework)) {
                throw new BackendServer.Fail("There is no such homework");
            }
            return homework(server, homework, userId);
        });
        server.route("api/c/homework/pigai", call -> {
            JsonObject teacher = call.user();
            String teacherId = Db.text(teacher, "userId");
            JsonObject homework = db.find("videos", "homeworkId", call.need("homeworkId", "Please choose a homework"));
            if (homework == null) {
                throw new BackendServer.Fail("There is no such homework");
            }
            if (!teaches(db, teacherId, homework)) {
                throw new BackendServer.Fail("Only the class teacher can mark this homework");
            }
            for (String score : new String[]{"liliang", "lvdong", "xietiao", "yinyue"}) {
                call.need(score, "Please give all four scores");
            }
            for (String field : new String[]{"liliang", "lvdong", "xietiao", "yinyue", "teacherAnswer", "star", "other"}) {
                if (call.str(field) != null) {
                    homework.addProperty(field, call.str(field));
                }
            }
            homework.addProperty("pigai", "1");
            homework.addProperty("pigaiUserId", teacherId);
            homework.addProperty("pigaiDate", Db.now());
            notice(server, Db.text(homework, "userId"), teacher, homework, "Your homework has been marked", "marked your homework");
            return null;
        });
    }

    /** A system notice of module type 104 about the homework, from the sender to the user. */
    private static void notice(BackendServer server, String toUserId, JsonObject sender, JsonObject homework, String title, String what) {
        JsonObject notice = new JsonObject();
        notice.addProperty("toUserId", toUserId);
        notice.addProperty("kind", "system");
        notice.addProperty("title", title);
        notice.addProperty("content", Db.text(sender, "userFullName") + " " + what + " \"" + Db.text(homework, "videoName") + "\"");
        notice.addProperty("createDate", Db.now());
        notice.addProperty("isRead", "0");
        notice.addProperty("moduleType", "104");
        notice.addProperty("moduleId", Db.text(homework, "objectId"));
        notice.addProperty("sendUserId", Db.text(sender, "userId"));
        notice.addProperty("sendUserPhoto", server.url(Db.text(sender, "userAvatar")));
        notice.addProperty("videoImg", server.url(Db.text(homework, "videoImage")));
        notice.addProperty("videoName", Db.text(homework, "videoName"));
        server.db.insert("notices", "noticeId", notice);
    }

    /**
     * Stores the current user's homework video (a COS key in videoUrl) for the lesson the body names; the
     * missing AddHomeworkQo's other fields are taken under the names VideoEntity gives them.
     */
    static Object submit(Db db, Call call) {
        JsonObject user = call.user();
        JsonObject homework = new JsonObject();
        homework.addProperty("type", "1");
        homework.addProperty("userId", Db.text(user, "userId"));
        homework.addProperty("videoUrl", call.need("videoUrl", "Please upload the homework video"));
        String cover = call.str("videoImage") != null ? call.str("videoImage") : call.str("cover");
        homework.addProperty("videoImage", cover == null ? "" : cover);
        String name = call.str("videoName");
        String scheduleId = call.str("scheduleId");
        if (scheduleId != null) {
            JsonObject lesson = TimetableApi.lessonOn(db, scheduleId, call.str("scheduleDate"));
            for (String field : new String[]{"scheduleId", "scheduleDate", "classId", "officeId", "companyId"}) {
                homework.addProperty(field, Db.text(lesson, field));
            }
            if (TimetableApi.empty(name)) {
                name = Db.text(lesson, "courseName") + " " + Db.text(lesson, "className") + " homework " + Db.text(lesson, "scheduleDate");
            }
        }
        homework.addProperty("videoName", TimetableApi.empty(name) ? "Homework " + Db.now().substring(0, 10) : name);
        homework.addProperty("studentQuestion", call.str("studentQuestion") == null ? "" : call.str("studentQuestion"));
        homework.addProperty("videoType", call.str("videoType") == null ? "1" : call.str("videoType"));
        homework.addProperty("videoPublic", "0");
        homework.addProperty("pigai", "0");
        homework.addProperty("videoClick", "0");
        homework.addProperty("videoLikenum", "0");
        homework.addProperty("videoUploadtime", Db.now());
        String id = db.insert("videos", "objectId", homework);
        homework.addProperty("videoId", id);
        homework.addProperty("homeworkId", id);
        JsonObject klass = db.find("classes", "classId", Db.text(homework, "classId"));
        if (klass != null) {
            notice(call.server, Db.text(klass, "teacherId"), user, homework, "A homework has been handed in", "handed in the homework");
        }
        return null;
    }

    /** Whether the user teaches the homework's class. */
    private static boolean teaches(Db db, String userId, JsonObject homework) {
        return TimetableApi.teacherClasses(db, userId).contains(Db.text(homework, "classId"));
    }

    /** VideoEntity of the homework, hasPerm "1" when the viewer may mark it. */
    private static JsonObject homework(BackendServer server, JsonObject homework, String viewerId) {
        JsonObject video = TimetableApi.video(server, homework);
        video.addProperty("hasPerm", teaches(server.db, viewerId, homework) ? "1" : "0");
        return video;
    }
}
