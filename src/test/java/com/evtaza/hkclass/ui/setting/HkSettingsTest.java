/*
 * Drives the settings screen against the test backend. It signs a student in and checks the name
 * row against the name the API returns. It then renames through the row's dialog, deletes a
 * planted cache file with the clear-cache row, and signs out through a confirm dialog. The steps
 * share one activity and run in order. Each dialog is taken as the latest one shown, so another
 * dialog opening between a click and getLatestDialog would be the one searched.
 */
package com.evtaza.hkclass.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evtaza.hkclass.R;
import com.evtaza.hkclass.ui.login.HKLoginActivity;
import com.evtaza.hkclass.ui.login.api.StudentApi;
import com.jalmetro.common.utils.AppPrefs;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** HK settings (/hk/setting): the student's name from the server, renaming, clearing the cache, signing out. */
@RunWith(RobolectricTestRunner.class)
public class HkSettingsTest {

    /**
     * Runs both before and after each test, so no test starts with, or leaves behind, what
     * Reader.forgetHkClientAndRoutes resets.
     */
    @Before
    @After
    public void forgetTheHkClientAndARouter() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    /** the first view under root that shows text (a list row's title, a dialog's button) */
    private static View withText(View root, String text) {
        // The search is depth-first, checking a view before its children, and the first match in
        // child order wins. With an empty text, an EditText matches even when it holds text, which
        // is how the rename dialog's input is found; a TextView with empty text met earlier would
        // match first.
        if (root instanceof QMUICommonListItemView && text.contentEquals(((QMUICommonListItemView) root).getText())) return root;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof EditText && text.isEmpty()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void renamesClearsTheCacheAndSignsOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StudentApi api = Reader.signInHk("13900000051", true);
        // This is the name the server holds before any change, fetched straight from the API so
        // the row can be compared to it.
        String name = api.getStudentInfo().blockingFirst().getData().getName();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        QMUICommonListItemView nameRow = (QMUICommonListItemView) withText(activity.getWindow().getDecorView(), "宝贝姓名");
        // The row's detail text is filled after the screen is set up, so the assertion waits for
        // it.
        Reader.waitUntil(() -> name.contentEquals(nameRow.getDetailText()));
        assertEquals(name, nameRow.getDetailText().toString());

        nameRow.performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) withText(rename.getWindow().getDecorView(), "")).setText("Lulu");
        withText(rename.getWindow().getDecorView(), "确定").performClick();
        Reader.waitUntil(() -> "Lulu".contentEquals(nameRow.getDetailText()));
        // The name is read back from the API, so this checks that the server took the rename, not
        // only the row.
        assertEquals("Lulu", api.getStudentInfo().blockingFirst().getData().getName());

        File cached = new File(app.getExternalFilesDir(""), "book.zip");
        // Writes a 2048-byte file of zeros in the app's external files directory, which the
        // clear-cache row must delete.
        Files.write(cached.toPath(), new byte[2048]);
        withText(activity.getWindow().getDecorView(), "清理缓存").performClick();
        assertFalse(cached.exists());

        Reader.tap(activity.findViewById(R.id.btnLogout)); // below the list: the page scrolls to it
        Dialog signOut = ShadowDialog.getLatestDialog();
        withText(signOut.getWindow().getDecorView(), "确认").performClick();
        // Signing out leaves the stored token as an empty string.
        assertEquals("", AppPrefs.INSTANCE.getToken(app));
        // Other activities may be started before the login screen, so started intents are drained
        // until the login one; if none is found, next ends as null and the last line fails.
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !HKLoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(HKLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
