/*
 * Checks with Robolectric that the recent-face store returns null for a key nothing was put under,
 * and that a list put under "recent" comes back with the same items in the same order through a
 * later getInstance call.
 */
package com.ralvivex.main.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The chat keeps the recently used faces in the "recentFace" preferences between sessions. */
@RunWith(RobolectricTestRunner.class)
public class RecentFaceStoreTest {

    @Test
    public void recentFacesComeBackInOrderAndANewStoreHasNone() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // This runs before the put, so it only holds while the store still has nothing under
        // "recent".
        assertNull(RecentFaceStore.getInstance(context).getCollection("recent"));

        RecentFaceStore.getInstance(context).putCollection("recent", new ArrayList<>(Arrays.asList("[微笑]", "[大哭]", "[OK]")));

        // Copying into an ArrayList lets assertEquals compare the result with a List, whatever
        // collection getCollection returns; List equality checks the order as well as the items.
        assertEquals(Arrays.asList("[微笑]", "[大哭]", "[OK]"), new ArrayList<>(RecentFaceStore.getInstance(context).getCollection("recent")));
    }
}
