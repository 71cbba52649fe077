/*
 * Exercises the study hub. The first case checks the book name and four basic step rows. The
 * second taps every step on the basic and advanced tabs and then both steps of the report tab,
 * records for each step module the activity class it actually started, and compares that map with
 * the expected one. done inserts study records straight into the store so the report steps unlock,
 * and open drives one step through "begin", resolving link intents to the activity that handles
 * them.
 */
package com.ralvivex.main.new_study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.readplayer.version4.SimplePlayerActivity;
import com.ralvivex.main.testing.Reader;
import com.ralvivex.main.webview.CommonWvActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.BackendServer;

/** E2: the study hub loads a book's name and its steps from the backend; each step type opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class BookStudyTest {

    @Test
    public void theHubShowsTheBooksBasicSteps() throws Exception {
        Reader.signIn();
        BookStudyActivity activity = Reader.studyHub();
        TextView name = activity.findViewById(R.id.tv_book_name);

        assertEquals("Bear Wakes Up", name.getText().toString());
        assertEquals(4, ((LinearLayout) activity.findViewById(R.id.ll_chose_item)).getChildCount());
    }

    @Test
    public void eachStepTypeOpensItsScreen() throws Exception {
        int user = Reader.signIn();
        BackendServer.store().byId("users", user).addProperty("type", "5");   // the advanced steps are SVIP's
        Reader.appResources();
        // Map equality ignores order, so only the module-to-screen pairs have to match.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("imgPreview", BookPreviewActivity.class);
        screens.put("read", SimplePlayerActivity.class);
        screens.put("wordPrepare", WordStudyActivity.class);
        screens.put("bookExercises", ImageSortActivity.class);
        screens.put("leadRead", SvipTeacherReadActivity.class);
        screens.put("studyVideo", SvipFunnyStudyActivity.class);
        screens.put("listenRead", SvipFollowReadActivity.class);
        screens.put("bookRead", SvipAloudReadActivity.class);
        screens.put("feedBack", BookCommentActivity.class);
        screens.put("report", CommonWvActivity.class);
        Map<String, Class<?>> opened = new LinkedHashMap<>();

        BookStudyActivity hub = Reader.studyHub();
        // After each tab click, hub.steps holds that tab's steps, and every one of them is opened.
        for (int tab : new int[]{R.id.tv_base_read, R.id.tv_up_read}) {
            hub.findViewById(tab).performClick();
            for (int i = 0; i < hub.steps.size(); i++) open(hub, i, opened);
        }
        // the study report's steps: the rating once the basic steps are done, the report once the book is rated
        done(user, "imgPreview", "read", "wordPrepare", "bookExercises");
        // A fresh hub is built so that it loads the records just inserted.
        hub = Reader.studyHub();
        hub.findViewById(R.id.tv_study_report).performClick();
        // On the report tab, step 0 is the rating; step 1, opened below, is the report, which
        // needs the rating recorded first.
        open(hub, 0, opened);
        done(user, "feedBack");
        hub = Reader.studyHub();
        hub.findViewById(R.id.tv_study_report).performClick();
        open(hub, 1, opened);

        // A step whose tap starts nothing is left out of opened, so a missing or different entry
        // fails this check.
        assertEquals(screens, opened);
    }

    /**
     * Each module becomes one studyRecords row for book 1 and the given user, as if that step had
     * been finished.
     */
    private static void done(int user, String... modules) {
        for (String module : modules) {
            JsonObject record = new JsonObject();
            record.addProperty("userId", user);
            record.addProperty("bookId", 1);
            record.addProperty("module", module);
            BackendServer.store().insert("studyRecords", record);
        }
    }

    /** taps the step and "begin", and opens the screen the hub starts (a link: the screen that takes it) */
    private static void open(BookStudyActivity hub, int step, Map<String, Class<?>> opened) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Two seconds of looper time settle the hub's loading before its rows are tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // "begin" lets one tap a second through (on the wall clock): a reader's taps are that far apart
        Reader.forgetTaps();
        ((LinearLayout) hub.findViewById(R.id.ll_chose_item)).getChildAt(step).performClick();
        hub.findViewById(R.id.tv_begin_study).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // A step that starts no screen adds nothing to the map.
        if (next == null) return;
        // A link intent has no component; resolving it through the package manager names the
        // activity declared to handle it.
        if (next.getComponent() == null) {
            next.setComponent(next.resolveActivity(app.getPackageManager()));
        }
        Class<?> type = Class.forName(next.getComponent().getClassName());
        // Building the started screen with the hub's intent proves it can be created from what the
        // hub passes.
        Robolectric.buildActivity(type.asSubclass(android.app.Activity.class), next).setup();
        // Keyed by the step's module name, so a later step with the same module would overwrite
        // the earlier entry.
        opened.put(hub.steps.get(step).getModule(), type);
    }
}
