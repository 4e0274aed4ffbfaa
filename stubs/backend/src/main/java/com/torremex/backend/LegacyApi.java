/*
 * Part of the backend replacement (see BackendServer): group O of the endpoints, the legacy "/v1" paths of the
 * dancestudio screens and the studio TimetableService, served from the host root. Their lists come as
 * ResultData<PageData> (data: page, pageSize, totalPage, list, extend = the studio's name); the timetable
 * counts weeks of the term from 1 (the term: the weeks api/c/course/weekList offers).
 */
package com.torremex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

class LegacyApi {
    static void register(BackendServer server) {
        Db db = server.db;
        for (String path : new String[]{"/v1/dancestudio/home/get", "/v1/dancestudio/home/getVideoList", "/v1/home/home/getVideoList"}) {
            server.route(path, call -> {
                Set<String> offices = offices(db, Db.text(call.user(), "userId"));
                JsonArray banners = new JsonArray();
                for (JsonObject banner : db.table("banners")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("imageUrl", server.url(Db.text(banner, "imageUrl")));
                    banners.add(row);
                }
                JsonArray videos = new JsonArray();
                for (JsonObject video : TimetableApi.newestFirst(db.where("videos", v -> "1".equals(Db.text(v, "videoPublic"))
                        && (!v.has("officeId") || offices.contains(Db.text(v, "officeId")))), "videoUploadtime")) {
                    videos.add(TimetableApi.video(server, video));
                }
                JsonObject home = new JsonObject();
                home.add("baner", banners);
                home.add("videos", videos);
                return home;
            });
        }
        server.route("/v1/dancestudio/album/list", call -> {
            Set<String> offices = offices(db, Db.text(call.user(), "userId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject photo : db.where("albums", p -> !p.has("officeId") || offices.contains(Db.text(p, "officeId")))) {
                JsonObject row = new JsonObject();
                row.addProperty("url", server.url(Db.text(photo, "url")));
                rows.add(row);
            }
            return paged(call, db, rows);
        });
        server.route("/v1/dancestudio/teacher/list", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject teacher : TimetableApi.teachers(server, Db.text(call.user(), "userId"), null)) {
                JsonObject row = Db.pick(teacher, "userId", "userFullName", "course");
                row.addProperty("bgPhoto", Db.text(teacher, "userAvatar"));
                rows.add(row);
            }
            return paged(call, db, rows);
        });
        server.route("/v1/dancestudio/student/list", call -> paged(call, db, TimetableApi.rosters(server, Db.text(call.user(), "userId"))));
        server.route("/v1/dancestudio/course/video/list", call -> paged(call, db, videos(server, call, v -> "0".equals(Db.text(v, "type")))));
        server.route("/v1/dancestudio/homework/video/list", call -> paged(call, db, videos(server, call, v -> v.has("homeworkId"))));
        server.route("/v1/dancestudio/homework/video/submit", call -> HomeworkApi.submit(db, call));
        server.route("/v1/dancestudio/course/timetable/{}", call -> timetable(db, call, false));
        server.route("/v1/dancestudio/course/already/timetable/{}", call -> timetable(db, call, true));
    }

    /** The user's offices. */
    private static Set<String> offices(Db db, String userId) {
        Set<String> offices = new LinkedHashSet<>();
        for (JsonObject member : db.where("memberships", "userId", userId)) {
            offices.add(Db.text(member, "officeId"));
        }
        return offices;
    }

    /** PageData (with extend = the name of the user's studio) as the data of a ResultData. */
    private static JsonObject paged(Call call, Db db, List<JsonObject> rows) {
        JsonObject page = call.page(rows).json;
        page.remove("errCode");
        page.remove("errMsg");
        page.remove("msg");
        Set<String> offices = offices(db, Db.text(call.user(), "userId"));
        page.addProperty("extend", offices.isEmpty() ? "" : Db.text(db.find("offices", "officeId", offices.iterator().next()), "officeName"));
        return page;
    }

    /**
     * The videos of the user's classes (own ones for homework) that pass the test, filtered by timebucketId
     * (a scheduleId) and week (of the term, for videos dated to a lesson), newest first.
     */
    private static List<JsonObject> videos(BackendServer server, Call call, Predicate<JsonObject> test) {
        Db db = server.db;
        String userId = Db.text(call.user(), "userId");
        Set<String> taught = TimetableApi.teacherClasses(db, userId);
        Set<String> learnt = TimetableApi.studentClasses(db, userId);
        String scheduleId = call.str("timebucketId");
        int week = call.integer("week", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject video : TimetableApi.newestFirst(db.where("videos", v -> test.test(v)
                && (taught.contains(Db.text(v, "classId")) || (v.has("homeworkId") ? userId.equals(Db.text(v, "userId")) : learnt.contains(Db.text(v, "classId"))))
                && (scheduleId == null || scheduleId.equals(Db.text(v, "scheduleId")))
                && (week <= 0 || !v.has("scheduleDate") || week == weekOf(TimetableApi.date(Db.text(v, "scheduleDate"), LocalDate.now())))), "videoUploadtime")) {
            rows.add(TimetableApi.video(server, video));
        }
        return rows;
    }

    private static LocalDate termStart() {
        return LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(TimetableApi.WEEKS_BEFORE);
    }

    private static int weekOf(LocalDate day) {
        return (int) (ChronoUnit.DAYS.between(termStart(), day) / 7) + 1;
    }

    /** CourseDateEntity for the week the path names (the current one when out of the term); "already": attended only. */
    private static JsonObject timetable(Db db, Call call, boolean already) {
        String userId = Db.text(call.user(), "userId");
        int weeks = TimetableApi.WEEKS_BEFORE + TimetableApi.WEEKS_AFTER + 1;
        int week;
        try {
            week = Integer.parseInt(call.pathParam());
        } catch (NumberFormatException e) {
            week = 0;
        }
        if (week < 1 || week > weeks) {
            week = TimetableApi.WEEKS_BEFORE + 1;
        }
        DateTimeFormatter shortDate = DateTimeFormatter.ofPattern("MM/dd");
        JsonArray weekVos = new JsonArray();
        for (int i = 1; i <= weeks; i++) {
            JsonObject vo = new JsonObject();
            vo.addProperty("number", i);
            LocalDate monday = termStart().plusWeeks(i - 1);
            vo.addProperty("time", monday.format(shortDate) + "-" + monday.plusDays(6).format(shortDate));
            weekVos.add(vo);
        }
        Set<String> classIds = TimetableApi.teacherClasses(db, userId);
        classIds.addAll(TimetableApi.studentClasses(db, userId));
        LocalDate monday = termStart().plusWeeks(week - 1);
        Map<String, JsonObject> days = new LinkedHashMap<>();
        for (JsonObject lesson : TimetableApi.lessons(db, classIds, monday, monday.plusDays(6))) {
            boolean signIn = TimetableApi.clockIn(db, userId, lesson) != null;
            if (already && !signIn) {
                continue;
            }
            JsonObject day = days.computeIfAbsent(Db.text(lesson, "scheduleDate"), date -> {
                JsonObject row = new JsonObject();
                row.addProperty("courseTime", date);
                row.addProperty("week", LocalDate.parse(date).getDayOfWeek().getValue());
                row.add("courseVos", new JsonArray());
                return row;
            });
            JsonObject course = new JsonObject();
            course.addProperty("timebucketId", Integer.parseInt(Db.text(lesson, "scheduleId")));
            course.addProperty("timebucketName", Db.text(lesson, "courseName") + " " + Db.text(lesson, "className"));
            course.addProperty("timebucketStart", Db.text(lesson, "startTime"));
            course.addProperty("timebucketEnd", Db.text(lesson, "endTime"));
            course.addProperty("onlineAppointment", TimetableApi.booking(db, userId, lesson) != null);
            course.addProperty("signIn", signIn);
            day.getAsJsonArray("courseVos").add(course);
        }
        JsonObject data = new JsonObject();
        data.add("weekVo", weekVos.get(week - 1));
        data.add("weekVos", weekVos);
        data.add("courseDateVos", Db.array(new ArrayList<>(days.values())));
        return data;
    }
}
