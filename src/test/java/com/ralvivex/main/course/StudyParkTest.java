package com.ralvivex.main.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.activity.HistortyCourseActivity;
import com.ralvivex.main.mvp.activity.StudyParkActivity;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** G1: my course park lists the course's live lessons; class and lesson history open only once the course is bought (G2's guard). */
@RunWith(RobolectricTestRunner.class)
public class StudyParkTest {

    private StudyParkActivity openPark() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, StudyParkActivity.class).putExtra("courseId", 1);
        StudyParkActivity park = Robolectric.buildActivity(StudyParkActivity.class, intent).setup().get();
        RecyclerView list = park.findViewById(R.id.recycler144);
        Reader.waitUntil(() -> list.getChildCount() > 0
                && "Letters A to E".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_lesson_name198)).getText()));
        return park;
    }

    @Test
    public void anUnpaidReaderSeesTheLessonsButEntersNeitherClassNorHistory() throws Exception {
        Reader.signIn();
        StudyParkActivity park = openPark();
        RecyclerView list = park.findViewById(R.id.recycler144);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Miss Lily", ((TextView) list.getChildAt(0).findViewById(R.id.tv_nickname143)).getText().toString());
        assertEquals(View.VISIBLE, park.findViewById(R.id.buy_lesson143).getVisibility());

        list.getChildAt(0).findViewById(R.id.see_lesson).performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toastText);
        assertEquals("购买课程 开启此功能~", toast.getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        list.getChildAt(0).findViewById(R.id.live198).performClick();
        toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toastText);
        assertEquals("还未购买课程哦", toast.getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aReaderWhoBoughtTheCourseOpensTheLessonHistory() throws Exception {
        int user = Reader.signIn();
        JsonObject order = new JsonObject();
        order.addProperty("userId", user);
        order.addProperty("courseId", 1);
        order.addProperty("status", 1);
        BackendServer.store().insert("orders", order);
        StudyParkActivity park = openPark();
        Reader.waitUntil(() -> park.findViewById(R.id.buy_lesson143).getVisibility() == View.GONE);
        assertEquals(View.GONE, park.findViewById(R.id.buy_lesson143).getVisibility());

        RecyclerView list = park.findViewById(R.id.recycler144);
        list.getChildAt(0).findViewById(R.id.see_lesson).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HistortyCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("courseId", 0));
    }
}
