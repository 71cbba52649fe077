package com.ralvivex.main.new_study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

/** E2: the study hub loads a book's steps from the backend and starts the first one not yet done. */
@RunWith(RobolectricTestRunner.class)
public class BookStudyTest {

    @Test
    public void theHubShowsTheBasicStepsAndBeginsWithThePicturePreview() throws Exception {
        Reader.signIn();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, BookStudyActivity.class)
                .putExtra("bookId", 1).putExtra("studyType", "bookDetail").putExtra("bookVersion", "1");
        BookStudyActivity activity = Robolectric.buildActivity(BookStudyActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_book_name);
        Reader.waitUntil(() -> name.getText().length() > 0);

        assertEquals("Bear Wakes Up", name.getText().toString());
        assertEquals(3, ((LinearLayout) activity.findViewById(R.id.ll_chose_item)).getChildCount());
        activity.findViewById(R.id.tv_begin_study).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BookPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("bookId", 0));
    }
}
