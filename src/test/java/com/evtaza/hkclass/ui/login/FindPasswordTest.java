/*
 * Drives HKLoginActivity through a password reset against BackendServer and checks the result in
 * the server's stored user record. Each screen change and request completes asynchronously.
 * Reader.waitUntil therefore polls for the next fragment, view or stored value before the test
 * acts on it.
 */
package com.evtaza.hkclass.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.evtaza.hkclass.R;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Forgotten password in the hk sign-in (HKLoginActivity): "忘记密码" -> FindPasswordFragment (the code the server
 * sent) -> ConfirmPasswordFragment; a password of digits only is refused, a letters-and-digits one is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {

    @Before
    @After
    public void forgetTheHkClientAndARouter() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    /**
     * Sets the text of the EditText with that id under root; the cast fails for any other view
     * type.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void resetsThePasswordByTheCodeTheServerSent() throws Exception {
        String phone = "13900000041";
        Reader.signInHk(phone, true); // the account exists
        HKLoginActivity activity = Robolectric.buildActivity(HKLoginActivity.class).setup().get();
        Reader.waitUntil(() -> activity.findViewById(R.id.rb_pswd) != null);
        Reader.tap(activity.findViewById(R.id.rb_pswd));
        Reader.waitUntil(() -> activity.findViewById(R.id.tv_forget) != null && activity.findViewById(R.id.tv_forget).isShown());
        // The parent of the forget link is the password page, so the checks below look at that
        // page's fields rather than at views with the same ids elsewhere in the activity.
        View passwordPage = (View) activity.findViewById(R.id.tv_forget).getParent();
        for (int id : new int[] {R.id.tv_country, R.id.et_tel, R.id.tv_login_phone}) {
            HKLoginTest.assertWhole(passwordPage.findViewById(id));
        }
        Reader.tap(activity.findViewById(R.id.tv_forget));
        Reader.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("PasswordLoginFragment") != null);
        View find = activity.getSupportFragmentManager().findFragmentByTag("PasswordLoginFragment").requireView();

        // Kept so the wait below ends only once the tap has made the server store a different code
        // for this phone.
        String before = BackendServer.store().latestCode(phone);
        type(find, R.id.et_tel, phone);
        HKLoginTest.assertWhole(find.findViewById(R.id.cd_btn));
        Reader.tap(find.findViewById(R.id.cd_btn));
        Reader.waitUntil(() -> !BackendServer.store().latestCode(phone).equals(before));
        // The code goes into the field with id et_password on this page.
        type(find, R.id.et_password, BackendServer.store().latestCode(phone));
        Reader.tap(find.findViewById(R.id.btn_next));
        Reader.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(ConfirmPasswordFragment.FRAGMENT_NAME) != null);
        Fragment confirm = activity.getSupportFragmentManager().findFragmentByTag(ConfirmPasswordFragment.FRAGMENT_NAME);
        // The fragment can be found before its view exists, hence the second wait.
        Reader.waitUntil(() -> confirm.getView() != null);

        // Both fields get the same digits-only value, so a refusal cannot come from a mismatch.
        type(confirm.requireView(), R.id.et_password, "123456");
        type(confirm.requireView(), R.id.et_password_again, "123456");
        Reader.tap(confirm.requireView().findViewById(R.id.tv_submit));
        // refused on the screen: nothing is sent
        assertTrue(BackendServer.store().userByMobile(phone).get("password").isJsonNull());

        type(confirm.requireView(), R.id.et_password, "abc123");
        type(confirm.requireView(), R.id.et_password_again, "abc123");
        Reader.tap(confirm.requireView().findViewById(R.id.tv_submit));
        // This submit reaches the server, so the test waits for the stored password to stop being
        // JSON null.
        Reader.waitUntil(() -> !BackendServer.store().userByMobile(phone).get("password").isJsonNull());
        assertEquals("abc123", BackendServer.store().userByMobile(phone).get("password").getAsString());
    }
}
