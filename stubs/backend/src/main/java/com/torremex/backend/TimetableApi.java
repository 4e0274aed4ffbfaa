/*
 * Part of the backend replacement (see BackendServer): group G of the endpoints, the timetable, classes and
 * packages (cards). A lesson is an occurrence of a weekly schedule (lesson template) on a date, computed for
 * whatever dates are asked, so the timetable is there relative to any day. Its helpers serve groups H to O too.
 */
package com.torremex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class TimetableApi {
    static final String[] WEEK_DAYS = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};

    /** The weeks the timetable offers around this one (the term), and the weeks open to booking. */
    static final int WEEKS_BEFORE = 4, WEEKS_AFTER = 4, BOOKING_WEEKS = 4;

    static void register(BackendServer server) {
        Db db = server.db;
        server.route("api/c/course/weekList", call -> {
            call.user();
            boolean booking = call.integer("type", 3) == 5;
            LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
            List<JsonObject> weeks = new ArrayList<>();
            for (int i = booking ? 0 : -WEEKS_BEFORE; i <= (booking ? BOOKING_WEEKS - 1 : WEEKS_AFTER); i++) {
                JsonObject week = new JsonObject();
                week.addProperty("startDate", monday.plusWeeks(i).toString());
                week.addProperty("endDate", monday.plusWeeks(i).plusDays(6).toString());
                week.addProperty("nowWeek", i == 0);
                weeks.add(week);
            }
            return call.whole(weeks);
        });
        server.route("api/c/course/monthList", call -> {
            call.user();
            LocalDate first = LocalDate.now().withDayOfMonth(1);
            List<JsonObject> months = new ArrayList<>();
            for (int i = -5; i <= 1; i++) {
                JsonObject month = new JsonObject();
                month.addProperty("startDate", first.plusMonths(i).toString());
                month.addProperty("endDate", first.plusMonths(i + 1).minusDays(1).toString());
                month.addProperty("nowMonth", i == 0);
                months.add(month);
            }
            return call.whole(months);
        });
        server.route("api/c/course/scheduleList", call -> {
            String userId = Db.text(call.user(), "userId");
            boolean booking = call.integer("type", 3) == 5;
            LocalDate from = date(call.str("startDate"), LocalDate.now().with(DayOfWeek.MONDAY));
            LocalDate to = date(call.str("endDate"), from.plusDays(6));
            String group = call.str("stuGroupId");
            String status = call.str("status");
            boolean teacher = asTeacher(call, db, userId);
            Set<String> classIds;
            if (teacher) {
                classIds = teacherClasses(db, userId);
                if (group != null) {
                    Set<String> studentClasses = new LinkedHashSet<>();
                    for (JsonObject card : db.where("cards", c -> group.equals(Db.text(c, "stuGroupId")) || group.equals(Db.text(c, "userId")))) {
                        studentClasses.add(Db.text(card, "classId"));
                    }
                    classIds.retainAll(studentClasses);
                }
            } else if (booking) {
                Set<String> companies = companies(call, db, userId);
                classIds = new LinkedHashSet<>();
                for (JsonObject klass : db.where("classes", k -> companies.contains(Db.text(k, "companyId")))) {
                    classIds.add(Db.text(klass, "classId"));
                }
            } else if (group != null) {
                JsonObject card = db.find("cards", "stuGroupId", group);
                classIds = new LinkedHashSet<>();
                if (card != null && userId.equals(Db.text(card, "userId")) && !empty(Db.text(card, "classId"))) {
                    classIds.add(Db.text(card, "classId"));
                }
            } else {
                classIds = studentClasses(db, userId);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject lesson : lessons(db, classIds, from, to)) {
                if (!teacher && !booking && card(db, userId, lesson) == null) {
                    continue;
                }
                if (teacher ? teacherState(db, lesson, status) : studentState(db, lesson, userId, booking, status)) {
                    rows.add(lesson);
                }
            }
            return call.whole(rows);
        });
        server.route("api/c/course/yueKe", call -> {
            String userId = Db.text(call.user(), "userId");
            JsonObject lesson = lessonOn(db, call.need("scheduleId", "Please choose a lesson"), call.need("scheduleDate", "Please choose a lesson"));
            if (started(lesson)) {
                throw new BackendServer.Fail("Booking for this lesson has closed");
            }
            if (booking(db, userId, lesson) != null) {
                throw new BackendServer.Fail("You have already booked this lesson");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", userId);
            row.addProperty("scheduleId", Db.text(lesson, "scheduleId"));
            row.addProperty("scheduleDate", Db.text(lesson, "scheduleDate"));
            row.addProperty("createDate", Db.now());
            db.insert("bookings", "bookingId", row);
            return null;
        });
        server.route("api/c/course/yueKeCancel", call -> {
            String userId = Db.text(call.user(), "userId");
            JsonObject lesson = lessonOn(db, call.need("scheduleId", "Please choose a lesson"), call.need("scheduleDate", "Please choose a lesson"));
            JsonObject row = booking(db, userId, lesson);
            if (row == null) {
                throw new BackendServer.Fail("You have not booked this lesson");
            }
            if (started(lesson)) {
                throw new BackendServer.Fail("The lesson has already started");
            }
            db.table("bookings").remove(row);
            return null;
        });
        server.route("api/c/course/videoList", call -> {
            String userId = Db.text(call.user(), "userId");
            Set<String> classIds = asTeacher(call, db, userId) ? teacherClasses(db, userId) : studentClasses(db, userId);
            String scheduleId = call.str("scheduleId");
            String scheduleDate = call.str("scheduleDate");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject video : newestFirst(db.where("videos", v -> "0".equals(Db.text(v, "type"))
                    && classIds.contains(Db.text(v, "classId"))
                    && (scheduleId == null || scheduleId.equals(Db.text(v, "scheduleId")))
                    && (scheduleDate == null || !v.has("scheduleDate") || scheduleDate.equals(Db.text(v, "scheduleDate")))), "videoUploadtime")) {
                rows.add(video(server, video));
            }
            return call.page(rows);
        });
        server.route("api/c/student/getVideoList", call -> call.whole(rosters(server, Db.text(call.user(), "userId"))));
        server.route("api/c/teacher/getVideoList", call -> call.page(teachers(server, Db.text(call.user(), "userId"), call.str("userId"))));
        server.route("api/c/center/taocan", call -> {
            String userId = Db.text(call.user(), "userId");
            String companyId = call.str("companyId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject card : db.where("cards", "userId", userId)) {
                if (companyId == null || companyId.equals(Db.text(card, "companyId"))) {
                    rows.add(card(db, card));
                }
            }
            return call.whole(rows);
        });
    }

    /** Fills in the student's states of the lesson; false when the status filter leaves it out. */
    private static boolean studentState(Db db, JsonObject lesson, String userId, boolean booking, String status) {
        boolean clocked = clockIn(db, userId, lesson) != null;
        JsonObject leave = latestLeave(db, userId, lesson);
        String leaveState = leave == null ? null : LeaveApi.status(leave);
        boolean started = started(lesson);
        boolean ended = !LocalDateTime.now().isBefore(endsAt(lesson));
        boolean onLeave = "1".equals(leaveState);
        lesson.addProperty("shangke", clocked ? "Attended" : onLeave ? "On leave" : ended ? "Absent" : started ? "In class" : "Not started");
        String leaveStatus = "-1";
        if (onLeave || "2".equals(leaveState)) {
            leaveStatus = leaveState;
        } else if (!started && !clocked) {
            leaveStatus = leaveState == null || "-1".equals(leaveState) ? "4" : leaveState;
        }
        lesson.addProperty("leaveStatus", leaveStatus);
        lesson.addProperty("leaveId", leave == null ? "" : Db.text(leave, "id"));
        String yueStatus = "";
        if (booking) {
            boolean booked = booking(db, userId, lesson) != null;
            yueStatus = clocked ? "3" : !started ? (booked ? "2" : "1") : booked && ended ? "4" : "5";
        }
        lesson.addProperty("yueStatus", yueStatus);
        return status == null || status.isEmpty()
                || "1".equals(status) && ended && !clocked && !onLeave
                || "2".equals(status) && ("0".equals(leaveState) || onLeave)
                || "3".equals(status) && clocked;
    }

    /** Fills in the teacher's view of the lesson (clock-in count, class video); false when filtered out. */
    private static boolean teacherState(Db db, JsonObject lesson, String status) {
        int clocks = db.where("clockins", c -> same(c, lesson)).size();
        int leaves = db.where("leaves", l -> Db.text(lesson, "scheduleId").equals(Db.text(l, "scheduleId"))
                && Db.text(lesson, "scheduleDate").equals(Db.text(l, "leaveDate")) && "1".equals(LeaveApi.status(l))).size();
        int students = classStudents(db, Db.text(lesson, "classId")).size();
        boolean ended = !LocalDateTime.now().isBefore(endsAt(lesson));
        lesson.addProperty("shangke", clocks + "/" + students + " clocked in");
        lesson.addProperty("leaveStatus", "-1");
        lesson.addProperty("yueStatus", "");
        String videoId = "";
        for (JsonObject video : db.where("videos", v -> "0".equals(Db.text(v, "type")) && Db.text(lesson, "scheduleId").equals(Db.text(v, "scheduleId"))
                && (!v.has("scheduleDate") || Db.text(lesson, "scheduleDate").equals(Db.text(v, "scheduleDate"))))) {
            videoId = Db.text(video, "objectId");
        }
        lesson.addProperty("videoId", videoId);
        return status == null || status.isEmpty()
                || "1".equals(status) && ended && clocks == 0
                || "2".equals(status) && leaves > 0
                || "3".equals(status) && clocks > 0;
    }

    /** Whether the caller acts as a teacher: roleEn says so or, without roleEn, they teach and hold no card. */
    static boolean asTeacher(Call call, Db db, String userId) {
        String role = call.str("roleEn");
        if (role != null) {
            return "teacher".equals(role);
        }
        return !teacherClasses(db, userId).isEmpty() && db.where("cards", "userId", userId).isEmpty();
    }

    /** The companies the call is about: its companyId, else every company the user is a member of. */
    static Set<String> companies(Call call, Db db, String userId) {
        Set<String> companies = new LinkedHashSet<>();
        if (call.str("companyId") != null) {
            companies.add(call.str("companyId"));
            return companies;
        }
        for (JsonObject member : db.where("memberships", "userId", userId)) {
            companies.add(Db.text(member, "companyId"));
        }
        return companies;
    }

    /** The classes the student holds open cards on. */
    static Set<String> studentClasses(Db db, String userId) {
        Set<String> classIds = new LinkedHashSet<>();
        for (JsonObject card : db.where("cards", "userId", userId)) {
            if (!"1".equals(Db.text(card, "isClose")) && !empty(Db.text(card, "classId"))) {
                classIds.add(Db.text(card, "classId"));
            }
        }
        return classIds;
    }

    static Set<String> teacherClasses(Db db, String userId) {
        Set<String> classIds = new LinkedHashSet<>();
        for (JsonObject klass : db.where("classes", "teacherId", userId)) {
            classIds.add(Db.text(klass, "classId"));
        }
        return classIds;
    }

    /** The students holding open cards on the class. */
    static Set<String> classStudents(Db db, String classId) {
        Set<String> userIds = new LinkedHashSet<>();
        for (JsonObject card : db.where("cards", "classId", classId)) {
            if (!"1".equals(Db.text(card, "isClose"))) {
                userIds.add(Db.text(card, "userId"));
            }
        }
        return userIds;
    }

    /** The lessons of the classes from one date to another (inclusive; at most 400 days), by date and start time. */
    static List<JsonObject> lessons(Db db, Collection<String> classIds, LocalDate from, LocalDate to) {
        List<JsonObject> schedules = db.where("schedules", s -> classIds.contains(Db.text(s, "classId")));
        schedules.sort(Comparator.comparing(s -> Db.text(s, "startTime")));
        List<JsonObject> lessons = new ArrayList<>();
        for (LocalDate day = from; !day.isAfter(to) && !day.isAfter(from.plusDays(400)); day = day.plusDays(1)) {
            for (JsonObject schedule : schedules) {
                if (Integer.parseInt(Db.text(schedule, "weekday")) == day.getDayOfWeek().getValue()) {
                    lessons.add(lesson(db, schedule, day));
                }
            }
        }
        return lessons;
    }

    /** The lesson of the schedule on the date (TimetableEntity's fields plus its class, course and teacher ids). */
    static JsonObject lesson(Db db, JsonObject schedule, LocalDate day) {
        JsonObject klass = db.find("classes", "classId", Db.text(schedule, "classId"));
        JsonObject lesson = new JsonObject();
        lesson.addProperty("scheduleId", Db.text(schedule, "scheduleId"));
        lesson.addProperty("scheduleDate", day.toString());
        lesson.addProperty("week", WEEK_DAYS[day.getDayOfWeek().getValue() - 1]);
        lesson.addProperty("startTime", Db.text(schedule, "startTime"));
        lesson.addProperty("endTime", Db.text(schedule, "endTime"));
        lesson.addProperty("courseName", Db.text(db.find("courses", "courseId", Db.text(klass, "courseId")), "courseName"));
        lesson.addProperty("className", Db.text(klass, "className"));
        lesson.addProperty("room", Db.text(schedule, "room"));
        lesson.addProperty("kexiao", Db.text(schedule, "hours"));
        for (String field : new String[]{"classId", "courseId", "teacherId", "officeId", "companyId"}) {
            lesson.addProperty(field, Db.text(klass, field));
        }
        return lesson;
    }

    /** The schedule's lesson on the date; a Fail when the schedule holds none that day. */
    static JsonObject lessonOn(Db db, String scheduleId, String date) {
        JsonObject schedule = db.find("schedules", "scheduleId", scheduleId);
        LocalDate day = date(date, LocalDate.now());
        if (schedule == null || Integer.parseInt(Db.text(schedule, "weekday")) != day.getDayOfWeek().getValue()) {
            throw new BackendServer.Fail("There is no such lesson");
        }
        return lesson(db, schedule, day);
    }

    static LocalDateTime startsAt(String date, String time) {
        return LocalDate.parse(date).atTime(LocalTime.parse(time));
    }

    static LocalDateTime endsAt(JsonObject lesson) {
        return startsAt(Db.text(lesson, "scheduleDate"), Db.text(lesson, "endTime"));
    }

    static boolean started(JsonObject lesson) {
        return !LocalDateTime.now().isBefore(startsAt(Db.text(lesson, "scheduleDate"), Db.text(lesson, "startTime")));
    }

    /** Whether the row (a clock-in or booking) is for the lesson. */
    static boolean same(JsonObject row, JsonObject lesson) {
        return Db.text(lesson, "scheduleId").equals(Db.text(row, "scheduleId")) && Db.text(lesson, "scheduleDate").equals(Db.text(row, "scheduleDate"));
    }

    static JsonObject clockIn(Db db, String userId, JsonObject lesson) {
        List<JsonObject> rows = db.where("clockins", c -> userId.equals(Db.text(c, "userId")) && same(c, lesson));
        return rows.isEmpty() ? null : rows.get(0);
    }

    static JsonObject booking(Db db, String userId, JsonObject lesson) {
        List<JsonObject> rows = db.where("bookings", b -> userId.equals(Db.text(b, "userId")) && same(b, lesson));
        return rows.isEmpty() ? null : rows.get(0);
    }

    static JsonObject latestLeave(Db db, String userId, JsonObject lesson) {
        List<JsonObject> rows = db.where("leaves", l -> userId.equals(Db.text(l, "userId"))
                && Db.text(lesson, "scheduleId").equals(Db.text(l, "scheduleId")) && Db.text(lesson, "scheduleDate").equals(Db.text(l, "leaveDate")));
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    /** studio StudentEntity per class the user teaches or learns in: className, courseName, studentList. */
    static List<JsonObject> rosters(BackendServer server, String userId) {
        Db db = server.db;
        Set<String> classIds = teacherClasses(db, userId);
        classIds.addAll(studentClasses(db, userId));
        List<JsonObject> rows = new ArrayList<>();
        for (String classId : classIds) {
            JsonObject klass = db.find("classes", "classId", classId);
            JsonObject row = new JsonObject();
            row.addProperty("className", Db.text(klass, "className"));
            row.addProperty("courseName", Db.text(db.find("courses", "courseId", Db.text(klass, "courseId")), "courseName"));
            JsonArray students = new JsonArray();
            for (String studentId : classStudents(db, classId)) {
                students.add(student(server, db.find("users", "userId", studentId)));
            }
            row.add("studentList", students);
            rows.add(row);
        }
        return rows;
    }

    /** studio TeacherEntity of the wanted teacher, or (wanted null) of every teacher in the user's offices. */
    static List<JsonObject> teachers(BackendServer server, String userId, String wanted) {
        Db db = server.db;
        Set<String> offices = new LinkedHashSet<>();
        for (JsonObject member : db.where("memberships", "userId", userId)) {
            offices.add(Db.text(member, "officeId"));
        }
        Set<String> teacherIds = new LinkedHashSet<>();
        for (JsonObject member : db.where("memberships", "roleEnname", "teacher")) {
            if (wanted == null ? offices.contains(Db.text(member, "officeId")) : wanted.equals(Db.text(member, "userId"))) {
                teacherIds.add(Db.text(member, "userId"));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String teacherId : teacherIds) {
            JsonObject user = db.find("users", "userId", teacherId);
            JsonObject row = Db.pick(user, "userId", "userFullName");
            row.addProperty("userAvatar", server.url(Db.text(user, "userAvatar")));
            row.addProperty("userPhoto", server.url(Db.text(user, "userAvatar")));
            row.addProperty("userIntroduction", Db.text(user, "remarks"));
            List<String> courses = new ArrayList<>();
            for (String classId : teacherClasses(db, teacherId)) {
                JsonObject klass = db.find("classes", "classId", classId);
                String name = Db.text(db.find("courses", "courseId", Db.text(klass, "courseId")), "courseName");
                if (!courses.contains(name)) {
                    courses.add(name);
                }
            }
            row.addProperty("course", String.join(", ", courses));
            rows.add(row);
        }
        return rows;
    }

    /** The student's open card on the lesson's class valid on its date (the first one), or null. */
    static JsonObject card(Db db, String userId, JsonObject lesson) {
        String day = Db.text(lesson, "scheduleDate");
        for (JsonObject card : db.where("cards", "userId", userId)) {
            if (Db.text(lesson, "classId").equals(Db.text(card, "classId")) && !"1".equals(Db.text(card, "isClose"))
                    && day.compareTo(Db.text(card, "startDate")) >= 0 && day.compareTo(Db.text(card, "endDate")) <= 0) {
                return card;
            }
        }
        return null;
    }

    /** MyTaocanListEntity: the card with its balance, its classes and their weekly lessons. */
    static JsonObject card(Db db, JsonObject card) {
        JsonObject row = Db.pick(card, "stuGroupId", "cardName", "balance", "totalPay", "startDate", "endDate", "isClose");
        row.addProperty("payType", Db.text(card, "payTypeName"));
        row.addProperty("discountPrice", number(hours(Db.text(card, "price")) - hours(Db.text(card, "totalPay"))));
        row.addProperty("isExpire", LocalDate.now().isAfter(date(Db.text(card, "endDate"), LocalDate.MAX)) ? "1" : "0");
        double total = hours(Db.text(card, "hours"));
        double left = hours(Db.text(card, "balance"));
        row.addProperty("courseSituation", "Used " + number(total - left) + " of " + number(total) + " hours, " + number(left) + " left");
        JsonObject klass = db.find("classes", "classId", Db.text(card, "classId"));
        String courseName = Db.text(db.find("courses", "courseId", Db.text(card, "courseId")), "courseName");
        JsonObject classStu = new JsonObject();
        classStu.addProperty("courseName", courseName);
        classStu.addProperty("className", klass == null ? "" : Db.text(klass, "className"));
        JsonArray classStuList = new JsonArray();
        classStuList.add(classStu);
        row.add("classStuList", classStuList);
        JsonArray scheduleList = new JsonArray();
        for (JsonObject schedule : db.where("schedules", "classId", Db.text(card, "classId"))) {
            JsonObject item = Db.pick(schedule, "startTime", "endTime", "room");
            item.addProperty("courseName", courseName);
            item.addProperty("className", Db.text(klass, "className"));
            item.addProperty("week", WEEK_DAYS[Integer.parseInt(Db.text(schedule, "weekday")) - 1]);
            scheduleList.add(item);
        }
        row.add("scheduleList", scheduleList);
        return row;
    }

    /** studio StudentEntity.StudentListBean for the user. */
    static JsonObject student(BackendServer server, JsonObject user) {
        JsonObject row = Db.pick(user, "userId", "userFullName", "name", "mobile", "remarks");
        row.addProperty("userAvatar", server.url(Db.text(user, "userAvatar")));
        row.addProperty("userPhoto", server.url(Db.text(user, "userAvatar")));
        row.addProperty("userIntroduction", Db.text(user, "remarks"));
        return row;
    }

    /** VideoEntity for a row of the videos table: absolute media URLs, its owner's name and avatar, a videoCCID. */
    static JsonObject video(BackendServer server, JsonObject row) {
        JsonObject video = row.deepCopy();
        video.addProperty("videoUrl", server.url(Db.text(row, "videoUrl")));
        video.addProperty("videoImage", server.url(Db.text(row, "videoImage")));
        if (empty(Db.text(row, "videoCCID"))) {
            video.addProperty("videoCCID", Db.text(row, "videoId"));
        }
        JsonObject owner = server.db.find("users", "userId", Db.text(row, "userId"));
        if (owner != null) {
            video.addProperty("userFullName", Db.text(owner, "userFullName"));
            video.addProperty("userNickName", Db.text(owner, "nickname"));
            video.addProperty("userAvatar", server.url(Db.text(owner, "userAvatar")));
        }
        return video;
    }

    /** The rows ordered by the date-time field, the latest first. */
    static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparing((JsonObject row) -> String.valueOf(Db.text(row, field))).reversed());
        return rows;
    }

    /** A "yyyy-MM-dd" date (or the date part of a date-time); the default when missing. */
    static LocalDate date(String text, LocalDate otherwise) {
        if (empty(text)) {
            return otherwise;
        }
        try {
            return LocalDate.parse(text.trim().substring(0, Math.min(10, text.trim().length())));
        } catch (DateTimeParseException e) {
            throw new BackendServer.Fail("Not a date: " + text);
        }
    }

    /** A number field such as hours or a price; 0 when missing. */
    static double hours(String text) {
        try {
            return empty(text) ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The number as the app shows it: at most two decimals, none when whole ("1.5", "30"). */
    static String number(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static String money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static boolean empty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
