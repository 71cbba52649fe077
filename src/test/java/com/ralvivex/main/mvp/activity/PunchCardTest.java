package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * E1: the check-in calendar offers the signed-in reader the day's book, and the reader stays signed in; its keys turn
 * the month back, return to the page's top and leave.
 */
@RunWith(RobolectricTestRunner.class)
public class PunchCardTest {

    @Test
    public void theDaysBookIsOfferedToTheSignedInReader() throws Exception {
        Reader.signIn();
        String token = Preference.getInstance().getToken();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PunchCardActivity.class)
                .putExtra("LevelId", 1).putExtra("difficultId", 1);
        PunchCardActivity activity = Robolectric.buildActivity(PunchCardActivity.class, intent).setup().get();
        TextView book = activity.findViewById(R.id.tv_book_name132);
        Reader.waitUntil(() -> "Bear Wakes Up".contentEquals(book.getText()));

        assertEquals("Bear Wakes Up", book.getText().toString());
        assertEquals(1, activity.getBookId());
        assertEquals(token, Preference.getInstance().getToken());

        // the calendar goes a month back, back to the page's top, and the back key leaves
        TextView month = activity.findViewById(R.id.selectMonth132);
        String shown = month.getText().toString();
        Reader.tap(activity.findViewById(R.id.punch_left132));
        Reader.waitUntil(() -> !shown.contentEquals(month.getText()));
        assertNotEquals(shown, month.getText().toString());
        Reader.tap(activity.findViewById(R.id.rl_to_top132));
        ScrollView page = (ScrollView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Reader.waitUntil(() -> page.getScrollY() == 0);
        assertEquals(0, page.getScrollY());
        Reader.tap(activity.findViewById(R.id.rl_back132));
        assertTrue(activity.isFinishing());
    }
}
