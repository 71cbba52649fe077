package com.ralvivex.main.new_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.mvp.activity.BannerLessonActivity;
import com.ralvivex.main.testing.Reader;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * Bear sign-in by SMS (B3): the login page shows its advert (position "3", A2), whose tap opens its page (a page of
 * the backend); the SMS code is sent only after the code of the captcha picture; it signs a new reader up, the app
 * keeps the account and its token, and, no password being set yet, goes on to set one. K6: the invite of the link
 * that opened the app reaches the backend as the new reader's invite record.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginActivityTest {

    @Test
    public void theSmsCodeSignsInAndTheAccountIsKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Reader.appStart(); // what the app's start does first (context, log, images)
        BackendServer.start();
        String phone = "13900000022"; // a number no other test signs in with
        Intent invited = new Intent(Intent.ACTION_VIEW, Uri.parse("qqabc://base/invite?inviteCode=ab12cd&inviteType=2"))
                .setClass(app, SmsLoginActivity.class);
        SmsLoginActivity activity = Robolectric.buildActivity(SmsLoginActivity.class, invited).setup().get();
        ViewPager adverts = (ViewPager) ((Banner) activity.findViewById(R.id.advertising_Banner)).getChildAt(0);
        Reader.waitUntil(() -> adverts.getAdapter() != null && adverts.getAdapter().getCount() > 0);
        assertEquals(BackendServer.store().where("adverts", "position", "3").size(), adverts.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_advertising).getVisibility());
        // its tap opens the advert's page in the app's web screen
        adverts.getChildAt(0).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(BannerLessonActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("scheme");
        assertTrue(url, url.startsWith(ApiClient.baseUrl) && new String(Reader.fetch(url)).contains("<html>"));

        ((EditText) activity.findViewById(R.id.et_phone_num)).setText(phone);
        activity.findViewById(R.id.tv_get_img_code).performClick();
        String pictureCode = Reader.pictureCode(phone);
        ImageView picture = activity.findViewById(R.id.iv_img_code);
        Reader.waitUntil(() -> picture.getVisibility() == View.VISIBLE && activity.getCaptchaBitmap() != null);
        assertTrue(activity.getCaptchaBitmap().getWidth() > 0);
        String wrong = (char) ('0' + (pictureCode.charAt(0) - '0' + 1) % 10) + pictureCode.substring(1);
        ((EditText) activity.findViewById(R.id.et_img_code)).setText(wrong);
        Reader.tap(activity.findViewById(R.id.tv_get_code));
        Dialog asking = ShadowDialog.getLatestDialog(); // the request's loading dialog, closed once the answer is in
        assertTrue(asking.isShowing());
        Reader.waitUntil(() -> !asking.isShowing()); // the app tells nothing of the refusal (its callback's onFailure is empty)
        assertNull(BackendServer.store().latestCode(phone));

        ((EditText) activity.findViewById(R.id.et_img_code)).setText(pictureCode);
        Reader.tap(activity.findViewById(R.id.tv_get_code));
        Reader.waitUntil(() -> BackendServer.store().latestCode(phone) != null);
        ((EditText) activity.findViewById(R.id.et_code)).setText(BackendServer.store().latestCode(phone));
        activity.findViewById(R.id.tv_login).performClick();
        Reader.waitUntil(activity::isFinishing);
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
