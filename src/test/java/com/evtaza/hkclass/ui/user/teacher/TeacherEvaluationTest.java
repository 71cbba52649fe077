/*
 * Builds three screens straight from route-style intents for lesson 1001 and teacher 1: the
 * teacher's comment, the teacher's homepage and the course evaluation. Each one is awaited until
 * it loads from the test backend before asserting. The evaluation submit is checked in the backend
 * store, not on screen. A second test recreates the comment screen and checks that the comment
 * loads again in the new instance.
 */
package com.evtaza.hkclass.ui.user.teacher;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.evtaza.hkclass.R;
import com.evtaza.hkclass.ui.user.CourseEvaluationActivity;
import com.evtaza.hkclass.ui.user.teacher.evalute.TeacherEvaluateActivity;
import com.google.gson.JsonObject;
import com.jalmetro.common.route.JsonServiceImpl;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;

import backend.BackendServer;
import per.wsj.library.AndRatingBar;

/**
 * A past lesson's "外教点评" (/hk/teacher/evaluate) shows the teacher and the teacher's comment; the teacher's page
 * (/hk/teacher/homepage) shows the teacher; the course evaluation (/hk/teacher/evaluation) stores the stars given.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherEvaluationTest {

    @Before
    @After
    public void forgetTheHkClientAndARouter() throws Exception {
        // Runs both before and after each test, so no test starts with, or leaves behind, what
        // Reader.forgetHkClientAndRoutes resets.
        Reader.forgetHkClientAndRoutes();
    }

    /** the route's "params" extra, as RouteNavigator sends it */
    private static Intent route(Class<?> screen, Object... kv) {
        HashMap<String, Object> params = new HashMap<>();
        // Takes alternating keys and values, e.g. route(X, "teacherId", 1) gives {teacherId=1} as
        // JSON in the params extra. Keys must be Strings and the count must be even, or the cast
        // or kv[i + 1] throws.
        for (int i = 0; i < kv.length; i += 2) params.put((String) kv[i], kv[i + 1]);
        Application app = RuntimeEnvironment.getApplication();
        return new Intent(app, screen).putExtra("params", new JsonServiceImpl().object2Json(params));
    }

    @Test
    public void readsTheCommentSeesTheTeacherAndEvaluatesTheLesson() throws Exception {
        Reader.signInHk("13900000021", true);

        // bookLessonId is passed as a long here and as an int for the evaluation screen; both go
        // into the JSON extra.
        TeacherEvaluateActivity comment = Robolectric.buildActivity(TeacherEvaluateActivity.class,
                route(TeacherEvaluateActivity.class, "bookLessonId", 1001L, "teacherId", 1)).setup().get();
        TextView name = comment.findViewById(R.id.tvTeacherName);
        // Waits for both the name and the suggestion view, which is absent until the comment has
        // loaded.
        Reader.waitUntil(() -> "Miss Lily".equals(name.getText().toString())
                && comment.findViewById(R.id.tv_suggestion) != null);
        assertEquals("Miss Lily", name.getText().toString());
        assertEquals("Read aloud every day.", ((TextView) comment.findViewById(R.id.tv_suggestion)).getText().toString());

        TeacherHomepageActivity page = Robolectric.buildActivity(TeacherHomepageActivity.class,
                route(TeacherHomepageActivity.class, "teacherId", 1)).setup().get();
        TextView pageName = page.findViewById(R.id.tv_name);
        // The homepage loads its teacher after setup, so the name is awaited before the
        // introduction is read.
        Reader.waitUntil(() -> "Miss Lily".equals(pageName.getText().toString()));
        assertEquals("Miss Lily", pageName.getText().toString());
        assertEquals("I love stories and songs.", ((TextView) page.findViewById(R.id.tv_introduce)).getText().toString());

        CourseEvaluationActivity evaluation = Robolectric.buildActivity(CourseEvaluationActivity.class,
                route(CourseEvaluationActivity.class, "bookLessonId", 1001, "teacherId", 1, "lessonName", "Hello, Colours",
                        "classTime", "18:00 - 18:25")).setup().get();
        ((AndRatingBar) evaluation.findViewById(R.id.ratingBar)).setRating(4f);
        // Submitting sends the 4 stars set on the rating bar just above.
        evaluation.findViewById(R.id.btn_submit).performClick();
        // The store is polled until the evaluation arrives. Then exactly one must be there, with
        // the 4f rating stored as the integer 4.
        Reader.waitUntil(() -> !BackendServer.store().all("hkEvaluations").isEmpty());
        List<JsonObject> stored = BackendServer.store().all("hkEvaluations");
        assertEquals(1, stored.size());
        assertEquals(1001, stored.get(0).get("bookLessonId").getAsInt());
        assertEquals(1, stored.get(0).get("teacherId").getAsInt());
        assertEquals(4, stored.get(0).get("rating").getAsInt());
    }

    @Test
    public void theCommentIsShownAgainAfterTheScreenTurns() throws Exception {
        Reader.signInHk("13900000023", true); // a number of its own: SmsLoginActivityTest asks a code for 13900000022
        // The controller is kept so the activity can be recreated. screen.get() is called afresh
        // each time because recreate replaces the instance, and views taken before it belong to
        // the old one.
        ActivityController<TeacherEvaluateActivity> screen = Robolectric.buildActivity(TeacherEvaluateActivity.class,
                route(TeacherEvaluateActivity.class, "bookLessonId", 1001L, "teacherId", 1)).setup();
        Reader.waitUntil(() -> screen.get().findViewById(R.id.tv_suggestion) != null);
        // turned, the screen is made anew with the comment it held, and loads the comment again
        screen.recreate();
        // After recreate, the name and then the comment view are awaited on the new instance.
        Reader.waitUntil(() -> "Miss Lily".equals(((TextView) screen.get().findViewById(R.id.tvTeacherName)).getText().toString()));
        Reader.waitUntil(() -> screen.get().findViewById(R.id.tv_suggestion) != null);
        assertEquals("Read aloud every day.", ((TextView) screen.get().findViewById(R.id.tv_suggestion)).getText().toString());
    }
}
