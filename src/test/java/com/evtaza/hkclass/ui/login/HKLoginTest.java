package com.evtaza.hkclass.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaza.hkclass.HKRouteTables;
import com.evtaza.hkclass.R;
import com.evtaza.hkclass.ui.login.api.StudentApi;
import com.jalmetro.common.hk.net.HKRetrofitManager;
import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** HK sign-in (/hk/login) by phone and the SMS code the server issued. */
@RunWith(RobolectricTestRunner.class)
public class HKLoginTest {

    @After
    public void forgetTheHkClientAndARouter() throws Exception {
        com.ralvivex.main.testing.Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void signsInWithTheCodeTheServerSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer.start();
        HKRetrofitManager.init(app);
        ARouter.init(app);
        HKRouteTables.init(app);
        Reader.appStart(); // what the app's start does first (context, log, images)
        HKLoginActivity activity = Robolectric.buildActivity(HKLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        String phone = "13900000011";
        ((EditText) activity.findViewById(R.id.et_tel)).setText(phone);
        activity.findViewById(R.id.cd_btn).performClick();
        String code = null;
        for (int i = 0; i < 100 && code == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            code = BackendServer.store().latestCode(phone);
        }
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        activity.findViewById(R.id.tv_login_phone).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertTrue(Preference.getInstance().isLoggedIn());

        // the token the screen saved signs the app's own client in
        StudentApi api = HKRetrofitManager.getInstance().create(StudentApi.class);
        assertEquals(Preference.getInstance().getUid(), api.getStudentInfo().blockingFirst().getData().getId());
    }
}
