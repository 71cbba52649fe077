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
        int id = J.i(a, "userId");
        if (id > 0) return id;
        for (String k : new String[]{"queryDto", "dto", "recordDto", "pbGoodsDto", "pbDonateDto", "pbOrderAddress",
                "classGroupTaskDto", "classGroupTaskRecordDto", "pbAnswerRecord", "record", "input", "resources"}) {
            if (a.has(k) && a.get(k).isJsonObject() && J.i(a.getAsJsonObject(k), "userId") > 0) {
                return J.i(a.getAsJsonObject(k), "userId");
            }
        }
        return server.userId(r);
    }

    private static JsonObject in(JsonObject a, String name) {
        return J.obj(a, name);
    }

    JsonElement resolve(String field, JsonObject a, Req r) {
        int uid = uid(a, r);
        switch (field) {
            // ---- catalogue
            case "getDifficultyList":
            case "getBookSeriesLevelList":
                return J.arr(store.all("levels"));
            case "getBannerList":
                return J.arr(store.all("banners"));
            case "getNewBooksQuantity": {
                int n = 0;
                String since = new java.text.SimpleDateFormat("yyyy-MM-dd")
                        .format(new java.util.Date(System.currentTimeMillis() - 30L * 86400000L));
                for (JsonObject b : store.all("books")) if (J.s(b, "publishTime", "").compareTo(since) >= 0) n++;
                return new JsonPrimitive(n);
            }
            case "getHomeLists": {
                JsonArray out = new JsonArray();
                for (JsonObject h : store.all("homeLists")) {
                    JsonObject v = h.deepCopy();
                    JsonArray books = new JsonArray(), lists = new JsonArray(), series = new JsonArray();
                    for (JsonElement id : J.list(h, "bookIds")) books.add(catalog.bookView(catalog.book(id.getAsInt()), uid));
                    for (JsonElement id : J.list(h, "bookListIds")) {
                        JsonObject l = store.byId("bookLists", id.getAsInt());
                        if (l != null) lists.add(catalog.bookListView(l, uid));
                    }
                    for (JsonElement id : J.list(h, "seriesIds")) {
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
                return Store.page(rows, J.i(a, "pageNo", 1), J.i(a, "pageSize", 20));
            }
            case "getBooksByCondition":
            case "getCloudBooksByCondition":
            case "getTraceReadBooks": {
                JsonObject f = a.has("pbBooksInput") ? in(a, "pbBooksInput") : a;
                List<JsonObject> books = catalog.findBooks(f);
                if (field.equals("getCloudBooksByCondition")) {
                    books.removeIf(b -> store.first("cloudBooks", o -> J.i(o, "bookId") == J.i(b, "id")
                            && J.i(o, "userId") == uid) == null);
                }
                if (field.equals("getTraceReadBooks")) books.removeIf(b -> J.s(b, "videoUrl") == null);
                return catalog.bookViews(rowsOf(Store.page(books, J.i(f, "pageNo", 1), J.i(f, "pageSize", 50))), uid);
            }
            case "getBooksBySeriesId": {
                int seriesLevel = J.i(a, "seriesLevelId");
                List<JsonObject> books = store.where("books", "seriesId", J.i(a, "seriesId"));
                if (seriesLevel > 0) books.removeIf(b -> J.i(b, "levelId") != seriesLevel);
                return catalog.bookViews(rowsOf(Store.page(books, J.i(a, "pageNo", 1), J.i(a, "pageSize", 50))), uid);
            }
            case "getBookSeriesList": {
                JsonArray out = new JsonArray();
                for (JsonObject x : store.all("series")) out.add(catalog.seriesView(x, uid));
                return out;
            }
            case "getBookSeriesById": {
                JsonObject s = store.byId("series", J.i(a, "seriesId"));
                return s == null ? JsonNull.INSTANCE : catalog.seriesView(s, uid);
            }
            case "getBooksByBookListId": {
                JsonObject l = store.byId("bookLists", J.i(a, "bookListId"));
                return l == null ? new JsonArray() : catalog.bookViews(catalog.booksOfList(l), uid);
            }
            case "getBooksByCloudBookListId": {
                JsonObject l = cloudList(J.i(a, "bookListId"));
                return l == null ? new JsonArray() : catalog.bookViews(catalog.booksOfList(l), uid);
            }
            case "getBooksListDetailById": {
                JsonObject l = store.byId("bookLists", J.i(a, "bookListId"));
                return l == null ? JsonNull.INSTANCE : catalog.bookListView(l, uid);
            }
            case "getBooksCloudListDetailById": {
                JsonObject l = cloudList(J.i(a, "bookListId"));
                return l == null ? JsonNull.INSTANCE : catalog.bookListView(l, uid);
            }
            case "getBookCloudListList": {
                JsonObject q = in(a, "queryDto");
                List<JsonObject> rows = new ArrayList<>();
                if ("bookList".equals(J.s(q, "searchType", ""))) {
                    // the search page's 书单 tab: the book lists whose names hold the query
                    String name = J.s(q, "name", "").toLowerCase();
                    for (JsonObject l : store.all("bookLists")) {
                        if (J.s(l, "name", "").toLowerCase().contains(name)) rows.add(catalog.bookListView(l, uid));
                    }
                    return Store.page(rows, J.i(q, "pageNo", 1), J.i(q, "pageSize", 20));
                }
                for (JsonObject c : store.where("cloudLists", "userId", uid)) {
                    JsonObject l = store.byId("bookLists", J.i(c, "bookListId"));
                    if (l != null) rows.add(catalog.bookListView(l, uid));
                }
                return J.arr(rows);
            }
            case "getRecommendBooks": {
                int d = J.i(a, "difficultyId");
                List<JsonObject> books = d > 0 ? store.where("books", "difficultyId", d) : store.all("books");
                books.sort((x, y) -> catalog.count("readRecords", "bookId", J.i(y, "id"), 0)
                        - catalog.count("readRecords", "bookId", J.i(x, "id"), 0));
                return catalog.bookViews(books.subList(0, Math.min(6, books.size())), uid);
            }
            case "copyToBookCloud": {
                int list = J.i(a, "bookListId");
                if (store.byId("bookLists", list) == null) throw new BackendServer.Fail(404, "no such book list");
                JsonObject old = store.first("cloudLists", o -> J.i(o, "bookListId") == list && J.i(o, "userId") == uid);
                return new JsonPrimitive(J.i(old != null ? old : store.insert("cloudLists", J.o("userId", uid, "bookListId", list)), "id"));
            }
            case "removeBookCloud": {
                int list = J.i(a, "bookListId");
                return new JsonPrimitive(store.remove("cloudLists", o -> J.i(o, "bookListId") == list && J.i(o, "userId") == uid));
            }
            case "getShareManageByParams": {
                JsonObject dto = in(a, "dto");
                int type = J.i(dto, "shareType", J.i(dto, "type"));
                JsonObject share = store.first("shareManage", o -> type == 0 || J.i(o, "shareType") == type);
                if (share == null) return JsonNull.INSTANCE;
                int content = J.i(dto, "contentId", J.i(dto, "itemId"));
                return J.with(share, "url", J.s(share, "url") + (content > 0 ? "?id=" + content : ""));
            }
            case "getLabelList":
                return J.arr(store.all("labels"));
            case "getTranslationByWord":
            case "translate": {
                String w = J.s(a, "word", "").trim().toLowerCase();
                JsonObject e = store.first("dictionary", o -> w.equals(J.s(o, "word")));
                if (e == null) return JsonNull.INSTANCE;
                JsonObject entry = J.with(e, "explains", J.s(e, "translation"),
                        "explainList", java.util.Arrays.asList(J.s(e, "translation", "").split("[;；]")),
                        "usPhonetic", J.s(e, "phonetic"), "ukPhonetic", J.s(e, "phonetic"),
                        "usSpeech", J.s(e, "audio"), "ukSpeech", J.s(e, "audio"));
                return field.equals("translate") ? J.o("dictionaryEntry", entry) : entry;
            }
            case "getValueByConfigName": {
                String name = J.s(a, "configName", "");
                JsonObject c = store.first("configs", o -> name.equals(J.s(o, "configName")));
                return c == null ? JsonNull.INSTANCE : c;
            }
            // ---- coins, goods, donations, addresses
            case "getUserRecordInfo":
                return catalog.userRecord(uid);
            case "getGoodsList": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject g : store.all("goods")) {
                    int gid = J.i(g, "id");
                    int sold = 0;
                    for (JsonObject o : store.where("orders", "goodsId", gid)) sold += J.i(o, "goodsQuantity", 1);
                    rows.add(J.with(g, "soldQuantity", sold, "stock", J.i(g, "stock") - sold));
                }
                return Store.page(rows, J.i(a, "pageNo", 1), J.i(a, "pageSize", 20));
            }
            case "buyGoods": {
                JsonObject dto = in(a, "pbGoodsDto");
                JsonObject g = store.byId("goods", J.i(dto, "id", J.i(dto, "goodsId")));
                if (g == null) throw new BackendServer.Fail(404, "no such goods");
                int qty = Math.max(1, J.i(dto, "buyQuantity", 1));
                int sold = 0;
                for (JsonObject o : store.where("orders", "goodsId", J.i(g, "id"))) sold += J.i(o, "goodsQuantity", 1);
                if (J.i(g, "stock") - sold < qty) return new JsonPrimitive(2);
                int price = J.i(g, "price") * qty;
                if (catalog.coins(uid) < price) return new JsonPrimitive(3);
                store.insert("coins", J.o("userId", uid, "coin", -price, "type", "buyGoods", "contentId", J.i(g, "id")));
                // goods of type 0 are love (the mall's ChangeLoveDialog): the reader gets one love a piece
                JsonObject u = store.byId("users", uid);
                if (J.i(g, "type") == 0 && u != null) u.addProperty("loveQuantity", J.i(u, "loveQuantity") + qty);
                store.insert("orders", J.o("userId", uid, "goodsId", J.i(g, "id"), "goodsQuantity", qty, "status", 0,
                        "cover", J.s(g, "cover"), "marketPrice", J.i(g, "marketPrice"), "price", price,
                        "name", J.s(g, "name")));
                return new JsonPrimitive(1);
            }
            case "getBuyRecordByUserId":
                return Store.page(store.where("orders", "userId", uid), J.i(a, "pageNo", 1), J.i(a, "pageSize", 20));
            case "getActivityInfo": {
                JsonObject act = store.all("donateActivities").isEmpty() ? null : store.all("donateActivities").get(0);
                if (act == null) return JsonNull.INSTANCE;
                int total = 0;
                for (JsonObject d : store.all("donations")) total += J.i(d, "loveQuantity");
                return J.with(act, "totalLoveQuantity", total, "monthLoveQuantity", total);
            }
            case "exchangeLove": {
                JsonObject dto = in(a, "pbDonateDto");
                int love = J.i(dto, "loveQuantity");
                JsonObject u = store.byId("users", uid);
                // the love given is the love bought in the mall (goods of type 0)
                if (love <= 0 || u == null || J.i(u, "loveQuantity") < love) throw new BackendServer.Fail(400, "not enough love");
                u.addProperty("loveQuantity", J.i(u, "loveQuantity") - love);
                JsonObject d = store.insert("donations", J.o("userId", uid, "loveQuantity", love,
                        "activityId", J.i(dto, "activityId"), "certificateQuantity", 1,
                        "nickName", J.s(u, "nickName"), "avatar", J.s(u, "avatar")));
                int total = 0;
                for (JsonObject x : store.where("donations", "userId", uid)) total += J.i(x, "loveQuantity");
                return J.with(d, "totalLoveQuantity", total);
            }
            case "getDonateRecordByUserId":
                return Store.page(store.where("donations", "userId", uid), J.i(a, "pageNo", 1), J.i(a, "pageSize", 20));
            case "getOrderAddressByUserId": {
                JsonObject ad = null;
                for (JsonObject o : store.where("addresses", "userId", uid)) ad = o;
                return ad == null ? JsonNull.INSTANCE : ad;
            }
            case "saveOrderAddress": {
                JsonObject dto = in(a, "pbOrderAddress").deepCopy();
                dto.addProperty("userId", uid);
                store.remove("addresses", o -> J.i(o, "userId") == uid);
                return new JsonPrimitive(J.i(store.insert("addresses", dto), "id"));
            }
            case "getDiscountList": {
                JsonObject q = in(a, "queryDto");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : coupons(q, uid)) rows.add(J.with(c, "discountId", J.i(c, "id")));
                return J.arr(rows);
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
                String name = J.s(dto, "groupName", "");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject g : store.all("groups")) {
                    if (!name.isEmpty() && !J.s(g, "groupName", "").contains(name)) continue;
                    int gid = J.i(g, "id");
                    boolean joined = store.first("groupMembers", o -> J.i(o, "classGroupId") == gid
                            && J.i(o, "userId") == uid) != null;
                    rows.add(J.with(g, "isJoined", joined ? 1 : 0,
                            "totalActivityNum", store.where("groupActivities", "classGroupId", gid).size()));
                }
                return Store.page(rows, J.i(dto, "pageNo", 1), J.i(dto, "pageSize", 20));
            }
            case "addClassGroupReport":
                return saved("groupReports", in(a, "classGroupReportDto"), uid);
            case "addClassGroupTask": {
                JsonObject dto = in(a, "classGroupTaskDto").deepCopy();
                dto.addProperty("userId", uid);
                JsonObject task = store.insert("tasks", dto);
                activity(uid, J.i(dto, "classGroupId"), 1);
                return new JsonPrimitive(J.i(task, "id"));
            }
            case "updateGroupTask": {
                JsonObject dto = in(a, "classGroupTaskDto");
                JsonObject task = store.byId("tasks", J.i(dto, "id"));
                if (task == null) return new JsonPrimitive(0);
                synchronized (store) {
                    J.merge(task, dto);
                }
                return new JsonPrimitive(1);
            }
            case "getTaskItemList": {
                int gid = J.i(a, "classGroupId"), type = J.i(a, "type");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject t : store.where("tasks", "classGroupId", gid)) {
                    // type 1: the group's current tasks (the task tab), 2: those whose deadline has passed (the history)
                    boolean ended = J.l(t, "endTime") <= System.currentTimeMillis();
                    if (type == 1 && ended || type == 2 && !ended) continue;
                    rows.add(taskItem(t, uid));
                }
                return Store.page(rows, J.i(a, "pageNo", 1), J.i(a, "pageSize", 20));
            }
            case "getGroupTaskDetail": {
                JsonObject t = store.byId("tasks", J.i(a, "taskId"));
                if (t == null) return JsonNull.INSTANCE;
                JsonObject item = firstItem(t);
                JsonObject book = store.byId("books", J.i(item, "contentId"));
                return J.o("imageUrl", J.s(item, "imageUrl"), "description", J.s(t, "description"),
                        "contentName", J.s(item, "contentName"), "finishStatus", finished(t, uid) ? 1 : 0,
                        "taskType", J.i(item, "type"), "contentId", J.i(item, "contentId"), "status", 1,
                        "bookVip", book == null ? 0 : J.i(book, "vip"));
            }
            case "getTaskStatus": {
                int gid = J.i(a, "classGroupId");
                JsonObject t = store.byId("tasks", J.i(a, "taskId"));
                JsonArray done = new JsonArray(), undone = new JsonArray();
                for (JsonObject m : store.where("groupMembers", "classGroupId", gid)) {
                    int member = J.i(m, "userId");
                    JsonObject u = store.byId("users", member);
                    boolean f = t != null && finished(t, member);
                    JsonObject row = J.o("nickName", J.s(u, "nickName"), "avatar", J.s(u, "avatar"), "userId", member,
                            "taskId", J.i(a, "taskId"), "finishStatus", f ? 1 : 0);
                    (f ? done : undone).add(row);
                }
                return J.o("finishList", done, "unfinishList", undone);
            }
            case "updateTaskRecord": {
                JsonObject dto = in(a, "classGroupTaskRecordDto").deepCopy();
                dto.addProperty("userId", uid);
                dto.addProperty("finishStatus", 1);
                store.insert("taskRecords", dto);
                JsonObject t = store.byId("tasks", J.i(dto, "taskId"));
                if (t != null) activity(uid, J.i(t, "classGroupId"), 1);
                return new JsonPrimitive(1);
            }
            case "getTopActivityList": {
                // the class groups, most active first, over today / the last 7 days / the last 30 days
                int type = J.i(a, "activityType", 1);
                String since = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(
                        System.currentTimeMillis() - (type == 3 ? 29L : type == 2 ? 6L : 0L) * 86400000L));
                java.util.Map<Integer, Integer> per = new java.util.HashMap<>();
                for (JsonObject x : store.all("groupActivities")) {
                    if (J.s(x, "createTime", "").compareTo(since) >= 0) per.merge(J.i(x, "classGroupId"), J.i(x, "num", 1), Integer::sum);
                }
                List<JsonObject> rows = new ArrayList<>();
                for (java.util.Map.Entry<Integer, Integer> e : per.entrySet()) {
                    JsonObject g = store.byId("groups", e.getKey());
                    if (g != null) rows.add(J.o("nickName", J.s(g, "groupName"), "avatar", J.s(g, "imageUrl"), "activityNum", e.getValue()));
                }
                rows.sort((x, y) -> J.i(y, "activityNum") - J.i(x, "activityNum"));
                return J.arr(rows);
            }
            case "getGroupActivityList":
            case "getUserActivityList": {
                int gid = J.i(a, "classGroupId");
                java.util.Map<Integer, Integer> per = new java.util.HashMap<>();
                for (JsonObject x : store.all("groupActivities")) {
                    if (gid > 0 && J.i(x, "classGroupId") != gid) continue;
                    per.merge(J.i(x, "userId"), J.i(x, "num", 1), Integer::sum);
                }
                List<JsonObject> rows = new ArrayList<>();
                for (java.util.Map.Entry<Integer, Integer> e : per.entrySet()) {
                    JsonObject u = store.byId("users", e.getKey());
                    rows.add(J.o("nickName", J.s(u, "nickName"), "avatar", J.s(u, "avatar"), "activityNum", e.getValue(),
                            "todayActivityNum", e.getValue(), "userType", J.s(u, "userType"), "userId", e.getKey()));
                }
                rows.sort((x, y) -> J.i(y, "activityNum") - J.i(x, "activityNum"));
                for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("rank", i + 1);
                return a.has("pageNo") ? Store.page(rows, J.i(a, "pageNo", 1), J.i(a, "pageSize", 20)) : J.arr(rows);
            }
            case "getWeekClassGroupActivityCount":
                return new JsonPrimitive(store.where("groupActivities", "classGroupId", J.i(a, "classGroupId")).size());
            // ---- live courses, lessons, practice
            case "getPbLiveCourseList": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : store.all("liveCourses")) {
                    boolean paid = store.first("orders", o -> J.i(o, "userId") == uid && J.i(o, "courseId") == J.i(c, "id")
                            && J.i(o, "status") == 1) != null;
                    rows.add(J.with(c, "userId", uid, "isPay", paid ? 1 : 0));
                }
                return J.arr(rows);
            }
            case "getPbUserLiveLessonRecordListNew":
            case "getPbUserLiveLessonRecordNew": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject l : store.all("liveLessons")) rows.add(lessonRecord(l, uid));
                if (field.endsWith("New") && a.has("recordId")) {
                    int id = J.i(a, "recordId");
                    for (JsonObject x : rows) if (J.i(x, "id") == id) return x;
                    return JsonNull.INSTANCE;
                }
                return J.arr(rows);
            }
            case "getLessonReport":
            case "getLearnReport": {
                int lesson = J.i(a, "liveLessonId", J.i(a, "classRoomId"));
                int coin = 0, answers = 0, stars = 0;
                for (JsonObject x : store.where("answerRecords", "userId", uid)) {
                    if (J.i(x, "classRoomId") != lesson && J.i(x, "liveLessonId") != lesson) continue;
                    coin += J.i(x, "coin");
                    answers++;
                    if (J.i(x, "isRight") == 1) stars++;
                }
                JsonObject l = store.byId("liveLessons", lesson);
                return J.o("totalCoin", coin, "answerQuantity", answers, "startQuantity", stars,
                        "wordsQuantity", l == null ? 0 : J.list(l, "words").size(), "cover", l == null ? null : J.s(l, "cover"),
                        "URL", store.base + "report/lesson/" + lesson + "?userId=" + uid, "type", 1);
            }
            case "insertAnswerRecord": {
                JsonObject rec = in(a, "pbAnswerRecord").deepCopy();
                store.insert("answerRecords", rec);
                return classRoomUser(J.i(rec, "userId", uid), J.i(rec, "classRoomId"));
            }
            case "getUsersByTeamType": {
                JsonObject q = in(a, "queryDto");
                int room = J.i(q, "classRoomId");
                JsonArray out = new JsonArray();
                for (JsonObject m : store.where("classRoomUsers", "classRoomId", room)) {
                    if (J.has(q, "teamType") && J.i(m, "teamType") != J.i(q, "teamType")) continue;
                    out.add(classRoomUser(J.i(m, "userId"), room));
                }
                return out;
            }
            case "leaveClassRoom": {
                JsonObject q = in(a, "queryDto");
                return new JsonPrimitive(store.remove("classRoomUsers", o -> J.i(o, "classRoomId") == J.i(q, "classRoomId")
                        && J.i(o, "userId") == J.i(q, "userId", uid)));
            }
            case "getFirstUser": {
                JsonObject first = store.first("firstTaps", o -> J.i(o, "classRoomId") == J.i(a, "classRoomId"));
                return first == null ? JsonNull.INSTANCE : new JsonPrimitive(J.s(first, "agoraId"));
            }
            case "calFirstUser": {
                int room = J.i(a, "classRoomId");
                if (store.first("firstTaps", o -> J.i(o, "classRoomId") == room) == null) {
                    store.insert("firstTaps", J.o("classRoomId", room, "agoraId", J.i(a, "agoraId"), "tapTimes", J.i(a, "tapTimes")));
                }
                return new JsonPrimitive(J.i(store.first("firstTaps", o -> J.i(o, "classRoomId") == room), "agoraId"));
            }
            case "getCartoonRecordList": {
                JsonArray out = new JsonArray();
                for (JsonObject c : store.all("liveCourses")) {
                    JsonArray recs = new JsonArray();
                    for (JsonObject l : store.where("liveLessons", "courseId", J.i(c, "id"))) {
                        JsonObject cr = store.first("cartoonRecords", o -> J.i(o, "liveLessonId") == J.i(l, "id") && J.i(o, "userId") == uid);
                        recs.add(J.o("liveLessonId", J.i(l, "id"), "liveLessonName", J.s(l, "name"), "time", J.s(l, "startTime"),
                                "lessonLevel", J.s(l, "level"), "isPlayCartoon", cr == null ? 0 : 1, "cartoonUrl", J.s(l, "cartoonUrl")));
                    }
                    out.add(J.o("liveCourseId", J.i(c, "id"), "liveCourseName", J.s(c, "name"), "cartoonRecordList", recs));
                }
                return out;
            }
            case "getPbCartoonRecord": {
                JsonObject q = in(a, "queryDto");
                JsonObject cr = store.first("cartoonRecords", o -> J.i(o, "liveLessonId") == J.i(q, "liveLessonId")
                        && J.i(o, "userId") == J.i(q, "userId", uid));
                return cr == null ? JsonNull.INSTANCE : cr;
            }
            case "editCartoonRecord": {
                JsonObject q = in(a, "queryDto").deepCopy();
                if (!q.has("userId")) q.addProperty("userId", uid);
                q.addProperty("liveLessonId", J.i(q, "liveLessonId"));
                store.remove("cartoonRecords", o -> J.i(o, "liveLessonId") == J.i(q, "liveLessonId") && J.i(o, "userId") == J.i(q, "userId"));
                if (!q.has("status")) q.addProperty("status", 1);
                return store.insert("cartoonRecords", q);
            }
            case "editPlayBackRecord":
                return saved("playbackRecords", in(a, "queryDto"), uid);
            case "getPbPractice": {
                JsonObject p = store.byId("practices", J.i(a, "practiceId"));
                if (p == null) return JsonNull.INSTANCE;
                int pid = J.i(p, "id");
                boolean joined = store.first("practiceRecords", o -> J.i(o, "practiceId") == pid && J.i(o, "userId") == uid) != null;
                return J.with(p, "isJoin", joined ? 1 : 0);
            }
            case "editPbUserPracticeRecord": {
                JsonObject dto = in(a, "recordDto").deepCopy();
                if (!dto.has("userId")) dto.addProperty("userId", uid);
                JsonObject old = J.i(dto, "id") > 0 ? store.byId("practiceRecords", J.i(dto, "id")) : null;
                if (old != null) {
                    synchronized (store) {
                        J.merge(old, dto);
                    }
                    return new JsonPrimitive(J.i(old, "id"));
                }
                return new JsonPrimitive(J.i(store.insert("practiceRecords", dto), "id"));
            }
            case "deletePbUserPracticeRecord": {
                List<Integer> ids = new ArrayList<>();
                for (JsonElement e : a.has("recordIds") && a.get("recordIds").isJsonArray() ? a.getAsJsonArray("recordIds") : new JsonArray()) ids.add(e.getAsInt());
                return new JsonPrimitive(store.remove("practiceRecords", o -> ids.contains(J.i(o, "id")) && J.i(o, "userId") == uid));
            }
            case "editPbPracticeLikeRecord": {
                JsonObject dto = in(a, "recordDto").deepCopy();
                if (!dto.has("userId")) dto.addProperty("userId", uid);
                int rec = J.i(dto, "recordId", J.i(dto, "practiceRecordId"));
                int removed = store.remove("practiceLikes", o -> J.i(o, "recordId", J.i(o, "practiceRecordId")) == rec
                        && J.i(o, "userId") == J.i(dto, "userId"));
                if (removed == 0) store.insert("practiceLikes", dto);
                return new JsonPrimitive(removed == 0 ? 1 : 0);
            }
            case "getShowReelList": {
                JsonObject q = in(a, "queryDto");
                int practice = J.i(q, "practiceId");
                JsonObject p = store.first("practices", o -> practice == 0 || J.i(o, "id") == practice);
                return p == null ? JsonNull.INSTANCE : showReel(p, uid, J.i(q, "type"));
            }
            case "getPracticeDetail": {
                JsonObject p = store.byId("practices", J.i(a, "practiceId"));
                return p == null ? JsonNull.INSTANCE : showReel(p, uid, 0);
            }
            case "getLiveLesson": {
                JsonObject q = in(a, "input");
                int lesson = J.i(q, "liveLessonId", J.i(q, "lessonId"));
                JsonObject pa = store.first("passAnswers", o -> J.i(o, "liveLessonId") == lesson);
                JsonArray items = pa == null ? new JsonArray() : J.list(pa, "wordRemember");
                return items.size() == 0 ? JsonNull.INSTANCE : items.get(0);
            }
            case "getClassGroupTaskList": {
                JsonArray out = new JsonArray();
                for (JsonObject m : store.where("groupMembers", "userId", uid)) {
                    JsonObject g = store.byId("groups", J.i(m, "classGroupId"));
                    if (g != null) out.add(J.with(g, "isJoined", 1, "totalActivityNum",
                            store.where("groupActivities", "classGroupId", J.i(g, "id")).size()));
                }
                return out;
            }
            case "getPassAnswer": {
                JsonObject pa = store.first("passAnswers", o -> J.i(o, "liveLessonId") == J.i(a, "liveLessonId"));
                if (pa == null) return JsonNull.INSTANCE;
                boolean first = store.first("passAnswerRecords", o -> J.i(o, "userId") == uid
                        && J.i(o, "liveLessonId") == J.i(a, "liveLessonId")) == null;
                return J.with(pa, "isFirst", first ? 1 : 0);
            }
            case "editPassAnswerRecord": {
                int n = 0;
                for (JsonElement e : a.has("queryDto") && a.get("queryDto").isJsonArray() ? a.getAsJsonArray("queryDto") : new JsonArray()) {
                    JsonObject x = e.getAsJsonObject().deepCopy();
                    if (!x.has("userId")) x.addProperty("userId", uid);
                    // the app's record names its pass answer; the readers of these records ask by the pass answer's lesson
                    x.addProperty("liveLessonId", J.i(store.byId("passAnswers", J.i(x, "passAnswerId")), "liveLessonId"));
                    store.insert("passAnswerRecords", x);
                    n++;
                }
                return new JsonPrimitive(n);
            }
            case "getUserPassAnswerRecord": {
                int lesson = J.i(a, "liveLessonId");
                // each record is one part of a practice, by its typeId (1 words, 2 listening, 3 speaking); the coins are
                // the practice's own (its pass answer's coinQuantity, as the practice screen shows them)
                int[] right = new int[4], wrong = new int[4];
                int coin = 0, stars = 0, score = 0, spoken = 0, n = 0;
                for (JsonObject x : store.where("passAnswerRecords", "userId", uid)) {
                    if (J.i(x, "liveLessonId") != lesson && lesson > 0) continue;
                    int type = Math.max(0, Math.min(3, J.i(x, "typeId")));
                    right[type] += J.i(x, "successTimes");
                    wrong[type] += J.i(x, "failTimes");
                    stars += J.i(x, "starQuantity");
                    if (type == 3) {
                        score += J.i(x, "avgScore");
                        spoken++;
                    }
                    JsonObject pa = store.byId("passAnswers", J.i(x, "passAnswerId"));
                    coin = pa == null ? coin : J.i(pa, "coinQuantity");
                    n++;
                }
                if (n == 0) return JsonNull.INSTANCE;
                return J.o("coinQuantity", coin, "startQuantity", stars, "MemoryTrueTimes", right[1], "MemoryFalseTimes", wrong[1],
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
        for (JsonObject x : store.where("practiceRecords", "practiceId", J.i(p, "id"))) {
            if (type == 3 && J.i(x, "userId") != uid) continue;
            JsonObject u = store.byId("users", J.i(x, "userId"));
            List<JsonObject> likes = store.where("practiceLikes", o -> J.i(o, "recordId", J.i(o, "practiceRecordId")) == J.i(x, "id"));
            // the work's detail likes it through savePbLikeRecord (likeType 7, contentId the record)
            likes.addAll(store.where("likes", o -> J.i(o, "likeType", 2) == 7 && J.i(o, "contentId") == J.i(x, "id")));
            JsonObject mine = likes.stream().filter(o -> J.i(o, "userId") == uid).findFirst().orElse(null);
            recs.add(J.with(x, "recordId", J.i(x, "id"), "likeQuantity", likes.size(), "nickName", J.s(u, "nickName"),
                    "avatar", J.s(u, "avatar"), "likeId", mine == null ? null : J.i(mine, "id")));
        }
        // type 1 is the hot list (most liked first), 2 the new one (latest first)
        if (type == 1) recs.sort((x, y) -> J.i(y, "likeQuantity") - J.i(x, "likeQuantity"));
        if (type == 2) recs.sort((x, y) -> (J.s(y, "createTime", "") + J.i(y, "id")).compareTo(J.s(x, "createTime", "") + J.i(x, "id")));
        boolean paid = store.first("orders", o -> J.i(o, "userId") == uid && J.i(o, "courseId") == J.i(p, "courseId")
                && J.i(o, "status") == 1) != null;
        return J.o("courseId", J.i(p, "courseId"), "courseName", J.s(p, "courseName"), "content", J.s(p, "title"),
                "btnContent", paid ? "立刻录制" : "立刻购买", "unitName", J.s(p, "unitName"), "unitId", J.i(p, "unitId"),
                "title", J.s(p, "title"), "recordDtoList", J.arr(recs));
    }

    /** the reader's coupons, of the asked status when one is given (-1: expired) */
    private List<JsonObject> coupons(JsonObject q, int uid) {
        return store.where("discounts", o -> J.i(o, "userId") == uid && (!J.has(q, "status") || J.same(o, "status", J.i(q, "status"))));
    }

    private JsonObject cloudList(int bookListId) {
        return store.byId("bookLists", bookListId);
    }

    private JsonElement saved(String table, JsonObject dto, int uid) {
        JsonObject row = dto.deepCopy();
        if (!row.has("userId") && uid > 0) row.addProperty("userId", uid);
        return new JsonPrimitive(J.i(store.insert(table, row), "id"));
    }

    private void activity(int uid, int groupId, int num) {
        // taking part in a group's tasks makes a reader one of its members
        if (store.first("groupMembers", o -> J.i(o, "classGroupId") == groupId && J.i(o, "userId") == uid) == null) {
            store.insert("groupMembers", J.o("classGroupId", groupId, "userId", uid));
        }
        store.insert("groupActivities", J.o("userId", uid, "classGroupId", groupId, "num", num));
    }

    private static JsonObject firstItem(JsonObject task) {
        JsonArray items = J.list(task, "itemList");
        return items.size() > 0 && items.get(0).isJsonObject() ? items.get(0).getAsJsonObject() : new JsonObject();
    }

    private boolean finished(JsonObject task, int uid) {
        return store.first("taskRecords", o -> J.i(o, "taskId") == J.i(task, "id") && J.i(o, "userId") == uid) != null;
    }

    private JsonObject taskItem(JsonObject t, int uid) {
        JsonObject item = firstItem(t);
        JsonObject owner = store.byId("users", J.i(t, "userId"));
        List<JsonObject> done = store.where("taskRecords", "taskId", J.i(t, "id"));
        String[] avatars = new String[3];
        for (int i = 0; i < 3 && i < done.size(); i++) avatars[i] = J.s(store.byId("users", J.i(done.get(i), "userId")), "avatar");
        return J.o("taskId", J.i(t, "id"), "contentId", J.i(item, "contentId"), "taskType", J.i(item, "type"),
                "authority", 1, "cover", J.s(item, "imageUrl"), "taskTitle", J.s(item, "contentName"),
                "total", store.where("groupMembers", "classGroupId", J.i(t, "classGroupId")).size(), "finish", done.size(),
                "finishStatus", finished(t, uid) ? 1 : 0, "description", J.s(t, "description"),
                "startTime", J.s(t, "createTime"), "endTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(J.l(t, "endTime"))),
                "avatar1", avatars[0], "avatar2", avatars[1], "avatar3", avatars[2],
                "avatar", J.s(owner, "avatar"), "nickName", J.s(owner, "nickName"));
    }

    private JsonObject lessonRecord(JsonObject l, int uid) {
        int lid = J.i(l, "id");
        JsonObject cr = store.first("cartoonRecords", o -> J.i(o, "liveLessonId") == lid && J.i(o, "userId") == uid);
        JsonObject pb = store.first("playbackRecords", o -> J.i(o, "liveLessonId", J.i(o, "lessonId")) == lid && J.i(o, "userId") == uid);
        JsonObject pr = store.first("practiceRecords", o -> J.i(o, "practiceId") == J.i(l, "practiceId") && J.i(o, "userId") == uid);
        return J.with(l, "userId", uid, "lessonId", lid, "classRoomId", J.i(l, "classRoomId", lid),
                "isPlayCartoon", cr == null ? 0 : 1, "isPlayback", pb == null ? 0 : 1, "isPractise", pr == null ? 0 : 1,
                "isLive", 0);
    }

    private JsonObject classRoomUser(int userId, int room) {
        JsonObject u = store.byId("users", userId);
        JsonObject m = store.first("classRoomUsers", o -> J.i(o, "classRoomId") == room && J.i(o, "userId") == userId);
        if (m == null) {
            m = store.insert("classRoomUsers", J.o("classRoomId", room, "userId", userId,
                    "teamType", store.where("classRoomUsers", "classRoomId", room).size() % 2 + 1, "studentAgoraId", 1000 + userId));
        }
        int coin = 0, answers = 0, a = 0, b = 0;
        JsonArray recs = new JsonArray();
        for (JsonObject x : store.where("answerRecords", "classRoomId", room)) {
            JsonObject mx = store.first("classRoomUsers", o -> J.i(o, "classRoomId") == room && J.i(o, "userId") == J.i(x, "userId"));
            if (mx != null && J.i(mx, "teamType") == 1) a += J.i(x, "coin");
            else b += J.i(x, "coin");
            if (J.i(x, "userId") != userId) continue;
            coin += J.i(x, "coin");
            answers++;
            recs.add(x);
        }
        return J.with(m, "nickName", J.s(u, "nickName"), "avatar", J.s(u, "avatar"), "gender", J.i(u, "gender"),
                "totalCoin", coin, "answerQuantity", answers, "teamATotalCoin", a, "teamBTotalCoin", b,
                "lessonId", room, "wordsQuantity", answers, "answerRecords", recs);
    }

    private static List<JsonObject> rowsOf(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }
}
