/*
 * Starts the backend once for the class and clears the download library's state after each test.
 * The test makes two users and a work owned by the first. The second user posts two comments on
 * that work: a voice one and a text one. It opens the messages hub, waits for the newest comment's
 * text there, and follows the comment row into the news screen. That screen must list the text row
 * first and the voice row second. Each row shows the commenter's nickname and hides the other
 * kind's block; the voice row shows its length in seconds.
 */
package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import backend.Json;
import backend.Store;

/** J3: from the messages hub's comment row, my messages' comments list a voice and a text comment on my work. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.ralvivex.MyBaseApplication.class)
public class NewsTest {

    /**
     * One backend serves every test in the class instead of one per test.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @After
    public void forgetOkDownload() throws Exception {
        Reader.forgetDownloads(); // the next test's app start sets its own
    }

    @Test
    public void theHubsCommentRowListsTextAndVoiceComments() throws Exception {
        Store store = BackendServer.store();
        // Each new user has its own phone number, so the two accounts stay distinct.
        int user = store.newUser("13900000811").get("id").getAsInt();
        Reader.signInAs(user);
        int work = store.insert("audioRecords", Json.o("userId", user, "bookId", 1, "name", "Bear Wakes Up")).get("id").getAsInt();
        JsonObject other = store.newUser("13900000812");
        int by = other.get("id").getAsInt();
        // the bodies CommentTraceFragment posts to saveComment: messageType 2 voice (the comment is its audio), 1 text
        store.insert("comments", Json.o("userId", by, "contentId", work, "commentType", 4, "messageType", 2,
                "audioLength", 30000, "comment", store.url("voice/1.mp3")));
        store.insert("comments", Json.o("userId", by, "contentId", work, "commentType", 4, "messageType", 1,
                "audioLength", 0, "comment", "Lovely reading!"));

        MessageHintActivity hub = Robolectric.buildActivity(MessageHintActivity.class).setup().get();
        TextView newest = hub.findViewById(R.id.news_des120);
        // The hub's preview ends with the text comment, the one inserted last.
        Reader.waitUntil(() -> newest.getText().toString().endsWith("Lovely reading!"));
        hub.findViewById(R.id.news_rl120).performClick();
        // The news screen is built from the intent the hub's comment row started.
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView list = news.findViewById(R.id.news_rv120);
        Reader.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // A 4000-pixel-tall layout gives both rows a bound holder at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        // The text comment, inserted last, is at position 0 and the voice comment at 1.
        View text = list.findViewHolderForAdapterPosition(0).itemView, voice = list.findViewHolderForAdapterPosition(1).itemView;
        String who = other.get("nickName").getAsString();
        assertEquals(who, ((TextView) text.findViewById(R.id.news_nickname120)).getText().toString());
        assertEquals("Lovely reading!", ((TextView) text.findViewById(R.id.news_content120)).getText().toString());
        // The text row hides ll_content, the block the voice row uses.
        assertEquals(View.GONE, text.findViewById(R.id.ll_content).getVisibility());
        assertEquals(who, ((TextView) voice.findViewById(R.id.news_nickname120)).getText().toString());
        assertEquals("30\"", ((TextView) voice.findViewById(R.id.voiceTime)).getText().toString());
        // The voice row, in turn, hides the text block.
        assertEquals(View.GONE, voice.findViewById(R.id.rl_news_text120).getVisibility());
    }
}
