/*
 * Part of the backend replacement (see BackendServer): group J of the endpoints, private lessons. A teacher's
 * availability group (courses x dates x one time) makes one slot per date; a student reserves a free slot for
 * one of its courses (pending), the teacher passes or rejects it. Reservation yueStatus: 1 pending, 2 passed,
 * 3 cancelled, 4 rejected, 5 expired (still pending when the lesson began).
 */
package com.torremex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class PrivateLessonApi {
    static void register(BackendServer server) {
        Db db = server.db;
        seed(db);
        server.route("api/c/private/courseList", call -> {
            String userId = Db.text(call.user(), "userId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject course : teacherCourses(call, db, userId)) {
                rows.add(Db.pick(course, "courseId", "courseName"));
            }
            return call.page(rows);
        });
        server.route("api/c/private/addSchedule", call -> {
            String userId = Db.text(call.user(), "userId");
            JsonElement list = call.body.get("addList");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                throw new BackendServer.Fail("Please add a time");
            }
            Set<String> mine = new HashSet<>();
            teacherCourses(call, db, userId).forEach(course -> mine.add(Db.text(course, "courseId")));
            List<JsonObject> groups = new ArrayList<>();
            for (JsonElement item : list.getAsJsonArray()) {
                JsonObject add = item.getAsJsonObject();
                JsonObject group = new JsonObject();
                group.addProperty("teacherId", userId);
                group.addProperty("companyId", call.str("companyId"));
                group.add("courseIdList", add.has("courseIdList") ? add.get("courseIdList") : new JsonArray());
                group.add("dateList", add.has("dateList") ? add.get("dateList") : new JsonArray());
                group.addProperty("startTime", clock(Db.text(add, "startTime")));
                group.addProperty("endTime", clock(Db.text(add, "endTime")));
                group.addProperty("createDate", Db.now());
                check(db, group, mine, groups);
                groups.add(group);
            }
            for (JsonObject group : groups) {
                db.insert("private_groups", "privateGroupId", group);
                addSlots(db, group);
            }
            return null;
        });
        server.route("api/c/private/teacherSchedule", call -> {
            String userId = Db.text(call.user(), "userId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject group : db.where("private_groups", "teacherId", userId)) {
                JsonObject row = Db.pick(group, "privateGroupId", "courseIdList", "dateList", "startTime", "endTime");
                List<String> names = new ArrayList<>();
                group.getAsJsonArray("courseIdList").forEach(id -> names.add(Db.text(db.find("courses", "courseId", id.getAsString()), "courseName")));
                row.addProperty("courseName", String.join(", ", names));
                rows.add(row);
            }
            return call.page(rows);
        });
        server.route("api/c/private/delSchedule", call -> {
            String userId = Db.text(call.user(), "userId");
            JsonObject group = db.find("private_groups", "privateGroupId", call.need("privateGroupId", "Please choose a time"));
            if (group == null || !userId.equals(Db.text(group, "teacherId"))) {
                throw new BackendServer.Fail("There is no such time");
            }
            db.table("private_groups").remove(group);
            db.table("private_slots").removeAll(db.where("private_slots",
                    s -> Db.text(group, "privateGroupId").equals(Db.text(s, "privateGroupId")) && !"1".equals(Db.text(s, "taken"))));
            return null;
        });
        server.route("api/c/private/classroomList", call -> {
            Set<String> companies = TimetableApi.companies(call, db, Db.text(call.user(), "userId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject room : db.where("classrooms", r -> companies.contains(Db.text(r, "companyId")))) {
                rows.add(Db.pick(room, "id", "name"));
            }
            return call.whole(rows);
        });
        server.route("api/c/private/student/canUsePrivateCourse", call -> {
            Set<String> companies = TimetableApi.companies(call, db, Db.text(call.user(), "userId"));
            Map<String, JsonObject> courses = new LinkedHashMap<>();
            for (JsonObject offer : db.where("private_courses", p -> companies.contains(Db.text(p, "companyId")))) {
                JsonObject course = courses.computeIfAbsent(Db.text(offer, "courseId"), id -> {
                    JsonObject row = Db.pick(db.find("courses", "courseId", id), "courseId", "courseName");
                    row.add("teachers", new JsonArray());
                    return row;
                });
                JsonObject teacher = Db.pick(offer, "teacherId", "privateCourseId");
                teacher.addProperty("teacherName", Db.text(db.find("users", "userId", Db.text(offer, "teacherId")), "userFullName"));
                course.getAsJsonArray("teachers").add(teacher);
            }
            return call.whole(new ArrayList<>(courses.values()));
        });
        server.route("api/c/private/student/courseCanUseTime", call -> {
            call.user();
            String courseId = call.need("courseId", "Please choose a course");
            String teacherId = call.need("teacherId", "Please choose a teacher");
            String date = TimetableApi.date(call.str("scheduledDate"), LocalDate.now()).toString();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject slot : db.where("private_slots", s -> teacherId.equals(Db.text(s, "teacherId")) && date.equals(Db.text(s, "scheduledDate"))
                    && !"1".equals(Db.text(s, "taken")) && !started(s) && s.getAsJsonArray("courseIdList").toString().contains("\"" + courseId + "\""))) {
                JsonObject row = Db.pick(slot, "startTime", "endTime");
                // One slot serves any of its group's courses; the id carries the course asked for.
                row.addProperty("scheduleId", Db.text(slot, "scheduleId") + "_" + courseId);
                rows.add(row);
            }
            rows.sort(Comparator.comparing(row -> Db.text(row, "startTime")));
            return call.whole(rows);
        });
        server.route("api/c/private/student/confirmScheduled", call -> {
            String userId = Db.text(call.user(), "userId");
            String[] ids = call.need("scheduleId", "Please choose a time").split("_", 2);
            JsonObject slot = db.find("private_slots", "scheduleId", ids[0]);
            if (slot == null || call.str("scheduledDate") != null && !call.str("scheduledDate").equals(Db.text(slot, "scheduledDate"))) {
                throw new BackendServer.Fail("There is no such time");
            }
            if ("1".equals(Db.text(slot, "taken")) || started(slot)) {
                throw new BackendServer.Fail("This time is no longer free");
            }
            JsonArray courses = slot.getAsJsonArray("courseIdList");
            String courseId = ids.length > 1 ? ids[1] : courses.get(0).getAsString();
            JsonObject reservation = Db.pick(slot, "scheduleId", "teacherId", "companyId", "scheduledDate", "startTime", "endTime");
            reservation.addProperty("userId", userId);
            reservation.addProperty("courseId", courseId);
            reservation.addProperty("yueStatus", "1");
            reservation.addProperty("createDate", Db.now());
            reservation.addProperty("updateTime", Db.now());
            db.insert("private_reservations", "scheduledPrivateId", reservation);
            slot.addProperty("taken", "1");
            return null;
        });
        server.route("api/c/private/student/scheduledList", call -> {
            String userId = Db.text(call.user(), "userId");
            LocalDate from = TimetableApi.date(call.str("startDate"), LocalDate.MIN);
            LocalDate to = TimetableApi.date(call.str("endDate"), LocalDate.MAX);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject reservation : db.where("private_reservations", r -> userId.equals(Db.text(r, "userId"))
                    && !LocalDate.parse(Db.text(r, "scheduledDate")).isBefore(from) && !LocalDate.parse(Db.text(r, "scheduledDate")).isAfter(to))) {
                JsonObject row = Db.pick(reservation, "scheduledPrivateId", "scheduleId", "scheduledDate", "startTime", "endTime");
                row.addProperty("courseName", Db.text(db.find("courses", "courseId", Db.text(reservation, "courseId")), "courseName"));
                JsonObject teacher = db.find("users", "userId", Db.text(reservation, "teacherId"));
                row.addProperty("teacherName", Db.text(teacher, "userFullName"));
                row.addProperty("teacherAvatar", server.url(Db.text(teacher, "userAvatar")));
                row.addProperty("classRoomName", reservation.has("classroom") ? Db.text(reservation, "classroom") : "");
                // The student's codes: 1 reserved (passed), 2 pending, 3 cancelled or expired, 4 rejected.
                String status = status(reservation);
                row.addProperty("scheduledStatus", "1".equals(status) ? "2" : "2".equals(status) ? "1" : "5".equals(status) ? "3" : status);
                rows.add(row);
            }
            rows.sort(Comparator.comparing(row -> Db.text(row, "scheduledDate") + Db.text(row, "startTime")));
            return call.whole(rows);
        });
        server.route("api/c/private/student/cancelScheduled", call -> {
            String userId = Db.text(call.user(), "userId");
            JsonObject reservation = db.find("private_reservations", "scheduledPrivateId", call.need("scheduledPrivateId", "Please choose a reservation"));
            if (reservation == null || !userId.equals(Db.text(reservation, "userId"))) {
                throw new BackendServer.Fail("There is no such reservation");
            }
            if (!"1".equals(status(reservation))) {
                throw new BackendServer.Fail("Only a reservation waiting for the teacher can be cancelled");
            }
            close(db, reservation, "3", null);
            return null;
        });
        server.route("api/c/private/teacher/yueList", call -> {
            String userId = Db.text(call.user(), "userId");
            String type = call.str("type") == null ? "1" : call.str("type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject reservation : TimetableApi.newestFirst(db.where("private_reservations", "teacherId", userId), "createDate")) {
                String status = status(reservation);
                if ("1".equals(type) ? "1".equals(status) || "5".equals(status) : "2".equals(type) ? "2".equals(status) : "3".equals(status) || "4".equals(status)) {
                    rows.add(reservation(server, reservation));
                }
            }
            return call.page(rows);
        });
        server.route("api/c/private/teacher/pass", call -> {
            JsonObject reservation = pending(call, db);
            JsonObject room = db.find("classrooms", "id", call.need("classroomId", "Please choose a classroom"));
            if (room == null) {
                throw new BackendServer.Fail("There is no such classroom");
            }
            reservation.addProperty("classroomId", Db.text(room, "id"));
            reservation.addProperty("classroom", Db.text(room, "name"));
            reservation.addProperty("useClock", call.need("useClock", "Please choose the hours the lesson uses"));
            close(db, reservation, "2", call.user());
            return null;
        });
        server.route("api/c/private/teacher/reject", call -> {
            close(db, pending(call, db), "4", call.user());
            return null;
        });
    }

    /** The private courses the teacher gives (in the call's company, if it names one), as course rows. */
    private static List<JsonObject> teacherCourses(Call call, Db db, String teacherId) {
        String companyId = call.str("companyId");
        List<JsonObject> courses = new ArrayList<>();
        for (JsonObject offer : db.where("private_courses", "teacherId", teacherId)) {
            if (companyId == null || companyId.equals(Db.text(offer, "companyId"))) {
                courses.add(db.find("courses", "courseId", Db.text(offer, "courseId")));
            }
        }
        return courses;
    }

    /** Checks a new availability group: the teacher's courses, future dates, a time span clear of other slots. */
    private static void check(Db db, JsonObject group, Set<String> courses, List<JsonObject> others) {
        JsonArray courseIds = group.getAsJsonArray("courseIdList");
        JsonArray dates = group.getAsJsonArray("dateList");
        if (courseIds.size() == 0 || dates.size() == 0 || TimetableApi.empty(Db.text(group, "startTime")) || TimetableApi.empty(Db.text(group, "endTime"))) {
            throw new BackendServer.Fail("Please choose the courses, dates and time of every entry");
        }
        for (JsonElement id : courseIds) {
            if (!courses.contains(id.getAsString())) {
                throw new BackendServer.Fail("You don't give that private course");
            }
        }
        String start = Db.text(group, "startTime"), end = Db.text(group, "endTime");
        try {
            if (!LocalTime.parse(start).isBefore(LocalTime.parse(end))) {
                throw new BackendServer.Fail("The end time must come after the start time");
            }
            for (JsonElement date : dates) {
                if (LocalDate.parse(date.getAsString()).isBefore(LocalDate.now())) {
                    throw new BackendServer.Fail("The date " + date.getAsString() + " has passed");
                }
            }
        } catch (DateTimeParseException e) {
            throw new BackendServer.Fail("Not a date or time: " + e.getParsedString());
        }
        List<JsonObject> taken = db.where("private_slots", "teacherId", Db.text(group, "teacherId"));
        for (JsonObject other : others) {
            for (JsonElement date : other.getAsJsonArray("dateList")) {
                JsonObject slot = Db.pick(other, "startTime", "endTime");
                slot.addProperty("scheduledDate", date.getAsString());
                taken.add(slot);
            }
        }
        for (JsonObject slot : taken) {
            if (dates.contains(slot.get("scheduledDate")) && start.compareTo(Db.text(slot, "endTime")) < 0 && Db.text(slot, "startTime").compareTo(end) < 0) {
                throw new BackendServer.Fail("On " + Db.text(slot, "scheduledDate") + " the time overlaps "
                        + Db.text(slot, "startTime") + "-" + Db.text(slot, "endTime"));
            }
        }
    }

    /** A time as the app's wheels give it ("9:00") in the form the slots keep ("09:00"); other text stays as it is. */
    private static String clock(String time) {
        try {
            return LocalTime.parse(time, DateTimeFormatter.ofPattern("H:mm")).toString();
        } catch (RuntimeException e) {
            return time;
        }
    }

    /** The seed's groups name days from today (dayOffsetList): they become dates and free slots now (also after a reset). */
    static void seed(Db db) {
        for (JsonObject group : db.table("private_groups")) {
            if (group.has("dayOffsetList")) {
                JsonArray dates = new JsonArray();
                group.getAsJsonArray("dayOffsetList").forEach(days -> dates.add(LocalDate.now().plusDays(days.getAsInt()).toString()));
                group.remove("dayOffsetList");
                group.add("dateList", dates);
                addSlots(db, group);
            }
        }
    }

    /** One free slot per date of the group. */
    private static void addSlots(Db db, JsonObject group) {
        for (JsonElement date : group.getAsJsonArray("dateList")) {
            JsonObject slot = Db.pick(group, "privateGroupId", "teacherId", "companyId", "courseIdList", "startTime", "endTime");
            slot.addProperty("scheduledDate", date.getAsString());
            slot.addProperty("taken", "0");
            db.insert("private_slots", "scheduleId", slot);
        }
    }

    private static boolean started(JsonObject row) {
        return !LocalDateTime.now().isBefore(TimetableApi.startsAt(Db.text(row, "scheduledDate"), Db.text(row, "startTime")));
    }

    /** The reservation's yueStatus; one still pending when its lesson began turns "5" (expired). */
    static String status(JsonObject reservation) {
        if ("1".equals(Db.text(reservation, "yueStatus")) && started(reservation)) {
            reservation.addProperty("yueStatus", "5");
        }
        return Db.text(reservation, "yueStatus");
    }

    /** The current teacher's pending reservation the call's id names. */
    private static JsonObject pending(Call call, Db db) {
        JsonObject reservation = db.find("private_reservations", "scheduledPrivateId", call.need("id", "Please choose a reservation"));
        if (reservation == null || !Db.text(call.user(), "userId").equals(Db.text(reservation, "teacherId"))) {
            throw new BackendServer.Fail("There is no such reservation");
        }
        if (!"1".equals(status(reservation))) {
            throw new BackendServer.Fail("This reservation is no longer waiting for confirmation");
        }
        return reservation;
    }

    /** Sets the reservation's outcome; cancelling or rejecting frees its slot. */
    private static void close(Db db, JsonObject reservation, String status, JsonObject operator) {
        reservation.addProperty("yueStatus", status);
        reservation.addProperty("updateTime", Db.now());
        if (operator != null) {
            reservation.addProperty("operator", Db.text(operator, "userFullName"));
        }
        if (!"2".equals(status)) {
            JsonObject slot = db.find("private_slots", "scheduleId", Db.text(reservation, "scheduleId"));
            if (slot != null) {
                slot.addProperty("taken", "0");
            }
        }
    }

    /** TeacherPersonalEducationReservationEntity. */
    private static JsonObject reservation(BackendServer server, JsonObject reservation) {
        Db db = server.db;
        JsonObject row = Db.pick(reservation, "createDate", "yueStatus", "classroom", "useClock", "operator", "updateTime");
        row.addProperty("id", Db.text(reservation, "scheduledPrivateId"));
        JsonObject student = db.find("users", "userId", Db.text(reservation, "userId"));
        row.addProperty("userName", Db.text(student, "userFullName"));
        row.addProperty("userAvatar", server.url(Db.text(student, "userAvatar")));
        row.addProperty("courseName", Db.text(db.find("courses", "courseId", Db.text(reservation, "courseId")), "courseName"));
        row.addProperty("shangkeTime", Db.text(reservation, "scheduledDate") + " " + Db.text(reservation, "startTime") + "-" + Db.text(reservation, "endTime"));
        return row;
    }
}
