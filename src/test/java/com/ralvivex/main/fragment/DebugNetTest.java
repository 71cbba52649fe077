/*
 * Checks the developer screen's network tab under Robolectric: it shows ApiClient's base URL, and
 * a schema version typed into its dialog sets ApiClient.defaultQuery to a media type built from
 * that version, which the tab then shows. A second screen, built after defaultQuery has been
 * cleared, offers the last version typed, and tapping it sets the same value again. defaultQuery
 * is a static field that other tests also see, so it is emptied after every test.
 */
package com.ralvivex.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.ralvivex.main.R;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.mvp.activity.DebugActivity;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** M4: the network tab of the developer screen selects the server's schema version; the one typed is kept for next time. */
@RunWith(RobolectricTestRunner.class)
public class DebugNetTest {

    @After
    public void schemaBack() {
        ApiClient.defaultQuery = "";
    }

    /**
     * Moves the pager to its third page, whose views exist only after the switch, so the method
     * waits for the last-version view to appear.
     */
    private static DebugActivity netTab() throws Exception {
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewpager182)).setCurrentItem(2);
        Reader.waitUntil(() -> activity.findViewById(R.id.lastsql185) != null);
        return activity;
    }

    @Test
    public void aTypedSchemaVersionIsUsedAndKept() throws Exception {
        // The app start and the backend must both be running before the developer screen is built.
        Reader.appStart();
        BackendServer.start();
        DebugActivity debug = netTab();
        assertEquals(ApiClient.baseUrl, ((TextView) debug.findViewById(R.id.selip185)).getText().toString());
        debug.findViewById(R.id.editsql185).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's text field is found by searching its view tree, since the test has no id to
        // look it up by.
        EditText version = findEdit(dialog.getWindow().getDecorView());
        version.setText("2.3");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands its button on through the looper
        // Version 2.3 becomes the media type application/qicai.pro.v2.3+json.
        assertEquals("application/qicai.pro.v2.3+json", ApiClient.defaultQuery);
        assertEquals(ApiClient.defaultQuery, ((TextView) debug.findViewById(R.id.selsql185)).getText().toString());

        // Clearing the field first means the next assert can pass only through the last-version
        // tap.
        ApiClient.defaultQuery = "";
        DebugActivity again = netTab();
        again.findViewById(R.id.lastsql185).performClick(); // the last version typed
        assertEquals("application/qicai.pro.v2.3+json", ApiClient.defaultQuery);
    }

    /**
     * Searches depth first, children in index order, and returns the first EditText it finds or
     * null when the tree holds none.
     */
    private static EditText findEdit(android.view.View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
