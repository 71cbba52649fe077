/*
 * Checks Preference, a singleton over the shared preferences file named "preference". The first
 * test covers its defaults on an empty store. The second covers how stored values read back,
 * including through a second getter name and through a string form of the user id. The app context
 * is set in BuglyAppLike before each test, as the app's start would.
 */
package com.jalmetro.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceTest {
    /** the app context that the app's start hands to BuglyAppLike, for this test's application */
    @org.junit.Before
    public void appContext() {
        com.jalmetro.common.BuglyAppLike.sContext = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void defaultsBeforeAnythingIsStored() {
        Preference p = Preference.getInstance();
        // Defaults on an empty store: user id 0, empty token, not logged in, updates allowed.
        assertEquals(0, p.getUserId());
        assertEquals("", p.getToken());
        assertFalse(p.isLoggedIn());
        assertEquals("1", p.getVipStatus()); // no membership until the user's type is stored
        assertTrue(p.isUpdateAllowed());
    }

    @Test
    public void valuesAreKeptInSharedPreferencesUnderOneKeyPerValue() {
        Preference p = Preference.getInstance();
        p.setUserId(42);
        p.setLoggedIn(true);
        p.setAvatar("http://a/b.png");
        p.setTimeLimit(30);
        assertEquals(42, p.getUserId());
        // isLogin and isLoggedIn read the flag that setLoggedIn wrote; likewise setAvatar pairs
        // with getHeadPic and setTimeLimit with getReadLimitMinutes.
        assertTrue(p.isLogin());
        assertEquals("http://a/b.png", p.getHeadPic());
        assertEquals(30, p.getReadLimitMinutes());
        Context context = ApplicationProvider.getApplicationContext();
        // The raw key is userId, stored as an int; the -1 default would show up if the value were
        // missing or kept under another key.
        assertEquals(42, context.getSharedPreferences("preference", Context.MODE_PRIVATE).getInt("userId", -1));

        // Setting the id from an empty string resets it to 0 rather than throwing.
        p.setUserId("");
        p.setLogin(false);
        assertEquals(0, p.getUserId());
        assertFalse(p.isLoggedIn());
        // Spaces around the number are dropped before parsing, so " 7 " gives 7.
        p.setUserId(" 7 ");
        assertEquals(7, p.getUserId());
    }
}
