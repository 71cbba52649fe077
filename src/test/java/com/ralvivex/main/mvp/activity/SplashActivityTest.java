package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.hkclass.HKRouteTables;
import com.evtaza.hkclass.ui.login.HKLoginActivity;
import com.google.gson.JsonObject;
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

import java.io.File;

import backend.BackendServer;

/**
 * Launch (A1): a returning reader who is not signed in, with the permissions held, goes from the
 * splash video to the hk login screen; the launch advert (A2) opens over it.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** ARouter keeps this test's application in statics: the next test starts afresh */
    @After
    public void forgetARouter() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void afterTheVideoASignedOutReaderReachesLogin() {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity activity = launch(app);

        assertTrue(activity.isFinishing());
        assertEquals(HKLoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A2: the launch advert is the one at the splash's position ("1"); its picture, cached by an earlier launch, opens full screen */
    @Test
    public void theSplashPositionsAdvertOpensAtLaunch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File cached = new File(new FileController().getAdvertisementDir(), "splash.png");
        cached.getParentFile().mkdirs();
        cached.createNewFile();
        launch(app);
        Intent[] advert = new Intent[1];
        Reader.waitUntil(() -> (advert[0] = shadowOf(app).getNextStartedActivity()) != null
                && AdvertisementActivtiy.class.getName().equals(advert[0].getComponent().getClassName()));

        assertEquals(AdvertisementActivtiy.class.getName(), advert[0].getComponent().getClassName());
        assertEquals(cached.getPath(), advert[0].getStringExtra("path"));
        JsonObject seeded = BackendServer.store().first("adverts", o -> "1".equals(o.get("position").getAsString()));
        assertEquals(seeded.get("returnUrl").getAsString(), advert[0].getStringExtra("advertisementJumpPage"));
    }

    /** a returning reader's launch, not signed in, with the permissions held, to the end of the splash video */
    private static SplashActivity launch(Application app) {
        Reader.appStart(); // what the app's start does first (context, log, images)
        BackendServer.start();
        ARouter.init(app);
        HKRouteTables.init(app);
        AppPrefs.INSTANCE.saveFirstLaunchFlag(1);
        shadowOf(app).grantPermissions(PermissionDescPermissionsKt.getRequiredPermissions());

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf((VideoView) activity.findViewById(R.id.video)).getOnCompletionListener().onCompletion(null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
