package com.ralvivex.main.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.fragment.CourseWorksWallFragment;
import com.ralvivex.main.mvp.activity.CourseASKActivity;
import com.ralvivex.main.mvp.activity.CourseWorksWallActivity;
import com.ralvivex.main.mvp.activity.StudyParkActivity;
import com.ralvivex.main.testing.Reader;
import com.ralvivex.main.view.BottomPopWindow;
import com.tencent.ugc.StandInMp4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * F6: from the works wall's "立刻录制" a reader who bought the course answers the practice on video (the question
 * plays, the screen records until the reader finishes), publishes it, and the wall's tabs list the answer. A first take
 * the reader leaves by its X and the warning's 确定退出.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseAskTest {

    @Test
    public void aReaderAnswersOnVideoPublishesAndTheWallListsTheAnswer() throws Exception {
        int user = Reader.signIn();
        BackendServer.store().insert("orders", StudyParkTest.paidOrder(user));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0)); // the question: 1 s

        try {
            // the reader leaves a first take by its X: the warning shows at the screen's foot, its 确定退出 leads out
            ActivityController<CourseASKActivity> left = recording();
            left.get().findViewById(R.id.close203).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // it slides up (400 ms)
            View pop = left.get().findViewById(R.id.pop203), window = left.get().getWindow().getDecorView();
            TextView exit = ((BottomPopWindow) pop).getButtonView();
            assertTrue("确定退出".contentEquals(exit.getText()) && Reader.whole(exit));
            int[] at = new int[2];
            pop.getLocationInWindow(at);
            assertEquals(window.getHeight(), at[1] + pop.getHeight());
            Reader.tap(exit); // a finger at its middle reaches it only where nothing covers it
            assertTrue(left.get().isFinishing());
            left.pause().stop().destroy();

            // the question plays, then the answer records (its cover taken a second in) until the reader finishes
            CourseASKActivity ask = recording().get();
            assertTrue(((TextView) ask.findViewById(R.id.recordstatus203)).getText().toString().startsWith("已录制0:00:0"));
            assertTrue(Reader.whole(ask.findViewById(R.id.recordstatus203))); // seen during the take
            ask.findViewById(R.id.next203).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(StandInMp4.durationOf(ask.getTranscodePath()) >= 4000); // within the practice's max time (a minute)
            Reader.forgetTaps();
            Reader.tap(ask.findViewById(R.id.release206)); // 发布, before its word turns to 分享
            Reader.waitUntil(() -> !BackendServer.store().where("practiceRecords", "userId", user).isEmpty());
            JsonObject answer = BackendServer.store().where("practiceRecords", "userId", user).get(0);
            assertTrue(Reader.fetch(BackendServer.store().url(answer.get("videoUrl").getAsString())).length > 0);
            assertTrue(Reader.fetch(BackendServer.store().url(answer.get("cover").getAsString())).length > 0);

            for (Fragment tab : wallTabs()) {
                RecyclerView works = tab.requireView().findViewById(R.id.recyclerView212);
                Reader.waitUntil(() -> works.getChildCount() == 1); // in place of the three placeholders
                assertEquals(tab.getArguments().getString("type"), 1, works.getAdapter().getItemCount());
            }
        } finally {
            // the other tests' walls hold no works (the backend is one for all of them)
            BackendServer.store().remove("practiceRecords", o -> o.get("userId").getAsInt() == user);
        }
    }

    @Test
    public void leavingTheAnswerScreenPausesItOnce() throws Exception {
        Reader.signIn();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<CourseASKActivity> ask = Robolectric.buildActivity(CourseASKActivity.class,
                new Intent(app, CourseASKActivity.class).putExtra("practiceId", 1)).setup();
        int[] paused = new int[1];
        Application.ActivityLifecycleCallbacks counter = new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPaused(Activity activity) { if (activity == ask.get()) paused[0]++; }
            @Override public void onActivityCreated(Activity activity, android.os.Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        };
        app.registerActivityLifecycleCallbacks(counter);
        try {
            ask.pause().stop(); // the reader goes to the home screen
            assertEquals(1, paused[0]);
        } finally {
            app.unregisterActivityLifecycleCallbacks(counter);
            ask.destroy();
        }
    }

    /** the answer screen from the wall's 立刻录制, its take started (count down, consent) and 4 s in */
    private static ActivityController<CourseASKActivity> recording() throws Exception {
        TextView record = wallTabs().stream().filter(f -> "我的".equals(f.getArguments().getString("type")))
                .findFirst().get().requireView().findViewById(R.id.button212);
        Reader.waitUntil(() -> "立刻录制".contentEquals(record.getText()));
        record.performClick();
        ActivityController<CourseASKActivity> ask = Robolectric.buildActivity(CourseASKActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Reader.waitUntil(() -> ask.get().findViewById(R.id.load203).getVisibility() == View.GONE);
        ask.get().findViewById(R.id.start202).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the count down (3 s), then the screen capture consent
        ShadowActivity.IntentForResult consent = shadowOf(ask.get()).getNextStartedActivityForResult();
        shadowOf(ask.get()).receiveResult(consent.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return ask;
    }

    /** the works wall's tabs, from my course park's first lesson */
    private static List<Fragment> wallTabs() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyParkActivity.class).putExtra("courseId", 1);
        RecyclerView lessons = Robolectric.buildActivity(StudyParkActivity.class, intent).setup().get().findViewById(R.id.recycler144);
        Reader.waitUntil(() -> lessons.getChildCount() > 0 // the works button is joined once the lesson's picture shows
                && shadowOf((View) lessons.getChildAt(0).findViewById(R.id.work_wall143)).getOnClickListener() != null);
        CourseWorksWallActivity works = StudyParkTest.worksWall(lessons);
        List<Fragment> tabs = new ArrayList<>();
        Reader.waitUntil(() -> {
            tabs.clear();
            works.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CourseWorksWallFragment && f.getView() != null).forEach(tabs::add);
            return tabs.size() == 3;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // each tab asks a second after it shows
        return tabs;
    }
}
