package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** E1: the check-in calendar offers the signed-in reader the day's book, and the reader stays signed in. */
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
    }
}
