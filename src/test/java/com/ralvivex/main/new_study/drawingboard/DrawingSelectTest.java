/*
 * Checks page selection and colouring: DrawingSelectActivity lists the book's pages and starts
 * nothing until one is chosen. It then hands the chosen page with its position to
 * DrawingBoardActivity, which is built from that same intent. On the board the test picks two
 * palette swatches, draws a line with each, saves, and reads back the paint record and the
 * uploaded PNG from the backend. The backend starts once for the class, and native graphics mode
 * makes the bitmap hold real pixels so their colours can be checked.
 */
package com.ralvivex.main.new_study.drawingboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BasicBookDetailBean;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import backend.BackendServer;

/** E4: the pages of the book are offered for colouring; the one chosen opens on the drawing board, is coloured and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.ralvivex.MyBaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingSelectTest {
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @After
    public void forgetOkDownload() throws Exception {
        Reader.forgetDownloads(); // the next test's app start sets its own
    }

    @Test
    public void theChosenPageOpensOnTheDrawingBoard() throws Exception {
        int user = Reader.signIn();
        BooKStudyInfoBean info = Reader.bookStudyInfo(user);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, DrawingSelectActivity.class).putExtra("bookId", 1).putExtra("position", 0)
                .putExtra("studyType", "bookDetail").putExtra("booKStudyInfoBean", info);
        DrawingSelectActivity activity = Robolectric.buildActivity(DrawingSelectActivity.class, intent).setup().get();
        // The page list loads from the server; three pages are expected for book 1.
        Reader.waitUntil(() -> activity.getBooks().size() == 3);

        activity.findViewById(R.id.sdv_next).performClick();
        // Without a page chosen, next starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        RecyclerView pages = activity.findViewById(R.id.rvList);
        // Nothing lays this list out by itself here; measuring it and laying it out at 1600 by
        // 1200 creates its rows, and idling runs the work the layout posts, so child 1 is the row
        // for page 1.
        pages.measure(0, 0);
        pages.layout(0, 0, 1600, 1200);
        shadowOf(Looper.getMainLooper()).idle();
        pages.getChildAt(1).findViewById(R.id.sDrawView).performClick();
        activity.findViewById(R.id.sdv_next).performClick();

        Intent board = shadowOf(app).getNextStartedActivity();
        assertEquals(DrawingBoardActivity.class.getName(), board.getComponent().getClassName());
        BasicBookDetailBean.Basic page = (BasicBookDetailBean.Basic) board.getSerializableExtra("data");
        assertEquals(activity.getBooks().get(1).getUrl(), page.getUrl());
        // The position extra passes through unchanged from the select screen's intent.
        assertEquals(0, board.getIntExtra("position", -1));

        // on the board: pick red and draw a line, then blue and draw another, save; the picture is uploaded (red and
        // blue lines) and its record saved
        DrawingBoardActivity drawing = Robolectric.buildActivity(DrawingBoardActivity.class, board).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView colors = drawing.findViewById(R.id.colorsRv);
        Reader.tap(colors.getChildAt(3).findViewById(R.id.sDrawView)); // db_p_red
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the swatches drawn again
        assertTrue(drawing.getAdapter().getData().get(3).getChecked());
        line(drawing, 50);
        colors.scrollToPosition(6); // down the palette
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After scrolling, child indexes no longer match adapter positions, so the swatch is found
        // by its position.
        Reader.tap(colors.getLayoutManager().findViewByPosition(6).findViewById(R.id.sDrawView)); // db_p_blue
        line(drawing, 100);
        assertTrue(drawing.findViewById(R.id.undo_btn).isClickable());
        drawing.findViewById(R.id.save_btn).performClick();
        Reader.waitUntil(() -> BackendServer.store().first("paintRecords", o -> o.get("userId").getAsInt() == user) != null);
        JsonObject record = BackendServer.store().first("paintRecords", o -> o.get("userId").getAsInt() == user);
        assertEquals(1, record.get("bookId").getAsInt());
        assertEquals(page.getUrl(), record.get("originImgFile").getAsString());
        byte[] png = Reader.fetch(record.get("imgFile").getAsString());
        Bitmap drawn = BitmapFactory.decodeByteArray(png, 0, png.length);
        // Both lines run from x 20 to 200, so x 100 lies on each: y 50 on the red one and y 100 on
        // the blue; the check expects the saved bitmap to keep the path view's coordinates.
        assertEquals(Color.RED, drawn.getPixel(100, 50));
        assertEquals(Color.BLUE, drawn.getPixel(100, 100));
    }

    /** a finger drawn across the board at height y */
    private static void line(DrawingBoardActivity drawing, int y) {
        // Down at x 20, a single move to x 200, up there, all at height y and 10 ms apart, sent
        // straight to the path view rather than the window.
        drawing.getPathView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, y, 0));
        drawing.getPathView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200, y, 0));
        drawing.getPathView().dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 200, y, 0));
    }
}
