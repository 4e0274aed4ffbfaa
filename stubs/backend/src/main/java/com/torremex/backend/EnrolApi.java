/*
 * Part of the backend replacement (see BackendServer): group M of the endpoints, prospects ("dengji") and
 * enrolment ("baoming"). A prospect is a user with a prospects row in a company; enrolling makes the user a
 * student member with a card (stuGroupId) on a course and, optionally, a class. A mobile number that already
 * has a user answers errCode 103 until the call comes back with twiceSure "1" and the SMS code sent to it
 * (the sms_codes table: mobile, code, sentAt).
 */
package com.torremex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class EnrolApi {
    static void register(BackendServer server) {
        Db db = server.db;
        server.route("api/c/newuser/courseList", call -> call.whole(courses(call, db)));
        server.route("api/c/newuser/dengji", call -> {
            JsonObject teacher = call.user();
            call.need("name", "Please enter the student's name");
            JsonObject user = user(call, db, null);
            String companyId = company(call, db, teacher);
            JsonObject prospect = null;
            for (JsonObject row : db.where("prospects", "userId", Db.text(user, "userId"))) {
                prospect = companyId.equals(Db.text(row, "companyId")) ? row : prospect;
            }
            if (prospect == null) {
                prospect = new JsonObject();
                prospect.addProperty("userId", Db.text(user, "userId"));
                prospect.addProperty("companyId", companyId);
                prospect.addProperty("byUserId", Db.text(teacher, "userId"));
                prospect.addProperty("createDate", Db.now());
                db.table("prospects").add(prospect);
            }
            edit(call, prospect);
            return null;
        });
        server.route("api/c/newuser/dengjiEdit", call -> {
            JsonObject teacher = call.user();
            String userId = call.str("userId");
            JsonObject user = userId != null ? db.find("users", "userId", userId) : db.find("users", "mobile", call.str("mobile"));
            String companyId = company(call, db, teacher);
            JsonObject prospect = null;
            for (JsonObject row : db.where("prospects", "userId", Db.text(user, "userId"))) {
                prospect = companyId.equals(Db.text(row, "companyId")) ? row : prospect;
            }
            if (prospect == null) {
                throw new BackendServer.Fail("There is no such prospective student");
            }
            edit(call, prospect);
            return null;
        });
        server.route("api/c/newuser/dengjiUserList", call -> {
            String companyId = company(call, db, call.user());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject prospect : TimetableApi.newestFirst(db.where("prospects", "companyId", companyId), "createDate")) {
                JsonObject user = db.find("users", "userId", Db.text(prospect, "userId"));
                JsonObject row = Db.pick(user, "userId", "mobile");
                row.addProperty("name", Db.text(user, "userFullName"));
                row.addProperty("photo", server.url(Db.text(user, "userAvatar")));
                row.addProperty("remarks", Db.text(prospect, "remarks"));
                rows.add(row);
            }
            return call.page(rows);
        });
        server.route("api/c/newuser/dengjiDetail", call -> {
            String companyId = company(call, db, call.user());
            JsonObject user = db.find("users", "userId", call.need("userId", "Please choose a student"));
            JsonObject prospect = null;
            for (JsonObject row : db.where("prospects", "userId", Db.text(user, "userId"))) {
                prospect = companyId.equals(Db.text(row, "companyId")) ? row : prospect;
            }
            if (prospect == null) {
                throw new BackendServer.Fail("There is no such prospective student");
            }
            JsonObject detail = Db.pick(user, "userId", "mobile", "nickname", "userFullName", "sex", "birthday");
            detail.addProperty("name", Db.text(user, "userFullName"));
            detail.addProperty("userAvatar", server.url(Db.text(user, "userAvatar")));
            for (String field : new String[]{"age", "emergencyPhone", "intentCourse", "remarks", "createDate"}) {
                detail.addProperty(field, Db.text(prospect, field));
            }
            detail.addProperty("dataFromStr", source(db, Db.text(prospect, "dataFrom")));
            return detail;
        });
        server.route("api/c/newuser/baoming/init", call -> {
            JsonObject teacher = call.user();
            String companyId = company(call, db, teacher);
            Map<String, JsonObject> packages = new TreeMap<>();
            for (JsonObject type : db.where("card_types", "companyId", companyId)) {
                JsonObject pack = packages.computeIfAbsent(Db.text(type, "packageName"), name -> {
                    JsonObject row = new JsonObject();
                    row.addProperty("packageName", name);
                    row.add("cardList", new JsonArray());
                    return row;
                });
                JsonObject card = Db.pick(type, "name", "price");
                card.addProperty("id", Db.text(type, "cardId"));
                pack.getAsJsonArray("cardList").add(card);
            }
            List<JsonObject> discounts = new ArrayList<>();
            for (JsonObject discount : db.where("discounts", "companyId", companyId)) {
                discounts.add(Db.pick(discount, "id", "name", "type", "discountValue"));
            }
            JsonObject data = new JsonObject();
            data.add("courseList", Db.array(courses(call, db)));
            data.add("cardTypeList", Db.array(new ArrayList<>(packages.values())));
            data.add("discountList", Db.array(discounts));
            data.add("payTypeList", Db.array(db.table("pay_types")));
            return data;
        });
        server.route("api/c/newuser/baoming/getUserList", call -> {
            String companyId = company(call, db, call.user());
            List<JsonObject> students = new ArrayList<>();
            for (JsonObject prospect : db.where("prospects", "companyId", companyId)) {
                String userId = Db.text(prospect, "userId");
                if (db.where("cards", c -> userId.equals(Db.text(c, "userId")) && companyId.equals(Db.text(c, "companyId"))).isEmpty()) {
                    JsonObject student = TimetableApi.student(server, db.find("users", "userId", userId));
                    student.addProperty("remarks", Db.text(prospect, "remarks"));
                    students.add(student);
                }
            }
            return call.whole(byInitial(students));
        });
        server.route("api/c/newuser/baomingAdd", call -> {
            JsonObject teacher = call.user();
            call.need("name", "Please enter the student's name");
            JsonObject type = db.find("card_types", "cardId", call.need("cardId", "Please choose a package"));
            JsonObject course = db.find("courses", "courseId", call.need("courseId", "Please choose a course"));
            String classId = TimetableApi.empty(call.str("classId")) ? "" : call.str("classId");
            JsonObject klass = db.find("classes", "classId", classId);
            if (type == null || course == null || !classId.isEmpty() && (klass == null || !Db.text(course, "courseId").equals(Db.text(klass, "courseId")))) {
                throw new BackendServer.Fail("Please choose the course, class and package again");
            }
            String companyId = Db.text(course, "companyId");
            JsonObject user = user(call, db, call.str("userId"));
            String userId = Db.text(user, "userId");
            if (call.str("birthday") != null) {
                user.addProperty("birthday", day(call.str("birthday")).toString());
            }
            for (String field : new String[]{"emergencyPhone", "remarks", "dataFrom"}) {
                if (call.str(field) != null) {
                    user.addProperty(field, call.str(field));
                }
            }
            String officeId = klass != null ? Db.text(klass, "officeId") : null;
            for (JsonObject member : db.where("memberships", "userId", Db.text(teacher, "userId"))) {
                officeId = officeId == null && companyId.equals(Db.text(member, "companyId")) ? Db.text(member, "officeId") : officeId;
            }
            String office = officeId != null ? officeId : Db.text(db.find("offices", "companyId", companyId), "officeId");
            if (db.where("memberships", m -> userId.equals(Db.text(m, "userId")) && office.equals(Db.text(m, "officeId"))
                    && "student".equals(Db.text(m, "roleEnname"))).isEmpty()) {
                JsonObject member = new JsonObject();
                member.addProperty("userId", userId);
                member.addProperty("officeId", office);
                member.addProperty("companyId", companyId);
                member.addProperty("roleId", "r2");
                member.addProperty("roleName", "学员");
                member.addProperty("roleEnname", "student");
                db.table("memberships").add(member);
            }
            LocalDate start = call.str("startDate") == null ? LocalDate.now() : day(call.str("startDate"));
            JsonObject card = new JsonObject();
            card.addProperty("userId", userId);
            card.addProperty("cardId", Db.text(type, "cardId"));
            card.addProperty("cardName", Db.text(type, "name"));
            card.addProperty("courseId", Db.text(course, "courseId"));
            card.addProperty("classId", classId);
            card.addProperty("hours", Db.text(type, "hours"));
            card.addProperty("balance", Db.text(type, "hours"));
            card.addProperty("price", Db.text(type, "price"));
            card.addProperty("totalPay", TimetableApi.empty(call.str("totalPay")) ? Db.text(type, "price") : call.str("totalPay"));
            card.addProperty("discountName", call.str("discountName"));
            card.addProperty("payType", call.str("payType"));
            card.addProperty("payTypeName", call.str("payTypeName"));
            card.addProperty("startDate", start.toString());
            card.addProperty("endDate", start.plusDays((long) TimetableApi.hours(Db.text(type, "validDays")) - 1).toString());
            card.addProperty("isClose", "0");
            card.addProperty("officeId", office);
            card.addProperty("companyId", companyId);
            card.addProperty("byUserId", Db.text(teacher, "userId"));
            card.addProperty("createDate", Db.now());
            db.insert("cards", "stuGroupId", card);
            return userId;
        });
        server.route("api/c/newuser/baomingList", call -> {
            Set<String> companies = TimetableApi.companies(call, db, Db.text(call.user(), "userId"));
            Set<String> userIds = new LinkedHashSet<>();
            for (JsonObject card : db.where("cards", c -> companies.contains(Db.text(c, "companyId")))) {
                userIds.add(Db.text(card, "userId"));
            }
            List<JsonObject> students = new ArrayList<>();
            for (String userId : userIds) {
                students.add(TimetableApi.student(server, db.find("users", "userId", userId)));
            }
            return call.whole(byInitial(students));
        });
        server.route("api/c/newuser/baomingDetail", call -> {
            Set<String> companies = TimetableApi.companies(call, db, Db.text(call.user(), "userId"));
            JsonObject user = db.find("users", "userId", call.need("userId", "Please choose a student"));
            if (user == null) {
                throw new BackendServer.Fail("There is no such student");
            }
            JsonObject detail = Db.pick(user, "mobile", "sex", "emergencyPhone", "remarks", "createDate");
            detail.addProperty("name", Db.text(user, "userFullName"));
            detail.addProperty("birthDay", Db.text(user, "birthday"));
            detail.addProperty("dataFromStr", source(db, Db.text(user, "dataFrom")));
            detail.addProperty("facebaidu", server.url(Db.text(user, "faceImg")));
            JsonArray cards = new JsonArray();
            for (JsonObject card : db.where("cards", "userId", Db.text(user, "userId"))) {
                if (companies.contains(Db.text(card, "companyId"))) {
                    cards.add(TimetableApi.card(db, card));
                }
            }
            detail.add("cardList", cards);
            return detail;
        });
    }

    /**
     * The user the call names: by userId, else by mobile; a new user for a new mobile. An existing mobile needs
     * twiceSure "1" and the SMS code last sent to it, else errCode 103.
     */
    private static JsonObject user(Call call, Db db, String userId) {
        if (userId != null) {
            JsonObject user = db.find("users", "userId", userId);
            if (user == null) {
                throw new BackendServer.Fail("There is no such student");
            }
            return user;
        }
        String mobile = call.need("mobile", "Please enter the mobile number");
        JsonObject user = db.find("users", "mobile", mobile);
        if (user != null) {
            if (!"1".equals(call.str("twiceSure"))) {
                throw new BackendServer.Fail(103, "The mobile number " + mobile + " is already registered. Confirm with the SMS code sent to it");
            }
            JsonObject sent = null;
            for (JsonObject row : db.where("sms_codes", "mobile", mobile)) {
                sent = row;
            }
            if (sent == null || !Db.text(sent, "code").equals(call.str("smsCode"))) {
                throw new BackendServer.Fail("The SMS code is wrong");
            }
            return user;
        }
        user = new JsonObject();
        user.addProperty("mobile", mobile);
        user.addProperty("name", call.str("name"));
        user.addProperty("userFullName", call.str("name"));
        user.addProperty("nickname", call.str("name"));
        user.addProperty("sex", call.str("sex"));
        user.addProperty("area", call.str("area"));
        user.addProperty("userAvatar", "");
        user.addProperty("remarks", "");
        user.addProperty("isRegiste", "1");
        user.addProperty("createDate", Db.now());
        db.insert("users", "userId", user);
        return user;
    }

    /** Copies the prospect's details the call sends. */
    private static void edit(Call call, JsonObject prospect) {
        for (String field : new String[]{"dataFrom", "emergencyPhone", "remarks", "age", "sex", "area", "intentCourse"}) {
            if (call.str(field) != null) {
                prospect.addProperty(field, call.str(field));
            }
        }
    }

    /** The call's companyId, else the current user's first company. */
    private static String company(Call call, Db db, JsonObject user) {
        return TimetableApi.companies(call, db, Db.text(user, "userId")).stream().findFirst()
                .orElseThrow(() -> new BackendServer.Fail("You are not a member of a studio"));
    }

    /** The company's courses, each with classList [{id, name}]. */
    private static List<JsonObject> courses(Call call, Db db) {
        String companyId = company(call, db, call.user());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject course : db.where("courses", "companyId", companyId)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", Db.text(course, "courseId"));
            row.addProperty("name", Db.text(course, "courseName"));
            JsonArray classes = new JsonArray();
            for (JsonObject klass : db.where("classes", "courseId", Db.text(course, "courseId"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Db.text(klass, "classId"));
                item.addProperty("name", Db.text(klass, "className"));
                classes.add(item);
            }
            row.add("classList", classes);
            rows.add(row);
        }
        return rows;
    }

    /** The students grouped by the initial of their name (studio StudentEntity: pinyinFirst, studentList). */
    private static List<JsonObject> byInitial(List<JsonObject> students) {
        Map<String, JsonObject> groups = new TreeMap<>();
        for (JsonObject student : students) {
            String name = String.valueOf(Db.text(student, "userFullName")).trim();
            char initial = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
            JsonObject group = groups.computeIfAbsent(initial >= 'A' && initial <= 'Z' ? String.valueOf(initial) : "#", key -> {
                JsonObject row = new JsonObject();
                row.addProperty("pinyinFirst", key);
                row.add("studentList", new JsonArray());
                return row;
            });
            group.getAsJsonArray("studentList").add(student);
        }
        return new ArrayList<>(groups.values());
    }

    /** The label of a data source value. */
    private static String source(Db db, String value) {
        JsonObject source = db.find("data_sources", "value", value);
        return source == null ? "" : Db.text(source, "label");
    }

    /** A date sent as epoch milliseconds (or as "yyyy-MM-dd"). */
    static LocalDate day(String text) {
        try {
            return Instant.ofEpochMilli(Long.parseLong(text.trim())).atZone(ZoneId.systemDefault()).toLocalDate();
        } catch (NumberFormatException e) {
            return TimetableApi.date(text, LocalDate.now());
        }
    }
}
