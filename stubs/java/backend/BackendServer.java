/*
 * Backend replacement (stubs/): the app's own server can't be had, so this plain HTTP server on 127.0.0.1
 * stands in for it. It answers the app's REST endpoints (BookApiService, NetApi, BookResourceApi), its GraphQL
 * operations (POST <base>graphql), the hk API (HKRetrofitManager's services), uploads and book packages, from the
 * data its Store keeps. It listens where the system property app.backend.url says, or on a free port that it
 * then publishes in that property. Run it alone with: java -cp <classes:gson> backend.BackendServer [port]
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** the one setting that points the app at this server */
    public static final String PROPERTY = "app.backend.url";
    private static final String PUBLISHED = "app.backend.published";

    /** answers one endpoint: returns the data part of the answer, or a {@link Reply} */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** an answer sent as it is */
    public static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        /** headers sent with it (the upload services answer some fields there) */
        final Map<String, String> headers = new HashMap<>();

        public Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Reply json(JsonElement e) {
            return new Reply(200, "application/json; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** a refused request: the envelope carries code and message */
    public static final class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static BackendServer running;

    public final Store store;
    public final String url;
    private final HttpServer http;
    final Map<String, Handler> bear = new HashMap<>();
    final Map<String, Handler> hk = new HashMap<>();
    final Catalog catalog;
    final Gql gql;
    final Files files;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(url);
        catalog = new Catalog(store);
        gql = new Gql(store, catalog, this);
        files = new Files(store);
        BearApi.register(this);
        HkApi.register(this);
        files.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** starts the server once (where app.backend.url points, or on a free port it then publishes there) */
    public static synchronized BackendServer start() {
        if (running != null) {
            // a test may have pointed the setting elsewhere meanwhile
            System.setProperty(PROPERTY, running.url);
            return running;
        }
        int port = 0;
        String set = System.getProperty(PROPERTY);
        if (set != null && !set.isEmpty()) {
            int p = URI.create(set).getPort();
            port = p > 0 ? p : 80;
        }
        try {
            running = new BackendServer(port);
        } catch (IOException e) {
            // a server this JVM published earlier (another class loader's copy, e.g. another Robolectric
            // sandbox) holds the port: this one takes a free port and publishes it in its turn
            if (set == null || !set.equals(System.getProperty(PUBLISHED))) {
                throw new IllegalStateException("backend replacement can't listen on port " + port, e);
            }
            try {
                running = new BackendServer(0);
            } catch (IOException again) {
                throw new IllegalStateException("backend replacement can't listen", again);
            }
        }
        System.setProperty(PROPERTY, running.url);
        System.setProperty(PUBLISHED, running.url);
        return running;
    }

    public static synchronized Store store() {
        return start().store;
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) System.setProperty(PROPERTY, "http://127.0.0.1:" + args[0] + "/");
        BackendServer s = start();
        System.out.println("backend replacement listening on " + s.url);
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req(ex);
            reply = part(answer(r), r.header("Range"));
        } catch (Exception e) {
            reply = Reply.json(Json.o("code", 500, "status", 1, "message", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        reply.headers.forEach(ex.getResponseHeaders()::set);
        if (ex.getRequestMethod().equals("HEAD")) {
            // HEAD: the length the GET would send, and no body
            ex.getResponseHeaders().set("Content-Length", String.valueOf(reply.body.length));
            ex.sendResponseHeaders(reply.status, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
        ex.close();
    }

    /** a Range request (bytes=first-last, first-, -suffix) on a whole answer: the part it asks for as 206, as HTTP servers do */
    private static Reply part(Reply whole, String range) {
        Matcher m = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range == null ? "" : range.trim());
        if (whole.status != 200 || !m.matches() || m.group(1).isEmpty() && m.group(2).isEmpty()) return whole;
        long size = whole.body.length;
        long first = m.group(1).isEmpty() ? Math.max(0, size - Long.parseLong(m.group(2))) : Long.parseLong(m.group(1));
        long last = m.group(1).isEmpty() || m.group(2).isEmpty() ? size - 1 : Math.min(size - 1, Long.parseLong(m.group(2)));
        Reply part = first < size && first <= last
                ? new Reply(206, whole.type, Arrays.copyOfRange(whole.body, (int) first, (int) last + 1))
                : new Reply(416, whole.type, new byte[0]);
        part.headers.putAll(whole.headers);
        part.headers.put("Content-Range", part.status == 206 ? "bytes " + first + "-" + last + "/" + size : "bytes */" + size);
        return part;
    }

    Reply answer(Req r) throws Exception {
        if (r.path.equals("graphql") || r.path.endsWith("/graphql")) return gql.execute(r);
        Handler h = hk.get(r.path);
        if (h != null) {
            try {
                return envelope(h.handle(r), true);
            } catch (Fail f) {
                return Reply.json(Json.o("status", String.valueOf(f.code), "msg", f.getMessage()));
            }
        }
        h = bear.get(r.path);
        if (h == null) h = files.handlerFor(r.path);
        if (h == null) {
            return new Reply(404, "application/json", Json.o("code", 404, "status", 1, "message",
                    "no endpoint " + r.path).toString().getBytes(StandardCharsets.UTF_8));
        }
        try {
            return envelope(h.handle(r), false);
        } catch (Fail f) {
            return Reply.json(Json.o("code", f.code, "status", 1, "success", false, "message", f.getMessage(),
                    "msg", f.getMessage()));
        }
    }

    private static Reply envelope(Object data, boolean hkStyle) {
        if (data instanceof Reply) return (Reply) data;
        if (hkStyle) return Reply.json(Json.o("status", "1", "msg", "ok", "data", Json.el(data)));
        return Reply.json(Json.o("code", 200, "status", 0, "success", true, "message", "success", "msg", "success",
                "data", Json.el(data)));
    }

    // ---- helpers the APIs share

    /** the signed-in account: by bearer token, else by the userId/id the request names */
    JsonObject user(Req r) {
        JsonObject u = store.userByToken(r.token());
        if (u == null) {
            int id = r.num("userId", 0);
            if (id > 0) u = store.byId("users", id);
        }
        return u;
    }

    JsonObject needUser(Req r) {
        JsonObject u = user(r);
        if (u == null) throw new Fail(401, "not signed in");
        return u;
    }

    int userId(Req r) {
        JsonObject u = user(r);
        return u == null ? r.num("userId", 0) : Json.i(u, "id");
    }
}
