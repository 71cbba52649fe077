/*
 * Backend replacement (stubs/): small JSON helpers over Gson's tree model, used by the replacement server.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.Map;

public final class Json {

    private Json() {
    }

    /** an object from name/value pairs */
    public static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    public static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), el(e.getValue()));
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    public static JsonArray arr(Collection<?> items) {
        return (JsonArray) el(items);
    }

    public static int i(JsonObject o, String name) {
        return i(o, name, 0);
    }

    public static int i(JsonObject o, String name, int def) {
        if (o == null || !o.has(name) || o.get(name).isJsonNull()) return def;
        JsonElement v = o.get(name);
        if (!v.isJsonPrimitive()) return def;
        try {
            return (int) Double.parseDouble(v.getAsString().trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static long l(JsonObject o, String name) {
        if (o == null || !o.has(name) || o.get(name).isJsonNull() || !o.get(name).isJsonPrimitive()) return 0;
        try {
            return (long) Double.parseDouble(o.get(name).getAsString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String s(JsonObject o, String name) {
        if (o == null || !o.has(name) || o.get(name).isJsonNull()) return null;
        JsonElement v = o.get(name);
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    public static String s(JsonObject o, String name, String def) {
        String v = s(o, name);
        return v == null ? def : v;
    }

    public static JsonObject obj(JsonObject o, String name) {
        return o != null && o.has(name) && o.get(name).isJsonObject() ? o.getAsJsonObject(name) : new JsonObject();
    }

    public static JsonArray list(JsonObject o, String name) {
        return o != null && o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    /** a copy of o with the given fields (name/value pairs) set */
    public static JsonObject with(JsonObject o, Object... kv) {
        JsonObject c = o.deepCopy();
        for (int i = 0; i + 1 < kv.length; i += 2) c.add((String) kv[i], el(kv[i + 1]));
        return c;
    }

    /** copies the fields of from into to (top level) */
    public static JsonObject merge(JsonObject to, JsonObject from) {
        if (from != null) for (Map.Entry<String, JsonElement> e : from.entrySet()) to.add(e.getKey(), e.getValue());
        return to;
    }

    public static boolean has(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull();
    }

    public static boolean same(JsonObject o, String name, Object value) {
        String v = s(o, name);
        if (v == null || value == null) return false;
        if (v.equals(String.valueOf(value))) return true;
        try {
            return Double.parseDouble(v) == Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
