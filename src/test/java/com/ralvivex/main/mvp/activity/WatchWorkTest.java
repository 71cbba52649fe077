package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.WorkCommentsBean;
import com.ralvivex.main.view.MyCommentDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import backend.Json;
import backend.Store;

/**
 * F3: a reader watches another reader's work: likes it (which also keeps it among the favourites), unlikes and likes it
 * again, plays it, comments on it in the comment sheet, where it likes the owner's comment, then closes the sheet; each
 * through a finger on the control. Opened again, the page shows that comment liked by the reader, and its comment count
 * holds the work's two comments, not a follow-read work's comment with the same id.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchWorkTest {

    @Test
    public void aLikeAndACommentOnAnotherReadersWorkAreStored() throws Exception {
        int reader = Reader.signIn();
        Store store = BackendServer.store();
        int owner = store.newUser("13900000777").get("id").getAsInt();
        JsonObject work = new JsonObject();
        work.addProperty("userId", owner);
        work.addProperty("bookId", 1);
        work.addProperty("name", "Bear Wakes Up");
        int workId = store.insert("audioRecords", work).get("id").getAsInt();
        int ownersComment = store.insert("comments", Json.o("userId", owner, "contentId", workId, "commentType", 2,
                "messageType", 1, "audioLength", 0, "comment", "Thanks for listening")).get("id").getAsInt();
        // a follow-read work's comment (commentType 4) whose contentId is the work's id: not one of the work's
        store.insert("comments", Json.o("userId", store.newUser("13900000778").get("id").getAsInt(), "contentId", workId,
                "commentType", 4, "messageType", 1, "audioLength", 0, "comment", "Nice trace"));

        // as Route.ToHomeWorkDetailActivity starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeWorkDetailActivty.class);
        intent.putExtra("record_id", workId);
        intent.putExtra("user_id", owner);
        HomeWorkDetailActivty activity = Robolectric.buildActivity(HomeWorkDetailActivty.class, intent).setup().get();
        Reader.waitUntil(() -> activity.getWorkDetails() != null);

        Reader.tap(activity.findViewById(R.id.rl_like127));
        Reader.waitUntil(() -> !store.where("favorites", "userId", reader).isEmpty());
        List<JsonObject> likes = store.where("likes", "userId", reader);
        assertEquals(1, likes.size());
        assertEquals(workId, likes.get(0).get("contentId").getAsInt());
        assertEquals(String.valueOf(workId), store.where("favorites", "userId", reader).get(0).get("contentId").getAsString());
        // the page shows it (heart red, count 1); a second tap takes the like and the favourite away, a third likes again
        ImageView heart = activity.findViewById(R.id.like_status127);
        TextView count = activity.findViewById(R.id.likeNumber);
        Reader.waitUntil(() -> "1".contentEquals(count.getText()));
        assertEquals(R.drawable.ic_lover_red, shadowOf(heart.getDrawable()).getCreatedFromResId());
        Reader.forgetTaps();
        Reader.tap(activity.findViewById(R.id.rl_like127));
        Reader.waitUntil(() -> "0".contentEquals(count.getText()));
        assertEquals(R.drawable.love_icon, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertTrue(store.where("likes", "userId", reader).isEmpty() && store.where("favorites", "userId", reader).isEmpty());
        Reader.forgetTaps();
        Reader.tap(activity.findViewById(R.id.rl_like127));
        Reader.waitUntil(() -> "1".contentEquals(count.getText()));
        assertEquals(R.drawable.ic_lover_red, shadowOf(heart.getDrawable()).getCreatedFromResId());

        Reader.forgetTaps(); // the screen ignores a tap within half a second of the last
        Reader.tap(activity.findViewById(R.id.rl_play127)); // the work plays on the dub screen, as its owner read it
        Intent[] play = new Intent[1];
        Reader.waitUntil(() -> (play[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue(play[0].getDataString(), play[0].getDataString().contains("recordId=" + workId + "&mode=playother"));

        Reader.forgetTaps();
        Reader.tap(activity.findViewById(R.id.rl_commnet127));
        Reader.waitUntil(() -> activity.findViewById(R.id.et_send_commnet127) != null);
        // the sheet lists the owner's comment, its heart beside it: a tap on the heart likes the comment
        RecyclerView sheet = activity.findViewById(R.id.recycler);
        Reader.waitUntil(() -> sheet.getAdapter() != null && sheet.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // laid out with its row
        View row = sheet.getLayoutManager().findViewByPosition(0);
        assertTrue(Reader.whole(row.findViewById(R.id.commentItem)));
        Reader.forgetTaps();
        Reader.tap(row.findViewById(R.id.love127));
        Reader.waitUntil(() -> store.where("likes", "userId", reader).size() == 2);
        assertEquals(ownersComment, store.where("likes", "userId", reader).get(1).get("contentId").getAsInt());

        ((EditText) activity.findViewById(R.id.et_send_commnet127)).setText("Lovely reading!");
        Reader.forgetTaps();
        Reader.tap(activity.findViewById(R.id.iv_send127));
        Reader.waitUntil(() -> !store.where("comments", "userId", reader).isEmpty());
        JsonObject comment = store.where("comments", "userId", reader).get(0);
        assertEquals("Lovely reading!", comment.get("comment").getAsString());
        assertEquals(workId, comment.get("contentId").getAsInt());

        Reader.forgetTaps();
        Reader.tap(activity.findViewById(R.id.rl_close127));
        Reader.waitUntil(() -> activity.findViewById(R.id.recycler) == null);
        assertNull(activity.findViewById(R.id.iv_send127));

        // the page opened again lists the owner's comment (under the reader's newer one) as the reader liked it
        HomeWorkDetailActivty again = Robolectric.buildActivity(HomeWorkDetailActivty.class, intent).setup().get();
        RecyclerView comments = again.findViewById(R.id.recyclerView127);
        Reader.waitUntil(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 2);
        View liked = Reader.itemOf(comments, 1);
        assertEquals("1", ((TextView) liked.findViewById(R.id.tv_top_love127)).getText().toString());
        assertEquals(R.drawable.ic_love_red, shadowOf(((ImageView) liked.findViewById(R.id.iv_top_love127)).getDrawable()).getCreatedFromResId());
        // its comment count holds the work's own comments only, the owner's and the reader's
        Reader.waitUntil(() -> again.getWorkDetails() != null);
        assertEquals("2", ((TextView) again.findViewById(R.id.commentNumber)).getText().toString());
    }

    /** the comment sheet pulled up lists the comments after its first page (20), each once */
    @Test
    public void theCommentSheetLoadsTheCommentsAfterItsFirstPage() throws Exception {
        Reader.signIn();
        Store store = BackendServer.store();
        int owner = store.newUser("13900000779").get("id").getAsInt();
        int workId = store.insert("audioRecords", Json.o("userId", owner, "bookId", 1)).get("id").getAsInt();
        for (int i = 0; i < 25; i++) {
            store.insert("comments", Json.o("userId", owner, "contentId", workId, "commentType", 2,
                    "messageType", 1, "audioLength", 0, "comment", "Comment " + i));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeWorkDetailActivty.class)
                .putExtra("record_id", workId).putExtra("user_id", owner);
        HomeWorkDetailActivty activity = Robolectric.buildActivity(HomeWorkDetailActivty.class, intent).setup().get();
        Reader.waitUntil(() -> activity.getWorkDetails() != null);
        Reader.tap(activity.findViewById(R.id.rl_commnet127));
        Reader.waitUntil(() -> activity.findViewById(R.id.smartRefreshLayout127) != null);
        RecyclerView sheet = activity.findViewById(R.id.recycler);
        assertEquals(20, sheet.getAdapter().getItemCount());

        ((SmartRefreshLayout) activity.findViewById(R.id.smartRefreshLayout127)).autoLoadMore();
        Reader.waitUntil(() -> sheet.getAdapter().getItemCount() != 20);
        assertEquals(25, sheet.getAdapter().getItemCount());
    }

    /** the work's comment dialog opened over the work shows its comments and its count */
    @Test
    public void theCommentDialogShowsTheWorksComments() throws Exception {
        Reader.signIn();
        Store store = BackendServer.store();
        int owner = store.newUser("13900000780").get("id").getAsInt();
        int workId = store.insert("audioRecords", Json.o("userId", owner, "bookId", 1)).get("id").getAsInt();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeWorkDetailActivty.class)
                .putExtra("record_id", workId).putExtra("user_id", owner);
        HomeWorkDetailActivty activity = Robolectric.buildActivity(HomeWorkDetailActivty.class, intent).setup().get();
        WorkCommentsBean.DataBeanX comments = new WorkCommentsBean.DataBeanX();
        WorkCommentsBean.DataBeanX.DataBean comment = new WorkCommentsBean.DataBeanX.DataBean();
        comment.setId(1);
        comment.setUserId(owner);
        comment.setUserName("Owner");
        comment.setComment("Thanks for listening");
        comments.setData(new ArrayList<>(Collections.singletonList(comment)));
        comments.setTotalCount(1);

        MyCommentDialog dialog = new MyCommentDialog(workId, comments);
        dialog.show(activity.getFragmentManager(), "comments");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", ((TextView) dialog.getDialog().findViewById(R.id.tv_comment_sum127)).getText().toString());
        assertEquals(1, ((RecyclerView) dialog.getDialog().findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
