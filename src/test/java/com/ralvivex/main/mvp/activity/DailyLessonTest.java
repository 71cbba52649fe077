package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** F5: the daily lesson screen, opened by its link, shows the day's sentence from the server. */
@RunWith(RobolectricTestRunner.class)
public class DailyLessonTest {

    @Test
    public void theLessonLinkShowsTheDaysSentence() throws Exception {
        Reader.signIn();
        String today = backend.Store.today();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qqabc://base/everyDayLesson?dateStr=" + today));
        ActivityInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        intent.setClassName(handler.packageName, handler.name); // the link's filter names the lesson screen
        EveryDayLessonActivity activity = Robolectric.buildActivity(EveryDayLessonActivity.class, intent).setup().get();
        TextView content = activity.findViewById(R.id.tv_content128);
        Reader.waitUntil(() -> content.getText().toString().startsWith("【"));

        String shown = content.getText().toString();
        boolean fromServer = false;
        for (JsonObject d : BackendServer.store().all("daySentences")) {
            fromServer |= shown.equals("【" + d.get("labelName").getAsString() + "】" + d.get("description").getAsString());
        }
        assertTrue(shown, fromServer);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.share128).getVisibility());
    }
}
