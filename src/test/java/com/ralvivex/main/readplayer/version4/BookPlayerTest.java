package com.ralvivex.main.readplayer.version4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralvivex.main.R;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.m.LoopType;
import com.ralvivex.main.mvp.bean.PlayListBean;
import com.ralvivex.main.mvp.activity.TranslateActivity2;
import com.ralvivex.main.readplayer.version4.audio.AudioPlayer;
import com.ralvivex.main.readplayer.version4.bean.LyricBean;
import com.ralvivex.main.readplayer.version4.view.PlayListView;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import backend.BackendServer;

/**
 * The book player (D1, D2, D4), opened as a book list's 全部播放 opens it: the page's text is on screen, whole, with
 * the list, settings and clear panels gone; a tapped word of the next page opens its translation, whose speaker plays and whose 关闭
 * leaves; the settings and the play list open over the book and close by their backdrops.
 */
@RunWith(RobolectricTestRunner.class)
public class BookPlayerTest {

    @After
    public void forgetOkDownload() throws Exception {
        Reader.forgetDownloads();
    }

    @Test
    public void aPagesWordIsTappedAndThePanelsOpenAndClose() throws Exception {
        Reader.signIn();
        V4PlayerActivity player = openListPlayer();
        TextView text = player.findViewById(R.id.text201);
        assertEquals("The sun is up.", text.getText().toString());
        assertTrue(Reader.whole(text));
        for (int panel : new int[] {R.id.play_list_view150, R.id.play_setting_view150, R.id.clearPlayListView150}) {
            assertEquals(View.GONE, player.findViewById(panel).getVisibility());
        }

        // the next page, as a swipe turns it: its first word is tapped
        ((ViewPager) player.findViewById(R.id.childrenclickreaderviewid1)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        TextView next = null;
        for (View page : pages(player)) {
            TextView t = page.findViewById(R.id.text201);
            if (t != null && "Bear opens his eyes.".contentEquals(t.getText())) next = t;
        }
        tapWord(next, "Bear");
        Intent word = shadowOf(player).getNextStartedActivity();
        assertEquals("Bear", word.getStringExtra("words"));
        TranslateActivity2 translation = Robolectric.buildActivity(TranslateActivity2.class, word).setup().get();
        Reader.waitUntil(() -> "熊".contentEquals(((TextView) translation.findViewById(R.id.tv_zh)).getText()));
        Reader.tap(translation.findViewById(R.id.ll_uk));
        assertEquals(R.drawable.bg_sound, shadowOf(translation.<android.widget.ImageView>findViewById(R.id.uk_voice).getDrawable()).getCreatedFromResId());
        Reader.tap(translation.findViewById(R.id.root));
        assertTrue(translation.isFinishing());

        Reader.tap(player.findViewById(R.id.audio_setting150));
        View settings = player.findViewById(R.id.play_setting_view150);
        assertEquals(View.VISIBLE, settings.getVisibility());
        Reader.tap(settings.findViewById(R.id.cons_content150));
        assertEquals(View.GONE, settings.getVisibility());

        Reader.tap(player.findViewById(R.id.playList150));
        View list = player.findViewById(R.id.play_list_view150);
        assertEquals(View.VISIBLE, list.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        View row = ((RecyclerView) list.findViewById(R.id.recyclerView150)).findViewHolderForAdapterPosition(0).itemView;
        View delete = row.findViewById(R.id.rl_delete150);
        assertTrue(Reader.draws(delete) && Reader.whole(delete));
        Reader.tap(list.findViewById(R.id.rl_clear));
        View clear = player.findViewById(R.id.clearPlayListView150);
        assertEquals(View.VISIBLE, clear.getVisibility());
        Reader.tap(clear.findViewById(R.id.cancal150));
        assertEquals(View.GONE, clear.getVisibility());
        Reader.tap(list.findViewById(R.id.cons_content150));
        assertEquals(View.GONE, list.getVisibility());
    }

    /** a book of the list played to its end: its reading goes to the server under that book, not the next one */
    @Test
    public void aBookPlayedToItsEndIsRecordedAsThatBook() throws Exception {
        int userId = Reader.signIn();
        V4PlayerActivity player = openListPlayer();
        assertEquals("The sun is up.", ((TextView) player.findViewById(R.id.text201)).getText().toString()); // book 1, the list's first

        java.util.function.Supplier<java.util.List<com.google.gson.JsonObject>> records =
                () -> BackendServer.store().where("readRecords", o -> o.has("userId") && o.get("userId").getAsInt() == userId);
        int before = records.get().size();
        player.onAnBookFinishPlay();
        Reader.waitUntil(() -> records.get().size() > before);
        assertEquals(before + 1, records.get().size());
        assertEquals(1, records.get().get(before).get("bookId").getAsInt());
    }

    /** played from a page without text: the book goes on at the next page with text, and from a last such page at its first */
    @Test
    public void aPageWithoutTextPlaysOnFromTheNextPageWithText() {
        Reader.appStart();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        AudioPlayer audio = AudioPlayer.get();
        audio.init();
        try {
            audio.addLyric(java.util.Arrays.asList(line(1, "The sun is up."), line(1, "It is warm."), line(1, "Birds sing."),
                    line(2, ""), line(3, "Bear opens his eyes."), line(4, "Bear gets up."), line(5, "")));
            audio.playWithPage(2);
            assertEquals(3, audio.getCurrentPage());
            audio.playWithPage(5);
            assertEquals(1, audio.getCurrentPage());
        } finally {
            audio.release();
        }
    }

    /** played from a last line without text, past a first line without text: the line with text is loaded once */
    @Test
    public void aLastLineWithoutTextLoadsTheLineWithTextOnce() throws Exception {
        Reader.appStart();
        java.util.List<Object> loaded = new java.util.ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            loaded.add(source);
            return new ShadowMediaPlayer.MediaInfo(2000, 0);
        });
        AudioPlayer audio = AudioPlayer.get();
        audio.init();
        try {
            java.util.List<LyricBean> lines = java.util.Arrays.asList(line(1, ""), line(2, "Bear opens his eyes."), line(3, ""));
            for (LyricBean l : lines) {
                new java.io.File(l.getAudioUrl()).createNewFile();
            }
            audio.addLyric(lines);
            audio.play(2);
            assertEquals(2, audio.getCurrentPage());
            assertEquals(1, loaded.size());
        } finally {
            audio.release();
        }
    }

