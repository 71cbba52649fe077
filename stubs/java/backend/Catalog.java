/*
 * Backend replacement (stubs/): views of the seeded catalogue as the app reads them, with the counts and the
 * signed-in reader's own marks (read, recorded, favourite) computed from the records the server keeps.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class Catalog {

    private final Store store;

    Catalog(Store store) {
        this.store = store;
    }

    public JsonObject book(int id) {
        JsonObject b = store.byId("books", id);
        if (b == null) throw new BackendServer.Fail(404, "no book " + id);
        return b;
    }

    /** a book as BooksDto / PictureBook / BookInfoBean read it, for one reader (userId 0: nobody) */
    public JsonObject bookView(JsonObject b, int userId) {
        int id = Json.i(b, "id");
        JsonObject v = b.deepCopy();
        v.remove("pages");
        v.remove("words");
        v.remove("questions");
        v.addProperty("bookId", id);
        v.addProperty("bookName", Json.s(b, "name"));
        v.addProperty("browserQuantity", Json.i(b, "browserQuantity") + count("readRecords", "bookId", id, 0));
        v.addProperty("recordQuantity", count("audioRecords", "bookId", id, 0));
        v.addProperty("favoriteQuantity", count("favorites", "contentId", id, 0));
        v.addProperty("likeQuantity", count("likes", "contentId", id, 0));
        v.addProperty("shareQuantity", count("shares", "contentId", id, 0));
        v.addProperty("shareUrl", store.base + "share/book/" + id);
        v.addProperty("bookVip", Json.i(b, "vip"));
        v.addProperty("difficultyName", Json.s(b, "difficulty"));
        boolean read = userId > 0 && count("readRecords", "bookId", id, userId) > 0;
        JsonObject work = userId > 0 ? last("audioRecords", id, userId) : null;
        JsonObject trace = userId > 0 ? last("traceReads", id, userId) : null;
        v.addProperty("haveRead", read ? 1 : 0);
        v.addProperty("isRead", read ? 1 : 0);
        v.addProperty("haveRecorded", work != null ? 1 : 0);
        v.addProperty("haveToldStory", work != null ? 1 : 0);
        v.addProperty("recordId", work != null ? Json.i(work, "id") : 0);
        v.addProperty("haveTraceReadRecord", trace != null ? 1 : 0);
        v.addProperty("traceReadId", Json.i(b, "traceReadId", id));
        v.addProperty("isFavorite", userId > 0 && store.first("favorites", o -> Json.i(o, "contentId") == id
                && Json.i(o, "userId") == userId && Json.i(o, "type", 1) == 1) != null ? 1 : 0);
        v.addProperty("wordsCount", Json.list(b, "words").size());
        v.addProperty("pageCount", Json.list(b, "pages").size());
        return v;
    }

    public JsonArray bookViews(List<JsonObject> books, int userId) {
        JsonArray a = new JsonArray();
        for (JsonObject b : books) a.add(bookView(b, userId));
        return a;
    }

    /** books filtered as PbBooksInput / ExerciseFilterInput ask: difficulty, level, series, name, label, type */
    public List<JsonObject> findBooks(JsonObject f) {
        int difficultyId = Json.i(f, "difficultyId");
        int levelId = Json.i(f, "levelId");
        int seriesId = Json.i(f, "seriesId");
        String name = Json.s(f, "name", Json.s(f, "keyword", ""));
        String label = Json.s(f, "labelName", "");
        int bookType = Json.i(f, "bookType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : store.all("books")) {
            if (difficultyId > 0 && Json.i(b, "difficultyId") != difficultyId) continue;
            if (levelId > 0 && Json.i(b, "levelId") != levelId) continue;
            if (seriesId > 0 && Json.i(b, "seriesId") != seriesId) continue;
            if (bookType > 0 && Json.i(b, "bookType") != bookType) continue;
            if (!name.isEmpty() && !Json.s(b, "name", "").toLowerCase().contains(name.toLowerCase())) continue;
            if (!label.isEmpty() && !Json.s(b, "labelNames", "").contains(label)) continue;
            out.add(b);
        }
        if (Json.i(f, "sortType") == 2) out.sort((x, y) -> Json.s(y, "publishTime", "").compareTo(Json.s(x, "publishTime", "")));
        return out;
    }

    public JsonObject seriesView(JsonObject s, int userId) {
        JsonObject v = s.deepCopy();
        int id = Json.i(s, "id");
        List<JsonObject> books = store.where("books", "seriesId", id);
        int read = 0;
        for (JsonObject b : books) if (userId > 0 && count("readRecords", "bookId", Json.i(b, "id"), userId) > 0) read++;
        v.addProperty("totalBooks", books.size());
        v.addProperty("readBooksQuantity", read);
        return v;
    }

    public JsonObject bookListView(JsonObject l, int userId) {
        JsonObject v = l.deepCopy();
        v.addProperty("totalBooks", Json.list(l, "bookIds").size());
        v.addProperty("bookListId", Json.i(l, "id"));
        int id = Json.i(l, "id");
        boolean cloud = userId > 0 && store.first("cloudLists", o -> Json.i(o, "bookListId") == id
                && Json.i(o, "userId") == userId) != null;
        // isCloud: the list may be on a disk (the detail page shows its disk button): a shared list, or one already there
        v.addProperty("isCloud", cloud || Json.i(l, "isShared") == 1 ? 1 : 0);
        v.addProperty("isOfCloud", cloud ? 1 : 0);
        v.addProperty("isShared", Json.i(l, "isShared"));
        return v;
    }

    public List<JsonObject> booksOfList(JsonObject list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : Json.list(list, "bookIds")) {
            JsonObject b = store.byId("books", id.getAsInt());
            if (b != null) out.add(b);
        }
        return out;
    }

    /** the reader's record counts (PbUserRecordDto / UserRecordInfoBean) */
    public JsonObject userRecord(int userId) {
        JsonObject u = store.byId("users", userId);
        int coins = coins(userId);
        return Json.o("id", userId, "userId", userId, "rewardPoint", coins, "coinQuantity", coins,
                "honorQuantity", store.where("honorsBought", "userId", userId).size(),
                "totalHonorQuantity", store.all("honors").size(),
                "readQuantity", count("readRecords", null, 0, userId),
                "readTime", sum("readRecords", "readTime", userId),
                "favoriteQuantity", count("favorites", null, 0, userId),
                "shareQuantity", count("shares", null, 0, userId),
                "recordQuantity", count("audioRecords", null, 0, userId),
                "recordTime", sum("audioRecords", "recordTime", userId),
                "findWordQuantity", sum("findWords", "quantity", userId),
                "loginTimes", store.where("tokens", "userId", userId).size(),
                "keepReadDays", days("readRecords", userId), "keepRecordDays", days("audioRecords", userId),
                "keepPunchDays", days("punches", userId), "finishWordQuantity", count("wordStudyRecords", null, 0, userId),
                "winRate", "0", "keepPunchRate", "0",
                "traceReadQuantity", count("traceReads", null, 0, userId),
                "loveQuantity", u == null ? 0 : Json.i(u, "loveQuantity"),
                "certificateQuantity", store.where("donations", "userId", userId).size());
    }

    /** the reader's coin balance: the sum of the coin records kept for them */
    public int coins(int userId) {
        return sum("coins", "coin", userId);
    }

    public int count(String table, String field, int value, int userId) {
        int n = 0;
        for (JsonObject o : store.all(table)) {
            if (field != null && Json.i(o, field) != value) continue;
            if (userId > 0 && Json.i(o, "userId") != userId) continue;
            n++;
        }
        return n;
    }

    public int sum(String table, String field, int userId) {
        int n = 0;
        for (JsonObject o : store.where(table, "userId", userId)) n += Json.i(o, field);
        return n;
    }

    private int days(String table, int userId) {
        java.util.Set<String> d = new java.util.HashSet<>();
        for (JsonObject o : store.where(table, "userId", userId)) d.add(Json.s(o, "createTime", "").split(" ")[0]);
        return d.size();
    }

    private JsonObject last(String table, int bookId, int userId) {
        JsonObject found = null;
        for (JsonObject o : store.all(table)) {
            if (Json.i(o, "bookId") == bookId && Json.i(o, "userId") == userId) found = o;
        }
        return found;
    }
}
