/*
 * Backend replacement (stubs/): the GraphQL endpoint (<base>graphql) that the app's Apollo client posts its
 * operations to. It parses the operation document the client sends, resolves each root field from the data the
 * Store keeps, and answers exactly the fields (and __typename) that the document selects, so each operation's
 * Mapper reads its own shape.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Gql {

    // ---- the document

    static final class Sel {
        String alias;
        String name;        // field name; null for fragments
        JsonObject args;    // argument values, variables as {"$var": name}
        List<Sel> sub;      // selection set or null
        String spread;      // ...Name
        String on;          // ... on Type
    }

    static final class Doc {
        final Map<String, List<Sel>> operations = new LinkedHashMap<>();
        final Map<String, String> fragmentTypes = new HashMap<>();
        final Map<String, List<Sel>> fragments = new HashMap<>();
    }

    private static final class Parser {
        final List<String> t = new ArrayList<>();
        int i;

        Parser(String s) {
            int p = 0;
            while (p < s.length()) {
                char c = s.charAt(p);
                if (Character.isWhitespace(c) || c == ',') {
                    p++;
                } else if (c == '#') {
                    while (p < s.length() && s.charAt(p) != '\n') p++;
                } else if (s.startsWith("...", p)) {
                    t.add("...");
                    p += 3;
                } else if ("{}():$![]=@|".indexOf(c) >= 0) {
                    t.add(String.valueOf(c));
                    p++;
                } else if (c == '"') {
                    int e = p + 1;
                    while (e < s.length() && s.charAt(e) != '"') e += s.charAt(e) == '\\' ? 2 : 1;
                    t.add(s.substring(p, Math.min(e + 1, s.length())));
                    p = e + 1;
                } else {
                    int e = p;
                    while (e < s.length() && (Character.isLetterOrDigit(s.charAt(e)) || "_-.+".indexOf(s.charAt(e)) >= 0)) e++;
                    if (e == p) e++;
                    t.add(s.substring(p, e));
                    p = e;
                }
            }
        }

        String peek() {
            return i < t.size() ? t.get(i) : null;
        }

        String next() {
            return t.get(i++);
        }

        Doc document() {
            Doc d = new Doc();
            while (peek() != null) {
                String w = next();
                if (w.equals("fragment")) {
                    String name = next();
                    next(); // on
                    d.fragmentTypes.put(name, next());
                    d.fragments.put(name, selection());
                } else if (w.equals("{")) {
                    i--;
                    d.operations.put("", selection());
                } else {
                    String name = "";
                    while (!"{".equals(peek())) {
                        if ("(".equals(peek())) {
                            // The variable definitions in the operation header are skipped whole,
                            // so their default values are never applied: an omitted variable binds
                            // to JsonNull in bind, where a spec server would use the declared
                            // default.
                            skipBlock("(", ")");
                        } else {
                            String x = next();
                            if (name.isEmpty()) name = x;
                        }
                    }
                    d.operations.put(name, selection());
                }
            }
            return d;
        }

        void skipBlock(String open, String close) {
            int depth = 0;
            do {
                String x = next();
                if (x.equals(open)) depth++;
                else if (x.equals(close)) depth--;
            } while (depth > 0);
        }

        List<Sel> selection() {
            next(); // {
            List<Sel> out = new ArrayList<>();
            while (!"}".equals(peek())) {
                Sel s = new Sel();
                String w = next();
                if (w.equals("...")) {
                    if ("on".equals(peek())) {
                        next();
                        s.on = next();
                        s.sub = selection();
                    } else {
                        s.spread = next();
                    }
                } else {
                    s.name = w;
                    if (":".equals(peek())) {
                        next();
                        s.alias = w;
                        s.name = next();
                    }
                    s.args = new JsonObject();
                    if ("(".equals(peek())) {
                        next();
                        while (!")".equals(peek())) {
                            String arg = next();
                            next(); // :
                            s.args.add(arg, value());
                        }
                        next();
                    }
                    // Directives are consumed and dropped, so @skip and @include change nothing
                    // here, unlike a spec server, which leaves out a field under @skip(if: true)
                    // or @include(if: false).
                    while ("@".equals(peek())) {
                        next();
                        next();
                        if ("(".equals(peek())) skipBlock("(", ")");
                    }
                    if ("{".equals(peek())) s.sub = selection();
                }
                out.add(s);
            }
            next(); // }
            return out;
        }

        JsonElement value() {
            String w = next();
            if (w.equals("$")) return Json.o("$var", next());
            if (w.equals("[")) {
                JsonArray a = new JsonArray();
                while (!"]".equals(peek())) a.add(value());
                next();
                return a;
            }
            if (w.equals("{")) {
                JsonObject o = new JsonObject();
                while (!"}".equals(peek())) {
                    String k = next();
                    next();
                    o.add(k, value());
                }
                next();
                return o;
            }
            if (w.startsWith("\"")) return new JsonPrimitive(w.substring(1, w.length() - 1));
            if (w.equals("null")) return JsonNull.INSTANCE;
            if (w.equals("true") || w.equals("false")) return new JsonPrimitive(Boolean.parseBoolean(w));
            try {
                return new JsonPrimitive(w.contains(".") ? (Number) Double.parseDouble(w) : (Number) Long.parseLong(w));
            } catch (NumberFormatException e) {
                return new JsonPrimitive(w); // enum value
            }
        }
    }

    static Doc parse(String document) {
        return new Parser(document).document();
    }

    // ---- execution

    private final GqlResolvers resolvers;
    /** the schema's scalar types: by field name, and by Type.field where one name has several types */
    private static final JsonObject SCALARS;
    private static final JsonObject BY_TYPE;

    static {
        try (java.io.InputStream in = Gql.class.getResourceAsStream("/backend/schema.json")) {
            JsonObject schema = JsonParser.parseString(new String(Req.readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
            SCALARS = schema.getAsJsonObject("scalars");
            BY_TYPE = schema.getAsJsonObject("byType");
        } catch (java.io.IOException | RuntimeException e) {
            throw new IllegalStateException("backend/schema.json is not on the class path", e);
        }
    }

    Gql(Store store, Catalog catalog, BackendServer server) {
        this.resolvers = new GqlResolvers(store, catalog, server);
    }

    BackendServer.Reply execute(Req r) {
        JsonObject body = r.jsonObject();
        String query = Json.s(body, "query", r.query.get("query"));
        if (query == null) return answer(null, "no query");
        JsonObject vars = body.has("variables") && body.get("variables").isJsonObject()
                ? body.getAsJsonObject("variables") : new JsonObject();
        if (body.has("variables") && body.get("variables").isJsonPrimitive()) {
            vars = JsonParser.parseString(body.get("variables").getAsString()).getAsJsonObject();
        }
        Doc d = parse(query);
        String opName = Json.s(body, "operationName", "");
        // An operationName that names none of the document's operations falls back to the first
        // operation, whereas a spec GraphQL server rejects such a request.
        List<Sel> op = d.operations.containsKey(opName) ? d.operations.get(opName) : d.operations.values().iterator().next();
        JsonObject data = new JsonObject();
        try {
            for (Sel s : flatten(op, d)) {
                if (s.name.equals("__typename")) {
                    // The root __typename is answered as "Query" for every operation, including
                    // mutations, whose root type a spec server reports by the schema's mutation
                    // type name.
                    data.addProperty(key(s), "Query");
                    continue;
                }
                JsonObject args = (JsonObject) bind(s.args, vars);
                JsonElement v = resolvers.resolve(s.name, args, r);
                data.add(key(s), s.sub == null ? scalar(v, "Query", s.name) : project(v, s.sub, d));
            }
        } catch (BackendServer.Fail f) {
            // Any Fail discards every resolved field: the reply carries null data and one error
            // holding only a message, without the path and locations that a spec server's field
            // errors carry.
            return answer(null, f.getMessage());
        }
        return answer(data, null);
    }

    private static BackendServer.Reply answer(JsonObject data, String error) {
        JsonObject out = new JsonObject();
        out.add("data", data == null ? JsonNull.INSTANCE : data);
        if (error != null) out.add("errors", Json.el(java.util.Collections.singletonList(Json.o("message", error))));
        return new BackendServer.Reply(200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String key(Sel s) {
        return s.alias != null ? s.alias : s.name;
    }

    private static JsonElement bind(JsonElement v, JsonObject vars) {
        if (v == null) return new JsonObject();
        if (v.isJsonObject()) {
            JsonObject o = v.getAsJsonObject();
            if (o.size() == 1 && o.has("$var")) {
                JsonElement x = vars.get(o.get("$var").getAsString());
                return x == null ? JsonNull.INSTANCE : x;
            }
            JsonObject c = new JsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) c.add(e.getKey(), bind(e.getValue(), vars));
            return c;
        }
        if (v.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : v.getAsJsonArray()) a.add(bind(e, vars));
            return a;
        }
        return v;
    }

    /**
     * Spreads and inline fragments are merged without checking their type condition, so every
     * fragment's fields are answered for any object, whereas a spec server includes them only when
     * the object's runtime type matches.
     */
    private static List<Sel> flatten(List<Sel> sel, Doc d) {
        List<Sel> out = new ArrayList<>();
        for (Sel s : sel) {
            if (s.name != null) out.add(s);
            else if (s.spread != null && d.fragments.containsKey(s.spread)) out.addAll(flatten(d.fragments.get(s.spread), d));
            else if (s.sub != null) out.addAll(flatten(s.sub, d));
        }
        return out;
    }

    /** the type an object answers under a selection: the type condition of its first fragment */
    private static String typeOf(List<Sel> sel, Doc d, String stored) {
        for (Sel s : sel) {
            if (s.spread != null && d.fragmentTypes.containsKey(s.spread)) return d.fragmentTypes.get(s.spread);
            if (s.on != null) return s.on;
        }
        return stored != null ? stored : "Object";
    }

    private static JsonElement project(JsonElement v, List<Sel> sel, Doc d) {
        if (v == null || v.isJsonNull()) return JsonNull.INSTANCE;
        if (sel == null) return v;
        if (v.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : v.getAsJsonArray()) a.add(project(e, sel, d));
            return a;
        }
        if (!v.isJsonObject()) return JsonNull.INSTANCE;
        JsonObject o = v.getAsJsonObject();
        JsonObject out = new JsonObject();
        String type = typeOf(sel, d, Json.s(o, "__typename"));
        for (Sel s : flatten(sel, d)) {
            if (s.name.equals("__typename")) out.addProperty(key(s), type);
            else if (s.sub == null) out.add(key(s), scalar(o.get(s.name), type, s.name));
            else out.add(key(s), project(o.get(s.name), s.sub, d));
        }
        return out;
    }

    /** a leaf value in the JSON type its field has in the schema */
    private static JsonElement scalar(JsonElement v, String type, String field) {
        if (v == null || v.isJsonNull()) return JsonNull.INSTANCE;
        JsonElement kind = BY_TYPE.has(type + "." + field) ? BY_TYPE.get(type + "." + field) : SCALARS.get(field);
        if (kind == null || v.isJsonArray() || v.isJsonObject() && !"String".equals(kind.getAsString())) return v;
        String text = v.isJsonPrimitive() ? v.getAsString() : v.toString();
        switch (kind.getAsString()) {
            case "String":
                return new JsonPrimitive(text);
            case "Boolean":
                return new JsonPrimitive(text.equals("true") || text.equals("1"));
            default: // Int, Double
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()) return new JsonPrimitive(v.getAsBoolean() ? 1 : 0);
                try {
                    double n = Double.parseDouble(text.trim());
                    return "Int".equals(kind.getAsString()) ? new JsonPrimitive((long) n) : new JsonPrimitive(n);
                } catch (NumberFormatException e) {
                    return JsonNull.INSTANCE;
                }
        }
    }
}
