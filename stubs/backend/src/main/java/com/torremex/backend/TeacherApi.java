/*
 * Part of the backend replacement (see BackendServer): group K of the endpoints, the teacher centre. A lesson
 * counts as taught once a student of it has clocked in; it earns its hours x the class's hour price, and on an
 * "advanced" price also a commission per student clocked in.
 */
package com.torremex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class TeacherApi {
    static void register(BackendServer server) {
        Db db = server.db;
        server.route("api/c/center/teacherWallet", call -> {
            String userId = Db.text(call.user(), "userId");
            String companyId = call.str("companyId");
            String month = LocalDate.now().toString().substring(0, 7);
            String year = month.substring(0, 4);
            double monthFees = 0, monthCommission = 0, yearTotal = 0;
            JsonArray classes = new JsonArray();
            for (String classId : TimetableApi.teacherClasses(db, userId)) {
                JsonObject klass = db.find("classes", "classId", classId);
                if (companyId != null && !companyId.equals(Db.text(klass, "companyId"))) {
                    continue;
                }
                JsonObject price = price(db, userId, classId);
                double monthHours = 0, yearHours = 0;
                for (JsonObject lesson : taught(db, classId)) {
                    String date = Db.text(lesson, "scheduleDate");
                    if (!date.startsWith(year)) {
                        continue;
                    }
                    double hours = TimetableApi.hours(Db.text(lesson, "kexiao"));
                    double fee = hours * TimetableApi.hours(Db.text(price, "hourPrice"));
                    double commission = fee(price, lesson) - fee;
                    yearHours += hours;
                    yearTotal += fee + commission;
                    if (date.startsWith(month)) {
                        monthHours += hours;
                        monthFees += fee;
                        monthCommission += commission;
                    }
                }
                JsonObject row = Db.pick(klass, "classId", "className");
                row.addProperty("courseName", Db.text(db.find("courses", "courseId", Db.text(klass, "courseId")), "courseName"));
                row.addProperty("hourPrice", Db.text(price, "hourPrice"));
                row.addProperty("advanced", Db.text(price, "advanced"));
                row.addProperty("courseMonthHour", TimetableApi.number(monthHours));
                row.addProperty("courseYearHour", TimetableApi.number(yearHours));
                classes.add(row);
            }
            JsonObject wallet = new JsonObject();
            wallet.addProperty("nowMonthKsf", TimetableApi.money(monthFees));
            wallet.addProperty("nowMonthTc", TimetableApi.money(monthCommission));
            wallet.addProperty("monthNopaySalary", TimetableApi.money(monthFees + monthCommission));
            wallet.addProperty("yearPaySalary", TimetableApi.money(yearTotal - monthFees - monthCommission));
            wallet.add("courseClassList", classes);
            return wallet;
        });
        server.route("api/c/center/tcherCrsHourList", call -> {
            String userId = Db.text(call.user(), "userId");
            String teacherId = call.str("teacherId") != null ? call.str("teacherId") : userId;
            String classId = call.need("classId", "Please choose a class");
            if (!TimetableApi.teacherClasses(db, teacherId).contains(classId)) {
                throw new BackendServer.Fail("There is no such class");
            }
            JsonObject price = price(db, teacherId, classId);
            int students = TimetableApi.classStudents(db, classId).size();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject lesson : taught(db, classId)) {
                JsonObject row = Db.pick(lesson, "scheduleDate", "startTime", "endTime", "clockStuCount");
                row.addProperty("weekDay", Db.text(lesson, "week"));
                row.addProperty("hour", Db.text(lesson, "kexiao"));
                row.addProperty("allStuCount", String.valueOf(Math.max(students, Integer.parseInt(Db.text(lesson, "clockStuCount")))));
                row.addProperty("totalFee", TimetableApi.money(fee(price, lesson)));
                rows.add(0, row);
            }
            return call.page(rows);
        });
    }

    /** The teacher's hour price row for the class (price 0 when none is set). */
    private static JsonObject price(Db db, String teacherId, String classId) {
        for (JsonObject price : db.where("hour_prices", "classId", classId)) {
            if (teacherId.equals(Db.text(price, "teacherId"))) {
                return price;
            }
        }
        JsonObject none = new JsonObject();
        none.addProperty("hourPrice", "0");
        none.addProperty("advanced", "0");
        return none;
    }

    /** What the taught lesson earns: hours x hour price, plus studentPrice per clock-in on an advanced price. */
    private static double fee(JsonObject price, JsonObject lesson) {
        double fee = TimetableApi.hours(Db.text(lesson, "kexiao")) * TimetableApi.hours(Db.text(price, "hourPrice"));
        if ("1".equals(Db.text(price, "advanced"))) {
            fee += Integer.parseInt(Db.text(lesson, "clockStuCount")) * TimetableApi.hours(Db.text(price, "studentPrice"));
        }
        return fee;
    }

    /** The class's taught lessons, oldest first, each with clockStuCount. */
    private static List<JsonObject> taught(Db db, String classId) {
        Map<String, JsonObject> lessons = new TreeMap<>();
        for (JsonObject clock : db.where("clockins", "classId", classId)) {
            JsonObject schedule = db.find("schedules", "scheduleId", Db.text(clock, "scheduleId"));
            String key = Db.text(clock, "scheduleDate") + " " + Db.text(schedule, "startTime") + " " + Db.text(clock, "scheduleId");
            JsonObject lesson = lessons.computeIfAbsent(key, k -> TimetableApi.lesson(db, schedule, LocalDate.parse(Db.text(clock, "scheduleDate"))));
            lesson.addProperty("clockStuCount", String.valueOf(lesson.has("clockStuCount") ? Integer.parseInt(Db.text(lesson, "clockStuCount")) + 1 : 1));
        }
        return new ArrayList<>(lessons.values());
    }
}
