/*
 * Backend replacement (stubs/): the root fields of the app's GraphQL schema, each resolved from the Store's
 * catalogue and records (queries read them, mutations store what the app sends).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class GqlResolvers {

    private final Store store;
    private final Catalog catalog;
    private final BackendServer server;

    GqlResolvers(Store store, Catalog catalog, BackendServer server) {
        this.store = store;
        this.catalog = catalog;
        this.server = server;
    }

    private int uid(JsonObject a, Req r) {
        int id = Json.i(a, "userId");
        if (id > 0) return id;
        for (String k : new String[]{"queryDto", "dto", "recordDto", "pbGoodsDto", "pbDonateDto", "pbOrderAddress",
                "classGroupTaskDto", "classGroupTaskRecordDto", "pbAnswerRecord", "record", "input", "resources"}) {
            if (a.has(k) && a.get(k).isJsonObject() && Json.i(a.getAsJsonObject(k), "userId") > 0) {
                return Json.i(a.getAsJsonObject(k), "userId");
            }
        }
        return server.userId(r);
    }

    private static JsonObject in(JsonObject a, String name) {
        return Json.obj(a, name);
    }

    JsonElement resolve(String field, JsonObject a, Req r) {
        int uid = uid(a, r);
        switch (field) {
            // ---- catalogue
            case "getDifficultyList":
            case "getBookSeriesLevelList":
                return Json.arr(store.all("levels"));
            case "getBannerList":
                return Json.arr(store.all("banners"));
            case "getNewBooksQuantity": {
                int n = 0;
                String since = new java.text.SimpleDateFormat("yyyy-MM-dd")
                        .format(new java.util.Date(System.currentTimeMillis() - 30L * 86400000L));
                for (JsonObject b : store.all("books")) if (Json.s(b, "publishTime", "").compareTo(since) >= 0) n++;
                return new JsonPrimitive(n);
            }
            case "getHomeLists": {
                JsonArray out = new JsonArray();
                for (JsonObject h : store.all("homeLists")) {
                    JsonObject v = h.deepCopy();
                    JsonArray books = new JsonArray(), lists = new JsonArray(), series = new JsonArray();
                    for (JsonElement id : Json.list(h, "bookIds")) books.add(catalog.bookView(catalog.book(id.getAsInt()), uid));
                    for (JsonElement id : Json.list(h, "bookListIds")) {
                        JsonObject l = store.byId("bookLists", id.getAsInt());
                        if (l != null) lists.add(catalog.bookListView(l, uid));
                    }
                    for (JsonElement id : Json.list(h, "seriesIds")) {
                        JsonObject s = store.byId("series", id.getAsInt());
                        if (s != null) series.add(catalog.seriesView(s, uid));
                    }
                    v.add("booksDtoList", books);
                    v.add("pbBookListDtoList", lists);
                    v.add("pbBookSeriesDtoList", series);
                    out.add(v);
                }
                return out;
            }
            case "getBookListList": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject l : store.all("bookLists")) rows.add(catalog.bookListView(l, uid));
                return Store.page(rows, Json.i(a, "pageNo", 1), Json.i(a, "pageSize", 20));
            }
            case "getBooksByCondition":
            case "getCloudBooksByCondition":
            case "getTraceReadBooks": {
                JsonObject f = a.has("pbBooksInput") ? in(a, "pbBooksInput") : a;
                List<JsonObject> books = catalog.findBooks(f);
                if (field.equals("getCloudBooksByCondition")) {
                    books.removeIf(b -> store.first("cloudBooks", o -> Json.i(o, "bookId") == Json.i(b, "id")
                            && Json.i(o, "userId") == uid) == null);
                }
                if (field.equals("getTraceReadBooks")) books.removeIf(b -> Json.s(b, "videoUrl") == null);
                return catalog.bookViews(rowsOf(Store.page(books, Json.i(f, "pageNo", 1), Json.i(f, "pageSize", 50))), uid);
            }
            case "getBooksBySeriesId": {
                int seriesLevel = Json.i(a, "seriesLevelId");
                List<JsonObject> books = store.where("books", "seriesId", Json.i(a, "seriesId"));
                if (seriesLevel > 0) books.removeIf(b -> Json.i(b, "levelId") != seriesLevel);
                return catalog.bookViews(rowsOf(Store.page(books, Json.i(a, "pageNo", 1), Json.i(a, "pageSize", 50))), uid);
            }
            case "getBookSeriesList": {
                JsonArray out = new JsonArray();
                for (JsonObject x : store.all("series")) out.add(catalog.seriesView(x, uid));
                return out;
            }
            case "getBookSeriesById": {
                JsonObject s = store.byId("series", Json.i(a, "seriesId"));
                return s == null ? JsonNull.INSTANCE : catalog.seriesView(s, uid);
            }
            case "getBooksByBookListId": {
                JsonObject l = store.byId("bookLists", Json.i(a, "bookListId"));
                return l == null ? new JsonArray() : catalog.bookViews(catalog.booksOfList(l), uid);
            }
            case "getBooksByCloudBookListId": {
                JsonObject l = cloudList(Json.i(a, "bookListId"));
                return l == null ? new JsonArray() : catalog.bookViews(catalog.booksOfList(l), uid);
            }
            case "getBooksListDetailById": {
                JsonObject l = store.byId("bookLists", Json.i(a, "bookListId"));
                return l == null ? JsonNull.INSTANCE : catalog.bookListView(l, uid);
            }
            case "getBooksCloudListDetailById": {
                JsonObject l = cloudList(Json.i(a, "bookListId"));
                return l == null ? JsonNull.INSTANCE : catalog.bookListView(l, uid);
            }
            case "getBookCloudListList": {
                JsonObject q = in(a, "queryDto");
                List<JsonObject> rows = new ArrayList<>();
                if ("bookList".equals(Json.s(q, "searchType", ""))) {
                    // the search page's 书单 tab: the book lists whose names hold the query
                    String name = Json.s(q, "name", "").toLowerCase();
                    for (JsonObject l : store.all("bookLists")) {
                        if (Json.s(l, "name", "").toLowerCase().contains(name)) rows.add(catalog.bookListView(l, uid));
                    }
                    return Store.page(rows, Json.i(q, "pageNo", 1), Json.i(q, "pageSize", 20));
                }
                for (JsonObject c : store.where("cloudLists", "userId", uid)) {
                    JsonObject l = store.byId("bookLists", Json.i(c, "bookListId"));
                    if (l != null) rows.add(catalog.bookListView(l, uid));
                }
                return Json.arr(rows);
            }
            case "getRecommendBooks": {
                int d = Json.i(a, "difficultyId");
                List<JsonObject> books = d > 0 ? store.where("books", "difficultyId", d) : store.all("books");
                books.sort((x, y) -> catalog.count("readRecords", "bookId", Json.i(y, "id"), 0)
                        - catalog.count("readRecords", "bookId", Json.i(x, "id"), 0));
                return catalog.bookViews(books.subList(0, Math.min(6, books.size())), uid);
            }
            case "copyToBookCloud": {
                int list = Json.i(a, "bookListId");
                if (store.byId("bookLists", list) == null) throw new BackendServer.Fail(404, "no such book list");
                JsonObject old = store.first("cloudLists", o -> Json.i(o, "bookListId") == list && Json.i(o, "userId") == uid);
                return new JsonPrimitive(Json.i(old != null ? old : store.insert("cloudLists", Json.o("userId", uid, "bookListId", list)), "id"));
            }
            case "removeBookCloud": {
                int list = Json.i(a, "bookListId");
                return new JsonPrimitive(store.remove("cloudLists", o -> Json.i(o, "bookListId") == list && Json.i(o, "userId") == uid));
            }
            case "getShareManageByParams": {
                JsonObject dto = in(a, "dto");
                int type = Json.i(dto, "shareType", Json.i(dto, "type"));
                JsonObject share = store.first("shareManage", o -> type == 0 || Json.i(o, "shareType") == type);
                if (share == null) return JsonNull.INSTANCE;
                int content = Json.i(dto, "contentId", Json.i(dto, "itemId"));
                return Json.with(share, "url", Json.s(share, "url") + (content > 0 ? "?id=" + content : ""));
            }
            case "getLabelList":
                return Json.arr(store.all("labels"));
            case "getTranslationByWord":
            case "translate": {
                String w = Json.s(a, "word", "").trim().toLowerCase();
                JsonObject e = store.first("dictionary", o -> w.equals(Json.s(o, "word")));
                if (e == null) return JsonNull.INSTANCE;
                JsonObject entry = Json.with(e, "explains", Json.s(e, "translation"),
                        "explainList", java.util.Arrays.asList(Json.s(e, "translation", "").split("[;；]")),
                        "usPhonetic", Json.s(e, "phonetic"), "ukPhonetic", Json.s(e, "phonetic"),
                        "usSpeech", Json.s(e, "audio"), "ukSpeech", Json.s(e, "audio"));
                return field.equals("translate") ? Json.o("dictionaryEntry", entry) : entry;
            }
            case "getValueByConfigName": {
                String name = Json.s(a, "configName", "");
                JsonObject c = store.first("configs", o -> name.equals(Json.s(o, "configName")));
                return c == null ? JsonNull.INSTANCE : c;
            }
            // ---- coins, goods, donations, addresses
            case "getUserRecordInfo":
                return catalog.userRecord(uid);
            case "getGoodsList": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject g : store.all("goods")) {
                    int gid = Json.i(g, "id");
                    int sold = 0;
                    for (JsonObject o : store.where("orders", "goodsId", gid)) sold += Json.i(o, "goodsQuantity", 1);
                    rows.add(Json.with(g, "soldQuantity", sold, "stock", Json.i(g, "stock") - sold));
                }
                return Store.page(rows, Json.i(a, "pageNo", 1), Json.i(a, "pageSize", 20));
            }
            case "buyGoods": {
                JsonObject dto = in(a, "pbGoodsDto");
                JsonObject g = store.byId("goods", Json.i(dto, "id", Json.i(dto, "goodsId")));
                if (g == null) throw new BackendServer.Fail(404, "no such goods");
                int qty = Math.max(1, Json.i(dto, "buyQuantity", 1));
                int sold = 0;
                for (JsonObject o : store.where("orders", "goodsId", Json.i(g, "id"))) sold += Json.i(o, "goodsQuantity", 1);
                if (Json.i(g, "stock") - sold < qty) return new JsonPrimitive(2);
                int price = Json.i(g, "price") * qty;
                if (catalog.coins(uid) < price) return new JsonPrimitive(3);
                store.insert("coins", Json.o("userId", uid, "coin", -price, "type", "buyGoods", "contentId", Json.i(g, "id")));
                // goods of type 0 are love (the mall's ChangeLoveDialog): the reader gets one love a piece
                JsonObject u = store.byId("users", uid);
                if (Json.i(g, "type") == 0 && u != null) u.addProperty("loveQuantity", Json.i(u, "loveQuantity") + qty);
                store.insert("orders", Json.o("userId", uid, "goodsId", Json.i(g, "id"), "goodsQuantity", qty, "status", 0,
                        "cover", Json.s(g, "cover"), "marketPrice", Json.i(g, "marketPrice"), "price", price,
                        "name", Json.s(g, "name")));
                return new JsonPrimitive(1);
            }
            case "getBuyRecordByUserId":
                return Store.page(store.where("orders", "userId", uid), Json.i(a, "pageNo", 1), Json.i(a, "pageSize", 20));
            case "getActivityInfo": {
                JsonObject act = store.all("donateActivities").isEmpty() ? null : store.all("donateActivities").get(0);
                if (act == null) return JsonNull.INSTANCE;
                int total = 0;
                for (JsonObject d : store.all("donations")) total += Json.i(d, "loveQuantity");
                return Json.with(act, "totalLoveQuantity", total, "monthLoveQuantity", total);
            }
            case "exchangeLove": {
                JsonObject dto = in(a, "pbDonateDto");
                int love = Json.i(dto, "loveQuantity");
                JsonObject u = store.byId("users", uid);
                // the love given is the love bought in the mall (goods of type 0)
                if (love <= 0 || u == null || Json.i(u, "loveQuantity") < love) throw new BackendServer.Fail(400, "not enough love");
                u.addProperty("loveQuantity", Json.i(u, "loveQuantity") - love);
                JsonObject d = store.insert("donations", Json.o("userId", uid, "loveQuantity", love,
                        "activityId", Json.i(dto, "activityId"), "certificateQuantity", 1,
                        "nickName", Json.s(u, "nickName"), "avatar", Json.s(u, "avatar")));
                int total = 0;
                for (JsonObject x : store.where("donations", "userId", uid)) total += Json.i(x, "loveQuantity");
                return Json.with(d, "totalLoveQuantity", total);
            }
            case "getDonateRecordByUserId":
                return Store.page(store.where("donations", "userId", uid), Json.i(a, "pageNo", 1), Json.i(a, "pageSize", 20));
            case "getOrderAddressByUserId": {
                JsonObject ad = null;
                for (JsonObject o : store.where("addresses", "userId", uid)) ad = o;
                return ad == null ? JsonNull.INSTANCE : ad;
            }
            case "saveOrderAddress": {
                JsonObject dto = in(a, "pbOrderAddress").deepCopy();
                dto.addProperty("userId", uid);
                store.remove("addresses", o -> Json.i(o, "userId") == uid);
                return new JsonPrimitive(Json.i(store.insert("addresses", dto), "id"));
            }
            case "getDiscountList": {
                JsonObject q = in(a, "queryDto");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : coupons(q, uid)) rows.add(Json.with(c, "discountId", Json.i(c, "id")));
                return Json.arr(rows);
            }
            case "getDiscountCount": {
                return new JsonPrimitive(coupons(in(a, "queryDto"), uid).size());
            }
            case "savePunchCardLog":
                return saved("punchLogs", in(a, "resources"), uid);
            // ---- logs and usage
            case "addUserUseTimeRecord": {
                int n = 0;
                for (JsonElement e : a.has("pbUserUseTimeRecordList") && a.get("pbUserUseTimeRecordList").isJsonArray()
                        ? a.getAsJsonArray("pbUserUseTimeRecordList") : new JsonArray()) {
                    store.insert("useTimes", e.getAsJsonObject().deepCopy());
                    n++;
                }
                return new JsonPrimitive(n);
            }
            case "saveAndroidLog":
            case "saveAndroidClientLog":
                return saved("logs", in(a, "input"), uid);
            case "addUserPopupNoticeRecord":
                return saved("popupNotices", in(a, "record"), uid);
            // ---- class groups and tasks
            case "getClassGroupList": {
                JsonObject dto = in(a, "dto");
                String name = Json.s(dto, "groupName", "");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject g : store.all("groups")) {
                    if (!name.isEmpty() && !Json.s(g, "groupName", "").contains(name)) continue;
                    int gid = Json.i(g, "id");
                    boolean joined = store.first("groupMembers", o -> Json.i(o, "classGroupId") == gid
                            && Json.i(o, "userId") == uid) != null;
                    rows.add(Json.with(g, "isJoined", joined ? 1 : 0,
                            "totalActivityNum", store.where("groupActivities", "classGroupId", gid).size()));
                }
                return Store.page(rows, Json.i(dto, "pageNo", 1), Json.i(dto, "pageSize", 20));
            }
            case "addClassGroupReport":
                return saved("groupReports", in(a, "classGroupReportDto"), uid);
            case "addClassGroupTask": {
                JsonObject dto = in(a, "classGroupTaskDto").deepCopy();
                dto.addProperty("userId", uid);
                JsonObject task = store.insert("tasks", dto);
                activity(uid, Json.i(dto, "classGroupId"), 1);
                return new JsonPrimitive(Json.i(task, "id"));
            }
            case "updateGroupTask": {
                JsonObject dto = in(a, "classGroupTaskDto");
                JsonObject task = store.byId("tasks", Json.i(dto, "id"));
                if (task == null) return new JsonPrimitive(0);
                synchronized (store) {
                    Json.merge(task, dto);
                }
                return new JsonPrimitive(1);
            }
            case "getTaskItemList": {
                int gid = Json.i(a, "classGroupId"), type = Json.i(a, "type");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject t : store.where("tasks", "classGroupId", gid)) {
                    // type 1: the group's current tasks (the task tab), 2: those whose deadline has passed (the history)
                    boolean ended = Json.l(t, "endTime") <= System.currentTimeMillis();
                    if (type == 1 && ended || type == 2 && !ended) continue;
                    rows.add(taskItem(t, uid));
                }
                return Store.page(rows, Json.i(a, "pageNo", 1), Json.i(a, "pageSize", 20));
            }
            case "getGroupTaskDetail": {
                JsonObject t = store.byId("tasks", Json.i(a, "taskId"));
                if (t == null) return JsonNull.INSTANCE;
                JsonObject item = firstItem(t);
                JsonObject book = store.byId("books", Json.i(item, "contentId"));
                return Json.o("imageUrl", Json.s(item, "imageUrl"), "description", Json.s(t, "description"),
                        "contentName", Json.s(item, "contentName"), "finishStatus", finished(t, uid) ? 1 : 0,
                        "taskType", Json.i(item, "type"), "contentId", Json.i(item, "contentId"), "status", 1,
                        "bookVip", book == null ? 0 : Json.i(book, "vip"));
            }
            case "getTaskStatus": {
                int gid = Json.i(a, "classGroupId");
                JsonObject t = store.byId("tasks", Json.i(a, "taskId"));
                JsonArray done = new JsonArray(), undone = new JsonArray();
                for (JsonObject m : store.where("groupMembers", "classGroupId", gid)) {
                    int member = Json.i(m, "userId");
                    JsonObject u = store.byId("users", member);
                    boolean f = t != null && finished(t, member);
                    JsonObject row = Json.o("nickName", Json.s(u, "nickName"), "avatar", Json.s(u, "avatar"), "userId", member,
                            "taskId", Json.i(a, "taskId"), "finishStatus", f ? 1 : 0);
                    (f ? done : undone).add(row);
                }
                return Json.o("finishList", done, "unfinishList", undone);
            }
            case "updateTaskRecord": {
                JsonObject dto = in(a, "classGroupTaskRecordDto").deepCopy();
                dto.addProperty("userId", uid);
                dto.addProperty("finishStatus", 1);
                store.insert("taskRecords", dto);
                JsonObject t = store.byId("tasks", Json.i(dto, "taskId"));
                if (t != null) activity(uid, Json.i(t, "classGroupId"), 1);
                return new JsonPrimitive(1);
            }
            case "getTopActivityList": {
                // the class groups, most active first, over today / the last 7 days / the last 30 days
                int type = Json.i(a, "activityType", 1);
                String since = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(
                        System.currentTimeMillis() - (type == 3 ? 29L : type == 2 ? 6L : 0L) * 86400000L));
                java.util.Map<Integer, Integer> per = new java.util.HashMap<>();
                for (JsonObject x : store.all("groupActivities")) {
                    if (Json.s(x, "createTime", "").compareTo(since) >= 0) per.merge(Json.i(x, "classGroupId"), Json.i(x, "num", 1), Integer::sum);
                }
                List<JsonObject> rows = new ArrayList<>();
                for (java.util.Map.Entry<Integer, Integer> e : per.entrySet()) {
                    JsonObject g = store.byId("groups", e.getKey());
                    if (g != null) rows.add(Json.o("nickName", Json.s(g, "groupName"), "avatar", Json.s(g, "imageUrl"), "activityNum", e.getValue()));
                }
                rows.sort((x, y) -> Json.i(y, "activityNum") - Json.i(x, "activityNum"));
                return Json.arr(rows);
            }
            case "getGroupActivityList":
            case "getUserActivityList": {
                int gid = Json.i(a, "classGroupId");
                java.util.Map<Integer, Integer> per = new java.util.HashMap<>();
                for (JsonObject x : store.all("groupActivities")) {
                    if (gid > 0 && Json.i(x, "classGroupId") != gid) continue;
                    per.merge(Json.i(x, "userId"), Json.i(x, "num", 1), Integer::sum);
                }
                List<JsonObject> rows = new ArrayList<>();
                for (java.util.Map.Entry<Integer, Integer> e : per.entrySet()) {
                    JsonObject u = store.byId("users", e.getKey());
                    rows.add(Json.o("nickName", Json.s(u, "nickName"), "avatar", Json.s(u, "avatar"), "activityNum", e.getValue(),
                            "todayActivityNum", e.getValue(), "userType", Json.s(u, "userType"), "userId", e.getKey()));
                }
                rows.sort((x, y) -> Json.i(y, "activityNum") - Json.i(x, "activityNum"));
                for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("rank", i + 1);
                return a.has("pageNo") ? Store.page(rows, Json.i(a, "pageNo", 1), Json.i(a, "pageSize", 20)) : Json.arr(rows);
            }
            case "getWeekClassGroupActivityCount":
                return new JsonPrimitive(store.where("groupActivities", "classGroupId", Json.i(a, "classGroupId")).size());
            // ---- live courses, lessons, practice
            case "getPbLiveCourseList": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : store.all("liveCourses")) {
                    boolean paid = store.first("orders", o -> Json.i(o, "userId") == uid && Json.i(o, "courseId") == Json.i(c, "id")
                            && Json.i(o, "status") == 1) != null;
                    rows.add(Json.with(c, "userId", uid, "isPay", paid ? 1 : 0));
                }
                return Json.arr(rows);
            }
            case "getPbUserLiveLessonRecordListNew":
            case "getPbUserLiveLessonRecordNew": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject l : store.all("liveLessons")) rows.add(lessonRecord(l, uid));
                if (field.endsWith("New") && a.has("recordId")) {
                    int id = Json.i(a, "recordId");
                    for (JsonObject x : rows) if (Json.i(x, "id") == id) return x;
                    return JsonNull.INSTANCE;
                }
                return Json.arr(rows);
            }
            case "getLessonReport":
            case "getLearnReport": {
                int lesson = Json.i(a, "liveLessonId", Json.i(a, "classRoomId"));
                int coin = 0, answers = 0, stars = 0;
                for (JsonObject x : store.where("answerRecords", "userId", uid)) {
                    if (Json.i(x, "classRoomId") != lesson && Json.i(x, "liveLessonId") != lesson) continue;
                    coin += Json.i(x, "coin");
                    answers++;
                    if (Json.i(x, "isRight") == 1) stars++;
                }
                JsonObject l = store.byId("liveLessons", lesson);
                return Json.o("totalCoin", coin, "answerQuantity", answers, "startQuantity", stars,
                        "wordsQuantity", l == null ? 0 : Json.list(l, "words").size(), "cover", l == null ? null : Json.s(l, "cover"),
                        "URL", store.base + "report/lesson/" + lesson + "?userId=" + uid, "type", 1);
            }
            case "insertAnswerRecord": {
                JsonObject rec = in(a, "pbAnswerRecord").deepCopy();
                store.insert("answerRecords", rec);
                return classRoomUser(Json.i(rec, "userId", uid), Json.i(rec, "classRoomId"));
            }
            case "getUsersByTeamType": {
                JsonObject q = in(a, "queryDto");
                int room = Json.i(q, "classRoomId");
                JsonArray out = new JsonArray();
                for (JsonObject m : store.where("classRoomUsers", "classRoomId", room)) {
                    if (Json.has(q, "teamType") && Json.i(m, "teamType") != Json.i(q, "teamType")) continue;
                    out.add(classRoomUser(Json.i(m, "userId"), room));
                }
                return out;
            }
            case "leaveClassRoom": {
                JsonObject q = in(a, "queryDto");
                return new JsonPrimitive(store.remove("classRoomUsers", o -> Json.i(o, "classRoomId") == Json.i(q, "classRoomId")
                        && Json.i(o, "userId") == Json.i(q, "userId", uid)));
            }
            case "getFirstUser": {
                JsonObject first = store.first("firstTaps", o -> Json.i(o, "classRoomId") == Json.i(a, "classRoomId"));
                return first == null ? JsonNull.INSTANCE : new JsonPrimitive(Json.s(first, "agoraId"));
            }
            case "calFirstUser": {
                int room = Json.i(a, "classRoomId");
                if (store.first("firstTaps", o -> Json.i(o, "classRoomId") == room) == null) {
                    store.insert("firstTaps", Json.o("classRoomId", room, "agoraId", Json.i(a, "agoraId"), "tapTimes", Json.i(a, "tapTimes")));
                }
                return new JsonPrimitive(Json.i(store.first("firstTaps", o -> Json.i(o, "classRoomId") == room), "agoraId"));
            }
            case "getCartoonRecordList": {
                JsonArray out = new JsonArray();
                for (JsonObject c : store.all("liveCourses")) {
                    JsonArray recs = new JsonArray();
                    for (JsonObject l : store.where("liveLessons", "courseId", Json.i(c, "id"))) {
                        JsonObject cr = store.first("cartoonRecords", o -> Json.i(o, "liveLessonId") == Json.i(l, "id") && Json.i(o, "userId") == uid);
                        recs.add(Json.o("liveLessonId", Json.i(l, "id"), "liveLessonName", Json.s(l, "name"), "time", Json.s(l, "startTime"),
                                "lessonLevel", Json.s(l, "level"), "isPlayCartoon", cr == null ? 0 : 1, "cartoonUrl", Json.s(l, "cartoonUrl")));
                    }
                    out.add(Json.o("liveCourseId", Json.i(c, "id"), "liveCourseName", Json.s(c, "name"), "cartoonRecordList", recs));
                }
                return out;
            }
            case "getPbCartoonRecord": {
                JsonObject q = in(a, "queryDto");
                JsonObject cr = store.first("cartoonRecords", o -> Json.i(o, "liveLessonId") == Json.i(q, "liveLessonId")
                        && Json.i(o, "userId") == Json.i(q, "userId", uid));
                return cr == null ? JsonNull.INSTANCE : cr;
            }
            case "editCartoonRecord": {
                JsonObject q = in(a, "queryDto").deepCopy();
                if (!q.has("userId")) q.addProperty("userId", uid);
                q.addProperty("liveLessonId", Json.i(q, "liveLessonId"));
                store.remove("cartoonRecords", o -> Json.i(o, "liveLessonId") == Json.i(q, "liveLessonId") && Json.i(o, "userId") == Json.i(q, "userId"));
                if (!q.has("status")) q.addProperty("status", 1);
                return store.insert("cartoonRecords", q);
            }
            case "editPlayBackRecord":
                return saved("playbackRecords", in(a, "queryDto"), uid);
            case "getPbPractice": {
                JsonObject p = store.byId("practices", Json.i(a, "practiceId"));
                if (p == null) return JsonNull.INSTANCE;
                int pid = Json.i(p, "id");
                boolean joined = store.first("practiceRecords", o -> Json.i(o, "practiceId") == pid && Json.i(o, "userId") == uid) != null;
                return Json.with(p, "isJoin", joined ? 1 : 0);
            }
            case "editPbUserPracticeRecord": {
                JsonObject dto = in(a, "recordDto").deepCopy();
                if (!dto.has("userId")) dto.addProperty("userId", uid);
                JsonObject old = Json.i(dto, "id") > 0 ? store.byId("practiceRecords", Json.i(dto, "id")) : null;
                if (old != null) {
                    synchronized (store) {
                        Json.merge(old, dto);
                    }
                    return new JsonPrimitive(Json.i(old, "id"));
                }
                return new JsonPrimitive(Json.i(store.insert("practiceRecords", dto), "id"));
            }
            case "deletePbUserPracticeRecord": {
                List<Integer> ids = new ArrayList<>();
                for (JsonElement e : a.has("recordIds") && a.get("recordIds").isJsonArray() ? a.getAsJsonArray("recordIds") : new JsonArray()) ids.add(e.getAsInt());
                return new JsonPrimitive(store.remove("practiceRecords", o -> ids.contains(Json.i(o, "id")) && Json.i(o, "userId") == uid));
            }
            case "editPbPracticeLikeRecord": {
                JsonObject dto = in(a, "recordDto").deepCopy();
                if (!dto.has("userId")) dto.addProperty("userId", uid);
                int rec = Json.i(dto, "recordId", Json.i(dto, "practiceRecordId"));
                int removed = store.remove("practiceLikes", o -> Json.i(o, "recordId", Json.i(o, "practiceRecordId")) == rec
                        && Json.i(o, "userId") == Json.i(dto, "userId"));
                if (removed == 0) store.insert("practiceLikes", dto);
                return new JsonPrimitive(removed == 0 ? 1 : 0);
            }
            case "getShowReelList": {
                JsonObject q = in(a, "queryDto");
                int practice = Json.i(q, "practiceId");
                JsonObject p = store.first("practices", o -> practice == 0 || Json.i(o, "id") == practice);
                return p == null ? JsonNull.INSTANCE : showReel(p, uid, Json.i(q, "type"));
            }
            case "getPracticeDetail": {
                JsonObject p = store.byId("practices", Json.i(a, "practiceId"));
                return p == null ? JsonNull.INSTANCE : showReel(p, uid, 0);
            }
            case "getLiveLesson": {
                JsonObject q = in(a, "input");
                int lesson = Json.i(q, "liveLessonId", Json.i(q, "lessonId"));
                JsonObject pa = store.first("passAnswers", o -> Json.i(o, "liveLessonId") == lesson);
                JsonArray items = pa == null ? new JsonArray() : Json.list(pa, "wordRemember");
                return items.size() == 0 ? JsonNull.INSTANCE : items.get(0);
            }
            case "getClassGroupTaskList": {
                JsonArray out = new JsonArray();
                for (JsonObject m : store.where("groupMembers", "userId", uid)) {
                    JsonObject g = store.byId("groups", Json.i(m, "classGroupId"));
                    if (g != null) out.add(Json.with(g, "isJoined", 1, "totalActivityNum",
                            store.where("groupActivities", "classGroupId", Json.i(g, "id")).size()));
                }
                return out;
            }
            case "getPassAnswer": {
                JsonObject pa = store.first("passAnswers", o -> Json.i(o, "liveLessonId") == Json.i(a, "liveLessonId"));
                if (pa == null) return JsonNull.INSTANCE;
                boolean first = store.first("passAnswerRecords", o -> Json.i(o, "userId") == uid
                        && Json.i(o, "liveLessonId") == Json.i(a, "liveLessonId")) == null;
                return Json.with(pa, "isFirst", first ? 1 : 0);
            }
            case "editPassAnswerRecord": {
                int n = 0;
                for (JsonElement e : a.has("queryDto") && a.get("queryDto").isJsonArray() ? a.getAsJsonArray("queryDto") : new JsonArray()) {
                    JsonObject x = e.getAsJsonObject().deepCopy();
                    if (!x.has("userId")) x.addProperty("userId", uid);
                    // the app's record names its pass answer; the readers of these records ask by the pass answer's lesson
                    x.addProperty("liveLessonId", Json.i(store.byId("passAnswers", Json.i(x, "passAnswerId")), "liveLessonId"));
                    store.insert("passAnswerRecords", x);
                    n++;
                }
                return new JsonPrimitive(n);
            }
            case "getUserPassAnswerRecord": {
                int lesson = Json.i(a, "liveLessonId");
                // each record is one part of a practice, by its typeId (1 words, 2 listening, 3 speaking); the coins are
                // the practice's own (its pass answer's coinQuantity, as the practice screen shows them)
                int[] right = new int[4], wrong = new int[4];
                int coin = 0, stars = 0, score = 0, spoken = 0, n = 0;
                for (JsonObject x : store.where("passAnswerRecords", "userId", uid)) {
                    if (Json.i(x, "liveLessonId") != lesson && lesson > 0) continue;
                    int type = Math.max(0, Math.min(3, Json.i(x, "typeId")));
                    right[type] += Json.i(x, "successTimes");
                    wrong[type] += Json.i(x, "failTimes");
                    stars += Json.i(x, "starQuantity");
                    if (type == 3) {
                        score += Json.i(x, "avgScore");
                        spoken++;
                    }
                    JsonObject pa = store.byId("passAnswers", Json.i(x, "passAnswerId"));
                    coin = pa == null ? coin : Json.i(pa, "coinQuantity");
                    n++;
                }
                if (n == 0) return JsonNull.INSTANCE;
                return Json.o("coinQuantity", coin, "startQuantity", stars, "MemoryTrueTimes", right[1], "MemoryFalseTimes", wrong[1],
                        "listeningTrueTimes", right[2], "listeningFalseTimes", wrong[2], "avgScore", spoken == 0 ? 0 : score / spoken,
                        "successTimes", right[3]);
            }
            default:
                throw new BackendServer.Fail(400, "no field " + field);
        }
    }

    /** a practice with the works recorded for it (type 3: only the reader's own) */
    private JsonObject showReel(JsonObject p, int uid, int type) {
        List<JsonObject> recs = new ArrayList<>();
        for (JsonObject x : store.where("practiceRecords", "practiceId", Json.i(p, "id"))) {
            if (type == 3 && Json.i(x, "userId") != uid) continue;
            JsonObject u = store.byId("users", Json.i(x, "userId"));
            List<JsonObject> likes = store.where("practiceLikes", o -> Json.i(o, "recordId", Json.i(o, "practiceRecordId")) == Json.i(x, "id"));
            // the work's detail likes it through savePbLikeRecord (likeType 7, contentId the record)
            likes.addAll(store.where("likes", o -> Json.i(o, "likeType", 2) == 7 && Json.i(o, "contentId") == Json.i(x, "id")));
            JsonObject mine = likes.stream().filter(o -> Json.i(o, "userId") == uid).findFirst().orElse(null);
            recs.add(Json.with(x, "recordId", Json.i(x, "id"), "likeQuantity", likes.size(), "nickName", Json.s(u, "nickName"),
                    "avatar", Json.s(u, "avatar"), "likeId", mine == null ? null : Json.i(mine, "id")));
        }
        // type 1 is the hot list (most liked first), 2 the new one (latest first)
        if (type == 1) recs.sort((x, y) -> Json.i(y, "likeQuantity") - Json.i(x, "likeQuantity"));
        if (type == 2) recs.sort((x, y) -> (Json.s(y, "createTime", "") + Json.i(y, "id")).compareTo(Json.s(x, "createTime", "") + Json.i(x, "id")));
        boolean paid = store.first("orders", o -> Json.i(o, "userId") == uid && Json.i(o, "courseId") == Json.i(p, "courseId")
                && Json.i(o, "status") == 1) != null;
        return Json.o("courseId", Json.i(p, "courseId"), "courseName", Json.s(p, "courseName"), "content", Json.s(p, "title"),
                "btnContent", paid ? "立刻录制" : "立刻购买", "unitName", Json.s(p, "unitName"), "unitId", Json.i(p, "unitId"),
                "title", Json.s(p, "title"), "recordDtoList", Json.arr(recs));
    }

    /** the reader's coupons, of the asked status when one is given (-1: expired) */
    private List<JsonObject> coupons(JsonObject q, int uid) {
        return store.where("discounts", o -> Json.i(o, "userId") == uid && (!Json.has(q, "status") || Json.same(o, "status", Json.i(q, "status"))));
    }

    private JsonObject cloudList(int bookListId) {
        return store.byId("bookLists", bookListId);
    }

    private JsonElement saved(String table, JsonObject dto, int uid) {
        JsonObject row = dto.deepCopy();
        if (!row.has("userId") && uid > 0) row.addProperty("userId", uid);
        return new JsonPrimitive(Json.i(store.insert(table, row), "id"));
    }

    private void activity(int uid, int groupId, int num) {
        // taking part in a group's tasks makes a reader one of its members
        if (store.first("groupMembers", o -> Json.i(o, "classGroupId") == groupId && Json.i(o, "userId") == uid) == null) {
            store.insert("groupMembers", Json.o("classGroupId", groupId, "userId", uid));
        }
        store.insert("groupActivities", Json.o("userId", uid, "classGroupId", groupId, "num", num));
    }

    private static JsonObject firstItem(JsonObject task) {
        JsonArray items = Json.list(task, "itemList");
        return items.size() > 0 && items.get(0).isJsonObject() ? items.get(0).getAsJsonObject() : new JsonObject();
    }

    private boolean finished(JsonObject task, int uid) {
        return store.first("taskRecords", o -> Json.i(o, "taskId") == Json.i(task, "id") && Json.i(o, "userId") == uid) != null;
    }

    private JsonObject taskItem(JsonObject t, int uid) {
        JsonObject item = firstItem(t);
        JsonObject owner = store.byId("users", Json.i(t, "userId"));
        List<JsonObject> done = store.where("taskRecords", "taskId", Json.i(t, "id"));
        String[] avatars = new String[3];
        for (int i = 0; i < 3 && i < done.size(); i++) avatars[i] = Json.s(store.byId("users", Json.i(done.get(i), "userId")), "avatar");
        return Json.o("taskId", Json.i(t, "id"), "contentId", Json.i(item, "contentId"), "taskType", Json.i(item, "type"),
                "authority", 1, "cover", Json.s(item, "imageUrl"), "taskTitle", Json.s(item, "contentName"),
                "total", store.where("groupMembers", "classGroupId", Json.i(t, "classGroupId")).size(), "finish", done.size(),
                "finishStatus", finished(t, uid) ? 1 : 0, "description", Json.s(t, "description"),
                "startTime", Json.s(t, "createTime"), "endTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(Json.l(t, "endTime"))),
                "avatar1", avatars[0], "avatar2", avatars[1], "avatar3", avatars[2],
                "avatar", Json.s(owner, "avatar"), "nickName", Json.s(owner, "nickName"));
    }

    private JsonObject lessonRecord(JsonObject l, int uid) {
        int lid = Json.i(l, "id");
        JsonObject cr = store.first("cartoonRecords", o -> Json.i(o, "liveLessonId") == lid && Json.i(o, "userId") == uid);
        JsonObject pb = store.first("playbackRecords", o -> Json.i(o, "liveLessonId", Json.i(o, "lessonId")) == lid && Json.i(o, "userId") == uid);
        JsonObject pr = store.first("practiceRecords", o -> Json.i(o, "practiceId") == Json.i(l, "practiceId") && Json.i(o, "userId") == uid);
        return Json.with(l, "userId", uid, "lessonId", lid, "classRoomId", Json.i(l, "classRoomId", lid),
                "isPlayCartoon", cr == null ? 0 : 1, "isPlayback", pb == null ? 0 : 1, "isPractise", pr == null ? 0 : 1,
                "isLive", 0);
    }

    private JsonObject classRoomUser(int userId, int room) {
        JsonObject u = store.byId("users", userId);
        JsonObject m = store.first("classRoomUsers", o -> Json.i(o, "classRoomId") == room && Json.i(o, "userId") == userId);
        if (m == null) {
            m = store.insert("classRoomUsers", Json.o("classRoomId", room, "userId", userId,
                    "teamType", store.where("classRoomUsers", "classRoomId", room).size() % 2 + 1, "studentAgoraId", 1000 + userId));
        }
        int coin = 0, answers = 0, a = 0, b = 0;
        JsonArray recs = new JsonArray();
        for (JsonObject x : store.where("answerRecords", "classRoomId", room)) {
            JsonObject mx = store.first("classRoomUsers", o -> Json.i(o, "classRoomId") == room && Json.i(o, "userId") == Json.i(x, "userId"));
            if (mx != null && Json.i(mx, "teamType") == 1) a += Json.i(x, "coin");
            else b += Json.i(x, "coin");
            if (Json.i(x, "userId") != userId) continue;
            coin += Json.i(x, "coin");
            answers++;
            recs.add(x);
        }
        return Json.with(m, "nickName", Json.s(u, "nickName"), "avatar", Json.s(u, "avatar"), "gender", Json.i(u, "gender"),
                "totalCoin", coin, "answerQuantity", answers, "teamATotalCoin", a, "teamBTotalCoin", b,
                "lessonId", room, "wordsQuantity", answers, "answerRecords", recs);
    }

    private static List<JsonObject> rowsOf(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }
}
