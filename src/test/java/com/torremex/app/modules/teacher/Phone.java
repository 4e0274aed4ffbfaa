package com.torremex.app.modules.teacher;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torremex.backend.BackendServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;

/**
 * Another phone, for what a job waits on that other jobs' screens do (a student hands in homework,
 * a teacher clocks students in): it logs in and calls the backend replacement as the app would,
 * with the session cookie.
 */
final class Phone {
    private final BackendServer backend;
    private String cookie;

    Phone(BackendServer backend, String mobile, String password) {
        this.backend = backend;
        JsonObject login = new JsonObject();
        login.addProperty("mobile", mobile);
        login.addProperty("password", password);
        post("api/user/c/login", login);
    }

    /** Hands in a homework video (a stored seed video) for the lesson of the schedule on the date. */
    void handInHomework(String scheduleId, String scheduleDate, String question) {
        JsonObject homework = new JsonObject();
        homework.addProperty("videoUrl", "/video/sample.mp4");
        homework.addProperty("scheduleId", scheduleId);
        homework.addProperty("scheduleDate", scheduleDate);
        homework.addProperty("studentQuestion", question);
        post("api/c/homework/submit", homework);
    }

    /** Clocks the student (by mobile number) in to the lesson of the schedule on the day. */
    void clockIn(String studentMobile, String day, String scheduleId) {
        JsonObject clock = new JsonObject();
        clock.addProperty("mobile", studentMobile);
        clock.addProperty("createDate", day);
        JsonArray lessons = new JsonArray();
        lessons.add(scheduleId);
        clock.add("scheduleIdList", lessons);
        post("api/c/daka/mobileClock", clock);
    }

    /** Books the first free time of the teacher's private salsa on the day, as the booking screen does. */
    void bookPrivateSalsa(String day) {
        JsonObject ask = new JsonObject();
        ask.addProperty("courseId", "k4");
        ask.addProperty("teacherId", "u1");
        ask.addProperty("scheduledDate", day);
        JsonObject time = post("api/c/private/student/courseCanUseTime", ask).getAsJsonArray("list").get(0).getAsJsonObject();
        time.addProperty("scheduledDate", day);
        post("api/c/private/student/confirmScheduled", time);
    }

    private JsonObject post(String path, JsonObject body) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            if (cookie != null) {
                http.setRequestProperty("Cookie", cookie);
            }
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (http.getHeaderField("Set-Cookie") != null) {
                cookie = http.getHeaderField("Set-Cookie").split(";")[0];
            }
            try (InputStream in = http.getInputStream(); Scanner text = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                JsonObject answer = JsonParser.parseString(text.next()).getAsJsonObject();
                assertEquals(path + ": " + answer.get("errMsg"), 0, answer.get("errCode").getAsInt());
                return answer;
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(path, e);
        }
    }
}
