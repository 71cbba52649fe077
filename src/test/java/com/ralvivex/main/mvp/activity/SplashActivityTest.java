package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.VideoView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.hkclass.HKRouteTables;
import com.evtaza.hkclass.ui.login.HKLoginActivity;
import com.jalmetro.common.utils.AppPrefs;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Launch (A1): a returning reader who is not signed in, with the permissions held, goes from the
 * splash video to the hk login screen.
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
        Reader.appStart(); // what the app's start does first (context, log, images)
        BackendServer.start();
        ARouter.init(app);
        HKRouteTables.init(app);
        AppPrefs.INSTANCE.saveFirstLaunchFlag(1);
        shadowOf(app).grantPermissions(PermissionDescPermissionsKt.getRequiredPermissions());

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf((VideoView) activity.findViewById(R.id.video)).getOnCompletionListener().onCompletion(null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(HKLoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
