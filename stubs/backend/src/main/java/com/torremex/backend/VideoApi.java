/*
 * Part of the backend replacement (see BackendServer): group F of the endpoints, videos (table videos; type "2"
 * micro-course videos with videoPublic "1" fill the home page and the studios), the home page's banners, course
 * types and online courses (tables banners, course_types, online_courses, course_buys: userId, courseId; a course's
 * sections and their videos go only to those who bought it), the
 * viewing history (table view_history: userId, objectId, type), the "find" studios (table studios beside offices)
 * and the studio album (table albums: url, officeId).
 */
package com.torremex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

class VideoApi {
    static void register(BackendServer server) {
        Db db = server.db;
        server.route("api/c/video/indexVideo", call -> {
            String viewerId = call.userId();
            String officeId = call.str("officeId");
            String keyword = call.str("videoKeyword") == null ? "" : call.str("videoKeyword").trim().toLowerCase();
            List<JsonObject> videos = new ArrayList<>();
            for (JsonObject video : newestFirst(db.where("videos", v -> "1".equals(Db.text(v, "videoPublic"))
                    && (officeId == null || officeId.equals(Db.text(v, "officeId"))) && matches(v, keyword)))) {
                videos.add(entity(server, video, viewerId));
            }
            int page = call.page();
            int pages = Math.max(1, (videos.size() + Call.PAGE_SIZE - 1) / Call.PAGE_SIZE);
            int from = Math.min(videos.size(), (page - 1) * Call.PAGE_SIZE);
            JsonObject home = new JsonObject();
            // An office that sells online courses shows its course types and the viewer's bought courses instead of
            // videos; without an office (the tourist's recommended tab) the public videos of all offices show.
            List<JsonObject> courses = db.where("online_courses", c -> officeId != null && officeId.equals(Db.text(c, "officeId")));
            home.addProperty("onlineCourseFlag", courses.isEmpty() ? "0" : "1");
            if ("1".equals(call.str("needBanner"))) {
                JsonArray banners = new JsonArray();
                for (JsonObject banner : db.where("banners", b -> officeId == null || !b.has("officeId") || officeId.equals(Db.text(b, "officeId")))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("imageUrl", server.url(Db.text(banner, "imageUrl")));
                    row.addProperty("hrefUrl", server.url(Db.text(banner, "hrefUrl")));
                    banners.add(row);
                }
                home.add("bannerList", banners);
                JsonArray types = new JsonArray();
                for (JsonObject type : db.table("course_types")) {
                    JsonObject row = Db.pick(type, "courseTypeName");
                    row.addProperty("courseUrl", server.url(Db.text(type, "courseUrl")));
                    types.add(row);
                }
                home.add("courseTypeList", types);
                JsonArray bought = new JsonArray();
                for (JsonObject buy : db.where("course_buys", "userId", viewerId)) {
                    JsonObject course = db.find("online_courses", "courseId", Db.text(buy, "courseId"));
                    if (course != null && courses.contains(course)) {
                        List<JsonObject> sections = sections(db, Db.text(course, "courseId"));
                        JsonObject row = Db.pick(course, "courseId", "courseName");
                        row.addProperty("courseLogo", server.url(Db.text(course, "courseLogo")));
                        row.addProperty("totalSection", String.valueOf(sections.size()));
                        if (!sections.isEmpty()) {
                            row.add("firstSection", Db.pick(sections.get(0), "videoId", "type"));
                        }
                        bought.add(row);
                    }
                }
                home.add("courseBuyList", bought);
            }
            home.add("videoList", Db.array(videos.subList(from, Math.min(videos.size(), from + Call.PAGE_SIZE))));
            return call.envelope(home, "page", page, "pageSize", pages, "totalPage", pages);
        });
        server.route("api/c/video/sectionList", call -> {
            String courseId = bought(db, call, call.need("courseId", "Please choose a course"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject video : sections(db, courseId)) {
                JsonObject row = Db.pick(video, "videoId", "type", "videoName", "totalTime");
                row.addProperty("videoImage", server.url(Db.text(video, "videoImage")));
                rows.add(row);
            }
            return call.whole(rows);
        });
        server.route("api/c/video/getVideo", call -> {
            String viewerId = call.userId();
            String objectId = call.need("objectId", "Please choose a video");
            String type = call.str("type");
            JsonObject entity;
            JsonObject row;
            if ("203".equals(type)) {
                row = db.find("dynamics", "dynamicId", objectId);
                if (row == null || !DynamicApi.visible(db, row, viewerId)) {
                    throw new BackendServer.Fail("This video has been deleted");
                }
                row.addProperty("videoClick", String.valueOf(number(row, "videoClick") + 1));
                entity = fromDynamic(server, row, viewerId);
            } else {
                row = CommentApi.target(db, objectId, type);
                if (row == null) {
                    throw new BackendServer.Fail("This video has been deleted");
                }
                if (row.has("courseId")) {
                    bought(db, call, Db.text(row, "courseId"));
                }
                row.addProperty("videoClick", String.valueOf(number(row, "videoClick") + 1));
                entity = entity(server, row, viewerId);
            }
            if (viewerId != null) {
                String id = Db.text(entity, "objectId");
                db.table("view_history").removeIf(h -> viewerId.equals(Db.text(h, "userId")) && id.equals(Db.text(h, "objectId")));
                JsonObject history = new JsonObject();
                history.addProperty("userId", viewerId);
                history.addProperty("objectId", id);
                history.addProperty("type", Db.text(entity, "type"));
                history.addProperty("createDate", Db.now());
                db.table("view_history").add(history);
            }
            return entity;
        });
        server.route("api/c/video/viewHistory", call -> {
            String userId = Db.text(call.user(), "userId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject history : SocialApi.newestFirst(db.where("view_history", "userId", userId))) {
                JsonObject target = CommentApi.target(db, Db.text(history, "objectId"), Db.text(history, "type"));
                if (target != null) {
                    JsonObject summary = CommentApi.summary(server, target, Db.text(history, "type"));
                    JsonObject row = Db.pick(history, "objectId", "type");
                    row.addProperty("imagePath", Db.text(summary, "imagePath"));
                    row.addProperty("videoExplain", Db.text(summary, "title"));
                    rows.add(row);
                }
            }
            return call.page(rows);
        });
        server.route("api/c/video/viewHistoryDel", call -> {
            String userId = Db.text(call.user(), "userId");
            Set<String> ids = new TreeSet<>(Arrays.asList(call.need("objectId", "Please choose what to delete").split(",")));
            db.table("view_history").removeIf(h -> userId.equals(Db.text(h, "userId")) && ids.contains(Db.text(h, "objectId")));
            return null;
        });
        server.route("api/c/find/office/getVideoList", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject office : db.table("offices")) {
                JsonObject studio = db.find("studios", "officeId", Db.text(office, "officeId"));
                JsonObject row = new JsonObject();
                row.addProperty("officeId", Db.text(office, "officeId"));
                row.addProperty("name", Db.text(office, "officeName"));
                for (String field : new String[]{"image", "avatar", "bg"}) {
                    row.addProperty(field, server.url(Db.text(studio, field)));
                }
                row.addProperty("remarks", Db.text(studio, "remarks"));
                rows.add(row);
            }
            return call.page(rows);
        });
        server.route("api/c/find/office/videolist", call -> {
            String viewerId = call.userId();
            String officeId = call.need("officeId", "Please choose a studio");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject video : newestFirst(db.where("videos", v -> "1".equals(Db.text(v, "videoPublic")) && officeId.equals(Db.text(v, "officeId"))))) {
                rows.add(entity(server, video, viewerId));
            }
            return call.page(rows);
        });
        server.route("api/c/home/album/getVideoList", call -> {
            String userId = call.userId();
            Set<String> offices = new TreeSet<>();
            for (JsonObject member : db.where("memberships", "userId", userId)) {
                offices.add(Db.text(member, "officeId"));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject photo : db.where("albums", p -> offices.isEmpty() || !p.has("officeId") || offices.contains(Db.text(p, "officeId")))) {
                JsonObject row = new JsonObject();
                row.addProperty("url", server.url(Db.text(photo, "url")));
                rows.add(row);
            }
            return call.page(rows);
        });
    }

    private static boolean matches(JsonObject video, String keyword) {
        return keyword.isEmpty() || (Db.text(video, "videoName") + " " + Db.text(video, "videoExplain") + " " + Db.text(video, "videoTag"))
                .toLowerCase().contains(keyword);
    }

    /** The online course, when the caller has bought it (table course_buys); else a Fail. */
    private static String bought(Db db, Call call, String courseId) {
        String userId = Db.text(call.user(), "userId");
        if (db.where("course_buys", b -> userId.equals(Db.text(b, "userId")) && courseId.equals(Db.text(b, "courseId"))).isEmpty()) {
            throw new BackendServer.Fail("You have not bought this course");
        }
        return courseId;
    }

    /** The course's videos in section order. */
    static List<JsonObject> sections(Db db, String courseId) {
        List<JsonObject> rows = db.where("videos", "courseId", courseId);
        rows.sort((a, b) -> Integer.compare(number(a, "section"), number(b, "section")));
        return rows;
    }

    /** The row's whole-number field; 0 when missing. */
    static int number(JsonObject row, String field) {
        String value = Db.text(row, field);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> String.valueOf(Db.text(b, "videoUploadtime")).compareTo(String.valueOf(Db.text(a, "videoUploadtime"))));
        return sorted;
    }

    /** The app's studio VideoEntity for a videos row, as the viewer sees it (isPraise an int). */
    static JsonObject entity(BackendServer server, JsonObject video, String viewerId) {
        Db db = server.db;
        JsonObject entity = video.deepCopy();
        String userId = Db.text(video, "userId");
        JsonObject user = db.find("users", "userId", userId);
        JsonObject office = db.find("offices", "officeId", Db.text(video, "officeId"));
        entity.addProperty("videoCCID", Db.text(video, "videoCCID") == null ? Db.text(video, "videoId") : Db.text(video, "videoCCID"));
        entity.addProperty("videoType", Db.text(video, "videoType") == null ? "1" : Db.text(video, "videoType"));
        entity.addProperty("videoImage", server.url(Db.text(video, "videoImage")));
        entity.addProperty("videoUrl", server.url(Db.text(video, "videoUrl")));
        entity.addProperty("shareUrl", server.url(Db.text(video, "videoUrl")));
        entity.addProperty("userFullName", Db.text(user, "userFullName"));
        entity.addProperty("userNickName", Db.text(user, "nickname"));
        entity.addProperty("userAvatar", server.url(Db.text(user, "userAvatar")));
        entity.addProperty("officeName", Db.text(office, "officeName"));
        entity.addProperty("companyName", Db.text(db.find("companies", "companyId", Db.text(office, "companyId")), "companyName"));
        entity.addProperty("userVideoCount", String.valueOf(db.where("videos", v -> userId != null && userId.equals(Db.text(v, "userId"))
                && "1".equals(Db.text(v, "videoPublic"))).size()));
        entity.addProperty("isGuanzhu", userId != null && SocialApi.follows(db, viewerId, userId) ? "1" : "0");
        entity.addProperty("isPraise", CommentApi.praised(db, viewerId, Db.text(video, "objectId")) ? 1 : 0);
        return entity;
    }

    /** The VideoEntity of a video dynamic (type 203): its video, its cover, its words, its poster. */
    static JsonObject fromDynamic(BackendServer server, JsonObject dynamic, String viewerId) {
        JsonObject shown = DynamicApi.entity(server, dynamic, viewerId);
        String id = Db.text(dynamic, "dynamicId");
        JsonObject entity = new JsonObject();
        entity.addProperty("objectId", id);
        entity.addProperty("videoId", id);
        entity.addProperty("videoCCID", id);
        entity.addProperty("type", "203");
        entity.addProperty("videoType", "1");
        entity.addProperty("videoName", Db.text(dynamic, "dynamicWords"));
        entity.addProperty("videoExplain", Db.text(dynamic, "dynamicWords"));
        List<String> pictures = DynamicApi.pictures(dynamic);
        entity.addProperty("videoImage", pictures.isEmpty() ? null : server.url(pictures.get(0)));
        entity.addProperty("videoUrl", Db.text(shown, "dynamicVideo"));
        entity.addProperty("shareUrl", Db.text(shown, "shareUrl"));
        entity.addProperty("videoPublic", "1".equals(Db.text(dynamic, "visible")) ? "1" : "0");
        entity.addProperty("videoUploadtime", Db.text(dynamic, "createDate"));
        entity.addProperty("videoClick", Db.text(dynamic, "videoClick"));
        entity.addProperty("videoLikenum", Db.text(shown, "praiseNum"));
        for (String field : new String[]{"userId", "userFullName", "userAvatar"}) {
            entity.addProperty(field, Db.text(shown, field));
        }
        entity.addProperty("userNickName", Db.text(shown, "nickname"));
        entity.addProperty("isGuanzhu", SocialApi.follows(server.db, viewerId, Db.text(dynamic, "userId")) ? "1" : "0");
        entity.addProperty("isPraise", "1".equals(Db.text(shown, "isPraise")) ? 1 : 0);
        return entity;
    }
}
