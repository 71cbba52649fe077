/*
 * Opens class group 1's page, not joined, through Route and reaches the report screen from the
 * page's report row. openGroupPage also clears the gallery's image engine and grants camera and
 * storage permissions. The picture cases capture the gallery intent that the first picture cell
 * starts and hand back a result made by PictureSelector.putIntentResult, as if the gallery had
 * returned. They then read the report the backend stored for the signed-in user and compare its
 * uploaded picture with the file on disk. The gallery library keeps static state, so an earlier
 * case can affect a later one. The last case checks that the back key asks before a report under
 * way is left.
 */
package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import backend.BackendServer;
import backend.Store;

/**
 * I4: a reader reports a class group from its page with a reason, a note and a picture picked from the gallery; the
 * backend keeps the report, whose picture is the uploaded one.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupReportTest {

    @Test
    public void aReportWithReasonNoteAndPictureIsKept() throws Exception {
        // The returned user id is the key used to find this reader's report row in groupReports.
        int user = Reader.signIn();
        Store store = BackendServer.store();
        Application app = RuntimeEnvironment.getApplication();

        GroupNoJoinedActivity page = openGroupPage(app);
        Reader.tap(page.findViewById(R.id.rl_group_report));
        GroupReportActivity activity = Robolectric.buildActivity(GroupReportActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ((CheckBox) activity.findViewById(R.id.rp2)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.rp5)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_report_content142)).setText("Adverts in the chat");

        // Idling the main looper lets the picture list create its cells, so position 0's view
        // holder exists before it is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pictures = activity.findViewById(R.id.recyecler143);
        Reader.tap(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_avater130));
        // The gallery is started for a result from the report activity, so its shadow keeps the
        // intent, and receiveResult can answer it.
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), gallery.intent.getComponent().getClassName());
        File photo = new File(app.getCacheDir(), "report-photo.png");
        // The file gets fixed content so that its uploaded copy can be compared with it byte for
        // byte at the end.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 4, 5, 6});
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        // The result is RESULT_OK with a list of one LocalMedia whose path is that cache file.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));

        Reader.tap(activity.findViewById(R.id.btn_submit142));
        // Submission reaches the backend asynchronously, so the test waits until a row for this
        // user appears.
        Reader.waitUntil(() -> !store.where("groupReports", "userId", user).isEmpty());
        JsonObject report = store.where("groupReports", "userId", user).get(0);
        // 1 is the group id that openGroupPage routes to. The type string is what the test expects
        // the two checked reasons to be stored as.
        assertEquals(1, report.get("classGroupId").getAsInt());
        assertEquals("政治", report.get("type").getAsString());
        assertEquals("Adverts in the chat", report.get("content").getAsString());
        // Reader.fetch downloads the stored imageUrls address. Matching the file's bytes shows the
        // upload carried the picked file unchanged.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Reader.fetch(report.get("imageUrls").getAsString()));

        Reader.tap(page.findViewById(R.id.rl_back130));
        // The page opened underneath is still live, and its back row finishes it.
        assertEquals(true, page.isFinishing());
    }

    /** a picked picture that is gone from the phone by the time of sending is left out: the report goes with the other */
    @Test
    public void aPickedPictureGoneSinceIsLeftOutOfTheReport() throws Exception {
        int user = Reader.signIn();
        Store store = BackendServer.store();
        Application app = RuntimeEnvironment.getApplication();
        GroupNoJoinedActivity page = openGroupPage(app);
        Reader.tap(page.findViewById(R.id.rl_group_report));
        GroupReportActivity activity = Robolectric.buildActivity(GroupReportActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ((CheckBox) activity.findViewById(R.id.rp2)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_report_content142)).setText("Adverts in the chat");

        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pictures = activity.findViewById(R.id.recyecler143);
        // the gallery drops an opening too soon after the last one anywhere (its static): the first case opened it
        java.lang.reflect.Field lastOpened = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpened.setAccessible(true);
        // The field is static, so it is set with a null target. Zero makes the last opening look
        // long past, so the tap is not dropped.
        lastOpened.set(null, 0L);
        Reader.tap(pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_avater130));
        ShadowActivity.IntentForResult gallery;
        do { // the screens started before it (through the top activity an earlier test left) come first
            gallery = shadowOf(activity).getNextStartedActivityForResult();
        } while (!PictureSelectorActivity.class.getName().equals(gallery.intent.getComponent().getClassName()));
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Both files are picked, but the second is deleted after the result arrives and before the
        // submit, so only the first should be sent.
        File[] photos = {new File(app.getCacheDir(), "report-kept.png"), new File(app.getCacheDir(), "report-gone.png")};
        for (File photo : photos) {
            Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 7, 8, 9});
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            picked.add(media);
        }
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // assertTrue makes sure the file really existed and is now gone.
        assertTrue(photos[1].delete());

        Reader.tap(activity.findViewById(R.id.btn_submit142));
        Reader.waitUntil(() -> !store.where("groupReports", "userId", user).isEmpty());
        JsonObject report = store.where("groupReports", "userId", user).get(0);
        assertEquals("Adverts in the chat", report.get("content").getAsString());
        // The single stored address must hold the kept file's bytes, so the missing file was
        // skipped rather than failing the report.
        assertArrayEquals(Files.readAllBytes(photos[0].toPath()), Reader.fetch(report.get("imageUrls").getAsString()));
    }

    /** the back key on a report under way asks first: the report stays until the reader chooses to leave */
    @Test
    public void theBackKeyOnAReportUnderWayAsksBeforeLeaving() throws Exception {
        Reader.signIn();
        Application app = RuntimeEnvironment.getApplication();
        GroupNoJoinedActivity page = openGroupPage(app);
        Reader.tap(page.findViewById(R.id.rl_group_report));
        GroupReportActivity activity = Robolectric.buildActivity(GroupReportActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.et_report_content142)).setText("Adverts in the chat");

        // A down then an up event make one full back press, after which the activity must still be
        // open.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // the question is laid out
        ArrayList<View> exit = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(exit, activity.getString(R.string.exit), View.FIND_VIEWS_WITH_TEXT);
        Reader.tap(exit.get(exit.size() - 1)); // the button, under the question that also says exit
        assertTrue(activity.isFinishing());
    }

    /** the page of class group 1, not joined, as Route opens it, with the gallery's permissions granted */
    private static GroupNoJoinedActivity openGroupPage(Application app) {
        PictureSelectionConfig.imageEngine = null; // as in an app started afresh: no screen has set the gallery's engine
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The arguments are group id "1", its name and the remaining route values. The started
        // intent is then built into the page, so the page sees the same extras Route puts there.
        Route.ToGroupNoJoinedActivity(app, "1", "Reading Bears", "", "", "0", "FreeAccess");
        return Robolectric.buildActivity(GroupNoJoinedActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }
}
