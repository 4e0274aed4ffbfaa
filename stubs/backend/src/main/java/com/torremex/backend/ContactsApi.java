/*
 * Part of the backend replacement (see BackendServer): group N of the endpoints, contacts and the IM server's part.
 * Classmates, teachers and students come from the classes (classes.teacherId) and the students' open cards
 * (cards: userId, classId). IM: a stable token per user with accid = userId (table im_tokens), groups (table
 * im_groups: groupId, groupName, ownerId, members) and friends (table im_friends: userId, friendId). The chat itself
 * is the IM SDK's stand-in's affair; it reads here (/im/user, /im/team) what this server registers with the IM
 * server: an account's name and avatar, a group's name, icon and members.
 */
package com.torremex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

class ContactsApi {
    static void register(BackendServer server) {
        Db db = server.db;
        server.route("api/c/student/classmateList", call -> {
            String viewerId = Db.text(call.user(), "userId");
            String userId = call.str("userId") == null ? viewerId : call.str("userId");
            Set<String> classmates = classmates(db, userId);
            classmates.remove(userId);
            return call.page(contacts(server, classmates, viewerId));
        });
        server.route("api/c/teacher/list", call -> {
            String userId = Db.text(call.user(), "userId");
            Set<String> teachers = new LinkedHashSet<>();
            for (String classId : studentClasses(db, userId)) {
                teachers.add(Db.text(db.find("classes", "classId", classId), "teacherId"));
            }
            teachers.remove(userId);
            return call.page(contacts(server, teachers, userId));
        });
        server.route("api/c/teacher/list2", call -> {
            String userId = Db.text(call.user(), "userId");
            Set<String> offices = offices(db, userId, call.str("officeId"));
            Set<String> teachers = new LinkedHashSet<>();
            for (JsonObject member : db.where("memberships", "roleEnname", "teacher")) {
                if (offices.contains(Db.text(member, "officeId"))) {
                    teachers.add(Db.text(member, "userId"));
                }
            }
            teachers.remove(userId);
            return call.page(contacts(server, teachers, userId));
        });
        server.route("api/c/student/list", call -> {
            String userId = Db.text(call.user(), "userId");
            return call.page(contacts(server, students(db, userId), userId));
        });
        server.route("api/c/student/listPy", call -> {
            String userId = Db.text(call.user(), "userId");
            Map<String, JsonObject> groups = new TreeMap<>();
            for (JsonObject contact : contacts(server, students(db, userId), userId)) {
                JsonObject group = groups.computeIfAbsent(initial(Db.text(contact, "userFullName")), letter -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("pinyinFirst", letter);
                    g.add("studentList", new JsonArray());
                    return g;
                });
                group.getAsJsonArray("studentList").add(Db.pick(contact, "userId", "userFullName", "userAvatar", "isGuanzhu"));
            }
            return call.whole(new ArrayList<>(groups.values()));
        });
        server.route("api/imServer/getToken", call -> {
            String userId = Db.text(call.user(), "userId");
            JsonObject token = db.find("im_tokens", "accid", userId);
            if (token == null) {
                token = new JsonObject();
                token.addProperty("accid", userId);
                token.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                db.table("im_tokens").add(token);
            }
            return token;
        });
        server.route("api/imServer/addFriendAuto", call -> {
            String userId = Db.text(call.user(), "userId");
            String friendId = call.need("userId", "Please choose a user");
            if (db.find("users", "userId", friendId) == null) {
                throw new BackendServer.Fail("There is no such user");
            }
            if (!friends(db, userId).contains(friendId) && !userId.equals(friendId)) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", userId);
                row.addProperty("friendId", friendId);
                row.addProperty("createDate", Db.now());
                db.table("im_friends").add(row);
            }
            return null;
        });
        server.route("api/imServer/tuling", call -> {
            String text = null;
            for (String field : new String[]{"text", "info", "content", "msg", "message"}) {
                text = text == null ? call.str(field) : text;
            }
            return botReply(text);
        });
        server.route("/im/user", call -> {
            JsonObject user = db.find("users", "userId", call.need("id", "Please choose an account"));
            if (user == null) {
                throw new BackendServer.Fail("There is no such account");
            }
            JsonObject info = new JsonObject();
            info.addProperty("name", Db.text(user, "userFullName"));
            info.addProperty("icon", server.url(Db.text(user, "userAvatar")));
            return info;
        });
        server.route("/im/team", call -> {
            JsonObject group = db.find("im_groups", "groupId", call.need("id", "Please choose a group"));
            if (group == null) {
                throw new BackendServer.Fail("There is no such group");
            }
            JsonObject info = new JsonObject();
            info.addProperty("name", Db.text(group, "groupName"));
            info.addProperty("icon", server.url(Db.text(group, "photo")));
            info.add("members", group.get("members"));
            return info;
        });
        server.route("api/imGroup/userGroupList", call -> {
            String userId = Db.text(call.user(), "userId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject group : db.table("im_groups")) {
                if (members(group).contains(userId)) {
                    JsonObject row = Db.pick(group, "groupId", "groupName");
                    row.addProperty("photo", server.url(Db.text(group, "photo")));
                    rows.add(row);
                }
            }
            return call.page(rows);
        });
        server.route("api/imGroup/createGroup", call -> {
            JsonObject user = call.user();
            Set<String> members = new LinkedHashSet<>();
            members.add(Db.text(user, "userId"));
            members.addAll(userIds(db, call));
            if (members.size() < 2) {
                throw new BackendServer.Fail("Please choose the members of the group");
            }
            String name = call.str("groupName");
            JsonObject group = new JsonObject();
            group.addProperty("groupName", name == null || name.trim().isEmpty() ? Db.text(user, "userFullName") + "'s group" : name.trim());
            group.addProperty("ownerId", Db.text(user, "userId"));
            group.addProperty("photo", Db.text(user, "userAvatar"));
            group.add("members", BackendServer.GSON.toJsonTree(members));
            group.addProperty("createDate", Db.now());
            db.insert("im_groups", "groupId", group);
            return Db.pick(group, "groupId", "groupName");
        });
        server.route("api/imGroup/getNeedJoinUser", call -> {
            String userId = Db.text(call.user(), "userId");
            Set<String> candidates = classmates(db, userId);
            candidates.addAll(students(db, userId));
            for (String classId : studentClasses(db, userId)) {
                candidates.add(Db.text(db.find("classes", "classId", classId), "teacherId"));
            }
            for (JsonObject follow : db.table("follows")) {
                if (userId.equals(Db.text(follow, "userId"))) {
                    candidates.add(Db.text(follow, "gzUserId"));
                } else if (userId.equals(Db.text(follow, "gzUserId"))) {
                    candidates.add(Db.text(follow, "userId"));
                }
            }
            candidates.addAll(friends(db, userId));
            candidates.remove(userId);
            JsonObject group = db.find("im_groups", "groupId", call.str("groupId"));
            if (group != null) {
                candidates.removeAll(members(group));
            }
            Map<String, JsonObject> groups = new TreeMap<>();
            for (String candidate : candidates) {
                JsonObject user = db.find("users", "userId", candidate);
                if (user == null) {
                    continue;
                }
                JsonObject letter = groups.computeIfAbsent(initial(Db.text(user, "userFullName")), key -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("pinyinFirst", key);
                    g.add("userList", new JsonArray());
                    return g;
                });
                JsonObject row = new JsonObject();
                row.addProperty("userId", candidate);
                row.addProperty("userName", Db.text(user, "userFullName"));
                row.addProperty("photo", server.url(Db.text(user, "userAvatar")));
                letter.getAsJsonArray("userList").add(row);
            }
            return call.whole(new ArrayList<>(groups.values()));
        });
        server.route("api/imGroup/joinGroup", call -> {
            String userId = Db.text(call.user(), "userId");
            JsonObject group = db.find("im_groups", "groupId", call.need("groupId", "Please choose a group"));
            if (group == null) {
                throw new BackendServer.Fail("There is no such group");
            }
            if (!userId.equals(Db.text(group, "ownerId"))) {
                throw new BackendServer.Fail(101, "Only the group's owner can add members");
            }
            Set<String> members = members(group);
            members.addAll(userIds(db, call));
            group.add("members", BackendServer.GSON.toJsonTree(members));
            return null;
        });
    }

    /** The classes the user holds open cards on. */
    static Set<String> studentClasses(Db db, String userId) {
        Set<String> classIds = new LinkedHashSet<>();
        for (JsonObject card : db.where("cards", "userId", userId)) {
            if (!"1".equals(Db.text(card, "isClose")) && Db.text(card, "classId") != null) {
                classIds.add(Db.text(card, "classId"));
            }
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

    private static Set<String> classmates(Db db, String userId) {
        Set<String> classmates = new LinkedHashSet<>();
        for (String classId : studentClasses(db, userId)) {
            classmates.addAll(classStudents(db, classId));
        }
        return classmates;
    }

    /** The students of the classes the user teaches. */
    static Set<String> students(Db db, String userId) {
        Set<String> students = new LinkedHashSet<>();
        for (JsonObject klass : db.where("classes", "teacherId", userId)) {
            students.addAll(classStudents(db, Db.text(klass, "classId")));
        }
        students.remove(userId);
        return students;
    }

    /** The office asked for, else the user's offices. */
    private static Set<String> offices(Db db, String userId, String officeId) {
        Set<String> offices = new LinkedHashSet<>();
        if (officeId != null) {
            offices.add(officeId);
        } else {
            for (JsonObject member : db.where("memberships", "userId", userId)) {
                offices.add(Db.text(member, "officeId"));
            }
        }
        return offices;
    }

    private static List<JsonObject> contacts(BackendServer server, Set<String> userIds, String viewerId) {
        List<JsonObject> rows = new ArrayList<>();
        for (String id : userIds) {
            JsonObject user = server.db.find("users", "userId", id);
            if (user != null) {
                rows.add(SocialApi.contact(server, user, viewerId));
            }
        }
        return rows;
    }

    private static Set<String> friends(Db db, String userId) {
        Set<String> friends = new LinkedHashSet<>();
        for (JsonObject row : db.table("im_friends")) {
            if (userId.equals(Db.text(row, "userId"))) {
                friends.add(Db.text(row, "friendId"));
            } else if (userId.equals(Db.text(row, "friendId"))) {
                friends.add(Db.text(row, "userId"));
            }
        }
        return friends;
    }

    private static Set<String> members(JsonObject group) {
        Set<String> members = new LinkedHashSet<>();
        for (JsonElement member : group.getAsJsonArray("members")) {
            members.add(member.getAsString());
        }
        return members;
    }

    /** The known users among the body's userIds (a list, or one comma-separated string). */
    private static Set<String> userIds(Db db, Call call) {
        Set<String> ids = new LinkedHashSet<>();
        JsonElement value = call.body.get("userIds");
        if (value != null && value.isJsonArray()) {
            value.getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
        } else if (value != null && value.isJsonPrimitive()) {
            for (String id : value.getAsString().split(",")) {
                ids.add(id.trim());
            }
        }
        ids.removeIf(id -> db.find("users", "userId", id) == null);
        return ids;
    }

    /** The capital initial a contact list groups a name under; "#" for names not starting with a Latin letter. */
    static String initial(String name) {
        char first = name == null || name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    /** The chat bot's answer: the time, a greeting, or the question turned back. */
    static String botReply(String text) {
        String question = text == null ? "" : text.trim();
        String lower = question.toLowerCase();
        if (question.isEmpty()) {
            return "Say something and I will answer.";
        }
        if (lower.contains("time") || lower.contains("date")) {
            return "It is " + Db.now() + ".";
        }
        if (lower.startsWith("hi") || lower.startsWith("hello") || question.startsWith("你好")) {
            return "Hello! Ask me about the time, or tell me anything.";
        }
        return "You said \"" + question + "\". Tell me more.";
    }
}
