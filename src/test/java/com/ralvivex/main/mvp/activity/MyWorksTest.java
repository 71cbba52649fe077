/*
 * The first test stores one dubbing work for the reader and expects the works list to show exactly
 * one row. The second runs on a small screen with 12 works. It ticks the first work in manage
 * mode, scrolls it out of sight, cancels manage mode and opens it again. It then ticks one visible
 * row, deletes and confirms. Exactly 11 works must remain, so the tick from the earlier round was
 * not carried over. Taps on the manage button are spaced by clearing the tap history, because the
 * screen drops taps that come too soon.
 */
package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.fragment.MyWorkFragment;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;
import backend.Json;

/** F4: my works lists the dubbing works the backend holds for the reader, and deletes the ones ticked in manage mode. */
@RunWith(RobolectricTestRunner.class)
public class MyWorksTest {

    @Test
    public void theReadersWorkIsListed() throws Exception {
        int user = Reader.signIn();
        JsonObject work = new JsonObject();
        work.addProperty("userId", user);
        work.addProperty("bookId", 1);
        work.addProperty("name", "Bear Wakes Up");
        work.addProperty("score", 90);
        BackendServer.store().insert("audioRecords", work);

        MyWorksActivity activity = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        // The list is looked up on every poll because the view may not exist yet when polling
        // starts.
        Reader.waitUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** a work ticked, scrolled away and left in the last manage round is not deleted with the one ticked now */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void onlyTheWorksTickedInThisManageRoundAreDeleted() throws Exception {
        int user = Reader.signIn();
        for (int i = 0; i < 12; i++) {
            BackendServer.store().insert("audioRecords", Json.o("userId", user, "bookId", 1, "name", "Work " + i, "score", 90));
        }
        MyWorksActivity activity = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        // The list lives in the MyWorkFragment page, and the delete button is on that page's view
        // too.
        MyWorkFragment works = (MyWorkFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyWorkFragment).findFirst().get();
        RecyclerView list = works.requireView().findViewById(R.id.recyclerView);
        // All 12 works must be bound before manage mode starts, or row 0 might not be there to
        // tick.
        Reader.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 12);
        activity.findViewById(R.id.manage).performClick();
        // This is the tick that must not survive the cancel.
        list.getLayoutManager().findViewByPosition(0).performClick();
        list.scrollBy(0, 10000);
        Reader.forgetTaps(); // the screen ignores a tap within half a second of the last
        Reader.tap(activity.findViewById(R.id.manage)); // cancel, the first work out of sight
        Reader.forgetTaps();
        Reader.tap(activity.findViewById(R.id.manage));
        // Idling for 100 ms lets the rows rebind after manage mode is entered again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After the scroll, child 0 is the first row now attached, not adapter position 0.
        list.getChildAt(0).performClick();
        works.requireView().findViewById(R.id.cancelCollect).performClick();
        // The confirmation dialog's button is found by the app's "ok" string text.
        AccountSecurityTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.ok));
        // Waiting for fewer than 12 and then asserting 11 shows that exactly one work was deleted.
        Reader.waitUntil(() -> BackendServer.store().where("audioRecords", "userId", user).size() < 12);
        assertEquals(11, BackendServer.store().where("audioRecords", "userId", user).size());
    }
}
