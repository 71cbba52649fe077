/*
 * Checks that opening the normal record screen through its deep link, with nobody signed in,
 * finishes that screen and starts the sign-in activity in its place.
 */
package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.evtaza.hkclass.ui.login.HKLoginActivity;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The normal record screen, as its link qqabc://base/bear/normal_record opens it. */
@RunWith(RobolectricTestRunner.class)
public class NormalRecordTest {

    /** opened while nobody is signed in, the screen closes and the sign-in screen opens */
    @Test
    public void aSignedOutReaderIsSentToSignIn() {
        Reader.appStart();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("qqabc://base/bear/normal_record?bookId=1&coverUrl=c.png&recordId=0&mode=playother"));
        // Only create() is driven, so the finish and the sign-in start asserted below must both
        // happen during onCreate.
        NormalRecordActivity activity = Robolectric.buildActivity(NormalRecordActivity.class, link).create().get();
        assertTrue(activity.isFinishing());
        // The application's shadow queues started intents in order, and this call takes the
        // earliest one not yet read: here, the redirect.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HKLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
