package com.ralvivex.main.new_study.drawingboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BasicBookDetailBean;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** E4: the pages of the book are offered for colouring; the one chosen opens on the drawing board. */
@RunWith(RobolectricTestRunner.class)
public class DrawingSelectTest {

    @Test
    public void theChosenPageOpensOnTheDrawingBoard() throws Exception {
        int user = Reader.signIn();
        BooKStudyInfoBean info = Reader.bookStudyInfo(user);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, DrawingSelectActivity.class).putExtra("bookId", 1).putExtra("position", 0)
                .putExtra("studyType", "bookDetail").putExtra("booKStudyInfoBean", info);
        DrawingSelectActivity activity = Robolectric.buildActivity(DrawingSelectActivity.class, intent).setup().get();
        Reader.waitUntil(() -> activity.getBooks().size() == 3);

        activity.findViewById(R.id.sdv_next).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());

        RecyclerView pages = activity.findViewById(R.id.rvList);
        pages.measure(0, 0);
        pages.layout(0, 0, 1600, 1200);
        shadowOf(Looper.getMainLooper()).idle();
        pages.getChildAt(1).findViewById(R.id.sDrawView).performClick();
        activity.findViewById(R.id.sdv_next).performClick();

        Intent board = shadowOf(app).getNextStartedActivity();
        assertEquals(DrawingBoardActivity.class.getName(), board.getComponent().getClassName());
        BasicBookDetailBean.Basic page = (BasicBookDetailBean.Basic) board.getSerializableExtra("data");
        assertEquals(activity.getBooks().get(1).getUrl(), page.getUrl());
        assertEquals(0, board.getIntExtra("position", -1));
    }
}
