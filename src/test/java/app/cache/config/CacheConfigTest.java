/*
 * Checks CacheConfig's status code and enabled flag by setting its fields directly.
 */
package app.cache.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CacheConfigTest {
    @Test
    public void statusFollowsUseLocalAppKeyAndErrorCode() {
        // Traced: local use without an app key gives 2, and with one gives 1; not local,
        // APPKEY_ERROR gives 3 and any other error gives 2.
        CacheConfig config = new CacheConfig();
        config.useLocal = true;
        assertEquals(2, config.getStatus());
        config.appKey = "k";
        assertEquals(1, config.getStatus());
        config.useLocal = false;
        config.errorCode = "APPKEY_ERROR";
        assertEquals(3, config.getStatus());
        config.errorCode = "OTHER";
        assertEquals(2, config.getStatus());
    }

    @Test
    public void onlyTheStringOneEnables() {
        CacheConfig config = new CacheConfig();
        assertFalse(config.isEnabled());
        // Only "1" enables, yet getFlagOrZero still returns "0" with that flag set.
        config.enabledFlag = "1";
        assertTrue(config.isEnabled());
        assertEquals("0", config.getFlagOrZero());
    }
}
