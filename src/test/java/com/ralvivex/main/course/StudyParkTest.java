/*
 * Drives the study park of course 1 under Robolectric against the backend store that all the tests
 * share, with the reader signed in through the Reader helper. Each test opens the park, waits
 * until its lesson list has bound, and then follows the buttons on the first row: the history
 * button, the live button, and the works button that leads to the works wall and from a work to
 * its detail. Whether the reader has bought the course depends only on whether a paid order row
 * was inserted before the park opened. The live-lesson test feeds teacher messages straight to the
 * class room's listener and pumps the main looper by hand.
 */
package com.ralvivex.main.course;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvivex.main.R;
import com.ralvivex.main.course.version1.CourseLiveActivity;
import com.ralvivex.main.course.version1.SelABLeftClickListener;
import com.ralvivex.main.course.version1.TeacherMessageListener;
import com.ralvivex.main.fragment.LessonFragment;
import com.ralvivex.main.mvp.activity.CourseWorksWallActivity;
import com.ralvivex.main.mvp.activity.CourseWorksWallDetailActivity;
import com.ralvivex.main.mvp.activity.HistortyCourseActivity;
import com.ralvivex.main.mvp.activity.LearningReportActivity;
import com.ralvivex.main.mvp.activity.MainActivity;
import com.ralvivex.main.mvp.activity.StudyParkActivity;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import backend.BackendServer;
import io.agora.rtm.RtmMessage;

/**
 * G1: my course park lists the course's current live lessons; class and lesson history open only once the course is bought
 * (G2's guard), and the works wall offers to buy or to record accordingly, shows the like the reader gives a work on its
 * detail and saves the work's video to the album (G6). G3: a lesson due now is entered, its question is answered and,
 * when the teacher ends the class, its learning report shows the answer (G4).
 */
@RunWith(RobolectricTestRunner.class)
public class StudyParkTest {

