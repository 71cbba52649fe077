/*
 * Signs a reader in against the test backend and drives SettingActivity and the screens it starts,
 * checking each change on the user's row in the backend store. The first test binds a new phone by
 * its texted code and sets a password. It then signs in with that password, checks that no
 * password went in a query string, and unbinds WeChat. The second test strips the phone from the
 * row, so unbinding WeChat goes through UnBindNoPhoneActivity and ends signed out. The click
 * helper finds a dialog button by its shown text.
 */
package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.new_login.BindPhoneActivity;
import com.ralvivex.main.new_login.PasswordLoginActivity;
import com.ralvivex.main.new_login.PasswordSetActivity;
import com.ralvivex.main.testing.Reader;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.Req;
import backend.Requests;

/** B4: from the settings screen the reader changes the bound phone (by the code sent to it) and the password,
 * which then signs in, and unbinds WeChat; an account that only WeChat reaches is signed out when it is unbound. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    @Before
    @After
    public void forget() throws Exception {
        // Runs both before and after each test, so no hk client or routes carry between tests.
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void thePhoneIsChangedByItsCodeAndThePasswordIsChanged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int user = Reader.signIn();
        // Giving the row a union id makes WeChat bound, so the weixin entry later offers to
        // unbind.
        BackendServer.store().byId("users", user).addProperty("wechatUnionId", "wx-union-" + user);
        Reader.appLike();
        // the shared client as the screens before settings leave it built
        RetrofitClient.getInstance().setBaseUrl(ApiClient.baseUrl).buildRetrofit();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The settings screen loads userInfo by request; its entries are only tapped once it has
        // arrived.
        Reader.waitUntil(() -> settings.userInfo != null);

        settings.findViewById(R.id.phone).performClick();
        Intent bind = shadowOf(app).getNextStartedActivity();
        // Built from the intent that settings started, so the phone screen gets whatever extras
        // settings put on it.
        BindPhoneActivity phone = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        String newPhone = "13911112222";
        ((EditText) phone.findViewById(R.id.phoneNumber)).setText(newPhone);
        phone.findViewById(R.id.tv_get_img_code).performClick();
        ((EditText) phone.findViewById(R.id.et_img_code)).setText(Reader.pictureCode(newPhone));
        Reader.tap(phone.findViewById(R.id.getAuthCode));
        Reader.waitUntil(() -> BackendServer.store().latestCode(newPhone) != null);
        ((EditText) phone.findViewById(R.id.authCode)).setText(BackendServer.store().latestCode(newPhone));
        phone.findViewById(R.id.ok).performClick();
        Reader.waitUntil(phone::isFinishing);
        assertTrue(phone.isFinishing());
        // row is the store's object for this user; later asserts read changes made to it after
        // this line.
        JsonObject row = BackendServer.store().byId("users", user);
        assertEquals(newPhone, row.get("mobileNo").getAsString());

        settings.findViewById(R.id.updatePwd).performClick();
        PasswordSetActivity pwd = Robolectric.buildActivity(PasswordSetActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) pwd.findViewById(R.id.et_new_password)).setText("bear2026");
        ((EditText) pwd.findViewById(R.id.et_confirm_password)).setText("bear2026");
        // The list is taken before the tap and read afterwards, so the test relies on it gathering
        // later requests to this path.
        List<Req> changes = Requests.to("api/v1/updatePass");
        pwd.findViewById(R.id.tv_ok).performClick();
        Reader.waitUntil(pwd::isFinishing);
        assertTrue(pwd.isFinishing());
        assertEquals("bear2026", row.get("password").getAsString());

        // the new password signs in on the password login screen (B3); no password travels in a request's address
        List<Req> logins = Requests.to("api/v1/loginByPass");
        // Marks the reader signed out so that the login's success can be seen as isLoggedIn
        // turning true.
        Preference.getInstance().setLoggedIn(false);
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_num)).setText(newPhone);
        ((EditText) login.findViewById(R.id.et_password)).setText("bear2026");
        login.findViewById(R.id.tv_login).performClick();
        Reader.waitUntil(() -> Preference.getInstance().isLoggedIn());
        // The new phone and password must lead back to the same user id.
        assertEquals(user, Preference.getInstance().getUserId());
        // get(0) is the first recorded request to each path. Each path's first request must carry
        // no password in its query string.
        assertFalse(changes.get(0).query.containsKey("password"));
        assertFalse(logins.get(0).query.containsKey("password"));

        settings.findViewById(R.id.weixin).performClick(); // bound: asks to unbind, and the phone keeps the account
        // The dialog is reached through ShadowDialog's latest dialog and its un_bind button is
        // found by text.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.un_bind));
        Reader.waitUntil(() -> !row.has("wechatUnionId"));
        assertFalse(row.has("wechatUnionId"));
    }

    @Test
    public void aWeChatAccountWithoutPhoneIsSignedOutWhenUnbound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int user = Reader.signIn();
        JsonObject row = BackendServer.store().byId("users", user);
        // With mobileNo gone, WeChat is the only way into this account.
        row.remove("mobileNo");
        row.addProperty("wechatUnionId", "wx-union-" + user);
        Reader.appLike();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Reader.waitUntil(() -> settings.userInfo != null);

        settings.findViewById(R.id.weixin).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.un_bind));
        // Unbinding an account without a phone starts UnBindNoPhoneActivity, which is built here
        // from that intent.
        UnBindNoPhoneActivity warn = Robolectric.buildActivity(UnBindNoPhoneActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Tapping position is what leads to the sign-out that the next line waits for.
        warn.findViewById(R.id.position).performClick();
        Reader.waitUntil(() -> !Preference.getInstance().isLoggedIn());

        assertFalse(row.has("wechatUnionId"));
        assertFalse(Preference.getInstance().isLoggedIn()); // nothing is left to sign in with
    }

    /** clicks the view under root that shows text */
    static boolean click(View root, String text) {
        // Depth-first, parent before children. A matching TextView is clicked and its performClick
        // result is returned; if that is false, the search goes on to later siblings.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root.performClick();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        // Reached when nothing under root shows the text; the callers ignore this result.
        return false;
    }
}
