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
            if (u == null || J.s(u, "password") == null || !J.s(u, "password").equals(pwd)) {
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
                JsonObject info = J.o("bookLessonId", J.i(l, "bookLessonId"), "lessonId", J.i(l, "lessonId"),
                        "lessonName", J.s(l, "lessonName"), "lessonStatus", J.s(l, "lessonStatus"),
                        "lessonStatusDesc", J.s(l, "lessonStatus"), "poster", J.s(l, "poster"), "unitName", J.s(l, "unitName"),
                        "startTime", J.l(l, "startMillis"), "endTime", J.l(l, "endMillis"));
                ("REVIEW".equals(J.s(l, "type")) ? review : preview).add(info);
            }
            long total = 0, today = 0;
            for (JsonObject x : store.where("hkSubmissions", "userId", J.i(u, "id"))) {
                total += J.l(x, "studyDuration");
                if (J.s(x, "createTime", "").startsWith(Store.today())) today += J.l(x, "studyDuration");
            }
            return J.o("studentId", J.i(u, "id"), "grade", "0", "learningData", J.o("todayDuration", today, "totalDuration", total),
                    "previewLessons", J.arr(preview), "reviewLessons", J.arr(review));
        });
        on("app/api/homework/list", r -> {
            student(r);
            String type = null;
            for (Map.Entry<String, JsonElement> e : r.jsonObject().entrySet()) {
                String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
                if (v.equalsIgnoreCase("REVIEW") || v.equalsIgnoreCase("PREVIEW")) type = v.toUpperCase();
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : lessons()) if (type == null || type.equals(J.s(l, "type"))) rows.add(courseItem(l));
            int size = r.num("size", r.num("limit", r.num("pageSize", 10)));
            int page = r.num("page", r.num("pageIndex", r.num("current", 1)));
            return J.o("records", Store.page(rows, page, size), "total", rows.size());
        });
        on("app/api/homework/lesson", r -> {
            JsonObject u = student(r);
            JsonObject l = lesson(r);
            JsonArray modules = new JsonArray();
            for (JsonElement m : J.list(l, "studyModules")) {
                JsonObject mo = m.getAsJsonObject();
                String category = J.s(mo, "category");
                int subjects = 0;
                for (JsonElement p : J.list(l, "passes")) {
                    if (category.equals(J.s(p.getAsJsonObject(), "category"))) subjects += J.list(p.getAsJsonObject(), "details").size();
                }
                java.util.Set<Integer> done = new java.util.HashSet<>();
                for (JsonObject x : store.where("hkSubmissions", "userId", J.i(u, "id"))) {
                    if (J.i(x, "bookLessonId") != J.i(l, "bookLessonId") || !category.equals(J.s(x, "category"))) continue;
                    for (JsonElement d : J.list(x, "details")) done.add(J.i(d.getAsJsonObject(), "subjectId"));
                }
                modules.add(J.with(mo, "completedRate", subjects == 0 ? "0" : String.valueOf(Math.min(100, done.size() * 100 / subjects))));
            }
            JsonObject v = courseItem(l);
            J.merge(v, J.o("teacherId", J.i(l, "teacherId"), "endTime", J.s(l, "endTime"), "coursewareUrl", J.s(l, "coursewareUrl"),
                    "videoUrl", J.list(l, "videoUrl"), "extracurricularVideoUrl", J.s(l, "extracurricularVideoUrl"),
                    "videoExpire", J.i(l, "videoExpire"), "studyModules", modules,
                    "alreadyUploadCount", store.where("hkSubmissions", o -> J.i(o, "userId") == J.i(u, "id")
                            && J.i(o, "bookLessonId") == J.i(l, "bookLessonId")).size()));
            return v;
        });
        on("app/api/homework/lesson/detail", r -> {
            JsonObject u = student(r);
            JsonObject l = lesson(r);
            String category = r.str("category", ""), part = r.str("part", "");
            for (JsonElement p : J.list(l, "passes")) {
                JsonObject pass = p.getAsJsonObject();
                if (!category.equals(J.s(pass, "category"))) continue;
                JsonObject v = J.with(pass, "bookLessonId", String.valueOf(J.i(l, "bookLessonId")), "part", part);
                JsonObject last = null;
                for (JsonObject x : store.where("hkSubmissions", "userId", J.i(u, "id"))) {
                    if (J.i(x, "bookLessonId") == J.i(l, "bookLessonId") && category.equals(J.s(x, "category"))) last = x;
                }
                if (last != null) {
                    for (JsonElement d : J.list(v, "details")) {
                        JsonObject subject = d.getAsJsonObject();
                        for (JsonElement x : J.list(last, "details")) {
                            if (J.i(x.getAsJsonObject(), "subjectId") == J.i(subject, "subjectId")) {
                                subject.add("learningData", J.o("audio", J.s(x.getAsJsonObject(), "audio"),
                                        "score", J.i(x.getAsJsonObject(), "score")));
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
            b.addProperty("userId", J.i(u, "id"));
            int right = 0, total = 0, score = 0;
            for (JsonElement d : J.list(b, "details")) {
                JsonObject x = d.getAsJsonObject();
                right += J.i(x, "rightCount");
                total += J.i(x, "rightCount") + J.i(x, "errorCount");
                score += J.i(x, "score");
            }
            int n = Math.max(1, J.list(b, "details").size());
            b.addProperty("score", score / n);
            store.insert("hkSubmissions", b);
            int best = 0, attempts = 0;
            for (JsonObject x : store.where("hkSubmissions", "userId", J.i(u, "id"))) {
                if (J.i(x, "bookLessonId") != J.i(b, "bookLessonId") || !J.same(x, "category", J.s(b, "category"))) continue;
                best = Math.max(best, J.i(x, "score"));
                attempts++;
            }
            return J.o("accuracy", total == 0 ? 0 : right * 100 / total, "bookLessonId", J.i(b, "bookLessonId"), "completed", true,
                    "highestScore", best, "mostAttempts", attempts, "prompt", attempts > 1 ? "try again to beat your best" : "well done",
                    "score", score / n, "studyDuration", J.l(b, "studyDuration"));
        });
        on("app/api/homework/lesson/unit/report/time/list", r -> {
            JsonObject u = student(r);
            JsonArray out = new JsonArray();
            for (JsonObject x : store.where("hkSubmissions", "userId", J.i(u, "id"))) {
                if (J.i(x, "bookLessonId") == r.num("bookLessonId", 0)) out.add(J.s(x, "createTime"));
            }
            return out;
        });
        on("app/api/homework/lesson/unit/report/query", r -> {
            JsonObject u = student(r);
            int lessonId = r.num("bookLessonId", 0);
            String at = r.str("createTime", "");
            JsonObject l = lessons().stream().filter(o -> J.i(o, "bookLessonId") == lessonId).findFirst().orElse(null);
            JsonObject sub = null;
            for (JsonObject x : store.where("hkSubmissions", "userId", J.i(u, "id"))) {
                if (J.i(x, "bookLessonId") == lessonId && (at.isEmpty() || at.equals(J.s(x, "createTime")))) sub = x;
            }
            if (l == null || sub == null) throw new BackendServer.Fail(0, "no report yet");
            int mastered = 0, better = 0, un = 0;
            JsonArray modules = new JsonArray();
            for (JsonElement d : J.list(sub, "details")) {
                JsonObject x = d.getAsJsonObject();
                int sc = J.i(x, "score");
                String degree = sc >= 80 ? "MASTERED" : sc >= 60 ? "BETTER" : "UN_MASTERED";
                if (sc >= 80) mastered++;
                else if (sc >= 60) better++;
                else un++;
                modules.add(J.o("audio", J.s(x, "audio"), "detectionContent", J.s(x, "subjectType"), "detectionIntention",
                        J.s(sub, "category"), "masteredDegree", degree, "subjectTitle", "#" + J.i(x, "subjectId")));
            }
            return J.o("betterNum", better, "bookLessonId", lessonId, "createTime", J.s(sub, "createTime"), "lessonName", J.s(l, "lessonName"),
                    "masteredNum", mastered, "unMasteredNum", un, "startTime", J.s(l, "startTime"), "studentName", J.s(u, "nickName"),
                    "totalScore", J.i(sub, "score"), "totalSubjectNum", modules.size(),
                    "reportDetailList", J.arr(java.util.Collections.singletonList(J.o("detectionType", J.s(sub, "category"), "details", modules))));
        });
        on("app/api/student/feedback/submit", r -> {
            // a lesson's feedback: its text, the uploaded photos' URLs and the lesson, kept with the student
            JsonObject b = r.jsonObject().deepCopy();
            b.addProperty("userId", J.i(student(r), "id"));
            return String.valueOf(J.i(store.insert("hkFeedback", b), "id"));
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
            return J.with(t, "teacherId", J.i(t, "id"));
        });
        on("app/api/homework/lesson/teacher/comment/query", r -> {
            JsonObject u = student(r);
            int lessonId = r.num("bookLessonId", 0);
            if (r.has("comments") && !r.str("comments").isEmpty() || r.num("rating", 0) > 0) {
                store.insert("hkEvaluations", J.o("userId", J.i(u, "id"), "bookLessonId", lessonId, "teacherId", r.num("teacherId", 0),
                        "comments", r.str("comments", ""), "rating", r.num("rating", 0), "labels", r.jsonObject().get("labels")));
            }
            JsonObject l = lessons().stream().filter(o -> J.i(o, "bookLessonId") == lessonId).findFirst().orElse(null);
            JsonObject t = store.byId("teachers", l == null ? r.num("teacherId", 0) : J.i(l, "teacherId"));
            JsonObject c = l == null ? new JsonObject() : J.obj(l, "teacherComment");
            return J.merge(J.o("avatar", J.s(t, "avatar"), "teacherId", J.i(t, "id"), "teacherName", J.s(t, "teacherName"),
                    "period", J.s(l, "startTime"), "bookType", "REGULAR"), c);
        });
        on("app/api/student/leave/ask", r -> {
            JsonObject u = student(r);
            JsonObject b = r.jsonObject().deepCopy();
            int lessonId = J.i(b, "bookLessonId");
            if (store.first("hkLeaves", o -> J.i(o, "userId") == J.i(u, "id") && J.i(o, "bookLessonId") == lessonId) != null) {
                throw new BackendServer.Fail(0, "leave already asked for this lesson");
            }
            b.addProperty("userId", J.i(u, "id"));
            store.insert("hkLeaves", b);
            return "ok";
        });
        on("app/api/student/leave/list", r -> {
            JsonObject u = student(r);
            List<JsonObject> rows = new ArrayList<>(), scheduled = lessons();
            for (JsonObject x : store.where("hkLeaves", "userId", J.i(u, "id"))) {
                JsonObject l = scheduled.stream().filter(o -> J.i(o, "bookLessonId") == J.i(x, "bookLessonId")).findFirst().orElse(null);
                JsonObject t = l == null ? null : store.byId("teachers", J.i(l, "teacherId"));
                rows.add(J.o("id", J.i(x, "id"), "courseName", l == null ? null : J.s(l, "lessonName"),
                        "leaveType", J.s(x, "advance", "false").equals("true") ? "ADVANCE" : "TEMPORARY",
                        "teacherName", t == null ? null : J.s(t, "teacherName"), "courseTime", l == null ? null : J.s(l, "startTime"),
                        "remark", J.s(x, "remark"), "createTime", J.s(x, "createTime")));
            }
            return J.o("records", Store.page(rows, r.num("page", 1), r.num("limit", 10)), "total", rows.size());
        });
    }

    private JsonObject loginResult(JsonObject u) {
        String token = store.login(u);
        return J.o("uid", J.i(u, "id"), "publicToken", token, "token", token, "stu", J.o("age", J.s(u, "age"), "avatar", J.s(u, "avatar", ""),
                "mobile", J.s(u, "mobileNo"), "birthday", J.l(u, "birthday"), "gender", J.i(u, "gender"),
                "nickname", J.s(u, "nickName"), "studentId", J.i(u, "id"), "studentType", J.s(u, "studentType", "1"),
                "wechatStatus", J.has(u, "wechatUnionId") ? "1" : "0"));
    }

    private JsonObject studentInfo(JsonObject u) {
        int id = J.i(u, "id");
        int total = 0;
        for (JsonObject o : orders(u)) total += J.i(o, "classHours");
        int used = 0;
        for (JsonObject l : lessons()) if ("REVIEW".equals(J.s(l, "type"))) used++;
        used = Math.min(used, total);
        int leaves = store.where("hkLeaves", "userId", id).size();
        return J.o("id", id, "studentId", J.s(u, "studentId"), "name", J.s(u, "nickName"), "profilePictureUrl", J.s(u, "avatar", ""),
                "age", J.s(u, "age", ""), "birthday", J.l(u, "birthday"), "gender", J.i(u, "gender"), "inviteIcon", "",
                "inviteCode", J.s(u, "inviteCode"), "studentType", J.s(u, "studentType", "1"), "leaveNum", leaves,
                "noReadMessage", 0, "badgeList", new JsonArray(),
                "studentClassHourResponse", J.o("consumeClassHour", used, "remainClassHour", total - used, "totalClassHour", total));
    }

    /** the student's orders: those bought under the account's id, and the seeded ones under its phone number */
    private List<JsonObject> orders(JsonObject u) {
        return store.where("hkOrders", o -> J.i(o, "userId") == J.i(u, "id") || J.same(o, "mobile", J.s(u, "mobileNo")));
    }

    /** the seeded lessons, dated around today: those begun are REVIEW, the others PREVIEW */
    private List<JsonObject> lessons() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<JsonObject> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonObject l : store.all("hkLessons")) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, J.i(l, "dayOffset"));
            c.set(Calendar.HOUR_OF_DAY, J.i(l, "hour", 18));
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            long start = c.getTimeInMillis(), end = start + J.i(l, "minutes", 25) * 60000L;
            out.add(J.with(l, "startTime", f.format(new Date(start)), "endTime", f.format(new Date(end)), "startMillis", start,
                    "endMillis", end, "type", start <= now ? "REVIEW" : "PREVIEW", "lessonStatus", end <= now ? "FINISHED" : start <= now ? "ONGOING" : "NOT_STARTED"));
        }
        return out;
    }

    private JsonObject lesson(Req r) {
        int id = r.num("bookLessonId", r.num("lessonId", r.num("courseId", r.num("id", 0))));
        for (JsonObject l : lessons()) if (J.i(l, "bookLessonId") == id) return l;
        throw new BackendServer.Fail(0, "no such lesson");
    }

    private static JsonObject courseItem(JsonObject l) {
        return J.o("bookLessonId", J.l(l, "bookLessonId"), "lessonId", J.i(l, "lessonId"), "lessonName", J.s(l, "lessonName"),
                "lessonStatus", J.s(l, "lessonStatus"), "poster", J.s(l, "poster"), "startTime", J.s(l, "startTime"),
                "levelTitle", J.s(l, "levelTitle"), "isLastSection", J.i(l, "isLastSection"), "content", J.list(l, "passes").size() > 0,
                "courseType", J.i(l, "courseType", 1));
    }
}
