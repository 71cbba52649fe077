/*
 * Checks both ways of signing out against the backend's token store and the local Preference. The
 * first calls logout on the provider ARouter resolves for /ralvivex/logout. It expects the server
 * token removed, the local sign-in cleared and the user's file directory deleted. The second
 * closes the account from SettingActivity after a second login and expects no token left for that
 * user.
 */
package com.ralvivex.main.provider;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalmetro.common.control.MyFileControl;
import com.jalmetro.common.provider.IModuleSever;
import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.activity.SettingActivity;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import backend.BackendServer;

/**
 * B6: the logout service the settings screens reach at /ralvivex/logout signs the reader out at the server and here;
 * applying to close the account in settings ends all its sessions and signs out.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutServerTest {

    @Before
    @After
    public void forget() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void theLogoutServiceEndsTheSessionAndForgetsTheReader() throws Exception {
        Reader.signIn();
        String token = Preference.getInstance().getToken();
        File mine = new MyFileControl().getFile();
        mine.mkdirs();
        // A file in the reader's directory, so its deletion on logout can be seen.
        new File(mine, "cache.json").createNewFile();

        ((IModuleSever) ARouter.getInstance().build("/ralvivex/logout").navigation()).logout();

        // The server side of logout may finish later; wait until this session's token is gone.
        Reader.waitUntil(() -> BackendServer.store().first("tokens", o -> token.equals(o.get("token").getAsString())) == null);
        assertNull(BackendServer.store().first("tokens", o -> token.equals(o.get("token").getAsString())));
        assertFalse(Preference.getInstance().isLoggedIn());
        assertTrue(Preference.getInstance().getUserId() <= 0);
        assertFalse(mine.exists());
    }

    @Test
    public void applyingToCloseTheAccountEndsItsSessionsAndSignsOut() throws Exception {
        int user = Reader.signIn();
        // A second token for the same user, which closing the account must also remove.
        BackendServer.store().login(BackendServer.store().byId("users", user)); // signed in on another phone too
        Reader.appLike();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.findViewById(R.id.cancellation).performClick();
        // Confirms the closing in the dialog that the cancellation button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.right136).performClick();

        Reader.waitUntil(() -> !Preference.getInstance().isLoggedIn());
        assertFalse(Preference.getInstance().isLoggedIn());
        assertNull(BackendServer.store().first("tokens", o -> o.get("userId").getAsInt() == user));
    }
}
