package com.ralvivex.main.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.hkclass.HKRouteTables;
import com.evtaza.hkclass.ui.login.api.StudentApi;
import com.jalmetro.common.hk.net.CodeReq;
import com.jalmetro.common.hk.net.HKRetrofitManager;
import com.jalmetro.common.hk.net.LoginReq;
import com.jalmetro.common.utils.AppPrefs;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.ResponseMapper2;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;

import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.JsonObject;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.utils.Preference;
import com.liulishuo.okdownload.OkDownload;

import org.robolectric.RuntimeEnvironment;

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
        try {
            setStatic(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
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

    /** starts the backend (before anything touches ApiClient) and signs a new reader in; returns the id */
    public static int signIn() {
        appStart();
        Store store = BackendServer.store();
        JsonObject user = store.newUser(String.valueOf(phones++));
        int id = user.get("id").getAsInt();
        Preference p = Preference.getInstance();
        p.setUserId(id);
        p.setToken(store.login(user));
        p.setLoggedIn(true);
        return id;
    }

    /** the book's study info as BookStudyActivity loads it and hands it to each step's screen */
    public static BooKStudyInfoBean bookStudyInfo(int userId) {
        RetrofitClient client = RetrofitClient.getInstance();
        client.setBaseUrl(ApiClient.baseUrl);
        client.buildUnsafeRetrofit();
        return client.createService(BookApiService.class).getBookStudyInfo(userId, 1, "bookDetail")
                .map(new ResponseMapper2<BooKStudyInfoBean>()).blockingFirst();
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

    /** The hk client and ARouter keep one test's application in statics: call before and after, so the next starts afresh */
    public static void forgetHkClientAndRoutes() throws Exception {
        setStatic(HKRetrofitManager.class, "instance", null);
        forgetRoutes();
    }

    /** OkDownload keeps one instance in a static (the app's start sets its own): call after, so the next test starts afresh */
    public static void forgetOkDownload() throws Exception {
        setStatic(OkDownload.class, "singleton", null);
    }

    private static void forgetRoutes() throws Exception {
        setStatic(ARouter.class, "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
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
}