    private static LyricBean line(int page, String text) {
        return new LyricBean(0, 0, text, page, 0, new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), page + ".mp3").getPath());
    }

    /** a play list of one book, played in random order: the next book is that book again */
    @Test
    public void aOneBookListInRandomOrderGoesOnToItsBook() {
        Reader.appStart();
        PlayListView list = new PlayListView(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        PlayListBean book = new PlayListBean();
        book.setBookId(7);
        list.setLoopType(LoopType.RANDOM);
        list.addData(java.util.Collections.singletonList(book));
        assertEquals(7, list.doNextBook());
    }

    private static java.util.List<View> pages(V4PlayerActivity player) {
        ViewGroup pager = player.findViewById(R.id.childrenclickreaderviewid1);
        java.util.List<View> pages = new java.util.ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) pages.add(pager.getChildAt(i));
        return pages;
    }

    /** a finger on a word of the page's text, where the reader sees it */
    private static void tapWord(TextView text, String word) {
        int at = text.getText().toString().indexOf(word);
        int[] origin = new int[2];
        text.getLocationInWindow(origin);
        android.text.Layout layout = text.getLayout();
        int line = layout.getLineForOffset(at);
        float x = origin[0] + text.getTotalPaddingLeft() + (layout.getPrimaryHorizontal(at) + layout.getPrimaryHorizontal(at + word.length())) / 2;
        float y = origin[1] + text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        Rect seen = new Rect();
        assertTrue(text.getGlobalVisibleRect(seen) && seen.contains((int) x, (int) y));
        long t = SystemClock.uptimeMillis();
        text.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        text.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** book list 1 in the player, from its first book, once that page's text is laid out */
    private static V4PlayerActivity openListPlayer() throws Exception {
        ApiClient.getDefaultApiService();
        Reader.downloads();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), V4PlayerActivity.class).putExtra("bookId", 0)
                .putExtra("bookListId", 1).putExtra("mode", "normal").putExtra("type", 1);
        V4PlayerActivity player = Robolectric.buildActivity(V4PlayerActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && player.findViewById(R.id.text201) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return player;
    }
}
