package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.evtaza.hkclass.ui.login.HKLoginActivity;
import com.jalmetro.common.app.FileController;
import com.jalmetro.common.utils.AppPrefs;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import backend.BackendServer;

/**
 * Launch (A1): a returning reader who is not signed in, with the permissions held, goes from the
 * splash video to the hk login screen. Drawn natively: the advert's picture is decoded as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {

    /** ARouter keeps this test's application in statics: the next test starts afresh */
    @After
    public void forgetARouter() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void afterTheVideoASignedOutReaderReachesLogin() {
        Application app = RuntimeEnvironment.getApplication();
        Reader.appStart(); // what the app's start does first (context, log, images)
        BackendServer.start();
        AppPrefs.INSTANCE.saveFirstLaunchFlag(1);
        shadowOf(app).grantPermissions(PermissionDescPermissionsKt.getRequiredPermissions());

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf((VideoView) activity.findViewById(R.id.video)).getOnCompletionListener().onCompletion(null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(HKLoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A1: on the first launch the consent page takes the video's place; continuing (permissions held) goes on to login */
    @Test
    public void theFirstLaunchAsksConsentInThePlaceOfTheVideo() {
        Application app = RuntimeEnvironment.getApplication();
        Reader.appStart();
        BackendServer.start();
        AppPrefs.INSTANCE.saveFirstLaunchFlag(0);
        shadowOf(app).grantPermissions(PermissionDescPermissionsKt.getRequiredPermissions());

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf((VideoView) activity.findViewById(R.id.video)).getOnCompletionListener().onCompletion(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull(activity.findViewById(R.id.video)); // removed from fl_parent, where the consent page now is
        View leave = activity.findViewById(R.id.tv_leave);
        assertTrue(Reader.whole(leave));

        Reader.tap(activity.findViewById(R.id.btn_continue));
        assertTrue(activity.isFinishing());
        assertEquals(1, AppPrefs.INSTANCE.getFirstLaunchFlag());
        assertEquals(HKLoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A1: a launch that only brings the app's running task to the front closes its new splash at once */
    @Test
    public void aLaunchBroughtToTheFrontClosesTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        Reader.appStart();
        BackendServer.start();
        AppPrefs.INSTANCE.saveFirstLaunchFlag(1);
        shadowOf(app).grantPermissions(PermissionDescPermissionsKt.getRequiredPermissions());

        Intent launch = new Intent(app, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).create();
        assertTrue(splash.get().isFinishing());
        splash.destroy();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A2: the launch advert's picture comes in while the splash moves on; from the next launch the advert shows. */
    @Test
    public void theAdvertShowsOnceItsPictureIsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Reader.appStart();
        BackendServer.start();
        AppPrefs.INSTANCE.saveFirstLaunchFlag(1);
        shadowOf(app).grantPermissions(PermissionDescPermissionsKt.getRequiredPermissions());
        File picture = new File(new FileController().getAdvertisementDir(), "splash.png");

        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf((VideoView) first.findViewById(R.id.video)).getOnCompletionListener().onCompletion(null);
        Reader.waitUntil(picture::exists);
        assertTrue(picture.exists());
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the first launch's own moves (sign-in)
        }

        SplashActivity next = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf((VideoView) next.findViewById(R.id.video)).getOnCompletionListener().onCompletion(null);
        Intent[] advert = {null};
        Reader.waitUntil(() -> {
            for (Intent started = shadowOf(app).getNextStartedActivity(); started != null; started = shadowOf(app).getNextStartedActivity()) {
                if (AdvertisementActivtiy.class.getName().equals(started.getComponent().getClassName())) advert[0] = started;
            }
            return advert[0] != null;
        });
        assertEquals(picture.getPath(), advert[0].getStringExtra("path"));
        // the splash's advert is the one at its position, "1"
        assertEquals(BackendServer.store().first("adverts", o -> "1".equals(o.get("position").getAsString())).get("returnUrl").getAsString(),
                advert[0].getStringExtra("advertisementJumpPage"));
        // the advert screen draws the saved picture
        AdvertisementActivtiy shown = Robolectric.buildActivity(AdvertisementActivtiy.class, advert[0]).setup().get();
        assertNotNull(((BitmapDrawable) ((ImageView) shown.findViewById(R.id.iv_ads)).getDrawable()).getBitmap());
    }
}
