/*
 * Backend replacement (stubs/): the files side of the replacement server: uploads kept in memory and served back
 * (/common/upload.json under files/; Qiniu's token and form upload, answered as Qiniu does, under the key at the
 * root; Aliyun OSS's STS token and PutObject, answered as OSS does, under the object's own path oss/...), the seeded
 * catalogue's pictures, sounds and videos under static/ (drawn and written on the fly, a video a StandInMp4 as long as a
 * sound would be: a movie header, no picture; an hk lesson's courseware a plain PDF
 * of the lesson's coursewarePages empty pages), and book packages
 * (package-<bookId>.zip: the page list "json", or an animated book's pages, page pictures and sounds, the music) that
 * the download code fetches.
 */
package backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Files {

    private final Store store;
    /** the uploaded files, by the path each is served under */
    private final java.util.Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();
    private final String qiniuSecret = UUID.randomUUID().toString();

    Files(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        // hk upload: the file comes back as the URL it is served under
        s.hk.put("common/upload.json", r -> {
            if (r.parts.isEmpty()) throw new BackendServer.Fail(0, "no file");
            String name = r.parts.keySet().iterator().next();
            return keep(r.fileNames.getOrDefault(name, name), r.parts.get(name));
        });
        s.bear.put("api/file/sts/ios", r -> {
            String key = UUID.randomUUID().toString().replace("-", "");
            store.insert("stsTokens", Json.o("accessKeyId", "STS." + key.substring(0, 12), "secret", key, "securityToken", key));
            return BackendServer.Reply.json(Json.o("StatusCode", 200, "AccessKeyId", "STS." + key.substring(0, 12),
                    "AccessKeySecret", key, "SecurityToken", key, "Expiration",
                    new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new java.util.Date(System.currentTimeMillis() + 3600000L))));
        });
    }

    /**
     * a Qiniu upload token (api/v1/getUploadToken): accessKey:sign:policy, the policy urlsafe-base64 JSON with scope
     * and deadline, as the Qiniu SDK parses it. Its returnBody answers the served URL as "key": the app keeps the
     * key an upload answers as the file's address.
     */
    String uploadToken() {
        String policy = Json.o("scope", "uploads", "deadline", System.currentTimeMillis() / 1000 + 3600,
                "returnBody", "{\"key\":\"" + store.base + "$(key)\",\"hash\":\"$(etag)\"}").toString();
        String encoded = b64(policy.getBytes(StandardCharsets.UTF_8));
        String token = "backend:" + b64(digest("SHA-1", (qiniuSecret + encoded).getBytes(StandardCharsets.UTF_8))) + ":" + encoded;
        store.insert("uploadTokens", Json.o("token", token));
        return token;
    }

    /** Qiniu's form upload (POST token, key, file to the up host): keeps the file under its key, or its etag */
    private Object qiniuUpload(Req r) {
        String token = r.str("token", "");
        String[] parts = token.split(":");
        if (parts.length != 3 || store.first("uploadTokens", o -> Json.same(o, "token", token)) == null) return qiniuError(401, "bad token");
        JsonObject policy = com.google.gson.JsonParser.parseString(
                new String(java.util.Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (Json.l(policy, "deadline") < System.currentTimeMillis() / 1000) return qiniuError(401, "token out of date");
        if (!r.fileNames.containsKey("file")) return qiniuError(400, "file is empty");
        byte[] data = r.parts.get("file");
        String hash = etag(data);
        String key = r.str("key", hash);
        uploads.put(key, data);
        store.insert("uploads", Json.o("name", key, "size", data.length, "via", "qiniu"));
        String quoted = new com.google.gson.JsonPrimitive(key).toString();
        String body = Json.s(policy, "returnBody", "{\"hash\":\"$(etag)\",\"key\":\"$(key)\"}")
                .replace("$(key)", quoted.substring(1, quoted.length() - 1)).replace("$(etag)", hash);
        BackendServer.Reply reply = new BackendServer.Reply(200, "application/json", body.getBytes(StandardCharsets.UTF_8));
        reply.headers.put("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        return reply;
    }

    private static BackendServer.Reply qiniuError(int status, String error) {
        BackendServer.Reply reply = new BackendServer.Reply(status, "application/json",
                Json.o("error", error).toString().getBytes(StandardCharsets.UTF_8));
        reply.headers.put("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        return reply;
    }

    /** OSS's PutObject (PUT, signed with an STS token from api/file/sts/ios) and GetObject, on oss/<bucket>/<key> */
    private Object ossObject(String path, Req r) {
        BackendServer.Reply reply;
        if (r.method.equals("PUT")) {
            String sts = r.header("x-oss-security-token");
            if (sts == null || store.first("stsTokens", o -> Json.same(o, "securityToken", sts)) == null) {
                reply = ossError(403, "InvalidAccessKeyId", "The security token you provided is invalid.");
            } else {
                uploads.put(path, r.body);
                store.insert("uploads", Json.o("name", path, "size", r.body.length, "via", "oss"));
                reply = new BackendServer.Reply(200, "application/xml", new byte[0]);
                reply.headers.put("ETag", "\"" + hex(digest("MD5", r.body)) + "\"");
            }
        } else {
            byte[] data = uploads.get(path);
            reply = data == null ? ossError(404, "NoSuchKey", "The specified key does not exist.") : new BackendServer.Reply(200, type(path), data);
        }
        reply.headers.put("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").toUpperCase());
        return reply;
    }

    private static BackendServer.Reply ossError(int status, String code, String message) {
        return new BackendServer.Reply(status, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code
                + "</Code><Message>" + message + "</Message></Error>").getBytes(StandardCharsets.UTF_8));
    }

    /** Qiniu's etag of a file: 0x16 and the SHA-1 of a file of one 4 MB block, else 0x96 and the SHA-1 of the blocks' SHA-1s */
    static String etag(byte[] data) {
        int block = 4 << 20;
        if (data.length <= block) return b64(concat((byte) 0x16, digest("SHA-1", data)));
        ByteArrayOutputStream sums = new ByteArrayOutputStream();
        for (int at = 0; at < data.length; at += block) {
            byte[] sum = digest("SHA-1", java.util.Arrays.copyOfRange(data, at, Math.min(data.length, at + block)));
            sums.write(sum, 0, sum.length);
        }
        return b64(concat((byte) 0x96, digest("SHA-1", sums.toByteArray())));
    }

    private static byte[] concat(byte first, byte[] rest) {
        byte[] all = new byte[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return all;
    }

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return java.security.MessageDigest.getInstance(algorithm).digest(data);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] data) {
        return java.util.Base64.getUrlEncoder().encodeToString(data);
    }

    private static String hex(byte[] data) {
        StringBuilder out = new StringBuilder();
        for (byte b : data) out.append(String.format("%02X", b));
        return out.toString();
    }

    /** keeps an uploaded file and returns the URL it is served under */
    String keep(String fileName, byte[] data) {
        String safe = fileName == null ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String key = store.insert("uploads", Json.o("name", safe, "size", data.length)).get("id").getAsString() + "/" + safe;
        uploads.put("files/" + key, data);
        return store.base + "files/" + key;
    }

    BackendServer.Handler handlerFor(String path) {
        if (path.startsWith("files/")) {
            return r -> {
                byte[] data = uploads.get(path);
                if (data == null) throw new BackendServer.Fail(404, "no such file");
                return new BackendServer.Reply(200, type(path), data);
            };
        }
        if (path.equals("qiniu/upload")) return this::qiniuUpload;
        if (path.startsWith("oss/")) return r -> ossObject(path, r);
        if (uploads.containsKey(path)) return r -> new BackendServer.Reply(200, type(path), uploads.get(path));
        if (path.startsWith("static/")) return r -> new BackendServer.Reply(200, type(path), generated(path, coursewarePages(path)));
        if (path.startsWith("package-") && path.endsWith(".zip")) {
            return r -> new BackendServer.Reply(200, "application/zip",
                    bookPackage(Integer.parseInt(path.substring(8, path.length() - 4))));
        }
        if (path.startsWith("share/") || path.startsWith("report/") || path.startsWith("advert/")) {
            return r -> new BackendServer.Reply(200, "text/html; charset=utf-8",
                    ("<html><body><h1>" + path + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    private static String type(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp3") || p.endsWith(".wav") || p.endsWith(".m4a")) return "audio/wav";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".pdf")) return "application/pdf";
        if (p.endsWith(".json")) return "application/json";
        return "application/octet-stream";
    }

    /** the pages of the seeded hk lesson whose courseware is at path (1 for any other file) */
    private int coursewarePages(String path) {
        JsonObject lesson = store.first("hkLessons", o -> Json.same(o, "coursewareUrl", store.base + path));
        return lesson == null ? 1 : Json.i(lesson, "coursewarePages", 1);
    }

    /** how long a seeded sound or video of that name lasts: 1 to 3 s */
    private static int seconds(String path) {
        return Math.abs(path.hashCode() % 3) + 1;
    }

    /** the catalogue's media, made from their names: pictures in a colour of their own, short quiet sounds and videos, PDFs of empty pages */
    private static byte[] generated(String path, int pdfPages) {
        String p = path.toLowerCase();
        if (p.endsWith(".mp3") || p.endsWith(".wav") || p.endsWith(".m4a")) return wav(seconds(path));
        if (p.endsWith(".pdf")) {
            StringBuilder kids = new StringBuilder(), pages = new StringBuilder();
            for (int i = 0; i < pdfPages; i++) {
                kids.append(3 + i).append(" 0 R ");
                pages.append(3 + i).append(" 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj ");
            }
            return ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[" + kids + "]/Count " + pdfPages
                    + ">>endobj " + pages + "\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1);
        }
        if (p.endsWith(".mp4")) return com.tencent.ugc.StandInMp4.bytes(seconds(path) * 1000L);
        if (p.endsWith(".srt") || p.endsWith(".txt")) return path.getBytes(StandardCharsets.UTF_8);
        return png(path.hashCode() & 0xFFFFFF);
    }

    /** the captcha picture: the code's digits drawn as seven-segment figures (no font needed), two lines across */
    static byte[] captcha(String digits) throws IOException {
        int[] figures = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        // segments a..g of a 16 x 32 figure: x, y, width, height
        int[][] segments = {{0, 0, 16, 4}, {12, 0, 4, 16}, {12, 16, 4, 16}, {0, 28, 16, 4}, {0, 16, 4, 16}, {0, 0, 4, 16}, {0, 14, 16, 4}};
        int width = 26 * digits.length() + 14, height = 48;
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(new java.awt.Color(0x3060C0));
        for (int i = 0; i < digits.length(); i++) {
            int figure = figures[digits.charAt(i) - '0'];
            for (int k = 0; k < segments.length; k++) {
                if ((figure >> k & 1) != 0) g.fillRect(10 + 26 * i + segments[k][0], 8 + segments[k][1], segments[k][2], segments[k][3]);
            }
        }
        g.setColor(java.awt.Color.LIGHT_GRAY);
        g.drawLine(0, 12 + digits.hashCode() % 8, width, 36);
        g.drawLine(0, 36, width, 12);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** a small PNG of one colour */
    static byte[] png(int rgb) {
        try {
            int w = 64, h = 48;
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    raw.write((rgb >> 16) & 0xFF);
                    raw.write((rgb >> 8) & 0xFF);
                    raw.write(rgb & 0xFF);
                }
            }
            Deflater d = new Deflater();
            d.setInput(raw.toByteArray());
            d.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!d.finished()) z.write(buf, 0, d.deflate(buf));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h);
            ihdr.put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
            chunk(out, "IHDR", ihdr.array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** a quiet 8 kHz mono WAV of the given seconds */
    static byte[] wav(int seconds) {
        int n = 8000 * seconds;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.ISO_8859_1)).putInt(36 + n).put("WAVE".getBytes(StandardCharsets.ISO_8859_1));
        b.put("fmt ".getBytes(StandardCharsets.ISO_8859_1)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.ISO_8859_1)).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) 128);
        return b.array();
    }

    /** the book package: the page list "json" and each page's picture and sound (the book's JSON comes from api/bookJson/getJsonByBookId) */
    private byte[] bookPackage(int bookId) throws IOException {
        JsonObject book = store.byId("books", bookId);
        if (book == null) throw new BackendServer.Fail(404, "no book " + bookId);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("music.mp3"));
            zip.write(wav(3));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("json"));
            JsonObject json = Json.i(book, "bookType", 1) == 2 ? BearApi.animatorBookOf(book) : BearApi.pagesJsonOf(book);
            zip.write(json.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            for (com.google.gson.JsonElement e : Json.list(book, "pages")) {
                JsonObject pg = e.getAsJsonObject();
                int no = Json.i(pg, "pageNo");
                zip.putNextEntry(new ZipEntry("page" + no + ".png"));
                zip.write(generated(Json.s(pg, "picture", "page" + no + ".png"), 1));
                zip.closeEntry();
                zip.putNextEntry(new ZipEntry("page" + no + ".mp3"));
                zip.write(generated(Json.s(pg, "audio", "page" + no + ".mp3"), 1));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
