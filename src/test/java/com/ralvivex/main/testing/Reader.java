package com.ralvivex.main.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.hkclass.HKRouteTables;
import com.evtaza.hkclass.ui.login.api.StudentApi;
import com.jalmetro.common.hk.net.CodeReq;
import com.jalmetro.common.hk.net.HKRetrofitManager;
import com.jalmetro.common.hk.net.LoginReq;
import com.jalmetro.common.utils.AppPrefs;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.NewBaseResponseMapper;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.chat.GroupManagerHelper;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.new_study.BookStudyActivity;
import com.ralvivex.main.utils.ClickThrottle;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMValueCallBack;

import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.JsonObject;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.utils.Preference;
import com.liulishuo.okdownload.OkDownload;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;

/** A reader signed in at the backend replacement, as the login screens leave it in Preference. */
public final class Reader {
    private static long phones = 13800000100L;

    private Reader() {
    }

    /** what the app's start does first (tests run under a plain Application): context, log, images, routes */
    public static void appStart() {
        BuglyAppLike.sContext = RuntimeEnvironment.getApplication();
        XLog.init(LogLevel.ALL);
        Fresco.initialize(RuntimeEnvironment.getApplication());
        // utilcode's start (its provider, on a device) follows this test's Application, not an earlier one
        Utils.init(RuntimeEnvironment.getApplication());
        // ButterKnife lets a click through only after the last one's re-enable ran on a looper; an earlier test's may never have
        // and the app's own throttle drops a click within 500 ms of an earlier test's
        try {
            setStatic(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
            forgetTaps();
            // the common module's start sets routing up first (every screen reads its ARouter parameters), here for this test's application
            forgetRoutes();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(RuntimeEnvironment.getApplication());
        HKRouteTables.init(RuntimeEnvironment.getApplication());
    }

    /**
     * what the app's start leaves in BuglyAppLike.getApplicationLike() (the settings screen reads the app's
     * resources from it): the application delegate of this test's Application
     */
    public static void appLike() throws Exception {
        setStatic(BuglyAppLike.class, "instance",
                new BuglyAppLike(RuntimeEnvironment.getApplication(), 0, false, 0L, 0L, null));
    }

    /** what the main screen's start leaves there too: the app resources (the settings the study screens read) */
    public static void appResources() throws Exception {
        appLike();
        RetrofitClient client = RetrofitClient.getInstance();
        client.setBaseUrl(ApiClient.baseUrl);
        client.build();
        BuglyAppLike.getApplicationLike().appResoucesBeanList = client.createService(BookApiService.class).listAppResources()
                .map(new NewBaseResponseMapper<java.util.List<com.jalmetro.common.data.AppResoucesBean>>()).blockingFirst();
    }

    /** starts the backend (before anything touches ApiClient) and signs a new reader in; returns the id */
    public static int signIn() {
        appStart();
        int id = BackendServer.store().newUser(String.valueOf(phones++)).get("id").getAsInt();
        signInAs(id);
        return id;
    }

    /** signs reader id in again (with a new session); the IM user of an earlier reader is logged out, as at sign-out */
    public static void signInAs(int id) {
        Store store = BackendServer.store();
        Preference p = Preference.getInstance();
        p.setUserId(id);
        p.setToken(store.login(store.byId("users", id)));
        p.setLoggedIn(true);
        GroupManagerHelper.resetGroupCache();
    }

    /** the id of a class group that the signed-in reader creates through GroupManagerHelper, as GroupAddActivity does */
    public static String classGroup(String name) throws InterruptedException {
        String[] id = new String[1];
        GroupManagerHelper.createGroup(name, "Picture books", new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(code + " " + desc);
            }

            @Override
            public void onSuccess(String groupId) {
                id[0] = groupId;
            }
        });
        waitUntil(() -> id[0] != null);
        return id[0];
    }

