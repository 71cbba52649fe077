package com.ralvivex.main.new_study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** E8: the intensive (advanced) reading steps are open to SVIP readers only; the teacher's video leads on to reading with the teacher. */
@RunWith(RobolectricTestRunner.class)
public class SvipReadingTest {

    private static int reader(String userType) {
        int user = Reader.signIn();
        BackendServer.store().byId("users", user).addProperty("type", userType);
        return user;
    }

    @Test
    public void theAdvancedStepsOpenOnlyToSvipReaders() throws Exception {
        reader("1");
        assertEquals(View.GONE, Reader.studyHub().llUpRead.getVisibility());
        reader("6");
        assertEquals(View.VISIBLE, Reader.studyHub().llUpRead.getVisibility());
    }

    @Test
    public void theTeachersVideoLeadsOnToReadingWithTheTeacher() throws Exception {
        int user = reader("5");
        BooKStudyInfoBean info = Reader.bookStudyInfo(user);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SvipTeacherReadActivity.class).putExtra("bookId", 1).putExtra("position", 0)
                .putExtra("studyType", "bookDetail").putExtra("booKStudyInfoBean", info);
        SvipTeacherReadActivity activity = Robolectric.buildActivity(SvipTeacherReadActivity.class, intent).setup().get();
        Reader.waitUntil(() -> activity.videoUrl.endsWith("static/books/1/follow.mp4"));
        assertTrue(activity.videoUrl.endsWith("static/books/1/follow.mp4"));

        activity.tvReadFollowTeacher.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SvipTeacherAndMeReadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("bookId", 0));
        assertTrue(activity.isFinishing());
    }
}
