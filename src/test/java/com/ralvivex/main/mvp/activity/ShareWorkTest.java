/*
 * Drives each share sheet as a reader would and checks the one request it hands to the WeChat SDK.
 * Each test seeds the backend store, builds a screen or a sheet, taps its share control and then
 * shareFriend, and waits until a request appears in sent. It then reads that request's scene,
 * title and link through sentLink. Before each test the static QCBModuleInit field mIWXAPI is
 * saved, Reader.weChatSends supplies the list, and Reader.signIn signs a reader in. After each
 * test the saved value is written back, so a change a test makes to that static does not carry
 * into the next test.
 */
package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.app.QCBModuleInit;
import com.ralvivex.main.fragment.ShareTransverseDialog;
import com.ralvivex.main.fragment.DialogFragment.ShareDialogFragment;
import com.ralvivex.main.m.VideoWorksWallData;
import com.ralvivex.main.readplayer.version3.V3ShareDialog;
import com.ralvivex.main.testing.Reader;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import backend.BackendServer;

/**
 * O1: sharing to a WeChat chat another reader's work (from the work's share sheet), a video of the works wall, a
 * banner page (the launch advert's), the day's sentence (with its picture) and a follow-read work (its video), each
 * sheet's "We Chat" tapped as a reader does: each request reaches the WeChat stand-in, which takes it; the test looks
 * at the request the screen hands over. Drawn natively: the share's pictures are decoded as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareWorkTest {
    /**
     * Requests captured since setup; every test waits until it is non-empty, and sentLink then
     * demands exactly one entry.
     */
    private List<BaseReq> sent;
    /**
     * Held only to be written back in forgetWeChat, so its type does not matter.
     */
    private Object before;

    @Before
    public void watchWeChat() throws Exception {
        // Read before Reader.weChatSends runs, so the value saved is the one from before this
        // test's setup.
        before = field().get(null);
        sent = Reader.weChatSends(); // what reaches the WeChat stand-in
        Reader.signIn();
    }

    @After
    public void forgetWeChat() throws Exception {
        // The null receiver works because the field is static; an @After method runs even when the
        // test fails, so the value is restored either way.
        field().set(null, before);
    }

    /**
     * If the field is renamed, getDeclaredField throws NoSuchFieldException, and setup and
     * teardown fail for every test.
     */
    private static Field field() throws Exception {
        Field f = QCBModuleInit.class.getDeclaredField("mIWXAPI");
        // Lets reflection read and write the field whatever its access modifier.
        f.setAccessible(true);
        return f;
    }

    @Test
    public void theWorksLinkGoesToAWeChatChat() throws Exception {
        // A second user owns the work, so the signed-in reader shares another reader's work, not
        // their own.
        int owner = BackendServer.store().newUser("13900000778").get("id").getAsInt();
        JsonObject work = new JsonObject();
        work.addProperty("userId", owner);
        work.addProperty("bookId", 1);
        // This id feeds both the record_id extra and the expected link: for id 7 the link must
        // contain recordId=7.
        int workId = BackendServer.store().insert("audioRecords", work).get("id").getAsInt();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeWorkDetailActivty.class);
        intent.putExtra("record_id", workId);
        HomeWorkDetailActivty activity = Robolectric.buildActivity(HomeWorkDetailActivty.class, intent).setup().get();
        // Share is tapped only once the page holds the work's details.
        Reader.waitUntil(() -> activity.getWorkDetails() != null);

        Reader.tap(activity.findViewById(R.id.share127));
        // The sheet is a ShareDialogFragment added to the activity's fragment manager; its view
        // exists only after the fragment is created, so both checks are needed.
        Reader.waitUntil(() -> sheet(activity) != null && sheet(activity).getView() != null);
        Reader.tap(sheet(activity).getView().findViewById(R.id.shareFriend));
        Reader.waitUntil(() -> !sent.isEmpty());

        String link = sentLink("Listen to this reading");
        assertTrue(link, link.contains("recordId=" + workId) && link.contains("channel=recordWorks"));
    }

    @Test
    public void aWorksWallVideoGoesToAWeChatChat() throws Exception {
        JsonObject work = new JsonObject();
        work.addProperty("userId", BackendServer.store().newUser("13900000779").get("id").getAsInt());
        work.addProperty("practiceId", 1);
        work.addProperty("videoUrl", BackendServer.store().base + "static/works/1.mp4");
        // The try/finally removes this practice record even when an assertion fails, so later
        // tests never see it in the store.
        int id = BackendServer.store().insert("practiceRecords", work).get("id").getAsInt();
        try {
            // as Route.ToCourseWorksWallDetailActivity hands on a work of the wall
            VideoWorksWallData data = new VideoWorksWallData();
            data.setId(id);
            data.setPracticeId(1);
            data.setVideoUrl(work.get("videoUrl").getAsString());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseWorksWallDetailActivity.class).putExtra("data", data);
            CourseWorksWallDetailActivity detail = Robolectric.buildActivity(CourseWorksWallDetailActivity.class, intent).setup().get();
            // performClick with an idle main looper, rather than waiting, shows the dialog before
            // ShadowDialog.getLatestDialog is read.
            detail.findViewById(R.id.share214).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Reader.tap(ShadowDialog.getLatestDialog().findViewById(R.id.shareFriend));
            Reader.waitUntil(() -> !sent.isEmpty());

            String link = sentLink("My video answer");
            // For id 3 the link must contain share/works-wall?userId= and &recordId=3&practiceId=1
            // in that order.
            assertTrue(link, link.contains("share/works-wall?userId=") && link.contains("&recordId=" + id + "&practiceId=1"));
        } finally {
            // The predicate removes only the row whose id matches the inserted one.
            BackendServer.store().remove("practiceRecords", o -> o.get("id").getAsInt() == id);
        }
    }

    @Test
    public void theLaunchAdvertsPageGoesToAWeChatChat() throws Exception {
        // The banner page is opened with the link and name of the first advert at position "1".
        JsonObject advert = BackendServer.store().first("adverts", o -> "1".equals(o.get("position").getAsString()));
        // as SkipAdClickListener opens the launch advert's link
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannerActivity.class)
                .putExtra("scheme", advert.get("returnUrl").getAsString()).putExtra("title", advert.get("name").getAsString())
                .putExtra("needShare", false).putExtra("id", 0);
        // The extras are needShare false and id 0. The expected link below is base plus
        // share/banner, whatever the advert's returnUrl is.
        BannerActivity page = Robolectric.buildActivity(BannerActivity.class, intent).setup().get();
        Reader.tap(page.findViewById(R.id.share));
        // Polls until the latest dialog is actually showing, instead of idling the looper once.
        Reader.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Reader.tap(ShadowDialog.getLatestDialog().findViewById(R.id.shareFriend));
        Reader.waitUntil(() -> !sent.isEmpty());

        // Exact equality, not just contains, so any extra query text fails the test.
        assertEquals(BackendServer.store().base + "share/banner", sentLink("Have a look at this"));
    }

    @Test
    public void theDaysSentenceGoesToAWeChatChat() throws Exception {
        // as the daily lesson's link opens it (DailyLessonTest); its share sends once the sentence's picture is loaded
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EveryDayLessonActivity.class)
                .setData(Uri.parse("qqabc://base/everyDayLesson?dateStr=" + backend.Store.today()));
        // The intent's data carries dateStr with the store's today, so the screen loads that day's
        // sentence.
        EveryDayLessonActivity lesson = Robolectric.buildActivity(EveryDayLessonActivity.class, intent).setup().get();
        Reader.waitUntil(() -> lesson.getDaySentenceInfo() != null);
        Reader.tap(lesson.findViewById(R.id.share128));
        Reader.waitUntil(() -> sheet(lesson) != null && sheet(lesson).getView() != null);
        Reader.tap(sheet(lesson).getView().findViewById(R.id.shareFriend));
        Reader.waitUntil(() -> !sent.isEmpty());

        // Only the single request, its chat scene and its title, the sentence's label name, are
        // checked. The returned link is not inspected.
        sentLink(lesson.getDaySentenceInfo().getData().getLabelName());
    }

    @Test
    public void aFollowReadWorksVideoGoesToAWeChatChat() throws Exception {
        JsonObject work = new JsonObject();
        work.addProperty("userId", BackendServer.store().newUser("13900000780").get("id").getAsInt());
        work.addProperty("bookId", 1);
        work.addProperty("videoUrl", BackendServer.store().base + "static/works/trace.mp4");
        // The work goes into traceReads, and its id and videoUrl are passed to the player below.
        int id = BackendServer.store().insert("traceReads", work).get("id").getAsInt();
        // as Route.ToRepeatPlayActivity opens a work of the book's follow-read list
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepeatPlayActivity.class)
                .putExtra("url", work.get("videoUrl").getAsString()).putExtra("id", id).putExtra("bookId", 1)
                .putExtra("scheme", "").putExtra("traceId", 1);
        RepeatPlayActivity player = Robolectric.buildActivity(RepeatPlayActivity.class, intent).setup().get();
        // Share is tapped only after the cover's title is set.
        Reader.waitUntil(() -> player.getCover().getTitle() != null); // the share's text and video are in
        player.findViewById(R.id.rl_share133).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Reader.tap(ShadowDialog.getLatestDialog().findViewById(R.id.shareFriend));
        Reader.waitUntil(() -> !sent.isEmpty());

        // The title must be book 1's name from the store, and the link must be exactly the work's
        // video URL.
        assertEquals(work.get("videoUrl").getAsString(), sentLink(BackendServer.store().byId("books", 1).get("name").getAsString()));
    }

    @Test
    public void aRecordingsLinkFromTheV3PlayersSheetGoesToAWeChatChat() throws Exception {
        // A bare FragmentActivity hosts the sheet, so no app screen is involved. The 42 passed to
        // newInstance must come back as recordId=42 in the link.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        V3ShareDialog sheet = V3ShareDialog.newInstance("Bear", "Listen to this reading", "", BackendServer.store().base + "share/record",
                5, 1, 42, "recording", "", "", "");
        // Showing the sheet is asynchronous, so its view stays null until the fragment is created;
        // hence the wait.
        sheet.show(host.getSupportFragmentManager(), "share");
        Reader.waitUntil(() -> sheet.getView() != null);
        Reader.tap(sheet.getView().findViewById(R.id.shareFriend));
        Reader.waitUntil(() -> !sent.isEmpty());

        String link = sentLink("Listen to this reading");
        assertTrue(link, link.contains("recordId=42") && link.contains("channel=recordWorks"));
    }

    @Test
    public void aRecordingsLinkFromTheLandscapeSheetGoesToAWeChatChat() throws Exception {
        // The same arguments and expectations as the V3 sheet test, run against
        // ShareTransverseDialog.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareTransverseDialog sheet = ShareTransverseDialog.newInstance("Bear", "Listen to this reading", "", BackendServer.store().base + "share/record",
                5, 1, 42, "recording", "", "", "");
        sheet.show(host.getSupportFragmentManager(), "share");
        Reader.waitUntil(() -> sheet.getView() != null);
        Reader.tap(sheet.getView().findViewById(R.id.shareFriend));
        Reader.waitUntil(() -> !sent.isEmpty());

        String link = sentLink("Listen to this reading");
        assertTrue(link, link.contains("recordId=42") && link.contains("channel=recordWorks"));
    }

    /** the one request handed to WeChat: to a chat, under the share settings' title; its link */
    private String sentLink(String title) {
        // A second send, for example from a double tap, fails here. An entry that is not a
        // SendMessageToWX.Req fails the cast on the next line.
        assertEquals(1, sent.size());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        // WXSceneSession is the SDK's scene for a single chat.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals(title, req.message.title);
        // Fails with ClassCastException if the media object is not a webpage.
        return ((WXWebpageObject) req.message.mediaObject).webpageUrl;
    }

    /**
     * Returns the first ShareDialogFragment in the fragment manager, or null if none has been
     * added yet. Callers poll it inside waitUntil for that reason.
     */
    private static Fragment sheet(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareDialogFragment) return f;
        }
        return null;
    }
}
