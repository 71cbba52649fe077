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

import org.junit.After;
import com.jalmetro.common.BuglyAppLike;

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
        setStatic(ARouter.class, "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Test
    public void afterTheVideoASignedOutReaderReachesLogin() {
        Application app = RuntimeEnvironment.getApplication();
        BuglyAppLike.sContext = app; // the app's start sets it (AppStartTest)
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
