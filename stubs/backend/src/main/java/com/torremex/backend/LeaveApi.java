/*
 * Part of the backend replacement (see BackendServer): group H of the endpoints, a student's leave from one
 * lesson. Status: 0 pending, 1 approved, 2 rejected, 3 cancelled, -1 expired (still pending when the lesson
 * began). Approval is the back office's; the app only applies and cancels.
 */
package com.torremex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

class LeaveApi {
    static void register(BackendServer server) {
        Db db = server.db;
        server.route("api/c/studentLeave/doApply", call -> {
            String userId = Db.text(call.user(), "userId");
            JsonObject lesson = TimetableApi.lessonOn(db, call.need("scheduleId", "Please choose a lesson"), call.need("leaveDate", "Please choose a lesson"));
            String reason = call.need("reason", "Please give a reason for the leave");
            if (!TimetableApi.studentClasses(db, userId).contains(Db.text(lesson, "classId"))) {
                throw new BackendServer.Fail("You are not a student of this lesson's class");
            }
            if (TimetableApi.started(lesson)) {
                throw new BackendServer.Fail("The lesson has already started");
            }
            JsonObject last = TimetableApi.latestLeave(db, userId, lesson);
            if (last != null && ("0".equals(status(last)) || "1".equals(status(last)))) {
                throw new BackendServer.Fail("You have already asked for leave from this lesson");
            }
            JsonObject leave = Db.pick(lesson, "scheduleId", "classId", "courseName", "className", "companyId");
            leave.addProperty("userId", userId);
            leave.addProperty("leaveDate", Db.text(lesson, "scheduleDate"));
            leave.addProperty("weekDay", Db.text(lesson, "week"));
            leave.addProperty("leaveTime", Db.text(lesson, "startTime") + "-" + Db.text(lesson, "endTime"));
            leave.addProperty("leaveCourseHour", Db.text(lesson, "kexiao"));
            leave.addProperty("reason", reason);
            leave.addProperty("status", "0");
            leave.addProperty("createDate", Db.now());
            leave.addProperty("approveUserName", "");
            leave.addProperty("approveDateTime", "");
            db.insert("leaves", "id", leave);
            return null;
        });
        server.route("api/c/studentLeave/list", call -> {
            String userId = Db.text(call.user(), "userId");
            Set<String> taught = TimetableApi.teacherClasses(db, userId);
            JsonArray waiting = new JsonArray();
            JsonArray done = new JsonArray();
            List<JsonObject> leaves = TimetableApi.newestFirst(db.where("leaves",
                    l -> userId.equals(Db.text(l, "userId")) || taught.contains(Db.text(l, "classId"))), "createDate");
            for (JsonObject leave : leaves) {
                ("0".equals(status(leave)) ? waiting : done).add(bean(server, leave));
            }
            JsonObject data = new JsonObject();
            data.add("waitApplyList", waiting);
            data.add("applyList", done);
            return data;
        });
        server.route("api/c/studentLeave/viewStudentLeave", call -> bean(server, own(call, db, false)));
        server.route("api/c/studentLeave/cancel", call -> {
            JsonObject leave = own(call, db, true);
            if (!"0".equals(status(leave))) {
                throw new BackendServer.Fail("Only a request under review can be cancelled");
            }
            leave.addProperty("status", "3");
            leave.addProperty("cancelDate", Db.now());
            return null;
        });
    }

    /** The leave the call names: the user's own, or (unless onlyOwn) one from a class they teach. */
    private static JsonObject own(Call call, Db db, boolean onlyOwn) {
        String userId = Db.text(call.user(), "userId");
        JsonObject leave = db.find("leaves", "id", call.need("leaveId", "Please choose a leave request"));
        if (leave == null || !userId.equals(Db.text(leave, "userId"))
                && (onlyOwn || !TimetableApi.teacherClasses(db, userId).contains(Db.text(leave, "classId")))) {
            throw new BackendServer.Fail("There is no such leave request");
        }
        return leave;
    }

    /** The leave's status; a request still pending when its lesson began turns "-1" (expired). */
    static String status(JsonObject leave) {
        if ("0".equals(Db.text(leave, "status")) && !LocalDateTime.now().isBefore(
                TimetableApi.startsAt(Db.text(leave, "leaveDate"), Db.text(leave, "leaveTime").substring(0, 5)))) {
            leave.addProperty("status", "-1");
        }
        return Db.text(leave, "status");
    }

    /** LeaveApplyEntity.ApplyListBean: the leave with its student's name and avatar. */
    private static JsonObject bean(BackendServer server, JsonObject leave) {
        JsonObject bean = leave.deepCopy();
        bean.addProperty("status", status(leave));
        JsonObject user = server.db.find("users", "userId", Db.text(leave, "userId"));
        bean.addProperty("userName", Db.text(user, "userFullName"));
        bean.addProperty("userAvatar", server.url(Db.text(user, "userAvatar")));
        return bean;
    }
}
