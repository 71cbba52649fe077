package com.ralvivex.main.new_study;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** E2: the study hub loads a book's name and its basic steps from the backend. */
@RunWith(RobolectricTestRunner.class)
public class BookStudyTest {

    @Test
    public void theHubShowsTheBooksBasicSteps() throws Exception {
        Reader.signIn();
        // the hub speaks its hints from raw sounds: the device plays them (a second each here)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, BookStudyActivity.class)
                .putExtra("bookId", 1).putExtra("studyType", "bookDetail").putExtra("bookVersion", "1");
        BookStudyActivity activity = Robolectric.buildActivity(BookStudyActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_book_name);
        Reader.waitUntil(() -> "Bear Wakes Up".contentEquals(name.getText()));

        assertEquals("Bear Wakes Up", name.getText().toString());
        assertEquals(3, ((LinearLayout) activity.findViewById(R.id.ll_chose_item)).getChildCount());
    }
}
