package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.evtaza.hkclass.ui.login.HKLoginActivity;
import com.ralvivex.main.R;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import backend.BackendServer;

/**
 * The launch advert (A2): tapping the advert the splash handed on leaves for login (not signed in)
 * and opens the advert's link, a page of the backend, in the banner page.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementActivtiyTest {

    /** ARouter keeps this test's application in statics: the next test starts afresh */
    @After
    public void forgetARouter() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void tappingTheAdvertOpensItsLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Reader.appStart(); // utilcode's ActivityUtils starts from this test's application, not an earlier one
        BackendServer.start();
        String link = BackendServer.store().first("adverts", o -> "1".equals(o.get("position").getAsString())).get("returnUrl").getAsString();
        // what SplashActivity.showAdvert hands on (Route.ToAdvertisementActivity): cached picture, link, title
        Intent intent = new Intent(app, AdvertisementActivtiy.class)
                .putExtra("path", new File(app.getCacheDir(), "splash.png").getPath())
                .putExtra("advertisementJumpPage", link)
                .putExtra("title", "Winter reading");
        AdvertisementActivtiy activity = Robolectric.buildActivity(AdvertisementActivtiy.class, intent).setup().get();
        activity.findViewById(R.id.iv_ads).performClick();

        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        Intent first = shadowOf(app).getNextStartedActivity();
        Intent second = shadowOf(app).getNextStartedActivity();
        boolean bannerFirst = BannerActivity.class.getName().equals(first.getComponent().getClassName());
        Intent banner = bannerFirst ? first : second;
        assertEquals(BannerActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals(link, banner.getStringExtra("scheme"));
        // the banner page loads it as a web page: a page of the backend
        assertTrue(link, link.startsWith(ApiClient.baseUrl) && new String(Reader.fetch(link)).contains("<html>"));
        assertEquals(HKLoginActivity.class.getName(), (bannerFirst ? second : first).getComponent().getClassName());
    }

    @Test
    public void leavingBeforeTheCountdownEndsOpensNothingLater() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Reader.appStart();
        BackendServer.start();
        Intent intent = new Intent(app, AdvertisementActivtiy.class)
                .putExtra("path", new File(app.getCacheDir(), "splash.png").getPath())
                .putExtra("advertisementJumpPage", ApiClient.baseUrl)
                .putExtra("title", "Winter reading");
        org.robolectric.android.controller.ActivityController<AdvertisementActivtiy> advert =
                Robolectric.buildActivity(AdvertisementActivtiy.class, intent).setup();
        shadowOf(app).clearNextStartedActivities();
        // the reader presses Back while the advert still counts down: the screen goes
        advert.get().onBackPressed();
        advert.pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // past the 3.3 s countdown

        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
