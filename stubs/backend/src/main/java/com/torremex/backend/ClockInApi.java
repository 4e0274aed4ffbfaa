/*
 * Part of the backend replacement (see BackendServer): group L of the endpoints, attendance (clock-in) and
 * faces. A clock-in puts a student into one of today's lessons and takes the lesson's hours off an open card
 * the student holds on its class. A saved face is the student's image (replacing one needs the SMS code sent to
 * the student); face/clock matches an uploaded image to the saved faces of the studio's students by their looks:
 * both shrunk to small grey pictures, the closest one within a small mean difference is the person.
 */
package com.torremex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

class ClockInApi {
    static void register(BackendServer server) {
        Db db = server.db;
        server.route("api/c/daka/today/courseList", call -> {
            String userId = Db.text(call.user(), "userId");
            String companyId = call.str("companyId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject lesson : TimetableApi.lessons(db, TimetableApi.teacherClasses(db, userId), LocalDate.now(), LocalDate.now())) {
                if (companyId != null && !companyId.equals(Db.text(lesson, "companyId"))) {
                    continue;
                }
                int waiting = 0;
                for (String studentId : TimetableApi.classStudents(db, Db.text(lesson, "classId"))) {
                    waiting += TimetableApi.clockIn(db, studentId, lesson) == null ? 1 : 0;
                }
                JsonObject row = Db.pick(lesson, "scheduleId", "classId", "className", "courseName");
                row.addProperty("classStudentCount", String.valueOf(waiting));
                row.addProperty("studyStartTime", Db.text(lesson, "startTime"));
                row.addProperty("studyEndTime", Db.text(lesson, "endTime"));
                row.addProperty("enabled", waiting > 0);
                row.addProperty("selected", false);
                rows.add(row);
            }
            return call.whole(rows);
        });
        server.route("api/c/daka/studentList", call -> {
            call.user();
            JsonObject lesson = today(db, call.need("scheduleId", "Please choose a lesson"));
            List<JsonObject> rows = new ArrayList<>();
            for (String studentId : TimetableApi.classStudents(db, Db.text(lesson, "classId"))) {
                JsonObject user = db.find("users", "userId", studentId);
                JsonObject row = Db.pick(user, "mobile");
                row.addProperty("studentId", studentId);
                row.addProperty("name", Db.text(user, "userFullName"));
                row.addProperty("enabled", TimetableApi.clockIn(db, studentId, lesson) == null);
                row.addProperty("selected", false);
                rows.add(row);
            }
            return call.whole(rows);
        });
        server.route("api/c/daka/clock", call -> {
            JsonObject teacher = call.user();
            JsonObject lesson = today(db, call.need("scheduleId", "Please choose a lesson"));
            List<JsonObject[]> plan = new ArrayList<>();
            for (String studentId : call.strings("studentIdList")) {
                plan.add(new JsonObject[]{student(db, db.find("users", "userId", studentId)), lesson});
            }
            clock(db, plan, teacher, "teacher");
            return null;
        });
        server.route("api/c/daka/classclock", call -> {
            JsonObject teacher = call.user();
            List<JsonObject[]> plan = new ArrayList<>();
            JsonElement list = call.body.get("dakaList");
            for (JsonElement item : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                JsonObject lesson = today(db, Db.text(item.getAsJsonObject(), "scheduleId"));
                for (String studentId : TimetableApi.classStudents(db, Db.text(lesson, "classId"))) {
                    if (TimetableApi.clockIn(db, studentId, lesson) == null) {
                        plan.add(new JsonObject[]{db.find("users", "userId", studentId), lesson});
                    }
                }
            }
            if (plan.isEmpty()) {
                throw new BackendServer.Fail("Everyone in these classes has already clocked in");
            }
            clock(db, plan, teacher, "class");
            return null;
        });
        server.route("api/c/daka/mobileQuery", call -> {
            call.user();
            JsonObject student = student(db, db.find("users", "mobile", call.need("mobile", "Please enter the student's mobile number")));
            LocalDate day = TimetableApi.date(call.str("createDate"), LocalDate.now());
            JsonArray lessons = new JsonArray();
            for (JsonObject lesson : TimetableApi.lessons(db, TimetableApi.studentClasses(db, Db.text(student, "userId")), day, day)) {
                if (TimetableApi.clockIn(db, Db.text(student, "userId"), lesson) == null) {
                    JsonObject row = Db.pick(lesson, "scheduleId", "className", "courseName");
                    row.addProperty("weekDay", Db.text(lesson, "week"));
                    row.addProperty("studyStartTime", Db.text(lesson, "startTime"));
                    row.addProperty("studyEndTime", Db.text(lesson, "endTime"));
                    lessons.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("userName", Db.text(student, "userFullName"));
            data.add("scheduleList", lessons);
            return data;
        });
        server.route("api/c/daka/mobileClock", call -> {
            JsonObject teacher = call.user();
            JsonObject student = student(db, db.find("users", "mobile", call.need("mobile", "Please enter the student's mobile number")));
            String day = TimetableApi.date(call.str("createDate"), LocalDate.now()).toString();
            List<JsonObject[]> plan = new ArrayList<>();
            for (String scheduleId : call.strings("scheduleIdList")) {
                plan.add(new JsonObject[]{student, TimetableApi.lessonOn(db, scheduleId, day)});
            }
            clock(db, plan, teacher, "mobile");
            return null;
        });
        server.route("api/c/daka/historyList", call -> {
            String userId = Db.text(call.user(), "userId");
            String companyId = call.str("companyId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject clock : TimetableApi.newestFirst(db.where("clockins", c -> userId.equals(Db.text(c, "byUserId"))
                    && Db.text(c, "createDate").startsWith(LocalDate.now().toString())
                    && (companyId == null || companyId.equals(Db.text(c, "companyId")))), "createDate")) {
                JsonObject row = Db.pick(clock, "scheduleId", "scheduleDate", "createDate");
                JsonObject klass = db.find("classes", "classId", Db.text(clock, "classId"));
                row.addProperty("name", Db.text(db.find("users", "userId", Db.text(clock, "userId")), "userFullName"));
                row.addProperty("className", Db.text(klass, "className"));
                row.addProperty("courseName", Db.text(db.find("courses", "courseId", Db.text(klass, "courseId")), "courseName"));
                rows.add(row);
            }
            return call.whole(rows);
        });
        server.route("api/c/daka/scheduleClockList", call -> {
            call.user();
            JsonObject lesson = today(db, call.need("scheduleId", "Please choose a lesson"));
            Set<String> students = TimetableApi.classStudents(db, Db.text(lesson, "classId"));
            JsonArray clocked = new JsonArray();
            for (String studentId : students) {
                if (TimetableApi.clockIn(db, studentId, lesson) != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("name", Db.text(db.find("users", "userId", studentId), "userFullName"));
                    clocked.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("clockCount", String.valueOf(clocked.size()));
            data.addProperty("stuCount", String.valueOf(students.size()));
            data.add("stuClockList", clocked);
            return data;
        });
        server.route("api/c/face/save", call -> {
            String me = Db.text(call.user(), "userId");
            String userId = call.str("userId") != null ? call.str("userId") : me;
            JsonObject student = db.find("users", "userId", userId);
            if (student == null) {
                throw new BackendServer.Fail("There is no such student");
            }
            if (student.has("faceImg")) {
                JsonObject sent = null;
                for (JsonObject row : db.where("sms_codes", "mobile", Db.text(student, "mobile"))) {
                    sent = row;
                }
                if (sent == null || !Db.text(sent, "code").equals(call.str("code"))) {
                    throw new BackendServer.Fail("Changing face data needs the SMS code sent to the student");
                }
            }
            byte[] image = image(call);
            String signature = signature(image);
            String key = "/images/face-" + userId + ".jpg";
            synchronized (server.files) {
                server.files.put(key, image);
            }
            student.addProperty("faceImg", key);
            student.addProperty("faceSignature", signature);
            return null;
        });
        server.route("api/c/face/del", call -> {
            JsonObject user = call.user();
            synchronized (server.files) {
                server.files.remove(Db.text(user, "faceImg"));
            }
            user.remove("faceImg");
            user.remove("faceSignature");
            return null;
        });
        server.route("api/c/face/clock", call -> {
            JsonObject teacher = call.user();
            String face = signature(image(call));
            Set<String> companies = TimetableApi.companies(call, db, Db.text(teacher, "userId"));
            JsonObject student = null;
            double closest = MATCH;
            for (JsonObject member : db.where("memberships", "roleEnname", "student")) {
                JsonObject user = db.find("users", "userId", Db.text(member, "userId"));
                if (companies.contains(Db.text(member, "companyId")) && user != null && user.has("faceSignature")) {
                    double distance = distance(face, Db.text(user, "faceSignature"));
                    if (distance < closest) {
                        closest = distance;
                        student = user;
                    }
                }
            }
            if (student == null) {
                throw new BackendServer.Fail(104, "This face is not recognised");
            }
            String name = Db.text(student, "userFullName");
            List<JsonObject[]> plan = new ArrayList<>();
            boolean clocked = false;
            for (String scheduleId : call.strings("scheduleIdList")) {
                JsonObject lesson = today(db, scheduleId);
                if (TimetableApi.studentClasses(db, Db.text(student, "userId")).contains(Db.text(lesson, "classId"))) {
                    boolean done = TimetableApi.clockIn(db, Db.text(student, "userId"), lesson) != null;
                    clocked |= done;
                    if (!done) {
                        plan.add(new JsonObject[]{student, lesson});
                    }
                }
            }
            if (plan.isEmpty()) {
                throw new BackendServer.Fail(104, name + (clocked ? " has already clocked in" : " is not a student of this lesson"));
            }
            clock(db, plan, teacher, "face");
            JsonObject row = new JsonObject();
            row.addProperty("name", name);
            return call.whole(Collections.singletonList(row));
        });
    }

    /** Today's lesson of the schedule; a Fail when it has none today. */
    private static JsonObject today(Db db, String scheduleId) {
        return TimetableApi.lessonOn(db, scheduleId, LocalDate.now().toString());
    }

    private static JsonObject student(Db db, JsonObject user) {
        if (user == null) {
            throw new BackendServer.Fail("There is no student with this mobile number");
        }
        return user;
    }

    /**
     * Clocks each student into the lesson paired with them, taking the lesson's hours off an open, valid card on
     * its class with enough left; all or none.
     */
    static void clock(Db db, List<JsonObject[]> plan, JsonObject by, String way) {
        if (plan.isEmpty()) {
            throw new BackendServer.Fail("Please choose the students to clock in");
        }
        Map<JsonObject, Double> used = new IdentityHashMap<>();
        Set<String> seen = new HashSet<>();
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject[] item : plan) {
            JsonObject student = item[0], lesson = item[1];
            String userId = Db.text(student, "userId");
            String name = Db.text(student, "userFullName");
            String what = Db.text(lesson, "courseName") + " " + Db.text(lesson, "className");
            if (TimetableApi.clockIn(db, userId, lesson) != null || !seen.add(userId + " " + Db.text(lesson, "scheduleId") + " " + Db.text(lesson, "scheduleDate"))) {
                throw new BackendServer.Fail(name + " has already clocked in to " + what);
            }
            if (LocalDate.parse(Db.text(lesson, "scheduleDate")).isAfter(LocalDate.now())) {
                throw new BackendServer.Fail(what + " has not taken place yet");
            }
            double hours = TimetableApi.hours(Db.text(lesson, "kexiao"));
            JsonObject card = TimetableApi.card(db, userId, lesson);
            if (card != null && TimetableApi.hours(Db.text(card, "balance")) - used.getOrDefault(card, 0.0) < hours) {
                card = null;
            }
            if (card == null) {
                throw new BackendServer.Fail(TimetableApi.studentClasses(db, userId).contains(Db.text(lesson, "classId"))
                        ? name + " has no hours left on a card for " + what : name + " is not a student of " + what);
            }
            used.merge(card, hours, Double::sum);
            cards.add(card);
        }
        for (int i = 0; i < plan.size(); i++) {
            JsonObject lesson = plan.get(i)[1];
            JsonObject card = cards.get(i);
            JsonObject row = Db.pick(lesson, "scheduleId", "scheduleDate", "classId", "teacherId", "companyId");
            row.addProperty("userId", Db.text(plan.get(i)[0], "userId"));
            row.addProperty("stuGroupId", Db.text(card, "stuGroupId"));
            row.addProperty("hours", Db.text(lesson, "kexiao"));
            row.addProperty("byUserId", Db.text(by, "userId"));
            row.addProperty("way", way);
            row.addProperty("createDate", Db.now());
            db.insert("clockins", "clockId", row);
            card.addProperty("balance", TimetableApi.number(TimetableApi.hours(Db.text(card, "balance")) - TimetableApi.hours(Db.text(lesson, "kexiao"))));
        }
    }

    /** The body's base64 image (base64Image; a "data:...;base64," prefix is dropped). */
    private static byte[] image(Call call) {
        String text = call.str("base64Image") != null ? call.str("base64Image") : call.need("image", "Please take a photo of the face");
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(text.substring(text.startsWith("data:") ? text.indexOf(',') + 1 : 0));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        if (image.length == 0) {
            throw new BackendServer.Fail("The face image can't be read");
        }
        return image;
    }

    /** Mean grey-level difference (0 to 255) under which two faces are the same person's. */
    private static final double MATCH = 8;
    private static final int SIDE = 24;

    /** A face's signature: the image shrunk to SIDE x SIDE grey levels, as hex. */
    private static String signature(byte[] image) throws IOException {
        BufferedImage picture = ImageIO.read(new ByteArrayInputStream(image));
        if (picture == null) {
            throw new BackendServer.Fail("The face image can't be read");
        }
        BufferedImage small = new BufferedImage(SIDE, SIDE, BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D g = small.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(picture.getScaledInstance(SIDE, SIDE, Image.SCALE_AREA_AVERAGING), 0, 0, null);
        g.dispose();
        StringBuilder hex = new StringBuilder();
        for (int y = 0; y < SIDE; y++) {
            for (int x = 0; x < SIDE; x++) {
                hex.append(String.format("%02x", small.getRaster().getSample(x, y, 0)));
            }
        }
        return hex.toString();
    }

    private static double distance(String a, String b) {
        if (a.length() != b.length()) {
            return Double.MAX_VALUE;
        }
        long sum = 0;
        for (int i = 0; i < a.length(); i += 2) {
            sum += Math.abs(Integer.parseInt(a.substring(i, i + 2), 16) - Integer.parseInt(b.substring(i, i + 2), 16));
        }
        return sum / (a.length() / 2.0);
    }
}
