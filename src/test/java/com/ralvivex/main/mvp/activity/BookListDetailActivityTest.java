package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.readplayer.version4.V4PlayerActivity;
import com.ralvivex.main.view.BookDetailVipDialog;
import com.ralvivex.main.view.ShareBookListDialog;
import com.ralvivex.main.testing.Reader;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;

/**
 * A recommended book list (C5), opened by its deep link: its name and description head the page
 * and its books are listed below; "全部播放" plays the list (D2), or offers VIP to a non-member. A list on the reader's disk
 * (C6) is shared to WeChat under its own id.
 */
@RunWith(RobolectricTestRunner.class)
public class BookListDetailActivityTest {

    @Test
    public void theDeepLinkShowsTheListAndItsBooks() throws Exception {
        Reader.appStart(); // what the app's start does first (context, log, images)
        BackendServer.start();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qqabc://base/BookListDetail?bookListId=1&type=0"));
        BookListDetailActivity activity = Robolectric.buildActivity(BookListDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.book_list_name175);
        RecyclerView books = activity.findViewById(R.id.recyclerView175);
        Reader.waitUntil(() -> "Bedtime Stories".contentEquals(name.getText()) && books.getAdapter().getItemCount() == 5);
        assertEquals("Bedtime Stories", name.getText().toString());
        assertEquals("Calm stories for the evening", ((TextView) activity.findViewById(R.id.futitle175)).getText().toString());
        assertEquals(5, books.getAdapter().getItemCount()); // a title per difficulty (1 and 2), then its books (1, 2; 5)
    }

    @Test
    public void collapsingTheHeaderGrowsTheSpacerUnderIt() throws Exception {
        Reader.appStart();
        BackendServer.start();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qqabc://base/BookListDetail?bookListId=1&type=0"));
        BookListDetailActivity activity = Robolectric.buildActivity(BookListDetailActivity.class, intent).setup().get();
        // the header scrolled up by its whole height, as the app bar reports it to its listener
        activity.updateAppBarOffset(-activity.findViewById(R.id.scrollable175).getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the next layout pass
        assertEquals(SizeUtils.dp2px(70), activity.findViewById(R.id.sp175).getHeight());
    }

    @Test
    public void playAllOpensTheListsPlayerOrTheVipDialog() {
        Reader.appStart();
        BackendServer.start();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qqabc://base/BookListDetail?bookListId=1&type=0"));
        BookListDetailActivity activity = Robolectric.buildActivity(BookListDetailActivity.class, intent).setup().get();

        activity.findViewById(R.id.player175).performClick(); // "全部播放", by a reader who is not a member
        assertTrue(ShadowDialog.getLatestDialog() instanceof BookDetailVipDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Preference.getInstance().setUserType("2"); // a member's type, as getUserDetail stores it
        activity.findViewById(R.id.player175).performClick();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(V4PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("bookListId", 0));
    }

    @Test
    public void aDiskListIsSharedUnderItsOwnId() throws Exception {
        int reader = Reader.signIn();
        List<BaseReq> sent = Reader.weChatSends();
        // as the disk's row opens list 2 (Route.ToBookListDetailActivity(id, 1)); the page asks the disk list's detail
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qqabc://base/BookListDetail?bookListId=2&type=1"));
        BookListDetailActivity activity = Robolectric.buildActivity(BookListDetailActivity.class, intent).setup().get();
        Reader.waitUntil(() -> "Animal World".contentEquals(((TextView) activity.findViewById(R.id.book_list_name175)).getText()));

        Reader.tap(activity.findViewById(R.id.shape105));
        Reader.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareBookListDialog);
        Reader.tap(ShadowDialog.getLatestDialog().findViewById(R.id.shareFriend)); // "We Chat"; the list's share has no picture
        Reader.waitUntil(() -> !sent.isEmpty() && !BackendServer.store().where("shares", o -> o.get("userId").getAsInt() == reader
                && o.get("contentType").getAsInt() == 12).isEmpty());
        assertEquals("https://share.example/booklist?bookListId=2",
                ((WXWebpageObject) ((SendMessageToWX.Req) sent.get(0)).message.mediaObject).webpageUrl);
        assertEquals(2, BackendServer.store().where("shares", o -> o.get("userId").getAsInt() == reader
                && o.get("contentType").getAsInt() == 12).get(0).get("contentId").getAsInt());
    }

    @Test
    public void aClosedListLeavesTheEventBus() {
        Reader.appStart();
        BackendServer.start();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qqabc://base/BookListDetail?bookListId=1&type=0"));
        ActivityController<BookListDetailActivity> screen = Robolectric.buildActivity(BookListDetailActivity.class, intent).setup();
        screen.pause().stop().destroy(); // the reader goes back
        assertFalse(EventBus.getDefault().isRegistered(screen.get()));
    }
}