    /**
     * Runs both before and after every test, so no test starts with, or leaves behind, the Hk
     * client and routes that Reader's sign-in helpers set up.
     */
    @Before
    @After
    public void forgetHkClient() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void theMainScreensLessonsTabShowsTheReadersLessonsPage() throws Exception {
        // The Hk sign-in comes first; the app's own sign-in then returns the user id that the
        // lesson page's address must carry.
        Reader.signInHk("13900000211", false);
        int user = Reader.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<View> tab = new ArrayList<>();
        // The tab is found by its visible label, so a changed label leaves the list empty and the
        // get(0) below throws.
        main.getWindow().getDecorView().findViewsWithText(tab, "绘本课", View.FIND_VIEWS_WITH_TEXT);
        tab.get(0).performClick();
        // After the click, the fragment at the activity's current index among those the manager
        // holds is expected to be the lesson fragment; the cast fails if it is not.
        Fragment shown = main.getSupportFragmentManager().getFragments().get(main.getCurrentIndex());
        WebView page = ((LessonFragment) shown).requireView().findViewById(R.id.cargo_platform_web);
        assertEquals("https://m.lessons.example/lesson/index.html?userId=" + user + "&source=0", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Builds the park for course 1 and returns only once the first row's lesson name equals
     * firstLesson, so callers can read that row's views right away.
     */
    private StudyParkActivity openPark(String firstLesson) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, StudyParkActivity.class).putExtra("courseId", 1);
        StudyParkActivity park = Robolectric.buildActivity(StudyParkActivity.class, intent).setup().get();
        RecyclerView list = park.findViewById(R.id.recycler144);
        // contentEquals compares against the CharSequence that getText returns, with no need to
        // convert it to a String.
        Reader.waitUntil(() -> list.getChildCount() > 0
                && firstLesson.contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_lesson_name198)).getText()));
        return park;
    }

    /**
     * An order row for course 1 with status 1; inserting it before the park opens makes the
     * signed-in reader count as a buyer, and no test here removes it again.
     */
    static JsonObject paidOrder(int user) {
        JsonObject order = new JsonObject();
        order.addProperty("userId", user);
        order.addProperty("courseId", 1);
        order.addProperty("status", 1);
        return order;
    }

    /** the works wall that the lesson's works button opens (G6) */
    static CourseWorksWallActivity worksWall(RecyclerView lessons) {
        // getNextStartedActivity also takes the intent off the application's queue, so every call
        // needs this fresh click to get an intent.
        lessons.getChildAt(0).findViewById(R.id.work_wall143).performClick();
        Intent wall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CourseWorksWallActivity works = Robolectric.buildActivity(CourseWorksWallActivity.class, wall).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the wall asks a second after it shows
        return works;
    }

    /** the first work on the wall's first page */
    private static View firstWork(CourseWorksWallActivity works) throws Exception {
        // A one-element array lets the lambda hand the list it finds back out for use after the
        // wait.
        RecyclerView[] list = new RecyclerView[1];
        Reader.waitUntil(() -> {
            // The first fragment in the wall's manager is taken as its first page; its view stays
            // null until the page has been created.
            Fragment page = works.getSupportFragmentManager().getFragments().get(0);
            list[0] = page.getView() == null ? null : page.getView().findViewById(R.id.recyclerView212);
            // The wait also needs the first work's like count to have text, not only a row, so the
            // row is known to hold bound data.
            return list[0] != null && list[0].getChildCount() > 0
                    && ((TextView) list[0].getChildAt(0).findViewById(R.id.love_vw)).length() > 0;
        });
        return list[0].getChildAt(0);
    }

    /** the button of "my works" on the works wall that the lesson's works button opens (G6) */
    private static String myWorksButton(RecyclerView lessons) throws Exception {
        CourseWorksWallActivity works = worksWall(lessons);
        TextView[] button = new TextView[1];
        Reader.waitUntil(() -> {
            // Looks through every page for the one whose type argument matches, skipping pages
            // that have no view yet.
            for (Fragment f : works.getSupportFragmentManager().getFragments()) {
                if ("我的".equals(f.getArguments().getString("type")) && f.getView() != null) button[0] = f.getView().findViewById(R.id.button212);
            }
            // Both labels the callers expect begin with this prefix, so the wait ends once either
            // one is shown and the caller then tells them apart.
            return button[0] != null && button[0].getText().toString().startsWith("立刻");
        });
        return button[0].getText().toString();
    }

    @Test
    public void anUnpaidReaderSeesTheLessonsButEntersNeitherClassNorHistory() throws Exception {
        // No order is inserted, so this reader has not bought the course.
        Reader.signIn();
        StudyParkActivity park = openPark("Letters A to E");
        RecyclerView list = park.findViewById(R.id.recycler144);
        // Course 1 holds two live lessons in the backend's data.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Miss Lily", ((TextView) list.getChildAt(0).findViewById(R.id.tv_nickname143)).getText().toString());
        assertEquals(View.VISIBLE, park.findViewById(R.id.buy_lesson143).getVisibility());

        // Without a purchase the history button only shows a toast and starts no activity.
        list.getChildAt(0).findViewById(R.id.see_lesson).performClick();
        assertEquals("购买课程 开启此功能~", Reader.latestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Reader.tap(list.getChildAt(0).findViewById(R.id.live198)); // its countdown kept by the last row bound, it shows its layout's word
        assertEquals("还未购买课程哦", Reader.latestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The works wall offers the buy label to a reader without an order.
        assertEquals("立刻购买", myWorksButton(list));
    }

    @Test
    public void theReadersLikeOnAWorkShowsOnTheWallAndItsVideoSaves() throws Exception {
        // Another new user's practice record for practice 1, with a video on the backend's static
        // path, gives the wall exactly one work to show.
        JsonObject work = new JsonObject();
        work.addProperty("userId", BackendServer.store().newUser("13900000212").get("id").getAsInt());
        work.addProperty("practiceId", 1);
        String video = BackendServer.store().base + "static/works/1.mp4";
        work.addProperty("videoUrl", video);
        // The new record's id is kept so that the finally block removes just this row.
        int id = BackendServer.store().insert("practiceRecords", work).get("id").getAsInt();
        try {
            Reader.signIn();
            RecyclerView lessons = openPark("Letters A to E").findViewById(R.id.recycler144);
            CourseWorksWallActivity wall = worksWall(lessons);
            firstWork(wall).performClick();
            CourseWorksWallDetailActivity detail = Robolectric.buildActivity(CourseWorksWallDetailActivity.class,
                    shadowOf(wall).getNextStartedActivity()).setup().get();
            // Clears Reader's record of earlier taps before the like button is tapped.
            Reader.forgetTaps();
            Reader.tap(detail.findViewById(R.id.love214));
            // The like has reached the backend once the store holds a like row of type 7.
            Reader.waitUntil(() -> !BackendServer.store().where("likes", "likeType", 7).isEmpty());
            View share = detail.findViewById(R.id.share214); // beside the like, under the player and whole in the window
            assertTrue(Reader.whole(share));

            // Sets up Reader's download handling before the save is tapped; forgetDownloads in the
            // finally block undoes it.
            Reader.downloads();
            detail.findViewById(R.id.share214).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.savebotton).performClick(); // 保存到本地
            // The expected file lies under DCIM/Camera, named from the prefix, the whole video
            // address and ".mp4".
            File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/趣趣绘本" + video + ".mp4");
            try {
                Reader.waitUntil(saved::isFile);
            } catch (IllegalArgumentException mediaStore) { // after the copy: Robolectric's media store takes no _data
            }
            // The saved file must hold exactly the bytes the backend serves for the video.
            assertArrayEquals(Reader.fetch(video), Files.readAllBytes(saved.toPath()));

            // A freshly opened wall reloads the work, so its like count now reads 1.
            CourseWorksWallActivity shownAgain = worksWall(lessons);
            assertEquals("1", ((TextView) firstWork(shownAgain).findViewById(R.id.love_vw)).getText().toString());
        } finally {
            // the other tests' walls hold no works (the backend is one for all of them)
            BackendServer.store().remove("practiceRecords", o -> o.get("id").getAsInt() == id);
            Reader.forgetDownloads();
        }
    }

    @Test
    public void aReaderWhoBoughtTheCourseOpensTheLessonHistory() throws Exception {
        // The paid order is inserted before the park opens, so the park sees the reader as a
        // buyer.
        BackendServer.store().insert("orders", paidOrder(Reader.signIn()));
        StudyParkActivity park = openPark("Letters A to E");
        // The buy bar is hidden only after the order has been loaded, which can be later than the
        // list binding that openPark waits for.
        Reader.waitUntil(() -> park.findViewById(R.id.buy_lesson143).getVisibility() == View.GONE);
        assertEquals(View.GONE, park.findViewById(R.id.buy_lesson143).getVisibility());

        RecyclerView list = park.findViewById(R.id.recycler144);
        list.getChildAt(0).findViewById(R.id.see_lesson).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HistortyCourseActivity.class.getName(), next.getComponent().getClassName());
        // The history screen is started for the same course id, 1.
        assertEquals(1, next.getIntExtra("courseId", 0));
        // For a buyer the same button offers recording instead of buying.
        assertEquals("立刻录制", myWorksButton(list));
    }

    @Test
    public void aLessonDueNowIsEnteredItsQuestionAnsweredAndItsReportShown() throws Exception {
        int user = Reader.signIn();
        BackendServer.store().insert("orders", paidOrder(user));
        // Question 70 is type 0 with answer 0 and a 3000 ms time; question 71 is the one whose
        // message later ends the class.
        JsonArray questions = new JsonArray();
        questions.add(JsonParser.parseString("{id: 70, type: 0, answer: 0, time: 3000, selection0Url: 'a.png', selection1Url: 'b.png'}"));
        questions.add(JsonParser.parseString("{id: 71, type: 5, content: 'lesson_end'}"));
        // Copies lesson 1 and drops its id so that the insert assigns a new one; renaming it lets
        // openPark wait for exactly this lesson.
        JsonObject lesson = BackendServer.store().byId("liveLessons", 1).deepCopy();
        lesson.remove("id");
        lesson.addProperty("name", "Letters K to O");
        // A start one minute in the past makes the lesson due now; the store keeps the timestamp
        // as a string of milliseconds.
        lesson.addProperty("startTimestamp", String.valueOf(System.currentTimeMillis() - 60000));
        lesson.add("questions", questions);
        int lessonId = BackendServer.store().insert("liveLessons", lesson).get("id").getAsInt();
        Application app = RuntimeEnvironment.getApplication();
        // The camera, storage and audio permissions are granted before the class room is built.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");

        RecyclerView list = openPark("Letters K to O").findViewById(R.id.recycler144);
        TextView enter = list.getChildAt(0).findViewById(R.id.live198);
        // The live button turns to the enter label only once it counts the lesson as started.
        Reader.waitUntil(() -> "进入教室".contentEquals(enter.getText()));
        Reader.tap(enter);
        Intent live = shadowOf(app).getNextStartedActivity();
        assertEquals(lessonId, live.getIntExtra("lessonId", 0));

        CourseLiveActivity classRoom = Robolectric.buildActivity(CourseLiveActivity.class, live).setup().get();
        // The teacher's messages are sent only after question 71 has been loaded into the question
        // controller.
        Reader.waitUntil(() -> classRoom.getQuesetionController().getQuestions().containsKey(71));
        teacherSays(classRoom, "70");
        ViewGroup zone = classRoom.findViewById(R.id.functionalzone196);
        // Clicks every view in the zone whose click listener is a SelABLeftClickListener; the
        // answer record read below must then count as right against answer 0.
        for (int i = 0; i < zone.getChildCount(); i++) {
            if (shadowOf(zone.getChildAt(i)).getOnClickListener() instanceof SelABLeftClickListener) zone.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // the question's 3 s and the medal's 2 s
        Reader.waitUntil(() -> !BackendServer.store().where("answerRecords", "userId", user).isEmpty());
        // Exactly one answer record exists for this user, and its isRight field is 1.
        assertEquals(1, BackendServer.store().where("answerRecords", "userId", user).get(0).get("isRight").getAsInt());

        // Naming question 71 ends the class and starts the learning report.
        teacherSays(classRoom, "71");
        Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(LearningReportActivity.class.getName(), report.getComponent().getClassName());
        LearningReportActivity learning = Robolectric.buildActivity(LearningReportActivity.class, report).setup().get();
        TextView answered = learning.findViewById(R.id.lianxi197);
        // The report fills its answered count after it loads, so the test waits for it to read 1.
        Reader.waitUntil(() -> "1".contentEquals(answered.getText()));
        assertEquals("1", answered.getText().toString());
    }

    /**
     * Hands the text to a TeacherMessageListener as though it came in over RTM, passing null for
     * the sender.
     */
    private static void teacherSays(CourseLiveActivity classRoom, String text) {
        RtmMessage message = new RtmMessage();
        message.setText(text);
        new TeacherMessageListener(classRoom).onMessageReceived(message, null);
        // the message reaches the class room's handler behind what the main looper holds already (answers that came back
        // meanwhile): those and the message run, nothing after it, so the question shows and is answered before its time runs
        boolean[] reached = {false};
        // The marker goes to the back of the main looper's queue, so running one task at a time
        // until it has run stops right after the message.
        new Handler(Looper.getMainLooper()).post(() -> reached[0] = true);
        while (!reached[0]) shadowOf(Looper.getMainLooper()).runOneTask();
    }
}
