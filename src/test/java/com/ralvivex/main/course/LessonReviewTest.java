package com.ralvivex.main.course;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.activity.ClassReportActivity;
import com.ralvivex.main.mvp.activity.DailyCheckActivity;
import com.ralvivex.main.mvp.activity.HistortyCourseActivity;
import com.ralvivex.main.mvp.activity.LiveHistoryActivity;
import com.ralvivex.main.mvp.activity.PracticeActivity;
import com.ralvivex.main.testing.Reader;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;

/**
 * G4: after class the reader sees the history with the park's header, picks a lesson, opens it, sees its class report (no
 * practice done yet), shares its card to a WeChat chat and opens the after-class practice, where a touch on a word's card
 * answers that card, each step shows alone, and the result's share card holds the reader's name and figures and goes to
 * WeChat's Moments; the class report opened again counts the practice, and the practice opened again is no longer the
 * first; G5: the lesson's daily check-in video screen settles and stores the check-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonReviewTest {

    @Test
    public void aPastLessonOpensAndItsClassReportCountsTheAnswers() throws Exception {
        int user = Reader.signIn();
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", user);
        answer.addProperty("classRoomId", 1);
        answer.addProperty("coin", 2);
        answer.addProperty("isRight", 1);
        BackendServer.store().insert("answerRecords", answer);
        Application app = RuntimeEnvironment.getApplication();
        List<BaseReq> sent = Reader.weChatSends(); // what reaches the WeChat stand-in

        Intent history = new Intent(app, HistortyCourseActivity.class).putExtra("courseId", 1);
        HistortyCourseActivity courses = Robolectric.buildActivity(HistortyCourseActivity.class, history).setup().get();
        RecyclerView list = courses.findViewById(R.id.recycler144);
        TextView unit = courses.findViewById(R.id.current_unit143);
        Reader.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null && unit.getText().toString().startsWith("目前单元"));
        assertEquals("目前单元: Unit 1", unit.getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        View entry = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cons143);
        assertTrue(Reader.whole(entry)); // the lesson's row has the list's room: its entry is on screen whole
        touch(entry);
        Intent lesson = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveHistoryActivity.class.getName(), lesson.getComponent().getClassName());

        LiveHistoryActivity live = Robolectric.buildActivity(LiveHistoryActivity.class, lesson).setup().get();
        TextView name = live.findViewById(R.id.name144);
        Reader.waitUntil(() -> name.getText().toString().contains("Letters A to E"));
        assertEquals("Unit 1: Letters A to E", name.getText().toString());
        assertEquals("Miss Lily", ((TextView) live.findViewById(R.id.tv_teacher143)).getText().toString());
        touch(live.findViewById(R.id.rl_play_catoon));
        Intent daily = shadowOf(app).getNextStartedActivity();
        assertEquals(DailyCheckActivity.class.getName(), daily.getComponent().getClassName());
        DailyCheckActivity check = Robolectric.buildActivity(DailyCheckActivity.class, daily).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(check.getWindow().getDecorView().isLayoutRequested());
        Reader.waitUntil(() -> !BackendServer.store().where("cartoonRecords", "userId", user).isEmpty());
        assertEquals(1, BackendServer.store().where("cartoonRecords", "userId", user).get(0).get("liveLessonId").getAsInt());
        touch(live.findViewById(R.id.rl_learn_report));
        Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(ClassReportActivity.class.getName(), report.getComponent().getClassName());
        touch(live.findViewById(R.id.rl_practice));
        assertEquals(PracticeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        String reader = BackendServer.store().byId("users", user).get("username").getAsString();
        Preference.getInstance().setUserName(reader); // as the sign-in keeps it
        ClassReportActivity classReport = Robolectric.buildActivity(ClassReportActivity.class, report).setup().get();
        Reader.waitUntil(() -> "2".contentEquals(((TextView) classReport.findViewById(R.id.coin197)).getText())
                && classReport.findViewById(R.id.have_practice148).getVisibility() == View.GONE);
        assertEquals("2", ((TextView) classReport.findViewById(R.id.coin197)).getText().toString());
        assertEquals("1", ((TextView) classReport.findViewById(R.id.lianxi197)).getText().toString());
        assertEquals("3", ((TextView) classReport.findViewById(R.id.cihui197)).getText().toString());
        assertEquals(View.VISIBLE, classReport.findViewById(R.id.no_practice148).getVisibility());

        // share: the picture handed on is the card drawn, the template's picture behind the reader's name and figures
        classReport.findViewById(R.id.iv_share147).performClick();
        Reader.waitUntil(() -> classReport.getWindow().getDecorView().findViewById(R.id.shareFriend) != null);
        ViewGroup reportCard = classReport.findViewById(R.id.rl_preview143);
        ImageView background = classReport.findViewById(R.id.iv_bg133);
        assertNotNull(background.getDrawable());
        assertEquals(reportCard.getWidth() + "x" + reportCard.getHeight(), background.getWidth() + "x" + background.getHeight());
        assertEquals("", inCard(reportCard, R.id.iv_punch_head132));
        assertEquals(reader, inCard(reportCard, R.id.tv_userName132));
        assertEquals("2 枚", inCard(reportCard, R.id.share_continue_punch_sum132));
        assertEquals("1 颗", inCard(reportCard, R.id.share_work_precent132));
        assertEquals("3 个", inCard(reportCard, R.id.share_finish_work_sum132));
        Reader.tap(classReport.getWindow().getDecorView().findViewById(R.id.shareFriend)); // the panel's "We Chat"
        assertEquals(SendMessageToWX.Req.WXSceneSession, sharedPicture(sent));

        classReport.findViewById(R.id.to_practice148).performClick();
        Intent practice = shadowOf(app).getNextStartedActivity();
        PracticeActivity practising = Robolectric.buildActivity(PracticeActivity.class, practice).setup().get();
        TextView start = practising.findViewById(R.id.tv_start_practice145);
        Reader.waitUntil(() -> "Letters A to E".contentEquals(((TextView) practising.findViewById(R.id.practice_name145)).getText()));
        assertEquals("Letters A to E", ((TextView) practising.findViewById(R.id.practice_name145)).getText().toString());
        assertEquals("开始答题", start.getText().toString());
        reach(practising, R.id.rl_start_practice145, R.id.practice_name145);

        // the word's answer is its left card: a touch at card 1's centre scores it; the practice runs on through its steps to
        // the result, whose card is shared; on the screen opened again, a touch at card 2's centre is wrong and tells card 1 right
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the reader speaks on until the take is stopped: the take held 1 s is longer by 15 ms for each frame the screen
        // asks for outside idleFor (Robolectric's clock steps on per frame), which a 1 s voice would leave silent
        Reader.speaks(10_000);
        tap(practising, R.id.tv_start_practice145);
        reach(practising, R.id.rl_turn145, R.id.iv_step145);
        touchCard(practising, R.id.main_fl_card1, R.id.iv_front1);
        assertEquals("1", ((TextView) practising.findViewById(R.id.tv_score145)).getText().toString());
        assertEquals(R.drawable.ic_true, imageOf(practising, R.id.iv_left_answer145));
        toResult(practising);
        tap(practising, R.id.iv_share147);
        ViewGroup card = practising.findViewById(R.id.rl_preview148);
        TextView named = card.findViewById(R.id.tv_userName132);
        Reader.waitUntil(() -> reader.contentEquals(named.getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(reader, inCard(card, R.id.tv_userName132));
        assertEquals("6 枚", inCard(card, R.id.share_continue_punch_sum132));
        assertEquals("3 个", inCard(card, R.id.share_finish_work_sum132));
        Reader.tap(practising.getWindow().getDecorView().findViewById(R.id.shareCircle)); // the panel's "Circle"
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sharedPicture(sent));

        ClassReportActivity reportAgain = Robolectric.buildActivity(ClassReportActivity.class, report).setup().get();
        // both parts show until the report's practice query answers (the layout hides neither)
        Reader.waitUntil(() -> reportAgain.findViewById(R.id.no_practice148).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, reportAgain.findViewById(R.id.have_practice148).getVisibility());
        StringBuilder figures = new StringBuilder(); // coins, stars, words right/wrong, listening right/wrong, average, passed
        for (int id : new int[] {R.id.tv_coin_quality148, R.id.tv_star_quality148, R.id.tv_word_success148, R.id.tv_word_fail148,
                R.id.tv_listen_success148, R.id.tv_listen_fail148, R.id.tv_average_score148, R.id.tv_standard_score148}) {
            figures.append(((TextView) reportAgain.findViewById(id)).getText()).append(' ');
        }
        assertEquals("6 3 1 0 1 0 100 1 ", figures.toString());
        for (int id : new int[] {R.id.tv_coin_quality148, R.id.tv_star_quality148}) { // each count bold over its whole number
            Spanned count = (Spanned) ((TextView) reportAgain.findViewById(id)).getText();
            assertEquals(count.length(), count.getSpanEnd(count.getSpans(0, count.length(), StyleSpan.class)[0]));
        }
        PracticeActivity again = Robolectric.buildActivity(PracticeActivity.class, practice).setup().get();
        Reader.waitUntil(() -> !again.getEnabled());
        tap(again, R.id.tv_start_practice145);
        touchCard(again, R.id.main_fl_card2, R.id.iv_front2);
        assertEquals(R.drawable.ic_false, imageOf(again, R.id.iv_right_answer145));
        assertEquals(R.drawable.ic_true, imageOf(again, R.id.iv_left_answer145));
        toResult(again);
        assertTrue(again.findViewById(R.id.tv_hint148).isShown()); // not the first practice of the lesson

        // a finger on the result's free space, where 开始答题 lies under it, changes nothing: the result stays and the app runs on
        View under = again.findViewById(R.id.tv_start_practice145);
        int[] at = new int[2];
        under.getLocationInWindow(at);
        View window = again.getWindow().getDecorView();
        assertTrue(at[1] >= 0 && at[1] + under.getHeight() <= window.getHeight());
        float x = at[0] + under.getWidth() / 2f, y = at[1] + under.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        reach(again, R.id.practice_step4, R.id.rl_try_again148);
    }

    /**
     * the practice runs on (its timers) until container is shown: then of the steps and the step banner it alone is, and it and
     * view are on the screen
     */
    private static void reach(PracticeActivity practice, int container, int view) {
        for (int i = 0; i < 50 && !practice.findViewById(container).isShown(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (int step : new int[] {R.id.practice_step1, R.id.practice_step2, R.id.practice_step3, R.id.practice_step4, R.id.rl_turn145}) {
            assertEquals(step == container, practice.findViewById(step).isShown());
        }
        assertTrue(practice.findViewById(container).getGlobalVisibleRect(new Rect()));
        assertTrue(practice.findViewById(view).getGlobalVisibleRect(new Rect()));
    }

    /** a reader's tap on the view (well after the last one), and what it starts on the main looper */
    private static void touch(View view) throws Exception {
        Reader.forgetTaps();
        Reader.tap(view);
    }

    /** from the word step's end: the banner, the listening step (answered yes), the banner, the speaking step (one take), the result */
    private static void toResult(PracticeActivity practice) throws Exception {
        reach(practice, R.id.rl_turn145, R.id.iv_step145);
        reach(practice, R.id.practice_step2, R.id.rl_yes146);
        tap(practice, R.id.rl_yes146);
        reach(practice, R.id.rl_turn145, R.id.iv_step145);
        reach(practice, R.id.practice_step3, R.id.practice_record147);
        tap(practice, R.id.practice_record147);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(practice, R.id.practice_record147);
        Reader.waitUntil(() -> practice.findViewById(R.id.next_problem147).isShown());
        tap(practice, R.id.next_problem147);
        reach(practice, R.id.practice_step4, R.id.rl_try_again148);
    }

    /** the one request handed to WeChat since the last: a picture (the card drawn); its scene */
    private static int sharedPicture(List<BaseReq> sent) {
        assertEquals(1, sent.size());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.remove(0);
        assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > 0);
        return req.scene;
    }

    /** the text of a view of a share card (none for a picture), laid out within the card */
    private static String inCard(ViewGroup card, int id) {
        View view = card.findViewById(id);
        Rect at = new Rect(0, 0, view.getWidth(), view.getHeight());
        card.offsetDescendantRectToMyCoords(view, at);
        assertTrue(!at.isEmpty() && new Rect(0, 0, card.getWidth(), card.getHeight()).contains(at));
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    /**
     * once both answers are read out, the card scrolled into view, its picture on it, and a finger's touch at its centre on
     * the laid-out screen
     */
    private static void touchCard(PracticeActivity practice, int card, int picture) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        reach(practice, R.id.practice_step1, card);
        View view = practice.findViewById(card);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int[] shown = new int[2];
        practice.findViewById(picture).getLocationInWindow(shown);
        assertArrayEquals(at, shown);
        assertEquals(view.getWidth(), practice.findViewById(picture).getWidth());
        tap(practice, card);
    }

    /** a reader's tap on the view (well after the last one), and what it starts on the main looper */
    private static void tap(PracticeActivity practice, int id) throws Exception {
        touch(practice.findViewById(id));
    }

    /** the mark an answer shows (it is shown) */
    private static int imageOf(PracticeActivity practice, int id) {
        ImageView image = practice.findViewById(id);
        assertEquals(View.VISIBLE, image.getVisibility());
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }
}
