/*
 * Backend replacement (stubs/): the online-class ("hk") API that HKRetrofitManager's services call
 * (com.evtaza.hkclass.ui.login.api.StudentApi, ui.study.view.StudyApi, com.jalmetro.common.hk.net.BaseStudyApi,
 * com.jalmetro.common.net.api.UserApi, com.ralvivex.main.hk.api.StudentApi), answered in the status/msg/data
 * envelope of com.jalmetro.common.hk.net.response.BaseResponse ("1" = success, "402" = not signed in).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Registers the online-class API paths in the server's hk route table, and answers each from the
 * shared Store. The routes cover sign-in by SMS code or password, reading and editing the profile,
 * lesson lists, practice submissions with scores and reports, feedback, leave requests, orders and
 * teacher comments. Most handlers first resolve the caller through student(), which throws a 402
 * Fail when the token matches no user. On every call, lessons() dates each hkLessons row from its
 * dayOffset, hour and minutes against the current clock, so REVIEW, PREVIEW and lesson status
 * change as time passes. Submissions are matched to lessons by bookLessonId and category.
 */
final class HkApi {

    private final BackendServer s;
    private final Store store;

    private HkApi(BackendServer s) {
        this.s = s;
        this.store = s.store;
    }

    static void register(BackendServer s) {
        new HkApi(s).routes();
    }

    private void on(String path, BackendServer.Handler h) {
        s.hk.put(path, h);
    }

