/*
 * Part of the backend replacement (see BackendServer): group A of the endpoints, the account.
 */
package com.torremex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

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
        return entity;
    }
}
