/*
 * Backend replacement (stubs/): the data the replacement server keeps. It starts from the seeded catalogue in
 * stubs/resources/backend/seed.json (series, levels, books with pages, words and audio, book lists, lessons,
 * goods, adverts, app versions, hk lessons) and keeps what the app sends it (accounts, login codes, profiles,
 * records, works, comments, likes, groups, tasks, orders, addresses, coins) in memory, table by table.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public final class Store {

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** the server's own address, ending in '/'; seeded URLs are written relative to it */
    public final String base;

    Store(String base) {
        this.base = base;
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("backend/seed.json is not on the class path");
            String text = new String(Req.readAll(in), StandardCharsets.UTF_8).replace("{base}", base);
            JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                for (JsonElement row : e.getValue().getAsJsonArray()) insert(e.getKey(), row.getAsJsonObject());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- tables

    public synchronized List<JsonObject> all(String table) {
        return new ArrayList<>(table(table));
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) if (test.test(o)) out.add(o);
        return out;
    }

    public synchronized List<JsonObject> where(String table, String field, Object value) {
        return where(table, o -> Json.same(o, field, value));
    }

    public synchronized JsonObject first(String table, Predicate<JsonObject> test) {
        for (JsonObject o : table(table)) if (test.test(o)) return o;
        return null;
    }

    public synchronized JsonObject byId(String table, int id) {
        return first(table, o -> Json.i(o, "id") == id);
    }

    /** stores row (its id kept when given, else the next one) and returns it */
    public synchronized JsonObject insert(String table, JsonObject row) {
        int id = Json.i(row, "id");
        int last = lastIds.containsKey(table) ? lastIds.get(table) : 0;
        if (id <= 0) {
            id = last + 1;
            row.addProperty("id", id);
        }
        lastIds.put(table, Math.max(last, id));
        if (!row.has("createTime")) row.addProperty("createTime", now());
        table(table).add(row);
        return row;
    }

    public synchronized int remove(String table, Predicate<JsonObject> test) {
        List<JsonObject> t = table(table);
        int before = t.size();
        t.removeIf(test);
        return before - t.size();
    }

    private List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    // ---- accounts, tokens and login codes

    /** issues a new login/verification code for a phone number and keeps it */
    public synchronized String issueCode(String mobile, String kind) {
        String code = String.format("%06d", random.nextInt(1000000));
        insert("codes", Json.o("mobile", mobile, "code", code, "kind", kind, "used", false));
        return code;
    }

    /** the newest code issued for a phone number (tests read it from here, as the phone would get it) */
    public synchronized String latestCode(String mobile) {
        String code = null;
        for (JsonObject o : table("codes")) if (Json.same(o, "mobile", mobile)) code = Json.s(o, "code");
        return code;
    }

    /** whether code is the newest unused code issued for mobile; it is used up when consume is set */
    public synchronized boolean checkCode(String mobile, String code, boolean consume) {
        JsonObject last = null;
        for (JsonObject o : table("codes")) if (Json.same(o, "mobile", mobile)) last = o;
        if (last == null || code == null || !code.equals(Json.s(last, "code")) || last.get("used").getAsBoolean()) {
            return false;
        }
        if (consume) last.addProperty("used", true);
        return true;
    }

    public synchronized JsonObject userByMobile(String mobile) {
        return mobile == null ? null : first("users", o -> mobile.equals(Json.s(o, "mobileNo")));
    }

    public synchronized JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        JsonObject t = first("tokens", o -> token.equals(Json.s(o, "token")));
        return t == null ? null : byId("users", Json.i(t, "userId"));
    }

    /** a new account for a phone number */
    public synchronized JsonObject newUser(String mobile) {
        int n = table("users").size() + 1;
        JsonObject u = Json.o("mobileNo", mobile, "nickName", "Reader " + n, "username", mobile, "avatar", "",
                "gender", 0, "age", 5, "birthday", 0, "coinQuantity", 0, "loveQuantity", 0, "honorQuantity", 0,
                "isFirstTimeReg", 1, "type", "1", "vipStatus", "1", "userType", "1", "isCloud", 0,
                "is_open_share", 1, "isOpenTeenagerMode", 0, "inviteCode", Integer.toHexString(100000 + n),
                "studentId", "S" + (1000 + n), "studentType", "1", "password", null);
        return insert("users", u);
    }

    /** a fresh session token for user */
    public synchronized String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        insert("tokens", Json.o("token", token, "userId", Json.i(user, "id")));
        return token;
    }

    public synchronized void logout(String token) {
        remove("tokens", o -> token != null && token.equals(Json.s(o, "token")));
    }

    // ---- small helpers

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public String url(String relative) {
        return relative == null || relative.startsWith("http") ? relative : base + relative;
    }

    /** the other way: a URL of this server as its name under the server's address (a file the app downloads keeps it) */
    public String name(String url) {
        return url != null && url.startsWith(base) ? url.substring(base.length()) : url;
    }

    public static JsonArray page(List<JsonObject> rows, int pageNo, int pageSize) {
        JsonArray out = new JsonArray();
        if (pageSize <= 0) pageSize = 20;
        if (pageNo <= 0) pageNo = 1;
        for (int i = (pageNo - 1) * pageSize; i < rows.size() && i < pageNo * pageSize; i++) out.add(rows.get(i));
        return out;
    }
}