    /** the first of the named fields the request body carries */
    private static String pick(Req r, String... names) {
        for (String n : names) {
            String v = r.str(n);
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    private JsonObject student(Req r) {
        JsonObject u = store.userByToken(r.token());
        if (u == null) throw new BackendServer.Fail(402, "please sign in");
        return u;
    }

    private void routes() {
        BackendServer.Handler sendCode = r -> {
            String mobile = pick(r, "mobile", "phone", "mobileNo", "account");
            if (mobile == null || mobile.length() < 6) throw new BackendServer.Fail(0, "invalid phone number");
            String kind = pick(r, "type", "codeType", "smsType");
            if ("findpass".equals(kind) && store.userByMobile(mobile) == null) throw new BackendServer.Fail(0, "no account for this phone");
            store.issueCode(mobile, kind == null ? "login" : kind);
            return "sent";
        };
        on("serve/sendLoginCode.json", sendCode);
        on("serve/sendcode.json", sendCode);
        on("auth/checkcode.json", r -> {
            String mobile = pick(r, "mobile", "phone", "mobileNo", "account");
            if (!store.checkCode(mobile, pick(r, "code", "verifyCode", "smsCode"), false)) throw new BackendServer.Fail(0, "wrong code");
            return "ok";
        });
        on("auth/loginByCode.json", r -> {
            String mobile = pick(r, "mobile", "phone", "mobileNo", "account");
            if (!store.checkCode(mobile, pick(r, "code", "verifyCode", "smsCode"), true)) throw new BackendServer.Fail(0, "wrong code");
            JsonObject u = store.userByMobile(mobile);
            if (u == null) u = store.newUser(mobile);
            return loginResult(u);
        });
        on("auth/login.json", r -> {
            JsonObject u = store.userByMobile(pick(r, "mobile", "phone", "mobileNo", "account"));
            String pwd = pick(r, "password", "pwd", "pwsd");
            if (u == null || Json.s(u, "password") == null || !Json.s(u, "password").equals(pwd)) {
                throw new BackendServer.Fail(0, "wrong phone number or password");
            }
            return loginResult(u);
        });
        on("student/password/modifybymobile.json", r -> {
            JsonObject u = store.userByMobile(pick(r, "mobile", "phone", "mobileNo"));
            if (u == null) throw new BackendServer.Fail(0, "no account for this phone");
            synchronized (store) {
                u.addProperty("password", pick(r, "newPassword", "password"));
            }
            return "ok";
        });
        on("student/info.json", r -> studentInfo(student(r)));
        on("student/edit.json", r -> {
            JsonObject u = student(r);
            synchronized (store) {
                if (r.has("name")) u.addProperty("nickName", r.str("name"));
                if (r.has("profilePictureUrl")) u.addProperty("avatar", r.str("profilePictureUrl"));
                if (r.has("birthdayIn")) u.addProperty("birthday", Long.parseLong(r.str("birthdayIn").replaceAll("\\..*", "")));
            }
            return "ok";
        });
        on("api/homework/index", r -> {
            JsonObject u = student(r);
            List<JsonObject> preview = new ArrayList<>(), review = new ArrayList<>();
            for (JsonObject l : lessons()) {
                JsonObject info = Json.o("bookLessonId", Json.i(l, "bookLessonId"), "lessonId", Json.i(l, "lessonId"),
                        "lessonName", Json.s(l, "lessonName"), "lessonStatus", Json.s(l, "lessonStatus"),
                        "lessonStatusDesc", Json.s(l, "lessonStatus"), "poster", Json.s(l, "poster"), "unitName", Json.s(l, "unitName"),
                        "startTime", Json.l(l, "startMillis"), "endTime", Json.l(l, "endMillis"));
                ("REVIEW".equals(Json.s(l, "type")) ? review : preview).add(info);
            }
            long total = 0, today = 0;
            for (JsonObject x : store.where("hkSubmissions", "userId", Json.i(u, "id"))) {
                total += Json.l(x, "studyDuration");
                if (Json.s(x, "createTime", "").startsWith(Store.today())) today += Json.l(x, "studyDuration");
            }
            return Json.o("studentId", Json.i(u, "id"), "grade", "0", "learningData", Json.o("todayDuration", today, "totalDuration", total),
                    "previewLessons", Json.arr(preview), "reviewLessons", Json.arr(review));
        });
        on("app/api/homework/list", r -> {
            student(r);
            String type = null;
            for (Map.Entry<String, JsonElement> e : r.jsonObject().entrySet()) {
                String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
                if (v.equalsIgnoreCase("REVIEW") || v.equalsIgnoreCase("PREVIEW")) type = v.toUpperCase();
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : lessons()) if (type == null || type.equals(Json.s(l, "type"))) rows.add(courseItem(l));
            int size = r.num("size", r.num("limit", r.num("pageSize", 10)));
            int page = r.num("page", r.num("pageIndex", r.num("current", 1)));
            return Json.o("records", Store.page(rows, page, size), "total", rows.size());
        });
        on("app/api/homework/lesson", r -> {
            JsonObject u = student(r);
            JsonObject l = lesson(r);
            JsonArray modules = new JsonArray();
            for (JsonElement m : Json.list(l, "studyModules")) {
                JsonObject mo = m.getAsJsonObject();
                String category = Json.s(mo, "category");
                int subjects = 0;
                for (JsonElement p : Json.list(l, "passes")) {
                    if (category.equals(Json.s(p.getAsJsonObject(), "category"))) subjects += Json.list(p.getAsJsonObject(), "details").size();
                }
                java.util.Set<Integer> done = new java.util.HashSet<>();
                for (JsonObject x : store.where("hkSubmissions", "userId", Json.i(u, "id"))) {
                    if (Json.i(x, "bookLessonId") != Json.i(l, "bookLessonId") || !category.equals(Json.s(x, "category"))) continue;
                    for (JsonElement d : Json.list(x, "details")) done.add(Json.i(d.getAsJsonObject(), "subjectId"));
                }
                modules.add(Json.with(mo, "completedRate", subjects == 0 ? "0" : String.valueOf(Math.min(100, done.size() * 100 / subjects))));
            }
            JsonObject v = courseItem(l);
            Json.merge(v, Json.o("teacherId", Json.i(l, "teacherId"), "endTime", Json.s(l, "endTime"), "coursewareUrl", Json.s(l, "coursewareUrl"),
                    "videoUrl", Json.list(l, "videoUrl"), "extracurricularVideoUrl", Json.s(l, "extracurricularVideoUrl"),
                    "videoExpire", Json.i(l, "videoExpire"), "studyModules", modules,
                    "alreadyUploadCount", store.where("hkSubmissions", o -> Json.i(o, "userId") == Json.i(u, "id")
                            && Json.i(o, "bookLessonId") == Json.i(l, "bookLessonId")).size()));
            return v;
        });
        on("app/api/homework/lesson/detail", r -> {
            JsonObject u = student(r);
            JsonObject l = lesson(r);
            String category = r.str("category", ""), part = r.str("part", "");
            for (JsonElement p : Json.list(l, "passes")) {
                JsonObject pass = p.getAsJsonObject();
                if (!category.equals(Json.s(pass, "category"))) continue;
                JsonObject v = Json.with(pass, "bookLessonId", String.valueOf(Json.i(l, "bookLessonId")), "part", part);
                JsonObject last = null;
                for (JsonObject x : store.where("hkSubmissions", "userId", Json.i(u, "id"))) {
                    if (Json.i(x, "bookLessonId") == Json.i(l, "bookLessonId") && category.equals(Json.s(x, "category"))) last = x;
                }
                if (last != null) {
                    for (JsonElement d : Json.list(v, "details")) {
                        JsonObject subject = d.getAsJsonObject();
                        for (JsonElement x : Json.list(last, "details")) {
                            if (Json.i(x.getAsJsonObject(), "subjectId") == Json.i(subject, "subjectId")) {
                                subject.add("learningData", Json.o("audio", Json.s(x.getAsJsonObject(), "audio"),
                                        "score", Json.i(x.getAsJsonObject(), "score")));
                            }
                        }
                    }
                }
                return v;
            }
            throw new BackendServer.Fail(0, "no such module");
        });
        on("app/api/homework/lesson/submit", r -> {
            JsonObject u = student(r);
            JsonObject b = r.jsonObject().deepCopy();
            b.addProperty("userId", Json.i(u, "id"));
            int right = 0, total = 0, score = 0;
            for (JsonElement d : Json.list(b, "details")) {
                JsonObject x = d.getAsJsonObject();
                right += Json.i(x, "rightCount");
                total += Json.i(x, "rightCount") + Json.i(x, "errorCount");
                score += Json.i(x, "score");
            }
            int n = Math.max(1, Json.list(b, "details").size());
            b.addProperty("score", score / n);
            store.insert("hkSubmissions", b);
            int best = 0, attempts = 0;
            for (JsonObject x : store.where("hkSubmissions", "userId", Json.i(u, "id"))) {
                if (Json.i(x, "bookLessonId") != Json.i(b, "bookLessonId") || !Json.same(x, "category", Json.s(b, "category"))) continue;
                best = Math.max(best, Json.i(x, "score"));
                attempts++;
            }
            return Json.o("accuracy", total == 0 ? 0 : right * 100 / total, "bookLessonId", Json.i(b, "bookLessonId"), "completed", true,
                    "highestScore", best, "mostAttempts", attempts, "prompt", attempts > 1 ? "try again to beat your best" : "well done",
                    "score", score / n, "studyDuration", Json.l(b, "studyDuration"));
        });
        on("app/api/homework/lesson/unit/report/time/list", r -> {
            JsonObject u = student(r);
            JsonArray out = new JsonArray();
            for (JsonObject x : store.where("hkSubmissions", "userId", Json.i(u, "id"))) {
                if (Json.i(x, "bookLessonId") == r.num("bookLessonId", 0)) out.add(Json.s(x, "createTime"));
            }
            return out;
        });
        on("app/api/homework/lesson/unit/report/query", r -> {
            JsonObject u = student(r);
            int lessonId = r.num("bookLessonId", 0);
            String at = r.str("createTime", "");
            JsonObject l = lessons().stream().filter(o -> Json.i(o, "bookLessonId") == lessonId).findFirst().orElse(null);
            JsonObject sub = null;
            for (JsonObject x : store.where("hkSubmissions", "userId", Json.i(u, "id"))) {
                if (Json.i(x, "bookLessonId") == lessonId && (at.isEmpty() || at.equals(Json.s(x, "createTime")))) sub = x;
            }
            if (l == null || sub == null) throw new BackendServer.Fail(0, "no report yet");
            int mastered = 0, better = 0, un = 0;
            JsonArray modules = new JsonArray();
            for (JsonElement d : Json.list(sub, "details")) {
                JsonObject x = d.getAsJsonObject();
                int sc = Json.i(x, "score");
                String degree = sc >= 80 ? "MASTERED" : sc >= 60 ? "BETTER" : "UN_MASTERED";
                if (sc >= 80) mastered++;
                else if (sc >= 60) better++;
                else un++;
                modules.add(Json.o("audio", Json.s(x, "audio"), "detectionContent", Json.s(x, "subjectType"), "detectionIntention",
                        Json.s(sub, "category"), "masteredDegree", degree, "subjectTitle", "#" + Json.i(x, "subjectId")));
            }
            return Json.o("betterNum", better, "bookLessonId", lessonId, "createTime", Json.s(sub, "createTime"), "lessonName", Json.s(l, "lessonName"),
                    "masteredNum", mastered, "unMasteredNum", un, "startTime", Json.s(l, "startTime"), "studentName", Json.s(u, "nickName"),
                    "totalScore", Json.i(sub, "score"), "totalSubjectNum", modules.size(),
                    "reportDetailList", Json.arr(java.util.Collections.singletonList(Json.o("detectionType", Json.s(sub, "category"), "details", modules))));
        });
        on("app/api/student/feedback/submit", r -> {
            // a lesson's feedback: its text, the uploaded photos' URLs and the lesson, kept with the student
            JsonObject b = r.jsonObject().deepCopy();
            b.addProperty("userId", Json.i(student(r), "id"));
            return String.valueOf(Json.i(store.insert("hkFeedback", b), "id"));
        });
        on("app/api/student/order/list", r -> {
            JsonObject u = student(r);
            List<JsonObject> rows = new ArrayList<>();
            rows.addAll(orders(u));
            return Store.page(rows, r.num("page", 1), r.num("limit", 10));
        });
        on("app/api/teacher/index", r -> {
            JsonObject t = store.byId("teachers", r.num("id", 0));
            if (t == null) throw new BackendServer.Fail(0, "no such teacher");
            return Json.with(t, "teacherId", Json.i(t, "id"));
        });
        on("app/api/homework/lesson/teacher/comment/query", r -> {
            JsonObject u = student(r);
            int lessonId = r.num("bookLessonId", 0);
            if (r.has("comments") && !r.str("comments").isEmpty() || r.num("rating", 0) > 0) {
                store.insert("hkEvaluations", Json.o("userId", Json.i(u, "id"), "bookLessonId", lessonId, "teacherId", r.num("teacherId", 0),
                        "comments", r.str("comments", ""), "rating", r.num("rating", 0), "labels", r.jsonObject().get("labels")));
            }
            JsonObject l = lessons().stream().filter(o -> Json.i(o, "bookLessonId") == lessonId).findFirst().orElse(null);
            JsonObject t = store.byId("teachers", l == null ? r.num("teacherId", 0) : Json.i(l, "teacherId"));
            JsonObject c = l == null ? new JsonObject() : Json.obj(l, "teacherComment");
            return Json.merge(Json.o("avatar", Json.s(t, "avatar"), "teacherId", Json.i(t, "id"), "teacherName", Json.s(t, "teacherName"),
                    "period", Json.s(l, "startTime"), "bookType", "REGULAR"), c);
        });
        on("app/api/student/leave/ask", r -> {
            JsonObject u = student(r);
            JsonObject b = r.jsonObject().deepCopy();
            int lessonId = Json.i(b, "bookLessonId");
            if (store.first("hkLeaves", o -> Json.i(o, "userId") == Json.i(u, "id") && Json.i(o, "bookLessonId") == lessonId) != null) {
                throw new BackendServer.Fail(0, "leave already asked for this lesson");
            }
            b.addProperty("userId", Json.i(u, "id"));
            store.insert("hkLeaves", b);
            return "ok";
        });
        on("app/api/student/leave/list", r -> {
            JsonObject u = student(r);
            List<JsonObject> rows = new ArrayList<>(), scheduled = lessons();
            for (JsonObject x : store.where("hkLeaves", "userId", Json.i(u, "id"))) {
                JsonObject l = scheduled.stream().filter(o -> Json.i(o, "bookLessonId") == Json.i(x, "bookLessonId")).findFirst().orElse(null);
                JsonObject t = l == null ? null : store.byId("teachers", Json.i(l, "teacherId"));
                rows.add(Json.o("id", Json.i(x, "id"), "courseName", l == null ? null : Json.s(l, "lessonName"),
                        "leaveType", Json.s(x, "advance", "false").equals("true") ? "ADVANCE" : "TEMPORARY",
                        "teacherName", t == null ? null : Json.s(t, "teacherName"), "courseTime", l == null ? null : Json.s(l, "startTime"),
                        "remark", Json.s(x, "remark"), "createTime", Json.s(x, "createTime")));
            }
            return Json.o("records", Store.page(rows, r.num("page", 1), r.num("limit", 10)), "total", rows.size());
        });
    }

    private JsonObject loginResult(JsonObject u) {
        String token = store.login(u);
        return Json.o("uid", Json.i(u, "id"), "publicToken", token, "token", token, "stu", Json.o("age", Json.s(u, "age"), "avatar", Json.s(u, "avatar", ""),
                "mobile", Json.s(u, "mobileNo"), "birthday", Json.l(u, "birthday"), "gender", Json.i(u, "gender"),
                "nickname", Json.s(u, "nickName"), "studentId", Json.i(u, "id"), "studentType", Json.s(u, "studentType", "1"),
                "wechatStatus", Json.has(u, "wechatUnionId") ? "1" : "0"));
    }

    private JsonObject studentInfo(JsonObject u) {
        int id = Json.i(u, "id");
        int total = 0;
        for (JsonObject o : orders(u)) total += Json.i(o, "classHours");
        int used = 0;
        for (JsonObject l : lessons()) if ("REVIEW".equals(Json.s(l, "type"))) used++;
        used = Math.min(used, total);
        int leaves = store.where("hkLeaves", "userId", id).size();
        return Json.o("id", id, "studentId", Json.s(u, "studentId"), "name", Json.s(u, "nickName"), "profilePictureUrl", Json.s(u, "avatar", ""),
                "age", Json.s(u, "age", ""), "birthday", Json.l(u, "birthday"), "gender", Json.i(u, "gender"), "inviteIcon", "",
                "inviteCode", Json.s(u, "inviteCode"), "studentType", Json.s(u, "studentType", "1"), "leaveNum", leaves,
                "noReadMessage", 0, "badgeList", new JsonArray(),
                "studentClassHourResponse", Json.o("consumeClassHour", used, "remainClassHour", total - used, "totalClassHour", total));
    }

    /** the student's orders: those bought under the account's id, and the seeded ones under its phone number */
    private List<JsonObject> orders(JsonObject u) {
        return store.where("hkOrders", o -> Json.i(o, "userId") == Json.i(u, "id") || Json.same(o, "mobile", Json.s(u, "mobileNo")));
    }

    /** the seeded lessons, dated around today: those begun are REVIEW, the others PREVIEW */
    private List<JsonObject> lessons() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<JsonObject> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonObject l : store.all("hkLessons")) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, Json.i(l, "dayOffset"));
            c.set(Calendar.HOUR_OF_DAY, Json.i(l, "hour", 18));
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            long start = c.getTimeInMillis(), end = start + Json.i(l, "minutes", 25) * 60000L;
            out.add(Json.with(l, "startTime", f.format(new Date(start)), "endTime", f.format(new Date(end)), "startMillis", start,
                    "endMillis", end, "type", start <= now ? "REVIEW" : "PREVIEW", "lessonStatus", end <= now ? "FINISHED" : start <= now ? "ONGOING" : "NOT_STARTED"));
        }
        return out;
    }

    private JsonObject lesson(Req r) {
        int id = r.num("bookLessonId", r.num("lessonId", r.num("courseId", r.num("id", 0))));
        for (JsonObject l : lessons()) if (Json.i(l, "bookLessonId") == id) return l;
        throw new BackendServer.Fail(0, "no such lesson");
    }

    private static JsonObject courseItem(JsonObject l) {
        return Json.o("bookLessonId", Json.l(l, "bookLessonId"), "lessonId", Json.i(l, "lessonId"), "lessonName", Json.s(l, "lessonName"),
                "lessonStatus", Json.s(l, "lessonStatus"), "poster", Json.s(l, "poster"), "startTime", Json.s(l, "startTime"),
                "levelTitle", Json.s(l, "levelTitle"), "isLastSection", Json.i(l, "isLastSection"), "content", Json.list(l, "passes").size() > 0,
                "courseType", Json.i(l, "courseType", 1));
    }
}
