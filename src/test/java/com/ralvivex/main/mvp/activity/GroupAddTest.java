package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * I2: creating a class group wants a name, a label and a short name; a valid one is created at the IM service,
 * its talk page opens, and the class tab lists it among the reader's groups: its tile opens its talk page, and the
 * add tile after it the creating screen again.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupAddTest {

    @Before
    @After
    public void forgetHkClient() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void aGroupNeedsANameALabelAndAShortName() throws Exception {
        Reader.signInHk("13900000171", false);
        Reader.signIn();
        Reader.appLike();
        Application app = RuntimeEnvironment.getApplication();
        GroupAddActivity activity = Robolectric.buildActivity(GroupAddActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.et_group);
        Reader.tap(activity.findViewById(R.id.ll_group)); // the class name's row
        assertTrue(name.hasFocus());

        assertEquals("请输入班级名", submit(activity));
        name.setText("Moon Club");
        assertEquals("请选择标签", submit(activity));
        activity.findViewById(R.id.add_imagine47).performClick();
        name.setText("Moon Club of Bear Town");
        assertEquals("班级名称最多7个字符", submit(activity));

        name.setText("Moon Club");
        Reader.forgetTaps();
        activity.findViewById(R.id.submit130).performClick();
        Reader.waitUntil(activity::isFinishing);
        Intent talk = shadowOf(app).getNextStartedActivity();
        assertEquals(GroupTalkActivity.class.getName(), talk.getComponent().getClassName());
        assertTrue(talk.getBooleanExtra("showNotile", false));

        Reader.forgetTaps(); // the class tab's load is click-throttled too
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("tabIndex", 1)).setup().get();
        RecyclerView mine = main.findViewById(R.id.rv_mine_group);
        Reader.waitUntil(() -> mine.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        View row = mine.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Moon Club", ((TextView) row.findViewById(R.id.group_name130)).getText().toString());
        Reader.tap(row.findViewById(R.id.itemView130));
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(GroupTalkActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(talk.getStringExtra("groupChatId"), chat.getStringExtra("groupChatId"));
        Reader.tap(mine.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item130));
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(GroupAddActivity.class.getName(), again.getComponent().getClassName());
        GroupAddActivity another = Robolectric.buildActivity(GroupAddActivity.class, again).setup().get();
        Reader.tap(another.findViewById(R.id.back)); // its back leaves it
        assertTrue(another.isFinishing());
    }

    @Test
    public void moreThanThreeGroupsShowThreeAndTheToggleShowsAll() throws Exception {
        Reader.signIn();
        Reader.appLike();
        for (String name : new String[] {"Moon", "Sun", "Star", "Sky"}) {
            Reader.classGroup(name);
        }
        Reader.forgetTaps(); // the class tab's load is click-throttled too
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tabIndex", 1)).setup().get();
        RecyclerView mine = main.findViewById(R.id.rv_mine_group);
        View toggle = main.findViewById(R.id.tv_expend130);
        Reader.waitUntil(() -> mine.getAdapter().getItemCount() == 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, mine.getAdapter().getItemCount()); // three groups and the add tile
        Reader.tap(toggle);
        assertEquals(5, mine.getAdapter().getItemCount()); // all four

        main.selectTab(0); // back on the class tab, its list is loaded again, three shown
        Reader.forgetTaps();
        main.selectTab(1);
        Reader.waitUntil(() -> mine.getAdapter().getItemCount() == 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, mine.getAdapter().getItemCount());
        Reader.forgetTaps();
        Reader.tap(toggle);
        assertEquals(5, mine.getAdapter().getItemCount());
    }

    /** taps submit (the click throttle letting it through); returns the toast shown */
    private static String submit(GroupAddActivity activity) throws Exception {
        Reader.forgetTaps();
        activity.findViewById(R.id.submit130).performClick();
        Reader.waitUntil(() -> ShadowToast.getLatestToast() != null);
        return Reader.latestToast();
    }
}
