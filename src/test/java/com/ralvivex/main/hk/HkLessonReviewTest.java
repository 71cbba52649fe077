package com.ralvivex.main.hk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.entry.CourseListPage;
import com.evtaza.hkclass.ui.login.api.StudentApi;
import com.jalmetro.common.hk.net.CodeReq;
import com.jalmetro.common.hk.net.HKRetrofitManager;
import com.jalmetro.common.hk.net.LoginReq;
import com.jalmetro.common.utils.AppPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** My classes: the lessons already taken (review tab) are listed from the hk backend, upcoming ones are not. */
@RunWith(RobolectricTestRunner.class)
public class HkLessonReviewTest {

    @After
    public void forgetTheHkClient() throws Exception {
        java.lang.reflect.Field instance = HKRetrofitManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void listsTheLessonsAlreadyTaken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer.start();
        BuglyAppLike.sContext = app; // the app's start sets it
        HKRetrofitManager.init(app);
        StudentApi api = HKRetrofitManager.getInstance().create(StudentApi.class);
        String phone = "13900000012";
        api.sendLoginCode(new CodeReq(phone, "", "")).blockingFirst();
        String code = BackendServer.store().latestCode(phone);
        AppPrefs.INSTANCE.saveToken(api.loginByCode(new LoginReq(phone, "", code)).blockingFirst().getData().getPublicToken());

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
