package com.ralvivex.main.new_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Bear sign-in by SMS (B3): the code the backend sends signs a new reader up; the app keeps the
 * account and its token, and, no password being set yet, goes on to set one. K6: the invite of the link
 * that opened the app reaches the backend as the new reader's invite record.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginActivityTest {

    @Test
    public void theSmsCodeSignsInAndTheAccountIsKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Reader.appStart(); // what the app's start does first (context, log, images)
        BackendServer.start();
        String phone = "13900000021";
        Intent invited = new Intent(Intent.ACTION_VIEW, Uri.parse("qqabc://base/invite?inviteCode=ab12cd&inviteType=2"))
                .setClass(app, SmsLoginActivity.class);
        SmsLoginActivity activity = Robolectric.buildActivity(SmsLoginActivity.class, invited).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone_num)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_img_code)).setText("a1b2");
        activity.findViewById(R.id.tv_get_code).performClick();
        String code = null;
        for (int i = 0; i < 100 && code == null; i++) {
            Thread.sleep(50);
            code = BackendServer.store().latestCode(phone);
        }
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        activity.findViewById(R.id.tv_login).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals(PasswordSetActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Preference prefs = Preference.getInstance();
        assertTrue(prefs.isLoggedIn());
        BookApiService api = RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl).createService(BookApiService.class);
        assertEquals(phone, api.getUser(prefs.getUserId()).blockingFirst().getData().getMobileNo());
        Reader.waitUntil(() -> !BackendServer.store().where("invites", "invitedId", prefs.getUserId()).isEmpty());
        assertEquals("ab12cd", BackendServer.store().where("invites", "invitedId", prefs.getUserId()).get(0).get("inviteCode").getAsString());
    }
}
