/*
 * Runs one class group's management from start to finish on the group's information screen, with
 * each screen started in the test from the intent the previous tap started. Each step is checked
 * against the backend store: first the new name and notice in the group's row, then the other
 * member's row gone from groupMembers once the removal is confirmed. Last come the report intent's
 * extras and the back button finishing the screen. All the steps act on the one joined activity,
 * so they must run in this order. tapMember clicks a member's cell in a laid-out list, and click
 * finds a button by its text in a dialog.
 */
package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.adapter.GroupPeopleAdapter;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * I4: from the group's information screen its owner renames the group and sets its notice, makes the other
 * reader an admin, and then removes them from the group; the screen's report leads to the group's report, and its
 * back button leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupManageTest {

    @Test
    public void theOwnerRenamesTheGroupSetsANoticeAndMakesTheOtherAnAdminThenRemovesThem() throws Exception {
        // The test uses group[0] as the group's id and group[2] as the other member's user id in
        // every check below.
        String[] group = Reader.classGroupOfTwo("Fox Club");
        Application app = RuntimeEnvironment.getApplication();
        GroupJoinedActivity joined = Robolectric.buildActivity(GroupJoinedActivity.class,
                new Intent(app, GroupJoinedActivity.class).putExtra("groupChatId", group[0])).setup().get();
        // The screen is tapped only after it reports join state 400, holds the group's detail info
        // and counts both members.
        Reader.waitUntil(() -> joined.getJoinState() == 400 && joined.getGroupDetailInfo() != null && joined.getMemberCount() == 2);

        Reader.tap(joined.findViewById(R.id.rl_edit130));
        // The edit screen is built from the intent that the tap started, so it receives whatever
        // extras the information screen put there.
        GroupEditActivity edit = Robolectric.buildActivity(GroupEditActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.et_group_name131)).setText("Fox Den");
        ((EditText) edit.findViewById(R.id.notice131)).setText("Bring a book on Monday");
        edit.findViewById(R.id.save_bottom131).performClick();
        // The save is treated as done once the edit screen finishes, and only then is the store's
        // row read.
        Reader.waitUntil(edit::isFinishing);
        JsonObject row = BackendServer.store().byId("groups", Integer.parseInt(group[0]));
        assertEquals("Fox Den", row.get("groupName").getAsString());
        assertEquals("Bring a book on Monday", row.get("notice").getAsString());

        Reader.tap(joined.findViewById(R.id.groupmembers130));
        GroupEditAdminActivity admins = Robolectric.buildActivity(GroupEditAdminActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The admin step's only visible sign is a toast whose text is the member's id, which the
        // test waits for.
        tapMember(admins.getPeopleFragment().requireView(), group[2]);
        Reader.waitUntil(() -> group[2].equals(ShadowToast.getTextOfLatestToast()));

        joined.findViewById(R.id.tv_group_member_count).performClick();
        GroupRemoveMemberActivity members = Robolectric.buildActivity(GroupRemoveMemberActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        GroupPeopleAdapter shown = tapMember(members.getPeopleFragment().requireView(), group[2]);
        // After the tap, the tapped member's item in the remove screen reports type 300.
        assertEquals(300, shown.getItems().get(1).getType());
        members.findViewById(R.id.menu146).performClick();
        // The confirmation is answered by searching the latest dialog's decor view for the OK
        // string and clicking that view.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.ok));
        Reader.waitUntil(members::isFinishing);
        // The removal is proven by no groupMembers row being left with both this group's id and
        // the member's user id.
        assertNull(BackendServer.store().first("groupMembers", o -> o.get("classGroupId").getAsString().equals(group[0])
                && o.get("userId").getAsString().equals(group[2])));

        Reader.tap(joined.findViewById(R.id.rl_group_report));
        // The report screen itself is not built; only the started intent's target class and its
        // groupChatId extra are checked.
        Intent report = shadowOf(app).getNextStartedActivity();
        assertEquals(GroupReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(group[0], report.getStringExtra("groupChatId"));
        Reader.tap(joined.findViewById(R.id.rl_back130));
        assertTrue(joined.isFinishing());
    }

    /** taps the member's cell once the member list (owner first) is shown; returns its adapter */
    private static GroupPeopleAdapter tapMember(View list, String member) throws InterruptedException {
        RecyclerView people = (RecyclerView) list;
        GroupPeopleAdapter adapter = (GroupPeopleAdapter) people.getAdapter();
        // The list holds the owner first, so with two items the other member is at position 1.
        Reader.waitUntil(() -> adapter.getItemCount() == 2);
        assertEquals(member, adapter.getItems().get(1).getId());
        // RecyclerView creates its view holders only during layout, so the list is measured and
        // laid out at a fixed 1080 by 1920 before position 1's holder is looked up.
        people.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        people.layout(0, 0, 1080, 1920);
        people.findViewHolderForAdapterPosition(1).itemView.performClick();
        return adapter;
    }

    /**
     * Searches depth first and clicks the first TextView whose text equals the given text. It
     * returns performClick's result, so a view that takes no click lets the search go on.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        // The loop condition checks instanceof, so for a view that is not a ViewGroup the loop
        // never runs and the method returns false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
