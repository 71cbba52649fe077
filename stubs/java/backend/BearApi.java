/*
 * Backend replacement (stubs/): the picture-book app's REST endpoints (com.ralvivex.main.http.BookApiService,
 * com.dorratra.reader.newdownload.NetApi, com.ralvivex.bookplayer.download.BookResourceApi), each answered in the
 * code/status/message/data envelope its bean reads, from the Store's catalogue and the records the app sent.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

final class BearApi {

    private final BackendServer s;
    private final Store store;
    private final Catalog catalog;

    private BearApi(BackendServer s) {
        this.s = s;
        this.store = s.store;
        this.catalog = s.catalog;
    }

    static void register(BackendServer s) {
        BearApi api = new BearApi(s);
        api.accounts();
        api.catalogue();
        api.records();
        api.social();
        api.study();
        api.lessons();
        api.misc();
    }

    private void on(String path, BackendServer.Handler h) {
        s.bear.put(path, h);
    }

    /** an answer whose envelope carries more than data (list, mData, ...) */
    static BackendServer.Reply env(Object data, Object... extra) {
        JsonObject o = Json.o("code", 200, "status", 0, "success", true, "message", "success", "msg", "success",
                "data", Json.el(data));
        for (int i = 0; i + 1 < extra.length; i += 2) o.add((String) extra[i], Json.el(extra[i + 1]));
        return BackendServer.Reply.json(o);
    }

    /** a JSON body of the request with the signed-in reader's id filled in */
    private JsonObject record(Req r) {
        JsonObject o = r.jsonObject().deepCopy();
        for (java.util.Map.Entry<String, String> e : r.query.entrySet()) if (!o.has(e.getKey())) o.addProperty(e.getKey(), e.getValue());
        for (java.util.Map.Entry<String, String> e : r.form.entrySet()) if (!o.has(e.getKey())) o.addProperty(e.getKey(), e.getValue());
        if (Json.i(o, "userId") <= 0) {
            JsonObject u = s.user(r);
            if (u != null) o.addProperty("userId", Json.i(u, "id"));
        }
        o.remove("id");
        return o;
    }

    private static JsonObject pageOf(List<JsonObject> rows, int pageNo, int pageSize) {
        return Json.o("totalCount", rows.size(), "data", Store.page(rows, pageNo, pageSize));
    }

    private JsonObject person(int userId) {
        JsonObject u = store.byId("users", userId);
        return u == null ? new JsonObject() : u;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> c = new ArrayList<>(rows);
        Collections.reverse(c);
        return c;
    }

    // ---- accounts and profiles

    private JsonObject userInfo(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        int id = Json.i(u, "id");
        v.addProperty("coinQuantity", catalog.coins(id));
        v.addProperty("honorQuantity", store.where("honorsBought", "userId", id).size());
        JsonObject first = store.first("audioRecords", o -> Json.i(o, "userId") == id);
        v.addProperty("firstAudioId", first == null ? 0 : Json.i(first, "id"));
        return v;
    }

    private JsonObject session(JsonObject u, boolean first) {
        String token = store.login(u);
        return Json.o("access_token", token, "expires_in", 30 * 86400, "expiresTime",
                System.currentTimeMillis() + 30L * 86400000L, "id", Json.i(u, "id"), "username", Json.s(u, "mobileNo"),
                "isFirstTimeReg", first ? 1 : 0, "isShowVip", 0);
    }

    private void accounts() {
        on("sms/newSendCode", r -> {
            String mobile = r.str("mobileNo");
            if (mobile == null || mobile.length() < 6) throw new BackendServer.Fail(400, "invalid phone number");
            // the code of the phone's captcha picture (sys/randomCaptchaCode), used up once right; else no SMS
            String shown = r.str("code", "");
            if (store.remove("captchas", o -> Json.same(o, "mobile", mobile) && shown.equalsIgnoreCase(Json.s(o, "code"))) == 0) {
                throw new BackendServer.Fail(500, "wrong picture code");
            }
            return store.issueCode(mobile, r.str("smsType", "login")) != null ? "sent" : null;
        });
        on("sms/checkCodeIsEffective", r -> store.checkCode(r.str("mobileNo"), r.str("code"), false));
        on("sys/randomCaptchaCode", r -> {
            // a new picture code for the phone (the last one it was shown), drawn in the picture
            String mobile = r.str("mobileNo", ""), code = String.format("%04d", java.util.concurrent.ThreadLocalRandom.current().nextInt(10000));
            store.remove("captchas", o -> Json.same(o, "mobile", mobile));
            store.insert("captchas", Json.o("mobile", mobile, "code", code));
            return new BackendServer.Reply(200, "image/png", Files.captcha(code));
        });
        on("api/v1/saveUser", r -> {
            JsonObject b = r.jsonObject();
            String mobile = Json.s(b, "mobileNo");
            if (mobile != null) {
                if (!store.checkCode(mobile, Json.s(b, "smsCode"), true)) throw new BackendServer.Fail(500, "wrong code");
                JsonObject u = store.userByMobile(mobile);
                boolean first = u == null;
                if (first) u = store.newUser(mobile);
                return session(u, first);
            }
            String union = Json.s(b, "wechatUnionId");
            JsonObject u = union == null ? null : store.first("users", o -> union.equals(Json.s(o, "wechatUnionId")));
            boolean first = u == null;
            if (first) {
                u = store.newUser(null);
                synchronized (store) {
                    Json.merge(u, Json.o("wechatUnionId", union, "nickName", Json.s(b, "nickName"), "avatar", Json.s(b, "avatar"),
                            "gender", Json.i(b, "gender")));
                }
            }
            return session(u, first);
        });
        on("api/v1/loginByPass", r -> {
            JsonObject u = store.userByMobile(r.str("mobileNo"));
            if (u == null || Json.s(u, "password") == null || !Json.s(u, "password").equals(r.str("password"))) {
                throw new BackendServer.Fail(500, "wrong phone number or password");
            }
            return session(u, false);
        });
        on("api/v1/loginByAppWx.json", r -> {
            JsonObject b = r.jsonObject();
            String union = Json.s(b, "wechatUnionId");
            JsonObject u = union == null ? null : store.first("users", o -> union.equals(Json.s(o, "wechatUnionId")));
            if (u == null) throw new BackendServer.Fail(204, "wechat account not bound");
            return session(u, false);
        });
        on("api/v1/getUserByCondition", r -> {
            String union = r.str("wechatUnionId");
            JsonObject u = store.first("users", o -> union != null && union.equals(Json.s(o, "wechatUnionId")));
            return u == null ? null : userInfo(u);
        });
        BackendServer.Handler getUser = r -> {
            JsonObject u = store.byId("users", r.num("id", 0));
            if (u == null) u = s.user(r);
            if (u == null) throw new BackendServer.Fail(404, "no such user");
            return userInfo(u);
        };
        on("api/v1/getUser", getUser);
        on("api/v1/userDetail", r -> userInfo(s.needUser(r)));
        on("api/v1/updateUser", r -> {
            JsonObject b = r.jsonObject();
            int id = Json.i(b, "userId", Json.i(b, "id"));
            JsonObject u = id > 0 ? store.byId("users", id) : s.needUser(r);
            if (u == null) throw new BackendServer.Fail(404, "no such user");
            synchronized (store) {
                for (String k : new String[]{"nickName", "age", "gender", "wechatUnionId", "city"}) {
                    if (Json.has(b, k)) u.add(k, b.get(k));
                }
                if (Json.has(b, "nickname")) u.add("nickName", b.get("nickname"));
                if (Json.has(b, "avatarUrl")) u.add("avatar", b.get("avatarUrl"));
                if (Json.has(b, "avatar")) u.add("avatar", b.get("avatar"));
                u.addProperty("isFirstTimeReg", 0);
            }
            return 1;
        });
        on("api/v1/hasSetPass", r -> Json.s(s.needUser(r), "password") != null);
        on("api/v1/updatePass", r -> {
            JsonObject u = s.needUser(r);
            synchronized (store) {
                u.addProperty("password", r.str("password"));
            }
            return true;
        });
        on("api/v1/findPassword", r -> {
            JsonObject u = store.userByMobile(r.str("mobileNo"));
            if (u == null || !store.checkCode(r.str("mobileNo"), r.str("code"), true)) throw new BackendServer.Fail(500, "wrong code");
            synchronized (store) {
                u.addProperty("password", r.str("password"));
            }
            return true;
        });
        on("api/v1/updateMobileNo", r -> {
            JsonObject u = s.needUser(r);
            if (!store.checkCode(r.str("mobileNo"), r.str("code"), true)) throw new BackendServer.Fail(500, "wrong code");
            synchronized (store) {
                u.addProperty("mobileNo", r.str("mobileNo"));
            }
            return true;
        });
        on("api/v1/unbindWechat", r -> {
            JsonObject u = store.byId("users", r.num("userId", 0));
            if (u == null) u = s.needUser(r);
            synchronized (store) {
                u.remove("wechatUnionId");
            }
            return 1;
        });
        on("api/v1/getWeChatInfoByConfig", r -> {
            JsonObject c = store.first("configs", o -> Json.same(o, "configName", r.str("configName")));
            return c == null ? null : Json.s(c, "configValue");
        });
        on("api/v1/deleteToken", r -> {
            store.logout(r.str("token"));
            return 1;
        });
        on("api/v1/logOutByUserId", r -> {
            int id = r.num("userId", 0);
            store.remove("tokens", o -> Json.i(o, "userId") == id);
            return "ok";
        });
        on("api/v1/bindWechat", r -> {
            JsonObject u = store.byId("users", r.num("userId", 0));
            if (u == null) u = s.needUser(r);
            return Json.s(u, "wechatUnionId") == null ? 0 : 1;
        });
        on("api/v1/saveSync", r -> Json.i(store.insert("syncs", record(r)), "id"));
        on("api/v1/getDonateRecordsByUser", r -> {
            int uid = Json.i(s.needUser(r), "id");
            return Store.page(newestFirst(store.where("donations", "userId", uid)), r.num("pageNo", 1), 20);
        });
        on("api/v1/setTeenagerMode", r -> {
            JsonObject u = s.needUser(r);
            int mode = r.num("isOpenTeenagerMode", r.num("teenagerMode", r.num("status", 0)));
            String password = r.str("teenagerPassword", "");
            synchronized (store) {
                // turning the mode off takes the password it was turned on with: 2 = wrong password
                if (mode == 0 && Json.s(u, "teenagerPassword") != null && !password.equals(Json.s(u, "teenagerPassword"))) return 2;
                u.addProperty("isOpenTeenagerMode", mode);
                if (mode == 1) u.addProperty("teenagerPassword", password);
            }
            return 1;
        });
        on("api/v1/setIsOpenShare", r -> {
            JsonObject u = store.byId("users", r.num("id", 0));
            if (u == null) u = s.needUser(r);
            synchronized (store) {
                u.addProperty("is_open_share", r.num("isOpenShare", 1));
            }
            return 1;
        });
        on("api/v1/insertInviteRecord", r -> Json.i(store.insert("invites", record(r)), "id"));
        on("api/userSetting/queryMySetting", r -> Json.arr(store.where("settings", "userId", s.userId(r))));
        on("api/userSetting/save", r -> {
            JsonObject b = record(r);
            store.remove("settings", o -> Json.i(o, "userId") == Json.i(b, "userId") && Json.same(o, "settingName", Json.s(b, "settingName")));
            store.insert("settings", b);
            return "ok";
        });
        on("api/v1/getUserNoticeStatusInfo", r -> {
            int uid = r.num("userId", s.userId(r));
            JsonObject v = Json.o("id", uid, "userId", uid, "isOpenedCommentNotice", 1, "isOpenedLikeNotice", 1,
                    "isOpenedShareNotice", 1, "isOpenedSystemNotice", 1);
            // the types NoticeSettingActivity sends: 1 system, 2 likes, 3 comments, 5 books received
            String[] names = {"", "isOpenedSystemNotice", "isOpenedLikeNotice", "isOpenedCommentNotice", "", "isOpenedShareNotice"};
            for (JsonObject o : store.where("noticeSettings", "userId", uid)) {
                int t = Json.i(o, "type");
                if (t > 0 && t < names.length && !names[t].isEmpty()) v.addProperty(names[t], Json.i(o, "isOpened"));
            }
            return v;
        });
        on("api/v1/updateNoticeStatus", r -> Json.i(store.insert("noticeSettings", record(r)), "id"));
    }

    // ---- catalogue, books and packages

    private void catalogue() {
        on("api/v1/getBannerList", r -> Json.arr(store.all("banners")));
        on("api/v1/getAdvertisementInfo", r -> {
            // the splash's own advert: the one at the splash's position ("1", SplashActivity)
            JsonObject a = store.first("adverts", o -> Json.same(o, "position", "1"));
            return a == null ? null : Json.with(a, "advertisementPicUrl", Json.s(a, "cover"), "advertisementTitle", Json.s(a, "name"),
                    "advertisementJumpPage", Json.s(a, "returnUrl"));
        });
        on("advert/getAdvertByPosition", r -> Json.arr(store.where("adverts", "position", r.str("position", ""))));
        on("advert/insertAdvertRecord", r -> String.valueOf(Json.i(store.insert("advertRecords", record(r)), "id")));
        on("api/v1/getAppVersionInfo", r -> {
            JsonObject v = latestVersion(r.num("appType", 1));
            int mine = r.num("versionNum", 0);
            return v == null ? null : Json.with(v, "versionStatus", Json.i(v, "versionNum") > mine ? Json.i(v, "versionStatus", 1) : 0);
        });
        on("app/resources/getappVersion", r -> {
            JsonObject v = latestVersion(r.num("appType", 1));
            int mine = r.num("versionNum", r.num("version", 0));
            return v == null ? null : Json.with(v, "versionStatus", Json.i(v, "versionNum") > mine ? Json.i(v, "versionStatus", 1) : 0,
                    "auditStatus", 0, "isNeedUserConfirm", 0);
        });
        on("app/resources/getAppResourcesByParam", r -> store.first("appResources",
                o -> Json.same(o, "group", r.str("group")) && Json.same(o, "name", r.str("name"))));
        on("com/ralvivex/main/app/resources/list", r -> Json.arr(store.all("appResources")));
        on("api/v1/getCommonInfo", r -> Json.o("havePublishWechatApplet", 0));
        on("api/v1/getBookInfoById", r -> catalog.bookView(catalog.book(r.num("bookId", 0)), s.userId(r)));
        on("api/v1/getBasicBookDetail.json", r -> basicPages(catalog.book(r.num("bookId", 0))));
        on("api/v1/getSimpleBookDetail", r -> basicPages(catalog.book(r.num("bookId", 0))));
        on("api/v1/getRandomImgListByBookId", r -> {
            JsonArray right = new JsonArray();
            for (JsonElement p : Json.list(catalog.book(r.num("bookId", 0)), "pages")) {
                JsonObject pg = p.getAsJsonObject();
                right.add(Json.o("id", Json.i(pg, "id"), "pageNo", Json.i(pg, "pageNo"), "url", Json.s(pg, "picture")));
            }
            List<JsonElement> shuffled = new ArrayList<>();
            for (JsonElement e : right) shuffled.add(e);
            Collections.shuffle(shuffled);
            return Json.o("rightImgList", right, "randomImgList", Json.arr(shuffled));
        });
        on("api/bookJson/getJsonByBookId", r -> bookJsonOf(store, catalog.book(r.num("bookId", 0))));
        on("api/v1/getBookResourceByBookId", r -> {
            JsonObject b = catalog.book(r.num("bookId", 0));
            int id = Json.i(b, "id");
            String zip = packageKey(id);
            // NetApi reads data.url, BookResourceApi (the catalog) reads meta.url and title
            return env(Json.o("bookId", id, "bookName", Json.s(b, "name"), "zipUrl", zip, "url", zip,
                    "bookVersion", Json.i(b, "bookVersion"), "cover", Json.s(b, "cover")),
                    "title", Json.s(b, "name"), "meta", Json.o("url", zip, "code", 200));
        });
        on("api/v2/getAnimatorBookInfo", r -> animatorBookOf(catalog.book(r.num("bookId", 0))));
        on("api/v1/listBooks", r -> {
            JsonObject f = Json.o("levelId", r.num("levelId", 0));
            return catalog.bookViews(rowsOf(Store.page(catalog.findBooks(f), r.num("pageNo", 1), r.num("pageSize", 20))),
                    r.num("userId", s.userId(r)));
        });
        on("api/difficulty/queryPunchList", r -> Json.arr(store.all("levels")));
        on("bookStudyVideo/queryByBookId.json", r -> {
            JsonObject b = catalog.book(r.num("bookId", 0));
            return Json.o("studyVideoUrl", Json.s(b, "videoUrl"), "teacherLeadStudyVideoUrl", Json.s(b, "videoUrl"),
                    "teacherLeadVideoUrl", Json.s(b, "videoUrl"));
        });
        on("api/v1/getShareInfoByBookId", r -> {
            JsonObject b = catalog.book(r.num("bookId", 0));
            // traceRecordId names the follow-read work shared (RepeatPlayActivity): its video, else the book's sample
            JsonObject t = store.byId("traceReads", r.num("traceRecordId", 0));
            return Json.o("shareUrl", store.base + "share/book/" + Json.i(b, "id") + "?traceRecordId=" + r.num("traceRecordId", 0),
                    "shareTitle", Json.s(b, "name"), "friendTitle", Json.s(b, "name"), "bewrite", Json.s(b, "description"),
                    "videoUrl", Json.s(t != null ? t : b, "videoUrl"));
        });
        on("api/v1/getShareInfoByTraceRecordId", r -> {
            JsonObject t = store.byId("traceReads", r.num("traceRecordId", 0));
            if (t == null) throw new BackendServer.Fail(404, "no such work");
            JsonObject b = catalog.book(Json.i(t, "bookId"));
            return Json.o("shareUrl", store.base + "share/trace/" + Json.i(t, "id"), "shareTitle", Json.s(b, "name"),
                    "friendTitle", Json.s(b, "name"), "bewrite", Json.s(b, "description"), "videoUrl", Json.s(t, "videoUrl"));
        });
    }

    private JsonObject latestVersion(int appType) {
        JsonObject best = null;
        for (JsonObject v : store.all("appVersions")) {
            if (Json.i(v, "appType", 1) != appType) continue;
            if (best == null || Json.i(v, "versionNum") > Json.i(best, "versionNum")) best = v;
        }
        return best;
    }

    /** the book's pages as BasicBookDetailBean.Basic / SimpleBookDetailBean / RecordSoundBean read them */
    private static JsonArray basicPages(JsonObject b) {
        JsonArray out = new JsonArray();
        for (JsonElement p : Json.list(b, "pages")) {
            JsonObject pg = p.getAsJsonObject();
            out.add(Json.o("bookDetailId", Json.i(pg, "id"), "pageNo", Json.i(pg, "pageNo"), "music", Json.s(b, "music"),
                    "needAudio", 1, "noWordUrl", Json.s(pg, "picture"), "url", Json.s(pg, "picture"),
                    "sentencePicUrl", Json.s(pg, "picture"), "sentenceContent", Json.s(pg, "text"),
                    "specialSentenceContent", Json.s(pg, "text"), "sentenceUrl", Json.s(pg, "audio"),
                    "sentenceTime", Json.i(pg, "time"), "recordTime", Json.i(pg, "time"), "recordUrl", null, "score", 0));
        }
        return out;
    }

    /**
     * the book as the readers' JSON (PbBookDto with its pages). Its media are named as the files in the book's
     * package (page1.png, page1.mp3, ...), which the readers look up in the book's folder once the package
     * (zipUrl, a key under the download host) is unzipped there.
     */
    static JsonObject bookJsonOf(Store store, JsonObject b) {
        int id = Json.i(b, "id");
        JsonArray details = new JsonArray();
        for (JsonElement p : Json.list(b, "pages")) {
            JsonObject pg = p.getAsJsonObject();
            int no = Json.i(pg, "pageNo");
            JsonArray words = new JsonArray();
            for (JsonElement w : Json.list(pg, "words")) {
                String word = w.getAsString();
                JsonObject d = store.first("dictionary", o -> word.equalsIgnoreCase(Json.s(o, "word")));
                words.add(Json.o("word", word, "translation", d == null ? null : Json.s(d, "translation"),
                        "audio", d == null ? null : Json.s(d, "audio")));
            }
            JsonObject page = Json.o("detailId", Json.i(pg, "id"), "sort", no, "content", Json.s(pg, "text"),
                    "pictureUrl", "page" + no + ".png", "noWordUrl", "page" + no + ".png", "url", "page" + no + ".mp3",
                    "time", Json.i(pg, "time"), "wordCount", Json.s(pg, "text", "").split("\\s+").length, "wordList", words,
                    "clicks", new JsonArray(), "figures", new JsonArray());
            details.add(Json.o("id", Json.i(pg, "id"), "bookId", id, "bookName", Json.s(b, "name"), "pageNo", no,
                    "needAudio", 1, "totalTime", Json.i(pg, "time"), "bookPageDataList", Json.arr(Collections.singletonList(page))));
        }
        return Json.o("bookId", id, "bookName", Json.s(b, "name"), "bookType", Json.i(b, "bookType", 1), "cover", Json.s(b, "cover"),
                "difficulty", Json.s(b, "difficulty"), "is_show", "1", "music", "music.mp3", "needAudio", 1,
                "type", String.valueOf(Json.i(b, "type", 1)), "zipUrl", packageKey(id),
                "bookVersion", Json.i(b, "bookVersion"), "booksDetailList", details);
    }

    /** the package's key under the download host (the download code puts its host before it and keeps it as the file name) */
    static String packageKey(int bookId) {
        return "package-" + bookId + ".zip";
    }

    /**
     * an animated book (bookType 2) as the animated player reads it, and as its package carries it in "json": a header
     * per page (number, index, title) and per page an item under its number (version): the layout (notes: the page and
     * its picture page<n>.png), its sound page<n>.mp3 (pictures, sound assets), the action group that plays it (links)
     * and the start event running that group when the page shows (labels, type 1); no touch areas (tags, connections)
     */
    static JsonObject animatorBookOf(JsonObject b) {
        JsonArray headers = new JsonArray();
        JsonArray items = new JsonArray();
        for (JsonElement p : Json.list(b, "pages")) {
            JsonObject pg = p.getAsJsonObject();
            int no = Json.i(pg, "pageNo");
            String sound = "page" + no + ".mp3";
            headers.add(Json.o("number", no, "index", no, "title", Json.s(pg, "text")));
            JsonArray notes = new JsonArray();
            notes.add(Json.o("name", "page", "type", "1", "visible", 1, "zOrder", 0));
            notes.add(Json.o("name", "picture", "type", "2", "parent", "page", "source", "page" + no + ".png", "visible", 1,
                    "zOrder", 1, "position", "{\"x\":0,\"y\":0}", "size", "{\"width\":1334,\"height\":750}"));
            items.add(Json.o("version", no, "notes", notes,
                    "pictures", Json.arr(Collections.singletonList(Json.o("name", sound, "startTime", 0, "endTime", Json.i(pg, "time"),
                            "delay", 0, "duration", Json.i(pg, "time"), "startValue", 0, "endValue", 100))),
                    "links", Json.arr(Collections.singletonList(Json.o("url", "read", "name", sound, "size", 0))),
                    "labels", Json.arr(Collections.singletonList(Json.o("name", "start", "target", "picture", "action", "read",
                            "repeat", 0, "type", 1))),
                    "tags", new JsonArray(), "connections", new JsonArray()));
        }
        return Json.o("info", Json.o("bookId", Json.i(b, "id"), "bookName", Json.s(b, "name")), "headers", headers, "items", items);
    }

    /** the page list the V1 package carries in its "json" file (id, pageNo, picture url, sentence, words) */
    static JsonObject pagesJsonOf(JsonObject b) {
        JsonArray pages = new JsonArray();
        for (JsonElement p : Json.list(b, "pages")) {
            JsonObject pg = p.getAsJsonObject();
            int no = Json.i(pg, "pageNo");
            JsonArray words = new JsonArray();
            for (JsonElement w : Json.list(pg, "words")) words.add(Json.o("word", w.getAsString()));
            pages.add(Json.o("id", Json.i(pg, "id"), "pageNo", no, "url", "page" + no + ".png",
                    "sentence", Json.o("content", Json.s(pg, "text"), "url", "page" + no + ".mp3", "time", Json.i(pg, "time")),
                    "wordList", words));
        }
        return Json.o("code", 200, "status", 0, "message", "success", "data", pages);
    }

    // ---- reading, works, coins, favourites, shelf

    private void records() {
        on("api/v1/insertReadRecord", r -> {
            JsonObject b = record(r);
            b.addProperty("bookId", Json.i(b, "content_id", Json.i(b, "bookId")));
            JsonObject row = store.insert("readRecords", b);
            return Json.o("id", Json.i(row, "id"), "recordId", Json.i(row, "id"));
        });
        on("api/v1/insertAudioRecord", r -> {
            JsonObject b = record(r);
            JsonObject book = catalog.book(Json.i(b, "bookId"));
            int total = 0, n = 0, time = 0;
            for (JsonElement e : Json.list(b, "recordItems")) {
                total += Json.i(e.getAsJsonObject(), "score");
                time += Json.i(e.getAsJsonObject(), "recordTime");
                n++;
            }
            if (!Json.has(b, "score") || Json.i(b, "score") == 0) b.addProperty("score", n == 0 ? 0 : total / n);
            b.addProperty("recordTime", time);
            b.addProperty("name", Json.s(book, "name"));
            b.addProperty("cover", Json.s(book, "cover"));
            JsonObject row = store.insert("audioRecords", b);
            return Json.o("id", Json.i(row, "id"), "recordId", Json.i(row, "id"), "name", Json.s(book, "name"));
        });
        on("api/v1/getSimpleAudioItemList", r -> {
            JsonObject w = store.byId("audioRecords", r.num("recordId", 0));
            if (w == null) throw new BackendServer.Fail(404, "no such work");
            JsonArray pages = basicPages(catalog.book(Json.i(w, "bookId")));
            JsonArray items = Json.list(w, "recordItems");
            for (int i = 0; i < pages.size(); i++) {
                JsonObject pg = pages.get(i).getAsJsonObject();
                for (JsonElement it : items) {
                    JsonObject x = it.getAsJsonObject();
                    if (Json.same(x, "bookDetailId", Json.i(pg, "bookDetailId"))) {
                        pg.addProperty("recordUrl", Json.s(x, "recordUrl"));
                        pg.addProperty("score", Json.i(x, "score"));
                        pg.addProperty("recordTime", Json.i(x, "recordTime"));
                    }
                }
            }
            return pages;
        });
        BackendServer.Handler detail = r -> {
            JsonObject w = store.byId("audioRecords", r.num("recordId", 0));
            if (w == null) throw new BackendServer.Fail(404, "no such work");
            JsonObject v = workView(w, r.num("userId", s.userId(r)));
            return env(v, "mData", Json.o("id", Json.i(w, "id"), "userId", Json.i(w, "userId"), "title", Json.s(w, "name"),
                    "cover", Json.s(w, "cover"), "headPortraitUrl", Json.s(person(Json.i(w, "userId")), "avatar")));
        };
        on("api/v1/audioRecordDetail", detail);
        on("api/v1/listUserRecords", r -> {
            int uid = r.num("userId", s.userId(r));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : newestFirst(store.where("audioRecords", "userId", uid))) rows.add(workView(w, uid));
            int size = r.num("pageSize", 20), index = Math.max(1, r.num("pageIndex", 1));
            JsonArray page = Store.page(rows, index, size);
            return Json.o("hasNext", index * size < rows.size(), "isEmpty", rows.isEmpty(), "pageIndex", index,
                    "pageSize", size, "totalCount", rows.size(), "totalPage", (rows.size() + size - 1) / size, "data", page);
        });
        on("api/v1/getAudioWorks", r -> {
            int uid = r.num("userId", s.userId(r));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : newestFirst(store.where("audioRecords", "userId", uid))) rows.add(workView(w, uid));
            return Store.page(rows, r.num("pageNo", 1), r.num("pageSize", 20));
        });
        on("api/v1/deleteAudioRecords", r -> {
            List<String> ids = java.util.Arrays.asList(r.str("ids", "").split(","));
            int uid = s.userId(r);
            return String.valueOf(store.remove("audioRecords", o -> ids.contains(String.valueOf(Json.i(o, "id")))
                    && (uid == 0 || Json.i(o, "userId") == uid)));
        });
        on("api/v1/listHotNewAudioRecord", r -> {
            int bookId = r.num("bookId", 0), uid = r.num("userId", s.userId(r));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : store.where("audioRecords", "bookId", bookId)) rows.add(workView(w, uid));
            if (r.num("type", 1) == 1) rows.sort((x, y) -> Json.i(y, "likeTimes") - Json.i(x, "likeTimes"));
            else Collections.reverse(rows);
            return Store.page(rows, Math.max(1, r.num("pageIndex", 1)), r.num("pageSize", 20));
        });
        on("api/v1/getRecommendAudioList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : store.all("audioRecords")) rows.add(workView(w, s.userId(r)));
            rows.sort((x, y) -> Json.i(y, "likeTimes") - Json.i(x, "likeTimes"));
            return Json.arr(rows.subList(0, Math.min(10, rows.size())));
        });
        on("api/v1/getAudioRecordType.json", r -> {
            int uid = r.num("userId", s.userId(r)), bookId = r.num("bookId", 0);
            return store.first("audioRecords", o -> Json.i(o, "userId") == uid && Json.i(o, "bookId") == bookId) == null ? 0 : 1;
        });
        on("api/v1/getWinningRateByScore", r -> {
            int score = r.num("score", 0), bookId = r.num("bookId", 0);
            List<JsonObject> all = store.where("audioRecords", "bookId", bookId);
            int below = 0;
            for (JsonObject w : all) if (Json.i(w, "score") < score) below++;
            return String.valueOf(all.isEmpty() ? 100 : below * 100 / all.size());
        });
        BackendServer.Handler coin = r -> {
            JsonObject b = record(r);
            int uid = Json.i(b, "userId"), type = Json.i(b, "coinType"), bookId = Json.i(b, "bookId");
            String today = Store.today();
            boolean given = store.first("coins", o -> Json.i(o, "userId") == uid && Json.i(o, "coinType") == type
                    && Json.i(o, "bookId") == bookId && Json.s(o, "createTime", "").startsWith(today)) != null;
            JsonObject rule = store.first("coinRules", o -> Json.i(o, "coinType") == type);
            int amount = given || uid == 0 ? 0 : rule == null ? 1 : Json.i(rule, "coin");
            if (amount > 0) store.insert("coins", Json.o("userId", uid, "coinType", type, "bookId", bookId,
                    "recordId", Json.i(b, "recordId"), "coin", amount));
            return Json.o("bookId", bookId, "coinQuantity", amount, "coinType", type, "recordId", Json.i(b, "recordId"), "userId", uid);
        };
        on("saveCoinRecord", coin);
        on("api/v1/savePbFavoriteRecord", r -> {
            JsonObject b = record(r);
            int uid = Json.i(b, "userId");
            String content = Json.s(b, "contentId");
            int type = Json.i(b, "type", 1);
            if (store.first("favorites", o -> Json.i(o, "userId") == uid && Json.same(o, "contentId", content) && Json.i(o, "type", 1) == type) == null) {
                store.insert("favorites", b);
            }
            return 1;
        });
        on("api/v1/deletePbFavoriteRecord", r -> {
            JsonObject b = record(r);
            int uid = Json.i(b, "userId");
            int type = Json.i(b, "type", 1);
            List<String> ids = java.util.Arrays.asList(Json.s(b, "contentId", "").split(","));
            return store.remove("favorites", o -> Json.i(o, "userId") == uid && ids.contains(Json.s(o, "contentId"))
                    && Json.i(o, "type", 1) == type);
        });
        on("api/v1/listFavoriteList", r -> {
            int uid = r.num("userId", s.userId(r)), type = r.num("type", 1);
            JsonArray out = new JsonArray();
            for (JsonObject f : newestFirst(store.where("favorites", "userId", uid))) {
                if (Json.i(f, "type", 1) != type) continue;
                if (type == 1) {
                    JsonObject b = store.byId("books", Json.i(f, "contentId"));
                    if (b != null) out.add(catalog.bookView(b, uid));
                } else {
                    JsonObject w = store.byId("audioRecords", Json.i(f, "contentId"));
                    if (w != null) out.add(workView(w, uid));
                }
            }
            return out;
        });
        on("api/v1/getReadHistory", r -> {
            int uid = r.num("userId", s.userId(r));
            List<JsonObject> rows = new ArrayList<>();
            java.util.Set<Integer> seen = new java.util.HashSet<>();
            for (JsonObject x : newestFirst(store.where("readRecords", "userId", uid))) {
                JsonObject b = store.byId("books", Json.i(x, "bookId"));
                if (b == null || !seen.add(Json.i(b, "id"))) continue;
                rows.add(Json.o("contentId", Json.i(b, "id"), "contentType", Json.i(x, "type", 1), "name", Json.s(b, "name"),
                        "cover", Json.s(b, "cover"), "vip", Json.i(b, "vip"), "createTime", Json.s(x, "createTime")));
            }
            return pageOf(rows, Math.max(1, r.num("pageIndex", 1)), r.num("pageSize", 20));
        });
        on("api/v1/getReadBookData", r -> {
            int uid = r.num("userId", s.userId(r));
            List<JsonObject> rows = new ArrayList<>();
            java.util.Set<Integer> seen = new java.util.HashSet<>();
            for (JsonObject x : newestFirst(store.where("readRecords", "userId", uid))) {
                JsonObject b = store.byId("books", Json.i(x, "bookId"));
                if (b != null && seen.add(Json.i(b, "id"))) rows.add(catalog.bookView(b, uid));
            }
            return Store.page(rows, r.num("pageNo", 1), r.num("pageSize", 20));
        });
        on("bookshelf/getMyBookShelfInfo", r -> {
            JsonObject q = r.jsonObject();
            int uid = Json.i(q, "userId", s.userId(r)), type = Json.i(q, "type", 1);
            List<JsonObject> rows = new ArrayList<>();
            java.util.Set<Integer> seen = new java.util.HashSet<>();
            String table = type == 2 ? "downloads" : type == 3 ? "favorites" : "readRecords";
            for (JsonObject x : newestFirst(store.where(table, "userId", uid))) {
                JsonObject b = store.byId("books", Json.i(x, "bookId", Json.i(x, "contentId")));
                if (b == null || !seen.add(Json.i(b, "id"))) continue;
                rows.add(Json.o("id", Json.i(x, "id"), "contentId", Json.i(b, "id"), "type", type, "name", Json.s(b, "name"),
                        "cover", Json.s(b, "cover"), "vip", Json.i(b, "vip"), "bookType", Json.i(b, "bookType", 1),
                        "bookVersion", Json.i(b, "bookVersion")));
            }
            return pageOf(rows, Json.i(q, "pageNo", 1), Json.i(q, "pageSize", 20));
        });
        on("bookshelf/insetUserDownloadRecord", r -> {
            int uid = s.userId(r);
            for (String id : r.str("bookId", "").split(",")) {
                if (id.trim().isEmpty()) continue;
                int bookId = Integer.parseInt(id.trim());
                store.remove("downloads", o -> Json.i(o, "userId") == uid && Json.i(o, "bookId") == bookId);
                store.insert("downloads", Json.o("userId", uid, "bookId", bookId));
            }
            return null;
        });
        on("bookshelf/batchUpdateUserDownload", r -> {
            int uid = s.userId(r);
            List<String> ids = java.util.Arrays.asList(r.str("bookIds", "").split(","));
            store.remove("downloads", o -> Json.i(o, "userId") == uid && ids.contains(String.valueOf(Json.i(o, "bookId"))));
            return null;
        });
        on("bookshelf/getPlayList", r -> {
            // the player asks with type 1 (a public book list), 3 (a reader's own list) or 2 (one book)
            int uid = s.userId(r), content = r.num("contentId", 0), type = r.num("type", 1);
            List<JsonObject> books;
            if (type != 2) {
                JsonObject l = store.byId("bookLists", content);
                books = l == null ? new ArrayList<>() : catalog.booksOfList(l);
            } else {
                books = new ArrayList<>();
                if (content > 0) books.add(catalog.book(content));
            }
            JsonArray items = new JsonArray();
            for (JsonObject b : books) {
                JsonObject v = catalog.bookView(b, uid);
                items.add(Json.o("bookId", Json.i(b, "id"), "bookName", Json.s(b, "name"), "bookVersion", Json.i(b, "bookVersion"),
                        "bookType", Json.i(b, "bookType", 1), "cover", Json.s(b, "cover"), "dir", "book" + Json.i(b, "id"),
                        "fileName", Json.i(b, "id") + ".zip", "isFavorite", Json.i(v, "isFavorite"),
                        "isCurrent", Json.i(b, "id") == content ? 1 : 0, "isPlaying", 0));
            }
            return items;
        });
        on("api/v1/updateFindWordQuantity", r -> {
            JsonObject b = record(r);
            b.addProperty("quantity", Json.i(b, "findWordQuantity", 1));
            return Json.o("id", Json.i(store.insert("findWords", b), "id"));
        });
        on("api/v1/getUserRecordInfo", r -> catalog.userRecord(r.num("userId", s.userId(r))));
        on("api/v1/getUserReport", r -> report(r.num("userId", s.userId(r))));
        on("api/v1/getRankingList", r -> ranking(r.num("rankingType", 1), r.num("userId", 0)));
        on("api/v1/buyHonor", r -> {
            JsonObject b = record(r);
            int uid = Json.i(b, "userId");
            JsonObject h = store.byId("honors", Json.i(b, "honorId", Json.i(b, "id")));
            if (h == null) throw new BackendServer.Fail(404, "no such medal");
            if (catalog.coins(uid) < Json.i(h, "needNumber")) throw new BackendServer.Fail(500, "not enough coins");
            store.insert("coins", Json.o("userId", uid, "coin", -Json.i(h, "needNumber"), "coinType", 0, "contentId", Json.i(h, "id")));
            store.insert("honorsBought", Json.o("userId", uid, "honorId", Json.i(h, "id")));
            return Json.o("id", Json.i(h, "id"), "name", Json.s(h, "name"), "needNumber", Json.i(h, "needNumber"));
        });
        on("api/v1/getHonorList1", r -> honors(1, r.num("userId", s.userId(r))));
        on("api/v1/getHonorList2", r -> {
            int uid = r.num("userId", s.userId(r));
            return Json.o("keepReadHonorList", honors(2, uid), "keepRecordHonorList", honors(3, uid),
                    "findWordHonorList", honors(4, uid), "activityHonorList", honors(5, uid));
        });
    }

    private JsonObject workView(JsonObject w, int viewer) {
        int id = Json.i(w, "id");
        JsonObject u = person(Json.i(w, "userId"));
        JsonObject b = store.byId("books", Json.i(w, "bookId"));
        JsonObject like = viewer > 0 ? store.first("likes", o -> Json.i(o, "contentId") == id && Json.i(o, "userId") == viewer
                && Json.i(o, "likeType", 2) == 2) : null;
        JsonObject fav = viewer > 0 ? store.first("favorites", o -> Json.same(o, "contentId", id) && Json.i(o, "userId") == viewer
                && Json.i(o, "type", 1) == 2) : null;
        JsonObject v = w.deepCopy();
        v.remove("recordItems");
        Json.merge(v, Json.o("likeTimes", store.where("likes", o -> Json.i(o, "contentId") == id && Json.i(o, "likeType", 2) == 2).size(),
                "commentTimes", store.where("comments", o -> Json.i(o, "contentId") == id && Json.i(o, "commentType", 1) == 2).size(),
                "playTimes", Json.i(w, "playTimes"), "nickName", Json.s(u, "nickName"), "userName", Json.s(u, "nickName"),
                "avatar", Json.s(u, "avatar"), "gender", Json.i(u, "gender"), "age", Json.s(u, "age"), "userType", Json.s(u, "userType"),
                "type", Json.s(w, "type", "1"), "likeId", like == null ? 0 : Json.i(like, "id"), "favoriteId", fav == null ? 0 : Json.i(fav, "id"),
                "difficultyName", b == null ? null : Json.s(b, "difficulty"), "bookVip", b == null ? 0 : Json.i(b, "vip"),
                "vip", 0, "isShowScore", 1, "backendDelete", 0, "status", 1, "isOpenShare", Json.i(w, "isOpenShare", 1),
                // shareUrl: the picture a share of the work shows (ShareDialogFragment loads it as the thumbnail)
                "shareUrl", store.base + "static/works/" + id + "/share.png"));
        return v;
    }

    private JsonObject report(int uid) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        String weekStart = new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        c.add(Calendar.DAY_OF_MONTH, -7);
        String lastStart = new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        int reads = 0, lastReads = 0, records = 0, lastRecords = 0, words = 0;
        JsonArray times = new JsonArray();
        int[] perDay = new int[7], perDayTime = new int[7];
        for (JsonObject x : store.where("readRecords", "userId", uid)) {
            String t = Json.s(x, "createTime", "");
            if (t.compareTo(weekStart) >= 0) {
                reads++;
                JsonObject b = store.byId("books", Json.i(x, "bookId"));
                if (b != null) for (JsonElement p : Json.list(b, "pages")) words += Json.s(p.getAsJsonObject(), "text", "").split("\\s+").length;
                try {
                    Calendar d = Calendar.getInstance();
                    d.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t));
                    int i = (d.get(Calendar.DAY_OF_WEEK) + 7 - c.getFirstDayOfWeek()) % 7;
                    perDay[i]++;
                    perDayTime[i] += Json.i(x, "readTime");
                } catch (java.text.ParseException ignored) {
                    // a record without a time counts in the totals only
                }
            } else if (t.compareTo(lastStart) >= 0) {
                lastReads++;
            }
        }
        for (JsonObject x : store.where("audioRecords", "userId", uid)) {
            String t = Json.s(x, "createTime", "");
            if (t.compareTo(weekStart) >= 0) records++;
            else if (t.compareTo(lastStart) >= 0) lastRecords++;
        }
        for (int i = 0; i < 7; i++) times.add(Json.o("week", i + 1, "readNum", perDay[i], "readTime", perDayTime[i]));
        return Json.o("thisWeekReads", reads, "lastWeekReads", lastReads, "thisWeekRecords", records, "lastWeekRecords", lastRecords,
                "thisWeekWords", words, "thisWeekOtherRead", reads, "thisWeedOtherRecords", records,
                "likestBooksDtoList", new JsonArray(), "readLikeList", new JsonArray(), "readTimeList", times);
    }

    /** the ranking of one type; with a user, only that reader's own row */
    private JsonArray ranking(int type, int userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : store.all("users")) {
            int uid = Json.i(u, "id");
            int likes = 0;
            for (JsonObject w : store.where("audioRecords", "userId", uid)) {
                likes += store.where("likes", o -> Json.i(o, "contentId") == Json.i(w, "id") && Json.i(o, "likeType", 2) == 2).size();
            }
            // and the likes of the reader's follow-read works (likeType 5), as 人气榜's rule counts them
            for (JsonObject t : store.where("traceReads", "userId", uid)) {
                likes += store.where("likes", o -> Json.i(o, "contentId") == Json.i(t, "id") && Json.i(o, "likeType", 2) == 5).size();
            }
            // the top scorers are counted by their full-mark works (score 100)
            int fullMarks = store.where("audioRecords", o -> Json.i(o, "userId") == uid && Json.i(o, "score") >= 100).size();
            JsonObject rec = catalog.userRecord(uid);
            rows.add(Json.o("userId", uid, "avatar", Json.s(u, "avatar"), "nickName", Json.s(u, "nickName"), "type", type,
                    "topTimes", fullMarks, "likeTimes", likes, "keepPunchDays", Json.i(rec, "keepPunchDays")));
        }
        String key = type == 2 ? "likeTimes" : type == 3 ? "keepPunchDays" : "topTimes";
        rows.sort((x, y) -> Json.i(y, key) - Json.i(x, key));
        for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("rank", i + 1);
        if (userId > 0) rows.removeIf(o -> Json.i(o, "userId") != userId);
        return Json.arr(rows);
    }

    private JsonArray honors(int group, int uid) {
        JsonObject rec = catalog.userRecord(uid);
        JsonArray out = new JsonArray();
        for (JsonObject h : store.where("honors", "group", group)) {
            int need = Json.i(h, "needNumber");
            String measure = Json.s(h, "measure");
            boolean lit = measure == null
                    ? store.first("honorsBought", o -> Json.i(o, "userId") == uid && Json.i(o, "honorId") == Json.i(h, "id")) != null
                    : Json.i(rec, measure) >= need;
            // a medal without a measure is bought with coins
            out.add(Json.with(h, "isLighted", lit ? 1 : 0, "lightedNum", measure == null ? 0 : Json.i(rec, measure),
                    "buy", measure == null ? 1 : 0));
        }
        return out;
    }

    // ---- comments, likes, shares, notices, follow-read videos, day sentences

    private void social() {
        BackendServer.Handler saveComment = r -> {
            JsonObject b = record(r);
            JsonObject u = person(Json.i(b, "userId"));
            b.addProperty("userName", Json.s(u, "nickName"));
            return Json.i(store.insert("comments", b), "id");
        };
        on("api/v1/saveComment", saveComment);
        on("api/v1/listComments2", r -> {
            int content = r.num("contentId", 0), type = r.num("commentType", 1), viewer = r.num("userId", s.userId(r));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : newestFirst(store.where("comments", "contentId", content))) {
                if (Json.i(c, "commentType", 1) != type || Json.i(c, "commentId") > 0) continue;
                JsonObject v = commentView(c, viewer, type);
                JsonArray floor = new JsonArray();
                for (JsonObject x : store.where("comments", "commentId", Json.i(c, "id"))) floor.add(commentView(x, viewer, type));
                v.add("commentFloorList", floor);
                v.addProperty("displayQuantity", floor.size());
                rows.add(v);
            }
            return pageOf(rows, Math.max(1, r.num("pageIndex", 1)), r.num("pageSize", 20));
        });
        on("api/v1/listComments", r -> {
            int content = r.num("contentId", 0), type = r.num("commentType", 1), viewer = s.userId(r);
            JsonArray out = new JsonArray();
            for (JsonObject c : newestFirst(store.where("comments", "contentId", content))) {
                if (Json.i(c, "commentType", 1) != type || Json.i(c, "commentId") > 0) continue;
                JsonObject v = commentView(c, viewer, type);
                JsonArray floor = new JsonArray();
                for (JsonObject x : store.where("comments", "commentId", Json.i(c, "id"))) floor.add(commentView(x, viewer, type));
                v.add("commentFloorList", floor);
                out.add(v);
            }
            return Store.page(rowsOf(out), r.num("pageNo", 1), r.num("pageSize", 20));
        });
        BackendServer.Handler like = r -> {
            JsonObject b = record(r);
            int uid = Json.i(b, "userId"), content = Json.i(b, "contentId"), type = Json.i(b, "likeType", 2);
            JsonObject old = store.first("likes", o -> Json.i(o, "userId") == uid && Json.i(o, "contentId") == content && Json.i(o, "likeType", 2) == type);
            return old != null ? Json.i(old, "id") : Json.i(store.insert("likes", b), "id");
        };
        on("api/v1/savePbLikeRecord", like);
        BackendServer.Handler unlike = r -> {
            JsonObject b = record(r);
            int uid = Json.i(b, "userId"), content = Json.i(b, "contentId"), type = Json.i(b, "likeType", 2);
            return store.remove("likes", o -> Json.i(o, "userId") == uid && Json.i(o, "contentId") == content && Json.i(o, "likeType", 2) == type);
        };
        on("api/v1/deletePbLikeRecordNew", unlike);
        on("api/v1/deletePbLikeRecord", unlike);
        BackendServer.Handler share = r -> String.valueOf(Json.i(store.insert("shares", record(r)), "id"));
        on("api/v1/savePbShareRecordService", share);
        on("api/v1/notice/getNewestNoticeNum", r -> notices(r.num("userId", s.userId(r)), null).size());
        on("api/v1/notice/getNewestNoticeList", r -> {
            int uid = r.num("userId", s.userId(r));
            return Json.o("likeInfo", newest(uid, "likes"), "commentInfo", newest(uid, "comments"),
                    "shareInfol", newest(uid, "shares"), "activityInfo", newest(uid, "activities"));
        });
        on("api/v1/notice/getLikeList", r -> noticeList(r, "likes"));
        on("api/v1/notice/getCommentList", r -> noticeList(r, "comments"));
        on("api/v1/notice/getShareList", r -> noticeList(r, "shares"));
        on("api/v1/notice/getActivityList", r -> {
            List<JsonObject> rows = store.all("activities");
            markRead(r.num("userId", s.userId(r)), "activities", rows);
            return Store.page(rows, Math.max(1, r.num("pageIndex", 1)), r.num("pageSize", 20));
        });
        on("addFeedBack", r -> Json.i(store.insert("feedback", record(r)), "id"));
        // follow-read videos
        on("api/v1/traceRead/selectTraceReadInfo", r -> {
            JsonObject b = store.first("books", o -> Json.i(o, "traceReadId", Json.i(o, "id")) == r.num("traceReadId", 0));
            if (b == null) throw new BackendServer.Fail(404, "no follow-read video");
            // the two videos the record screen reads are downloaded by name; timeClip: the parts' bounds in ms, the last the length
            String clip = Json.s(b, "timeClip", "0,3000,6000");
            return Json.o("id", Json.i(b, "traceReadId", Json.i(b, "id")), "bookId", Json.i(b, "id"), "videoUrl", store.name(Json.s(b, "videoUrl")),
                    "playVideoUrl", Json.s(b, "videoUrl"), "noVoiceVideoUrl", store.name(Json.s(b, "silentVideoUrl")), "timeClip", clip,
                    "playVideoPic", Json.s(b, "cover"), "recordVideoPic", Json.s(b, "cover"),
                    "videoTime", Integer.parseInt(clip.substring(clip.lastIndexOf(',') + 1)), "traceNum",
                    store.where("traceReads", "bookId", Json.i(b, "id")).size());
        });
        on("api/v1/traceRead/insert", r -> {
            JsonObject b = record(r);
            JsonObject book = store.first("books", o -> Json.i(o, "traceReadId", Json.i(o, "id")) == Json.i(b, "traceReadId"));
            if (book != null) b.addProperty("bookId", Json.i(book, "id"));
            return Json.i(store.insert("traceReads", b), "id");
        });
        on("api/v1/traceRead/getVideoInfo", r -> {
            JsonObject t = store.byId("traceReads", r.num("traceRecordId", 0));
            if (t == null) throw new BackendServer.Fail(404, "no such work");
            return traceView(t, r.num("userId", s.userId(r)));
        });
        on("api/v1/traceRead/selectMyWork", r -> {
            int uid = r.num("userId", s.userId(r));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : newestFirst(store.where("traceReads", "userId", uid))) rows.add(traceView(t, uid));
            return Store.page(rows, r.num("pageNo", 1), r.num("pageSize", 20));
        });
        on("api/v1/getTraceReadWorks", r -> {
            int uid = r.num("userId", s.userId(r));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : newestFirst(store.where("traceReads", "userId", uid))) rows.add(traceView(t, uid));
            return Store.page(rows, r.num("pageNo", 1), r.num("pageSize", 20));
        });
        on("api/v1/traceRead/traceReadList", r -> {
            int bookId = r.num("bookId", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : newestFirst(store.all("traceReads"))) {
                if (bookId > 0 && Json.i(t, "bookId") != bookId) continue;
                rows.add(traceView(t, r.num("userId", 0)));
            }
            return Store.page(rows, r.num("pageNo", 1), r.num("pageSize", 20));
        });
        on("api/v1/traceRead/batchDelete", r -> {
            List<String> ids = java.util.Arrays.asList(r.str("ids", "").split(","));
            return String.valueOf(store.remove("traceReads", o -> ids.contains(String.valueOf(Json.i(o, "id")))));
        });
        // sentences of the day
        on("api/v1/daySentence/getDaySentenceInfo", r -> daySentence(r.str("dateStr", Store.today())));
        on("api/v1/daySentence/listHistoryDaySentence", r -> {
            // one sentence a day, newest first, up to the given day
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            try {
                c.setTime(f.parse(r.str("dateStr", Store.today())));
            } catch (java.text.ParseException e) {
                throw new BackendServer.Fail(400, "bad date");
            }
            int pageNo = Math.max(1, r.num("pageNo", 1)), pageSize = r.num("pageSize", 20);
            c.add(Calendar.DAY_OF_MONTH, -(pageNo - 1) * pageSize);
            JsonArray out = new JsonArray();
            for (int i = 0; i < pageSize && !store.all("daySentences").isEmpty(); i++) {
                out.add(daySentence(f.format(c.getTime())));
                c.add(Calendar.DAY_OF_MONTH, -1);
            }
            return out;
        });
        on("api/v1/getBookCloudListList", r -> {
            JsonObject q = r.jsonObject();
            String name = Json.s(q, "name", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : store.where("cloudLists", "userId", s.userId(r))) {
                JsonObject l = store.byId("bookLists", Json.i(c, "bookListId"));
                if (l != null && Json.s(l, "name", "").contains(name)) rows.add(catalog.bookListView(l, s.userId(r)));
            }
            return Store.page(rows, Json.i(q, "pageNo", 1), Json.i(q, "pageSize", 20));
        });
        on("api/v1/daySentence/listThisDaySentenceUser", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : newestFirst(store.where("daySentenceWorks", "daySentenceId", r.num("daySentenceId", 0)))) {
                JsonObject u = person(Json.i(x, "userId"));
                rows.add(Json.o("userId", Json.i(x, "userId"), "avatar", Json.s(u, "avatar"), "nickName", Json.s(u, "nickName")));
            }
            return Store.page(rows, r.num("pageNo", 1), r.num("pageSize", 20));
        });
        on("api/v1/daySentence/save", r -> {
            store.insert("daySentenceWorks", record(r));
            return null;
        });
        on("api/v1/daySentence/setStatus", r -> {
            JsonObject u = s.needUser(r);
            synchronized (store) {
                u.addProperty("sentenceInstructFlag", r.num("instructFlag", 0));
            }
            return 1;
        });
    }

    private JsonObject daySentence(String date) {
        List<JsonObject> all = store.all("daySentences");
        if (all.isEmpty()) return null;
        JsonObject d = store.first("daySentences", o -> Json.same(o, "playDateStr", date));
        if (d == null) {
            // the sentences take turns, one a day
            long day = 0;
            try {
                day = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(date).getTime() / 86400000L;
            } catch (java.text.ParseException ignored) {
                // today's turn
            }
            d = Json.with(all.get((int) (Math.abs(day) % all.size())), "playDateStr", date);
        }
        int id = Json.i(d, "id");
        // shareUrl: the picture a share of the sentence shows (ShareDialogFragment loads it as the thumbnail);
        // the two videos the record screen reads are downloaded by name
        return Json.with(d, "completeQuantity", store.where("daySentenceWorks", "daySentenceId", id).size(),
                "shareUrl", store.base + "static/sentences/" + id + "/share.png", "videoUrl2", store.name(Json.s(d, "videoUrl2")),
                "videoUrl3", store.name(Json.s(d, "videoUrl3")));
    }

    /** a comment of a list of commentType; the app likes a follow-read work's comments (commentType 4) with likeType 6, a work's with 4 */
    private JsonObject commentView(JsonObject c, int viewer, int commentType) {
        JsonObject u = person(Json.i(c, "userId"));
        int id = Json.i(c, "id"), likeType = commentType == 4 ? 6 : 4;
        JsonObject like = viewer > 0 ? store.first("likes", o -> Json.i(o, "contentId") == id && Json.i(o, "userId") == viewer
                && Json.i(o, "likeType") == likeType) : null;
        return Json.with(c, "avatar", Json.s(u, "avatar"), "nickName", Json.s(u, "nickName"), "userName", Json.s(u, "nickName"),
                "userType", Json.s(u, "userType"), "gender", Json.i(u, "gender"), "vip", 0,
                "likeId", like == null ? null : Json.i(like, "id"),
                "likeTime", store.where("likes", o -> Json.i(o, "contentId") == id && Json.i(o, "likeType") == likeType).size());
    }

    private JsonObject traceView(JsonObject t, int viewer) {
        int id = Json.i(t, "id");
        JsonObject b = store.byId("books", Json.i(t, "bookId"));
        JsonObject like = viewer > 0 ? store.first("likes", o -> Json.i(o, "contentId") == id && Json.i(o, "userId") == viewer
                && Json.i(o, "likeType") == 5) : null;
        return Json.with(t, "bookName", b == null ? null : Json.s(b, "name"), "bookCover", b == null ? null : Json.s(b, "cover"),
                "bookVip", b == null ? 0 : Json.i(b, "vip"),
                "likeTimes", store.where("likes", o -> Json.i(o, "contentId") == id && Json.i(o, "likeType") == 5).size(),
                "commentTimes", store.where("comments", o -> Json.i(o, "contentId") == id && Json.i(o, "commentType") == 4).size(),
                "shareTimes", store.where("shares", o -> Json.i(o, "contentId") == id).size(), "playTimes", Json.i(t, "playTimes"),
                "isLike", like == null ? 0 : 1, "isLiked", like == null ? 0 : 1, "isOpenShare", 1, "status", 1,
                "dateStr", Json.s(t, "createTime", "").split(" ")[0]);
    }

    /** what others did to the reader's works: likes, comments or shares of them (all three when table is null) */
    private List<JsonObject> notices(int uid, String table) {
        List<JsonObject> out = new ArrayList<>();
        for (String t : table == null ? new String[]{"likes", "comments", "shares"} : new String[]{table}) {
            for (JsonObject x : store.all(t)) {
                if (Json.i(x, "userId") == uid) continue;
                int likeType = "likes".equals(t) ? Json.i(x, "likeType", 2) : 2;
                if (likeType != 2) continue; // a work's like only, as the work's page counts (not a comment's 4, a follow-read's 5, a wall work's 7, ...)
                JsonObject w = store.byId("audioRecords", Json.i(x, "contentId"));
                if (w != null && Json.i(w, "userId") == uid) out.add(x);
            }
        }
        return out;
    }

    /** one section of the messages hub (NewsNoticeBean.InfoBean): the newest item's text and day, and how many came since its list was read */
    private JsonObject newest(int uid, String kind) {
        List<JsonObject> rows = "activities".equals(kind) ? store.all(kind) : notices(uid, kind);
        if (rows.isEmpty()) return null;
        JsonObject last = rows.get(rows.size() - 1);
        JsonObject read = store.first("noticeReads", o -> Json.i(o, "userId") == uid && Json.same(o, "kind", kind));
        int count = 0;
        for (JsonObject x : rows) if (read == null || Json.i(x, "id") > Json.i(read, "lastId")) count++;
        JsonObject w = store.byId("audioRecords", Json.i(last, "contentId"));
        String who = Json.s(person(Json.i(last, "userId")), "nickName"), work = w == null ? "" : Json.s(w, "name", "");
        String text = "likes".equals(kind) ? who + " liked your work " + work
                : "shares".equals(kind) ? who + " shared your work " + work
                : "comments".equals(kind) ? who + ": " + Json.s(last, "comment", "(voice)") : Json.s(last, "content");
        return Json.o("content", text, "dateStr", Json.s(last, "createTime", "").split(" ")[0], "count", count);
    }

    /** the reader has seen these notices: the hub counts only later ones */
    private void markRead(int uid, String kind, List<JsonObject> rows) {
        int last = 0;
        for (JsonObject x : rows) last = Math.max(last, Json.i(x, "id"));
        store.remove("noticeReads", o -> Json.i(o, "userId") == uid && Json.same(o, "kind", kind));
        store.insert("noticeReads", Json.o("userId", uid, "kind", kind, "lastId", last));
    }

    private JsonArray noticeList(Req r, String table) {
        int uid = r.num("userId", s.userId(r));
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> seen = notices(uid, table);
        markRead(uid, table, seen);
        for (JsonObject x : newestFirst(seen)) {
            JsonObject u = person(Json.i(x, "userId"));
            JsonObject w = store.byId("audioRecords", Json.i(x, "contentId"));
            JsonObject b = w == null ? null : store.byId("books", Json.i(w, "bookId"));
            rows.add(Json.with(x, "userName", Json.s(u, "nickName"), "nickName", Json.s(u, "nickName"), "userImage", Json.s(u, "avatar"),
                    "avatar", Json.s(u, "avatar"), "userType", Json.s(u, "userType"), "gender", Json.i(u, "gender"),
                    "cover", w == null ? null : Json.s(w, "cover"), "bookCover", b == null ? null : Json.s(b, "cover"),
                    "bookId", b == null ? 0 : Json.i(b, "id"), "bookVip", b == null ? 0 : Json.i(b, "vip"), "contentType", 1));
        }
        return Store.page(rows, Math.max(1, r.num("pageIndex", 1)), r.num("pageSize", 20));
    }

    // ---- study path, word study, punch cards

    private void study() {
        on("api/bookStudyRecord/getBookStudyInfo.json", r -> {
            JsonObject b = catalog.book(r.num("bookId", 0));
            int uid = r.num("userId", s.userId(r));
            // the hub's three tabs: basic and advanced (intensive) reading, and the study report's steps
            JsonArray basic = new JsonArray(), advance = new JsonArray(), report = new JsonArray();
            boolean lockRest = false;
            for (JsonObject step : store.all("studySteps")) {
                String module = Json.s(step, "module");
                boolean done = store.first("studyRecords", o -> Json.i(o, "userId") == uid && Json.i(o, "bookId") == Json.i(b, "id")
                        && Json.same(o, "module", module)) != null;
                JsonObject v = Json.with(step, "isRead", done ? 1 : 0, "status", done ? "finish" : "unFinish",
                        "isLock", "basic".equals(Json.s(step, "group")) && lockRest ? 1 : 0);
                if ("basic".equals(Json.s(step, "group"))) {
                    basic.add(v);
                    if (!done) lockRest = true;
                } else {
                    ("report".equals(Json.s(step, "group")) ? report : advance).add(v);
                }
            }
            JsonObject view = catalog.bookView(b, uid);
            return Json.o("bookId", Json.i(b, "id"), "bookName", Json.s(b, "name"), "bookType", Json.i(b, "bookType", 1),
                    "bookVersion", String.valueOf(Json.i(b, "bookVersion")), "cover", Json.s(b, "cover"), "coverUrl", Json.s(b, "cover"),
                    "difficultyId", Json.i(b, "difficultyId"), "isFavorite", Json.i(view, "isFavorite"), "isOpenBasic", 1,
                    "isOpenAdvance", svip(uid) ? 1 : 0, "isShowStudyReport", lockRest ? 0 : 1, "basicStep", basic, "advanceStep", advance,
                    "bookStudyStep", report);
        });
        on("api/bookStudyRecord/save.json", r -> Json.i(store.insert("studyRecords", record(r)), "id"));
        on("api/v1/booksReadReport/save", r -> String.valueOf(Json.i(store.insert("readReports", record(r)), "id")));
        on("api/pbBookWordStudyRecord/save.json", r -> {
            JsonObject b = record(r);
            // the last review word's record (isComplete 1) ends the book's word step
            JsonObject step = store.first("studySteps", o -> Json.same(o, "module", "wordPrepare"));
            if (Json.i(b, "isComplete") == 1 && step != null) store.insert("studyRecords", Json.o("userId", Json.i(b, "userId"),
                    "bookId", Json.i(b, "bookId"), "module", "wordPrepare", "moduleId", Json.i(step, "id"), "type", Json.s(b, "type")));
            return store.insert("wordStudyRecords", b) != null;
        });
        on("api/pbBookWordStudyRecord/updateReset.json", r -> {
            int uid = s.userId(r);
            store.remove("wordStudyRecords", o -> Json.i(o, "userId") == uid);
            return true;
        });
        on("api/pbBookPaintStudyRecord/save.json", r -> store.insert("paintRecords", record(r)) != null);
        on("api/v1/startStep", r -> String.valueOf(Json.i(store.insert("studyStarts", record(r)), "id")));
        on("wordExercises/queryList.json", r -> wordExercises(catalog.book(r.num("bookId", 0)), r.str("module", "")));
        on("wordExercises/queryWordStudy.json", r -> {
            JsonObject b = catalog.book(r.num("bookId", 0));
            int uid = s.userId(r);
            JsonArray ex = wordExercises(b, "study");
            // each word is first spoken after the model (wordDub), then picked by its sound (wordListen)
            JsonArray study = new JsonArray();
            for (JsonElement e : ex) {
                study.add(Json.with(e.getAsJsonObject(), "code", "wordDub"));
                study.add(e);
            }
            int studied = store.where("wordStudyRecords", o -> Json.i(o, "userId") == uid && Json.i(o, "bookId") == Json.i(b, "id")).size();
            return Json.o("stage", studied == 0 ? "study" : "review", "totalWordNum", ex.size(), "studyWordNum", Math.min(studied, ex.size()),
                    "reviewWordNum", Math.min(studied, ex.size()), "studyExercises", study, "reviewExercises", wordExercises(b, "review"));
        });
        on("bookExercises/queryLinkGame.json", r -> {
            // three words a game (LineGameBean under data): the words in the book's order, their pictures turned one
            // place on; answer[i] is the place of word i's picture
            JsonArray games = new JsonArray();
            JsonArray ex = wordExercises(catalog.book(r.num("bookId", 0)), "link");
            for (int g = 0; g + 3 <= ex.size(); g += 3) {
                JsonArray options = new JsonArray();
                JsonArray answer = new JsonArray();
                for (int i = 0; i < 3; i++) {
                    JsonObject word = ex.get(g + i).getAsJsonObject(), picture = ex.get(g + (i + 1) % 3).getAsJsonObject();
                    options.add(Json.o("img", Json.s(picture, "img"), "index", i, "text", Json.s(word, "word")));
                    answer.add((i + 2) % 3);
                }
                games.add(Json.o("options", options, "answer", answer));
            }
            return games;
        });
        on("api/pbBookRoadmap/currBook.json", r -> {
            JsonArray map = roadmap(s.userId(r));
            for (JsonElement e : map) if (!"complete".equals(Json.s(e.getAsJsonObject(), "status"))) return e;
            return map.size() == 0 ? null : map.get(map.size() - 1);
        });
        BackendServer.Handler roadPage = r -> {
            JsonArray map = roadmap(s.userId(r));
            JsonObject q = r.jsonObject();
            int from = Json.i(q, "startDay", 1), to = Json.i(q, "endDay", map.size());
            JsonArray recs = new JsonArray();
            for (JsonElement e : map) {
                int d = Json.i(e.getAsJsonObject(), "days");
                if (d >= from && d <= to) recs.add(e);
            }
            return Json.o("current", 1, "pageIndex", 1, "pages", 1, "size", recs.size(), "total", map.size(), "searchCount", true,
                    "records", recs, "orders", new JsonArray());
        };
        on("api/pbBookRoadmap/queryPage.json", roadPage);
        on("api/pbBookRoadmap/currPage.json", roadPage);
        on("api/pbBookRoadmapStudy/statistics.json", r -> {
            JsonArray map = roadmap(s.userId(r));
            int done = 0;
            for (JsonElement e : map) if ("complete".equals(Json.s(e.getAsJsonObject(), "status"))) done++;
            int uid = s.userId(r);
            return Json.o("days", done, "studyDays", catalog.userRecord(uid).get("keepReadDays"), "totalDays", map.size());
        });
        on("api/v1/insertPunchCard", r -> String.valueOf(Json.i(store.insert("punches", record(r)), "id")));
        on("api/v1/getPunchHistory", r -> {
            int uid = r.num("userId", s.userId(r));
            String month = r.str("dateStr", Store.today()).substring(0, 7);
            java.util.Set<String> days = new java.util.HashSet<>();
            for (JsonObject p : store.where("punches", "userId", uid)) days.add(Json.s(p, "createTime", "").split(" ")[0]);
            JsonArray out = new JsonArray();
            Calendar c = Calendar.getInstance();
            try {
                c.setTime(new java.text.SimpleDateFormat("yyyy-MM").parse(month));
            } catch (java.text.ParseException e) {
                throw new BackendServer.Fail(400, "bad date");
            }
            int n = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= n; d++) {
                String ds = String.format("%s-%02d", month, d);
                out.add(Json.o("dateStr", ds, "isPunched", days.contains(ds) ? 1 : 0));
            }
            return out;
        });
        on("api/v1/punch/queryPunchInfo", r -> punchInfo(s.userId(r), 0));
        on("api/v1/punch/queryNextPunchBook", r -> punchInfo(s.userId(r), r.num("difficultyId", 0)));
        on("api/v1/getVipUserPunchDays", r -> {
            int days = Json.i(catalog.userRecord(r.num("userId", s.userId(r))), "keepPunchDays");
            return Json.o("day", days, "status", days >= 7 ? 1 : 0, "canCompleteActivity", days >= 7 ? 1 : 0);
        });
    }

    /** the advanced (intensive reading) steps are open to SVIP readers: user type 5 or 6 */
    private boolean svip(int uid) {
        JsonObject u = store.byId("users", uid);
        return u != null && ("5".equals(Json.s(u, "type")) || "6".equals(Json.s(u, "type")));
    }

    private JsonArray wordExercises(JsonObject b, String module) {
        List<String> words = new ArrayList<>();
        for (JsonElement w : Json.list(b, "words")) words.add(w.getAsString());
        // four pictures to choose from: the word's and the next words' (the book's, then the dictionary's), in name order
        List<String> pool = new ArrayList<>(words);
        for (JsonObject o : store.all("dictionary")) if (!pool.contains(Json.s(o, "word"))) pool.add(Json.s(o, "word"));
        JsonArray out = new JsonArray();
        // the review asks each word's picture, then its letter blocks, then its meaning (wordBlocks, wordExplainChoose)
        JsonArray blocks = new JsonArray(), explains = new JsonArray();
        for (int i = 0; i < words.size(); i++) {
            String word = words.get(i);
            JsonObject d = store.first("dictionary", o -> word.equalsIgnoreCase(Json.s(o, "word")));
            List<String> options = new ArrayList<>();
            for (int k = 0; k < Math.min(4, pool.size()); k++) options.add(pool.get((i + k) % pool.size()));
            Collections.sort(options);
            // the word in two blocks among the first blocks of the other words; its meaning among theirs
            List<String> pictures = new ArrayList<>(), meanings = new ArrayList<>(), pieces = new ArrayList<>(halves(word));
            for (String o : options) {
                JsonObject od = store.first("dictionary", x -> o.equalsIgnoreCase(Json.s(x, "word")));
                pictures.add(od == null ? null : Json.s(od, "picture"));
                meanings.add(od == null ? o : Json.s(od, "translation"));
                if (pieces.size() < 4 && !pieces.contains(halves(o).get(0))) pieces.add(halves(o).get(0));
            }
            // the listening page's pictures are the word's own: its dictionary picture, then the book's pages that hold it
            List<String> own = new ArrayList<>();
            if (d != null) own.add(Json.s(d, "picture"));
            for (JsonElement p : Json.list(b, "pages"))
                if (own.size() < 3 && Json.list(p.getAsJsonObject(), "words").contains(new JsonPrimitive(word))) own.add(Json.s(p.getAsJsonObject(), "picture"));
            String zh = d == null ? word : Json.s(d, "translation");
            JsonObject ex = Json.o("wordId", d == null ? i + 1 : Json.i(d, "id"), "word", word, "wordIndex", i, "module", module,
                    "wordZh", d == null ? null : Json.s(d, "translation"), "mp3", d == null ? null : Json.s(d, "audio"),
                    "img", d == null ? null : Json.s(d, "picture"), "code", "study".equals(module) ? "wordListen" : "pictureChoose", "content", word,
                    "options", "study".equals(module) ? own : pictures, "answerIndex", options.indexOf(word));
            out.add(ex);
            if (!"review".equals(module)) continue;
            Collections.sort(meanings);
            Collections.sort(pieces);
            // a wrong answer's second try: the word's meaning among the four (the sub-exercise page)
            ex.add("subExercisesDto", Json.o("wordId", Json.i(ex, "wordId"), "word", word, "wordZh", zh, "mp3", Json.s(ex, "mp3"),
                    "code", "wordExplainChoose", "options", meanings, "answerIndex", meanings.indexOf(zh)));
            blocks.add(Json.with(ex, "code", "wordBlocks", "options", pieces,
                    "wordBlocksAnswers", Json.arr(java.util.Arrays.asList(pieces.indexOf(halves(word).get(0)), pieces.indexOf(halves(word).get(1))))));
            explains.add(Json.with(ex, "code", "wordExplainChoose", "options", meanings, "answerIndex", meanings.indexOf(zh)));
        }
        out.addAll(blocks);
        out.addAll(explains);
        return out;
    }

    /** a word's two letter blocks: its first half (the longer one) and the rest */
    private static List<String> halves(String word) {
        int cut = (word.length() + 1) / 2;
        return java.util.Arrays.asList(word.substring(0, cut), word.substring(cut));
    }

    /** the reading roadmap: the books in catalogue order, one a day, with the reader's progress */
    private JsonArray roadmap(int uid) {
        JsonArray out = new JsonArray();
        int day = 1;
        boolean open = true;
        for (JsonObject b : store.all("books")) {
            int id = Json.i(b, "id");
            boolean done = store.first("readRecords", o -> Json.i(o, "userId") == uid && Json.i(o, "bookId") == id) != null;
            String status = done ? "complete" : open ? "study" : "lock";
            if (!done) open = false;
            out.add(Json.o("id", id, "bookId", id, "bookName", Json.s(b, "name"), "bookCover", Json.s(b, "cover"), "bookCoverUrl", Json.s(b, "cover"),
                    "bookType", Json.i(b, "bookType", 1), "bookVersion", Json.i(b, "bookVersion"), "days", day, "sort", day,
                    "scheduleDay", "Day " + day, "status", status, "statusName", status, "createTime", Store.now(), "studyTime", null));
            day++;
        }
        return out;
    }

    private JsonObject punchInfo(int uid, int difficulty) {
        String today = Store.today();
        boolean punched = store.first("punches", o -> Json.i(o, "userId") == uid && Json.s(o, "createTime", "").startsWith(today)) != null;
        JsonObject next = null;
        for (JsonObject b : store.all("books")) {
            if (difficulty > 0 && Json.i(b, "difficultyId") != difficulty) continue;
            int id = Json.i(b, "id");
            if (store.first("punches", o -> Json.i(o, "userId") == uid && Json.i(o, "bookId") == id) == null) {
                next = b;
                break;
            }
        }
        int coins = 0;
        for (JsonObject c : store.where("coins", "userId", uid)) if (Json.s(c, "createTime", "").startsWith(today)) coins += Json.i(c, "coin");
        return Json.o("isTodayPunched", punched ? 1 : 0, "todayCoinQuantity", coins, "hasBook", next == null ? 0 : 1,
                "difficultyId", next == null ? difficulty : Json.i(next, "difficultyId"), "isPunchStudyComplete", punched ? 1 : 0,
                "keepPunchDays", Json.i(catalog.userRecord(uid), "keepPunchDays"),
                "bookInfo", next == null ? null : Json.o("id", Json.i(next, "id"), "name", Json.s(next, "name"), "cover", Json.s(next, "cover"),
                        "traceReadId", String.valueOf(Json.i(next, "traceReadId", Json.i(next, "id"))), "bookType", Json.i(next, "bookType", 1),
                        "bookVersion", Json.i(next, "bookVersion"), "vip", Json.i(next, "vip")));
    }

    // ---- live lessons and courses (purchases answer unpaid)

    private void lessons() {
        on("api/v1/getRecentTwoLiveLesson", r -> {
            int uid = r.num("userId", s.userId(r));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : currentLessons()) rows.add(liveLesson(l, uid));
            return env(Json.arr(rows.subList(0, Math.min(2, rows.size()))));
        });
        on("api/v1/getRecentOneLiveLesson", r -> {
            List<JsonObject> all = currentLessons();
            return all.isEmpty() ? null : liveLesson(all.get(0), r.num("userId", s.userId(r)));
        });
        on("api/v1/getPbLiveLessonUserInfo", r -> {
            int uid = r.num("userId", s.userId(r));
            JsonObject u = person(uid);
            List<JsonObject> current = currentLessons();
            JsonObject unit = current.isEmpty() ? null : current.get(0);
            return Json.o("userId", uid, "nickName", Json.s(u, "nickName"), "gender", Json.i(u, "gender"), "avatar", Json.s(u, "avatar"),
                    "isPay", paid(uid) ? 1 : 0, "totalLessonNUm", store.all("liveLessons").size(),
                    "totalNUm", store.all("liveLessons").size(), "unitId", Json.i(unit, "unitId"), "unitName", Json.s(unit, "unitName"),
                    "lessonEndTime", null);
        });
        on("api/v1/getPbLiveCourseListNew", r -> {
            int uid = r.num("userId", s.userId(r));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : store.all("liveCourses")) rows.add(Json.with(c, "userId", uid, "isPay", paid(uid) ? 1 : 0, "isPlay", 0, "isTimeEnd", 0));
            return Json.arr(rows);
        });
        on("api/v1/liveLesson/joinClassRoom", r -> {
            int uid = r.num("userId", s.userId(r)), lessonId = r.num("lessonId", 0);
            JsonObject l = store.byId("liveLessons", lessonId);
            if (l == null) throw new BackendServer.Fail(404, "no such lesson");
            if (store.first("classRoomUsers", o -> Json.i(o, "classRoomId") == lessonId && Json.i(o, "userId") == uid) == null) {
                store.insert("classRoomUsers", Json.o("classRoomId", lessonId, "userId", uid, "studentAgoraId", String.valueOf(1000 + uid),
                        "teamType", store.where("classRoomUsers", "classRoomId", lessonId).size() % 2 + 1,
                        "studentRtc", "class" + lessonId + "-students", "studentRtm", "class" + lessonId + "-students"));
            }
            JsonArray a = new JsonArray(), b = new JsonArray();
            for (JsonObject m : store.where("classRoomUsers", "classRoomId", lessonId)) {
                JsonObject u = person(Json.i(m, "userId"));
                JsonObject v = Json.with(m, "nickName", Json.s(u, "nickName"), "avatar", Json.s(u, "avatar"), "gender", Json.i(u, "gender"));
                (Json.i(m, "teamType") == 1 ? a : b).add(v);
            }
            return env(Json.o("id", lessonId, "lessonId", lessonId, "lessonName", Json.s(l, "name"), "lessonCover", Json.s(l, "cover"),
                    "teacherName", Json.s(l, "teacherName"), "teacherAvatar", Json.s(l, "teacherAvatar"), "teacherAgoraId", "1",
                    "teacherRtc", "class" + lessonId + "-teacher", "teacherRtm", "class" + lessonId + "-teacher",
                    "liveStartTime", Json.s(l, "startTime"), "videoUrl", Json.s(l, "videoUrl"), "currentUserQuantity", a.size() + b.size(),
                    "teamAUserList", a, "teamBUserList", b, "questionDtoList", Json.list(l, "questions"), "pkTime", 60, "time", 1800,
                    "waitMillis", 0));
        });
        on("api/v1/addUserExperienceLessonRecord", r -> Json.i(store.insert("experienceLessons", record(r)), "id"));
    }

    private boolean paid(int uid) {
        return store.first("orders", o -> Json.i(o, "userId") == uid && Json.i(o, "courseId") > 0 && Json.i(o, "status") == 1) != null;
    }

    /** the lessons by start time, from the first one not yet over (the last two when all are over) */
    private List<JsonObject> currentLessons() {
        List<JsonObject> all = store.all("liveLessons");
        all.sort((x, y) -> Long.compare(Json.l(x, "startTimestamp"), Json.l(y, "startTimestamp")));
        int over = 0;
        while (over < all.size() && Json.l(all.get(over), "startTimestamp") + lessonMillis(all.get(over)) <= System.currentTimeMillis()) over++;
        return all.subList(over < all.size() ? over : Math.max(0, all.size() - 2), all.size());
    }

    /** a lesson's length: the catalogue keeps minutes, the app reads milliseconds */
    private static long lessonMillis(JsonObject l) {
        return Json.l(l, "totalTime") * 60000;
    }

    private JsonObject liveLesson(JsonObject l, int uid) {
        return Json.with(l, "lessonId", Json.i(l, "id"), "userId", uid, "isPay", paid(uid) ? 1 : 0, "isOpen", Json.i(l, "isOpen", 1),
                "nowTimestamp", String.valueOf(System.currentTimeMillis()), "recordId", 0, "totalTime", String.valueOf(lessonMillis(l)));
    }

    // ---- logs, exchange codes, uploads' tokens

    private void misc() {
        on("api/v1/log/upload", r -> {
            for (java.util.Map.Entry<String, byte[]> p : r.parts.entrySet()) {
                store.insert("logs", Json.o("name", p.getKey(), "file", r.fileNames.get(p.getKey()), "size", p.getValue().length,
                        "plat", r.str("plat"), "text", new String(p.getValue(), StandardCharsets.UTF_8)));
            }
            return null;
        });
        on("api/vip/newExchangeCode", r -> {
            String code = r.str("code", "");
            JsonObject c = store.first("exchangeCodes", o -> code.equals(Json.s(o, "code")));
            if (c == null || store.first("exchanges", o -> code.equals(Json.s(o, "code"))) != null) {
                throw new BackendServer.Fail(500, "invalid or used code");
            }
            store.insert("exchanges", Json.o("code", code, "userId", r.num("userId", s.userId(r))));
            return Json.s(c, "content");
        });
        on("api/v1/classGroup/updateClassGroup", r -> {
            JsonObject b = r.jsonObject();
            JsonObject g = store.byId("groups", Json.i(b, "id"));
            if (g == null) throw new BackendServer.Fail(404, "no such group");
            synchronized (store) {
                g.addProperty("applyJoinOption", Json.s(b, "applyJoinOption"));
            }
            return "ok";
        });
        // the IM service tells of a class group's state: class groups are keyed by their IM group id, members are IM's
        on("im/groupState", r -> {
            JsonObject b = r.jsonObject();
            int id = Json.i(b, "groupId");
            synchronized (store) {
                JsonObject g = store.byId("groups", id);
                store.remove("groupMembers", o -> Json.i(o, "classGroupId") == id);
                if ("true".equals(Json.s(b, "dismissed"))) {
                    store.remove("groups", o -> Json.i(o, "id") == id);
                    return "ok";
                }
                if (g == null) g = store.insert("groups", Json.o("id", id));
                Json.merge(g, Json.o("groupName", Json.s(b, "name"), "description", Json.s(b, "introduction"), "notice", Json.s(b, "notice"),
                        "imageUrl", Json.s(b, "faceUrl"), "applyJoinOption", Json.s(b, "addOption")));
                for (JsonElement m : Json.list(b, "members")) {
                    store.insert("groupMembers", Json.o("classGroupId", id, "userId", m.getAsInt()));
                }
            }
            return "ok";
        });
        on("api/v1/getUploadToken", r -> s.files.uploadToken());
    }

    private static List<JsonObject> rowsOf(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonPrimitive num(int n) {
        return new JsonPrimitive(n);
    }
}
