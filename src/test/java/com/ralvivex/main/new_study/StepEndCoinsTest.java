/*
 * Opens the step end screen twice for the same signed-in user and step and reads the coin label
 * each time: the first finish of the day must show "+1" and the second "+0". finishStep also
 * checks the study time shown and that the doubling button stays hidden.
 */
package com.ralvivex.main.new_study;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** E9: finishing a study step pays coins once a day (no VIP doubling); the same step again the same day pays none. */
@RunWith(RobolectricTestRunner.class)
public class StepEndCoinsTest {

    private static TextView finishStep(BooKStudyInfoBean info) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, BookBaseReadEndActivity.class).putExtra("bookId", 1).putExtra("position", 1)
                .putExtra("studyLever", 1).putExtra("useTime", 120_000L).putExtra("studyType", "bookDetail")
                .putExtra("booKStudyInfoBean", info);
        BookBaseReadEndActivity activity = Robolectric.buildActivity(BookBaseReadEndActivity.class, intent).setup().get();
        TextView coins = activity.findViewById(R.id.tv_coin_num11);
        // The label starts with "+" only once the reward has been filled in, so the test waits for
        // that before reading it.
        Reader.waitUntil(() -> coins.getText().toString().startsWith("+"));
        // useTime is 120000 ms and the screen shows "2", that is, two minutes.
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_study_time)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_double).getVisibility());
        return coins;
    }

    @Test
    public void aStepPaysCoinsOnceADay() throws Exception {
        int user = Reader.signIn();
        BooKStudyInfoBean info = Reader.bookStudyInfo(user);

        assertEquals("+1", finishStep(info).getText().toString());
        // The same step is finished again on the same day, so no coins are paid.
        assertEquals("+0", finishStep(info).getText().toString());
    }
}