    /**
     * A class group of two readers: the first (signed in at the end) creates it and lets the second in as an
     * approved application does; returns {group id, first reader's id, second reader's id}
     */
    public static String[] classGroupOfTwo(String name) throws InterruptedException {
        int member = signIn();
        int owner = signIn();
        String group = classGroup(name);
        boolean[] in = new boolean[1];
        GroupManagerHelper.inviteGroupMembers(group, String.valueOf(member), 200, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(code + " " + desc);
            }

            @Override
            public void onSuccess() {
                in[0] = true;
            }
        });
        waitUntil(() -> in[0]);
        return new String[] {group, String.valueOf(owner), String.valueOf(member)};
    }

    /** the book's study info as BookStudyActivity loads it and hands it to each step's screen */
    public static BooKStudyInfoBean bookStudyInfo(int userId) {
        RetrofitClient client = RetrofitClient.getInstance();
        client.setBaseUrl(ApiClient.baseUrl);
        client.buildUnsafeRetrofit();
        return client.createService(BookApiService.class).getBookStudyInfo(userId, 1, "bookDetail")
                .map(new NewBaseResponseMapper<BooKStudyInfoBean>()).blockingFirst();
    }

    /** the code the server drew in the captcha picture it last sent for phone (a reader reads it off the picture) */
    public static String pictureCode(String phone) throws InterruptedException {
        java.util.function.Predicate<JsonObject> forPhone = o -> phone.equals(o.get("mobile").getAsString());
        waitUntil(() -> BackendServer.store().first("captchas", forPhone) != null);
        return BackendServer.store().first("captchas", forPhone).get("code").getAsString();
    }

    /** the study hub of book 1 as the book's page opens it, once it shows the book's steps */
    public static BookStudyActivity studyHub() throws InterruptedException {
        // the hub speaks its hints from raw sounds: the device plays them (a second each here)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookStudyActivity.class)
                .putExtra("bookId", 1).putExtra("studyType", "bookDetail").putExtra("bookVersion", "1");
        BookStudyActivity hub = Robolectric.buildActivity(BookStudyActivity.class, intent).setup().get();
        waitUntil(() -> ((android.view.ViewGroup) hub.findViewById(com.ralvivex.main.R.id.ll_chose_item)).getChildCount() > 0);
        return hub;
    }

    /**
     * starts the backend and the hk client (and, with routes, ARouter with the hk route tables) as the app's
     * start does, and signs a student in by the code the server sent; returns the hk student api
     */
    public static StudentApi signInHk(String phone, boolean routes) {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer.start();
        BuglyAppLike.sContext = app;
        HKRetrofitManager.init(app);
        if (routes) {
            ARouter.init(app);
            HKRouteTables.init(app);
        }
        StudentApi api = HKRetrofitManager.getInstance().create(StudentApi.class);
        api.sendLoginCode(new CodeReq(phone, "", "")).blockingFirst();
        String code = BackendServer.store().latestCode(phone);
        AppPrefs.INSTANCE.saveToken(api.loginByCode(new LoginReq(phone, "", code)).blockingFirst().getData().getPublicToken());
        return api;
    }

    /**
     * a finger on the middle of the view, scrolled into sight, as the screen delivers it; a reader taps only what is
     * seen: the view is shown, its middle inside the window and its parents, and it draws a shape, a picture or a word;
     * then what the tap starts on the main looper runs
     */
    public static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        Rect seen = new Rect();
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        if (!view.isShown() || !view.getGlobalVisibleRect(seen) || !seen.contains((int) x, (int) y)) {
            throw new AssertionError(name + " is not seen in the window: " + seen);
        }
        if (!draws(view)) {
            throw new AssertionError(name + " draws nothing a reader could see");
        }
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle(); // the click it posts runs on the main looper
    }

    /** whether the view is shown whole inside the window and its parents, as a reader sees it */
    public static boolean whole(View view) {
        Rect seen = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight();
    }

    /** whether the view, shown with a size, draws a shape, a picture or a word, itself or through a child */
    public static boolean draws(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0 || view.getAlpha() == 0) {
            return false;
        }
        android.graphics.drawable.Drawable background = view.getBackground();
        if (background != null && !(background instanceof android.graphics.drawable.ColorDrawable
                && ((android.graphics.drawable.ColorDrawable) background).getAlpha() == 0)) {
            return true;
        }
        if (view instanceof android.widget.TextView) {
            android.widget.TextView text = (android.widget.TextView) view;
            return text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0
                    || java.util.Arrays.stream(text.getCompoundDrawables()).anyMatch(java.util.Objects::nonNull);
        }
        if (view instanceof android.widget.ImageView) {
            return ((android.widget.ImageView) view).getDrawable() != null;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (draws(group.getChildAt(i))) {
                    return true;
                }
            }
            return false;
        }
        // a view of its own kind (a progress bar, a video, a chart) draws itself
        return view.getClass() != View.class;
    }

    /** The hk client and ARouter keep one test's application in statics: call before and after, so the next starts afresh */
    public static void forgetHkClientAndRoutes() throws Exception {
        setStatic(HKRetrofitManager.class, "instance", null);
        forgetRoutes();
    }

    private static void forgetRoutes() throws Exception {
        setStatic(ARouter.class, "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
    }

    /** what the app's start does for downloads: OkDownload's one instance, in place of one an earlier test's app start left (call forgetDownloads after the test) */
    public static void downloads() throws Exception {
        forgetDownloads();
        OkDownload.setSingletonInstance(new OkDownload.Builder(RuntimeEnvironment.getApplication()).build());
        freeSpace();
    }

    /** the device's part: StatFs tells the host's real free space for the app's files (Robolectric's tells 0 bytes, and OkDownload checks it) */
    public static void freeSpace() {
        Application app = RuntimeEnvironment.getApplication();
        for (java.io.File dir : new java.io.File[] {app.getFilesDir(), app.getExternalFilesDir(null)}) {
            int free = (int) Math.min(Integer.MAX_VALUE, dir.getUsableSpace() / 4096);
            ShadowStatFs.registerStats(dir, (int) Math.min(Integer.MAX_VALUE, dir.getTotalSpace() / 4096), free, free);
        }
    }

    /** OkDownload keeps its instance in a static: the next test starts afresh */
    public static void forgetDownloads() throws Exception {
        setStatic(OkDownload.class, "singleton", null);
    }

    /** the camera's recorder (the stand-in's one instance for the process) as the app's start finds it, without an earlier screen's parts */
    public static void forgetRecorder() throws Exception {
        setStatic(com.tencent.ugc.TXUGCRecord.class, "instance", null);
    }

    /** ClickThrottle drops a tap that follows the last one anywhere too soon (its statics): the next tap goes through */
    public static void forgetTaps() throws Exception {
        setStatic(ClickThrottle.class, "lastClickTime", 0L);
        setStatic(ClickThrottle.class, "lastThrottleTime", 0L);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * the reader at the microphone: each take holds a voice (a 440 Hz tone at a quarter of full scale) for its first
     * voicedMs of 16 kHz samples, then silence
     */
    public static void speaks(int voicedMs) {
        Map<Object, long[]> taken = Collections.synchronizedMap(new WeakHashMap<>());
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                long[] sample = taken.computeIfAbsent(record, r -> new long[1]);
                for (int i = 0; i < size; i++, sample[0]++) {
                    data[offset + i] = sample[0] < voicedMs * 16L ? (short) (8000 * Math.sin(2 * Math.PI * 440 * sample[0] / 16000)) : 0;
                }
                return size;
            }
        });
    }

    /**
     * what reaches the WeChat stand-in from now on: the app's WeChat API (QCBModuleInit.mIWXAPI), as its start makes it
     * (initWx), watched; each request it takes is added to the list
     */
    public static java.util.List<com.tencent.mm.opensdk.modelbase.BaseReq> weChatSends() {
        java.util.List<com.tencent.mm.opensdk.modelbase.BaseReq> sent = new java.util.ArrayList<>();
        com.tencent.mm.opensdk.openapi.IWXAPI weChat = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(
                RuntimeEnvironment.getApplication(), "YOUR_WX_APP_ID", true);
        com.ralvivex.main.app.QCBModuleInit.mIWXAPI = (com.tencent.mm.opensdk.openapi.IWXAPI) java.lang.reflect.Proxy.newProxyInstance(
                Reader.class.getClassLoader(), new Class<?>[] {com.tencent.mm.opensdk.openapi.IWXAPI.class},
                (proxy, method, args) -> "sendReq".equals(method.getName())
                        ? weChat.sendReq((com.tencent.mm.opensdk.modelbase.BaseReq) args[0]) && sent.add((com.tencent.mm.opensdk.modelbase.BaseReq) args[0])
                        : method.invoke(weChat, args));
        return sent;
    }

    /** the bytes a URL serves (an uploaded file, as the app's records name it) */
    public static byte[] fetch(String url) throws java.io.IOException {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    /** runs the main looper until done holds (Rx answers come back on it), at most 10 s */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** a list's item at a position, the list laid out at a phone's size */
    public static View itemOf(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** the web page's client told that loading url (the page itself, or a part of it) failed: its host was not found */
    public static void failToLoad(WebView web, String url, boolean mainFrame) {
        shadowOf(web).getWebViewClient().onReceivedError(web, new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
    }

    /** the text of the latest toast, as the app's toast layout shows it */
    public static String latestToast() {
        return ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()
                .findViewById(com.jalmetro.commonLibs.R.id.toastText)).getText().toString();
    }
}
