/*
 * Part of the backend replacement (see BackendServer): group A of the endpoints, the account.
 */
package com.torremex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class AccountApi {
    static void register(BackendServer server) {
        Db db = server.db;
        server.route("api/user/c/login", call -> {
            JsonObject user = db.find("users", "mobile", call.need("mobile", "Please enter the mobile number"));
            String password = call.str("password");
            if (user == null || password == null || !password.equals(Db.text(user, "password"))) {
                throw new BackendServer.Fail("Wrong mobile number or password");
            }
            call.login(Db.text(user, "userId"));
            return userEntity(server, user);
        });
        server.route("api/user/c/userInfo", call -> userEntity(server, call.user()));
        server.route("api/user/sendSms", call -> {
            String mobile = call.need("mobile", "Please enter the mobile number");
            JsonObject sent = db.find("sms_codes", "mobile", mobile);
            long now = System.currentTimeMillis();
            if (sent != null) {
                long wait = RESEND_MILLIS - (now - Long.parseLong(Db.text(sent, "sentAt")));
                if (wait > 0) {
                    throw new BackendServer.Fail("Please wait " + (wait + 999) / 1000 + " s before asking for a new code");
                }
                db.table("sms_codes").remove(sent);
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            JsonObject row = new JsonObject();
            row.addProperty("mobile", mobile);
            row.addProperty("area", call.str("area"));
            row.addProperty("code", code);
            row.addProperty("sentAt", String.valueOf(now));
            db.table("sms_codes").add(row);
            System.out.println("SMS code for " + mobile + ": " + code);
            return null;
        });
        server.route("api/user/checkSmsCode", call -> {
            checkCode(db, call);
            return null;
        });
        server.route("api/user/c/registe", call -> {
            JsonObject sent = checkCode(db, call);
            String mobile = Db.text(sent, "mobile");
            if (db.find("users", "mobile", mobile) != null) {
                throw new BackendServer.Fail("This mobile number is already registered");
            }
            String password = newPassword(call);
            JsonObject user = newUser(db, mobile);
            user.addProperty("password", password);
            db.table("sms_codes").remove(sent);
            call.login(Db.text(user, "userId"));
            return userEntity(server, user);
        });
        server.route("api/user/c/smsLogin", call -> {
            JsonObject sent = checkCode(db, call);
            JsonObject user = db.find("users", "mobile", Db.text(sent, "mobile"));
            if (user == null) {
                user = newUser(db, Db.text(sent, "mobile"));
            }
            db.table("sms_codes").remove(sent);
            call.login(Db.text(user, "userId"));
            return userEntity(server, user);
        });
        server.route("api/user/editPassword", call -> {
            JsonObject sent = checkCode(db, call);
            JsonObject user = db.find("users", "mobile", Db.text(sent, "mobile"));
            if (user == null) {
                throw new BackendServer.Fail("No account has this mobile number");
            }
            user.addProperty("password", newPassword(call));
            db.table("sms_codes").remove(sent);
            return null;
        });
        server.route("api/user/saveBaiduChannel", call -> {
            JsonObject row = call.body.deepCopy();
            row.addProperty("userId", call.userId());
            row.addProperty("createDate", Db.now());
            db.table("push_channels").add(row);
            return null;
        });
        server.route("api/user/smsCountry", call -> {
            // The app labels the first group "commonly used" whatever its letter: the seed's common ones come first.
            JsonObject common = new JsonObject();
            common.addProperty("firstLetter", "↑");
            common.add("smsCountryList", new JsonArray());
            for (JsonObject country : db.where("countries", "common", "1")) {
                common.getAsJsonArray("smsCountryList").add(Db.pick(country, "iso", "nameZh", "nicename", "phonecode"));
            }
            Map<String, JsonObject> groups = new TreeMap<>();
            List<JsonObject> countries = new ArrayList<>(db.table("countries"));
            countries.sort((a, b) -> Db.text(a, "nicename").compareTo(Db.text(b, "nicename")));
            for (JsonObject country : countries) {
                String letter = Db.text(country, "nicename").substring(0, 1).toUpperCase();
                JsonObject group = groups.computeIfAbsent(letter, key -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("firstLetter", key);
                    g.add("smsCountryList", new JsonArray());
                    return g;
                });
                group.getAsJsonArray("smsCountryList").add(Db.pick(country, "iso", "nameZh", "nicename", "phonecode"));
            }
            List<JsonObject> list = new ArrayList<>(groups.values());
            list.add(0, common);
            return call.whole(list);
        });
        server.route("api/user/exit", call -> {
            call.logout();
            return null;
        });
        server.route("api/user/editUser", call -> {
            JsonObject user = call.user();
            String name = call.str("userFullname");
            if (name != null && !name.trim().isEmpty()) {
                user.addProperty("userFullName", name.trim());
                user.addProperty("name", name.trim());
            }
            if (call.str("sex") != null) {
                user.addProperty("sex", call.str("sex"));
            }
            if (call.str("birthday") != null) {
                // sent as epoch milliseconds, kept and shown as yyyy-MM-dd
                user.addProperty("birthday", call.str("birthday").isEmpty() ? "" : EnrolApi.day(call.str("birthday")).toString());
            }
            for (String field : new String[]{"userAvatar", "userPhoto", "userhoto"}) {
                if (call.str(field) != null && !call.str(field).isEmpty()) {
                    user.addProperty("userAvatar", call.str(field));
                }
            }
            return userEntity(server, user);
        });
        server.route("api/user/feedback", call -> {
            JsonObject row = new JsonObject();
            row.addProperty("userId", call.userId());
            row.addProperty("content", call.need("content", "Please write your feedback"));
            row.addProperty("createDate", Db.now());
            db.insert("feedback", "id", row);
            return null;
        });
    }

    static final long RESEND_MILLIS = 60_000;
    static final long VALID_MILLIS = 10 * 60_000;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The code last sent to the body's mobile when the body's code matches it and is still valid; else a Fail. */
    static JsonObject checkCode(Db db, Call call) {
        String mobile = call.need("mobile", "Please enter the mobile number");
        String code = call.need("code", "Please enter the verification code");
        JsonObject sent = db.find("sms_codes", "mobile", mobile);
        if (sent == null || !code.trim().equals(Db.text(sent, "code"))
                || System.currentTimeMillis() - Long.parseLong(Db.text(sent, "sentAt")) > VALID_MILLIS) {
            throw new BackendServer.Fail("The verification code is wrong or has expired");
        }
        return sent;
    }

    /** The body's password, which must match password2 when that is sent. */
    private static String newPassword(Call call) {
        String password = call.need("password", "Please enter the password");
        String password2 = call.str("password2");
        if (password2 != null && !password2.equals(password)) {
            throw new BackendServer.Fail("The two passwords differ");
        }
        return password;
    }

    /** A user registered by mobile alone: isRegiste "1", no office yet. */
    private static JsonObject newUser(Db db, String mobile) {
        String name = "User " + mobile.substring(Math.max(0, mobile.length() - 4));
        JsonObject user = new JsonObject();
        user.addProperty("mobile", mobile);
        user.addProperty("name", name);
        user.addProperty("userFullName", name);
        user.addProperty("nickname", name);
        user.addProperty("sex", "");
        user.addProperty("birthday", "");
        user.addProperty("userAvatar", "");
        user.addProperty("remarks", "");
        user.addProperty("isRegiste", "1");
        user.addProperty("createDate", Db.now());
        db.insert("users", "userId", user);
        return user;
    }

    /**
     * The app's UserEntity: the user's row without its password, with userOfficeList built from the
     * memberships: office (with its feature flags) > company > roles.
     */
    static JsonObject userEntity(BackendServer server, JsonObject user) {
        Db db = server.db;
        JsonObject entity = user.deepCopy();
        entity.remove("password");
        entity.addProperty("userAvatar", server.url(Db.text(user, "userAvatar")));
        entity.addProperty("hasPwd", Db.text(user, "password") == null ? "0" : "1");
        entity.addProperty("userMobile", Db.text(user, "mobile"));
        Map<String, JsonObject> offices = new LinkedHashMap<>();
        for (JsonObject member : db.where("memberships", "userId", Db.text(user, "userId"))) {
            JsonObject officeRow = db.find("offices", "officeId", Db.text(member, "officeId"));
            JsonObject office = offices.computeIfAbsent(Db.text(member, "officeId"), id -> {
                JsonObject o = Db.pick(officeRow, "officeId", "officeName", "isChaoche", "globalConfigVO");
                o.add("companyList", new JsonArray());
                return o;
            });
            JsonObject company = null;
            for (com.google.gson.JsonElement c : office.getAsJsonArray("companyList")) {
                if (Db.text(c.getAsJsonObject(), "companyId").equals(Db.text(member, "companyId"))) {
                    company = c.getAsJsonObject();
                }
            }
            if (company == null) {
                company = Db.pick(db.find("companies", "companyId", Db.text(member, "companyId")), "companyId", "companyName");
                company.add("userRoleList", new JsonArray());
                office.getAsJsonArray("companyList").add(company);
            }
            company.getAsJsonArray("userRoleList").add(Db.pick(member, "roleId", "roleName", "roleEnname"));
        }
        entity.add("userOfficeList", Db.array(new java.util.ArrayList<>(offices.values())));
        entity.addProperty("studioName", offices.isEmpty() ? "" : Db.text(offices.values().iterator().next(), "officeName"));
        return entity;
    }
}
