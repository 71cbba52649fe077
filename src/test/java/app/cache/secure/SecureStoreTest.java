/*
 * Runs under Robolectric to check SecureStore's guards on a context without an app key, plus a
 * cipher round trip.
 */
package app.cache.secure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.sdk.core.base.cache.util.crypto.CipherUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SecureStoreTest {
    @Test
    public void withoutTheAppKeyNothingIsStoredOrRead() {
        Context context = ApplicationProvider.getApplicationContext();
        // The write is dropped, so the raw preference read falls back to its default, the empty
        // string.
        SecureStore.putValue(context, "secure", "token", "abc");
        assertEquals("", PreferenceStore.getString(context, "secure", "token", ""));
        // Plain text stored directly in the preferences does not decrypt and reads back as null,
        // as do a null context and an empty key name.
        PreferenceStore.putStrings(context, "secure", Collections.singletonMap("token", "not-a-cipher-text"));
        assertNull(SecureStore.getValue(context, "secure", "token"));
        assertNull(SecureStore.getValue(null, "secure", "token"));
        assertNull(SecureStore.getValue(context, "secure", ""));
    }

    @Test
    public void cipherRoundTripsWithAKey() throws Exception {
        String key = "0123456789abcdef";
        String encrypted = CipherUtils.encrypt(key, "hello");
        assertEquals("hello", CipherUtils.decrypt(key, encrypted));
    }
}
