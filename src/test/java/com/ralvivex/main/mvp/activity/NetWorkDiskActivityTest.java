package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BookCloudBean;
import com.ralvivex.main.testing.Reader;
import com.ralvivex.main.view.ShareBookListDialog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

/**
 * The network disk (C6): a shared book list that a reader saves from its page (C5, the disk button) is listed with
 * its books' count, and tapping it opens the list's page as a disk list (type 1); its share hands the list's link
 * and cover to WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class NetWorkDiskActivityTest {

    @Test
    public void theSavedListIsShownAndOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer.start();
        int reader = Reader.signIn();
        BookListDetailActivity shared = Robolectric.buildActivity(BookListDetailActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("qqabc://base/BookListDetail?bookListId=2&type=0"))).setup().get();
        View disk = shared.findViewById(R.id.nets105);
        Reader.waitUntil(shared::getCloudSaved); // the list's detail is in: not on my disk yet, so it may be saved
        assertEquals(View.VISIBLE, disk.getVisibility());
        disk.performClick();
        Reader.waitUntil(() -> !shared.getCloudSaved());
        assertEquals(1, BackendServer.store().where("cloudLists", o -> o.get("userId").getAsInt() == reader).size());

        // the screen asks for its list on create and again on resume; a row tapped while the second answer rebinds
        // the rows is dropped (no adapter position until laid out again): the rows are read once both answers are in
        ActivityController<NetWorkDiskActivity> opening = Robolectric.buildActivity(NetWorkDiskActivity.class,
                new Intent(app, NetWorkDiskActivity.class)).create();
        NetWorkDiskActivity activity = opening.get();
        int[] answers = new int[1];
        activity.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answers[0]++;
            }
        });
        opening.start().postCreate(null).resume().visible().topActivityResumed(true);
        Reader.waitUntil(() -> answers[0] == 2);
        assertEquals(1, activity.getAdapter().getData().size());
        BookCloudBean list = activity.getAdapter().getData().get(0);
        assertEquals("Animal World", list.getName());

        RecyclerView rows = activity.findViewById(R.id.recyclerView143);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("qqabc://base/BookListDetail?bookListId=2&type=1", opened.getDataString());

        // the row's share: once its cover is in, the sheet's "We Chat" hands the list's link and cover to WeChat
        List<BaseReq> sent = Reader.weChatSends();
        Reader.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_share143));
        Reader.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareBookListDialog);
        Reader.tap(ShadowDialog.getLatestDialog().findViewById(R.id.shareFriend));
        Reader.waitUntil(() -> !sent.isEmpty());
        WXMediaMessage message = ((SendMessageToWX.Req) sent.get(0)).message;
        assertTrue(((WXWebpageObject) message.mediaObject).webpageUrl.contains("bookListId=2&"));
        assertNotNull(message.thumbData);
    }

    /** the disk's level filter (C6): the levels and 确定 are on screen; the picked level opens the disk's books at it. Its search: 清除 and 返回 */
    @Test
    public void theLevelPickerAndTheSearchAreSeen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer.start();
        Reader.signIn();
        NetWorkDiskActivity disk = Robolectric.buildActivity(NetWorkDiskActivity.class, new Intent(app, NetWorkDiskActivity.class)).setup().get();
        disk.findViewById(R.id.select143).performClick();
        SelectDiskLevelActivity levels = Robolectric.buildActivity(SelectDiskLevelActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Reader.waitUntil(levels::getLoaded);
        RecyclerView grid = levels.findViewById(R.id.recycler144);
        Reader.tap(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.book));
        Reader.tap(levels.findViewById(R.id.yes155));
        Intent books = shadowOf(app).getNextStartedActivity();
        assertEquals(BookDiskActivity.class.getName(), books.getComponent().getClassName());
        assertEquals(levels.getLevelList().get(1).getId(), books.getIntExtra("selectId", 0));

        DiskSearchActivity search = Robolectric.buildActivity(DiskSearchActivity.class).setup().get();
        ((android.widget.EditText) search.findViewById(R.id.et_search129)).setText("Animal");
        View clear = search.findViewById(R.id.rl_search_clear121);
        Reader.waitUntil(() -> clear.getWidth() > 0); // shown once a word is typed
        Reader.tap(clear);
        assertEquals("", ((android.widget.EditText) search.findViewById(R.id.et_search129)).getText().toString());
        Reader.tap(search.findViewById(R.id.yellow_back121));
        assertEquals(true, search.isFinishing());
    }
}
