package com.ralvivex.main.hk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.jalmetro.common.entry.CourseListPage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import com.ralvivex.main.testing.Reader;

/** My classes: the lessons already taken (review tab) are listed from the hk backend, upcoming ones are not. */
@RunWith(RobolectricTestRunner.class)
public class HkLessonReviewTest {

    @After
    public void forgetTheHkClient() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void listsTheLessonsAlreadyTaken() throws Exception {
        Reader.signInHk("13900000012", false);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HkLessonReviewFragment fragment = new HkLessonReviewFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        for (int i = 0; i < 100 && fragment.lessonAdapter.getData().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> names = new ArrayList<>();
        for (CourseListPage.CourseEntity lesson : fragment.lessonAdapter.getData()) names.add(lesson.getLessonName());
        assertEquals(java.util.Arrays.asList("Hello, Colours", "My Pets"), names);
    }
}
