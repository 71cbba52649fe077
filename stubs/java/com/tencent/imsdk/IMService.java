// Replacement of the Tencent IM SDK (legacy TIM API): a small IM service that lives in this one process.
// The real SDK reaches Tencent's servers through native code; here the service's state (who is logged in,
// the groups with their members and roles, join applications, group messages and their media) is kept in
// this process. As with the SDK one user at a time is logged in; a re-login as another user sees the same
// groups and messages, so two readers of one process can talk to each other.
// Each call makes its change at once; its answer reaches the callback on the main thread afterwards.
// Group changes are also told to the app's server (POST <app.backend.url>im/groupState), as an IM service
// tells an app's server about its groups. The log-in signature is kept, not checked (nothing here issues one).
package com.tencent.imsdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class IMService {
    // this service's error codes (the app tells 10013 and 10038 apart)
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID = 10004;
    public static final int ERR_NO_PERMISSION = 10007;
    public static final int ERR_NO_GROUP = 10010;
    public static final int ERR_NOT_MEMBER = 10011;
    public static final int ERR_ALREADY_MEMBER = 10013;
    public static final int ERR_GROUP_FULL = 10038;

    public static final int ROLE_MEMBER = 200;
    public static final int ROLE_ADMIN = 300;
    public static final int ROLE_OWNER = 400;
    public static final int MAX_MEMBERS = 500;

    /** A group as the service keeps it. */
    public static final class Group {
        public final String id;
        public final String type;
        public final String owner;
        public final long createTime = now();
        public String name;
        public String introduction;
        public String notice = "";
        public String faceUrl = "";
        public TIMGroupAddOpt addOption = TIMGroupAddOpt.TIM_GROUP_ADD_AUTH;
        public long infoTime = createTime;
        public long msgTime;
        public final Map<String, Member> members = new LinkedHashMap<>();
        public final List<TIMMessage> messages = new ArrayList<>();
        /** how many of the messages each member has read */
        public final Map<String, Integer> read = new HashMap<>();

        Group(String id, String type, String name, String introduction, String owner) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.introduction = introduction == null ? "" : introduction;
            this.owner = owner;
        }

        public int roleOf(String user) {
            Member m = members.get(user);
            return m == null ? 0 : m.role;
        }

        public void add(String user, int role) {
            members.put(user, new Member(user, role));
        }
    }

    public static final class Member {
        public final String user;
        public final long joinTime = now();
        public int role;
        public String nameCard = "";

        Member(String user, int role) {
            this.user = user;
            this.role = role;
        }
    }

    /** A request to join a group that asks for approval; handledBy is who let the user in. */
    public static final class Application {
        public final String groupId;
        public final String fromUser;
        public final String message;
        public final long addTime = now();
        public String handledBy;

        Application(String groupId, String fromUser, String message) {
            this.groupId = groupId;
            this.fromUser = fromUser;
            this.message = message == null ? "" : message;
        }
    }

    private static String loginUser = "";
    private static final Map<String, Group> groups = new LinkedHashMap<>();
    private static final List<Application> applications = new ArrayList<>();
    private static int lastGroupId = 10000;
    private static ExecutorService answers;
    private static File mediaDir;

    private IMService() {
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public static synchronized String loginUser() {
        return loginUser;
    }

    static synchronized void setLoginUser(String user) {
        loginUser = user == null ? "" : user;
    }

    public static synchronized Group newGroup(String type, String name, String introduction, String owner) {
        Group g = new Group(String.valueOf(++lastGroupId), type, name, introduction, owner);
        g.add(owner, ROLE_OWNER);
        groups.put(g.id, g);
        return g;
    }

    public static synchronized Group group(String id) {
        return groups.get(id);
    }

    public static synchronized List<Group> groups() {
        return new ArrayList<>(groups.values());
    }

    public static synchronized void dismiss(Group g) {
        groups.remove(g.id);
        applications.removeIf(a -> a.groupId.equals(g.id));
    }

    public static synchronized List<Application> applications() {
        return new ArrayList<>(applications);
    }

    /** A new application replaces the user's earlier one to the same group that nobody has handled. */
    public static synchronized void apply(Group g, String user, String message) {
        applications.removeIf(a -> a.groupId.equals(g.id) && a.fromUser.equals(user) && a.handledBy == null);
        applications.add(new Application(g.id, user, message));
    }

    /** The user is in the group now: their open applications to it count as handled by `by`. */
    public static synchronized void admitted(Group g, String user, String by) {
        for (Application a : applications) {
            if (a.groupId.equals(g.id) && a.fromUser.equals(user) && a.handledBy == null) {
                a.handledBy = by;
            }
        }
    }

    /**
     * The group for a call by the logged-in user who needs at least role (0: anyone logged in); when that
     * is not so, the callback hears why and the answer is null.
     */
    public static synchronized Group groupFor(String groupId, Object callBack, int role) {
        if (!loggedIn(callBack)) {
            return null;
        }
        Group g = groups.get(groupId);
        if (g == null) {
            fail(callBack, ERR_NO_GROUP, "no such group: " + groupId);
            return null;
        }
        int mine = g.roleOf(loginUser);
        if (role > 0 && mine == 0) {
            fail(callBack, ERR_NOT_MEMBER, "not a member of the group");
            return null;
        }
        if (mine < role) {
            fail(callBack, ERR_NO_PERMISSION, "no permission in the group");
            return null;
        }
        return g;
    }

    /** false (and the callback hears so) when nobody is logged in */
    public static boolean loggedIn(Object callBack) {
        if (loginUser().isEmpty()) {
            fail(callBack, ERR_NOT_LOGGED_IN, "not logged in");
            return false;
        }
        return true;
    }

    public static TIMGroupMemberInfo memberInfo(Member m) {
        TIMGroupMemberInfo info = new TIMGroupMemberInfo(m.user);
        info.setRole(m.role);
        info.setNameCard(m.nameCard);
        info.joinTime = m.joinTime;
        return info;
    }

    // ---- answers: in the order of the calls, each after what came before it, on the main thread

    public static void ok(TIMCallBack callBack) {
        if (callBack != null) {
            answer(callBack::onSuccess);
        }
    }

    public static <T> void value(TIMValueCallBack<T> callBack, T value) {
        if (callBack != null) {
            answer(() -> callBack.onSuccess(value));
        }
    }

    @SuppressWarnings("rawtypes")
    public static void fail(Object callBack, int code, String desc) {
        if (callBack instanceof TIMCallBack) {
            answer(() -> ((TIMCallBack) callBack).onError(code, desc));
        } else if (callBack instanceof TIMValueCallBack) {
            answer(() -> ((TIMValueCallBack) callBack).onError(code, desc));
        }
    }

    public static void answer(Runnable toMainThread) {
        later(() -> new Handler(Looper.getMainLooper()).post(toMainThread));
    }

    private static synchronized void later(Runnable work) {
        if (answers == null) {
            answers = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "im-service");
                t.setDaemon(true);
                return t;
            });
        }
        answers.execute(work);
    }

    /** Tells the app's server the group's state now (or that it is gone), before the answers that follow. */
    public static synchronized void tellAppServer(Group g, boolean dismissed) {
        String base = System.getProperty("app.backend.url");
        if (base == null || base.isEmpty()) {
            return;
        }
        JSONObject state = new JSONObject();
        try {
            state.put("groupId", g.id).put("dismissed", dismissed).put("name", g.name)
                    .put("introduction", g.introduction).put("notice", g.notice).put("faceUrl", g.faceUrl)
                    .put("addOption", g.addOption == TIMGroupAddOpt.TIM_GROUP_ADD_ANY ? "FreeAccess" : "NeedPermission")
                    .put("owner", g.owner).put("members", new JSONArray(g.members.keySet()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        byte[] body = state.toString().getBytes(StandardCharsets.UTF_8);
        later(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(base + "im/groupState").openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
                c.getResponseCode();
                c.disconnect();
            } catch (Exception e) {
                Log.w("IMService", "the app's server was not told of group " + g.id, e);
            }
        });
    }

    // ---- media of messages: the service keeps its own copy; an element's uuid is that copy's path

    /** A copy of the file at path kept by the service; with maxSide > 0 a picture is scaled down to fit. */
    public static String keep(String path, int maxSide) {
        try {
            File to = new File(mediaDir(), UUID.randomUUID() + "-" + new File(path).getName());
            if (maxSide > 0) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                decode(path, bounds);
                int sample = 1;
                while (Math.max(bounds.outWidth, bounds.outHeight) / sample > maxSide) {
                    sample *= 2;
                }
                BitmapFactory.Options scaled = new BitmapFactory.Options();
                scaled.inSampleSize = sample;
                Bitmap bitmap = decode(path, scaled);
                if (bitmap != null) {
                    try (FileOutputStream out = new FileOutputStream(to)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
                    }
                    return to.getAbsolutePath();
                }
            }
            Files.copy(new File(path).toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return to.getAbsolutePath();
        } catch (Exception e) {
            Log.w("IMService", "could not keep " + path, e);
            return "";
        }
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) throws java.io.IOException {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /** Downloads the kept copy (uuid) to path. */
    public static void download(String uuid, String path, TIMCallBack callBack) {
        try {
            File to = new File(path);
            if (to.getParentFile() != null) {
                to.getParentFile().mkdirs();
            }
            Files.copy(new File(uuid).toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            ok(callBack);
        } catch (Exception e) {
            fail(callBack, ERR_INVALID, "download failed: " + e);
        }
    }

    private static synchronized File mediaDir() throws java.io.IOException {
        if (mediaDir == null) {
            mediaDir = Files.createTempDirectory("im-service").toFile();
        }
        return mediaDir;
    }
}
