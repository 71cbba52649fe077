package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * I1, I4: a reader finds another reader's new class group on the square and by search, and applies to join it
 * with a message, the search opened from the class tab; the group's owner, from the group's page, sees the application
 * among the new members to examine and lets the reader in.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupFindAndJoinTest {

    @Before
    @After
    public void forgetHkClient() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void aGroupIsFoundOnTheSquareAndBySearchAndItsOwnerLetsTheApplicantIn() throws Exception {
        Reader.signInHk("13900000178", false); // the main screen's other tabs want the hk client
        int owner = Reader.signIn();
        String group = Reader.classGroup("Star Club");
        int reader = Reader.signIn();
        Application app = RuntimeEnvironment.getApplication();

        GroupSquareActivity square = Robolectric.buildActivity(GroupSquareActivity.class,
                new Intent(app, GroupSquareActivity.class).putExtra("type", 1)).setup().get();
        RecyclerView groups = square.findViewById(R.id.rv_groups);
        Reader.waitUntil(() -> square.getAdapter().getData().size() > 1);
        // the 同阶小队 list, as the reader scrolls it to the group's row
        int row = 0;
        while (!"Star Club".equals(square.getAdapter().getData().get(row).fragments().pbClassGroupDto().groupName())) row++;
        groups.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        Reader.tap(groups.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.officeJoin129));
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(GroupAskForJoinActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(group, ask.getStringExtra("groupId"));

        Reader.appLike();
        Reader.forgetTaps(); // the class tab's load is click-throttled
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("tabIndex", 1)).setup().get();
        Reader.tap(main.findViewById(R.id.rl_group_search129));
        GroupSearchActivity search = Robolectric.buildActivity(GroupSearchActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        EditText keyword = search.findViewById(R.id.et_search121);
        keyword.setText("Star Club");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Reader.waitUntil(() -> search.getAdapter().getData().size() > 0);
        assertEquals(1, search.getAdapter().getData().size());

        GroupAskForJoinActivity asking = Robolectric.buildActivity(GroupAskForJoinActivity.class, ask).setup().get();
        ((EditText) asking.findViewById(R.id.editText156)).setText("Tom's mum, we read every day");
        asking.findViewById(R.id.menu1000).performClick();
        Reader.waitUntil(asking::isFinishing);
        assertTrue(asking.isFinishing());

        Reader.signInAs(owner);
        GroupJoinedActivity page = Robolectric.buildActivity(GroupJoinedActivity.class,
                new Intent(app, GroupJoinedActivity.class).putExtra("groupChatId", group)).setup().get();
        Reader.waitUntil(() -> page.getJoinState() == 400);
        Reader.tap(page.findViewById(R.id.rl_new_member_verification132));
        GroupExamineJoinerActivity examine = Robolectric.buildActivity(GroupExamineJoinerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView applications = examine.findViewById(R.id.list157);
        Reader.waitUntil(() -> examine.getAdapter().getData().size() == 1);
        View application = Reader.itemOf(applications, 0);
        assertEquals("Tom's mum, we read every day", ((TextView) application.findViewById(R.id.content158)).getText().toString());
        application.findViewById(R.id.pass158).performClick();
        Reader.waitUntil(() -> examine.getAdapter().getData().isEmpty());
        assertNotNull(BackendServer.store().first("groupMembers",
                o -> o.get("classGroupId").getAsString().equals(group) && o.get("userId").getAsInt() == reader));
    }

    /** a fresh search that the server answers with no data (as it does on an error): the list shows no group */
    @Test
    public void aSearchAnsweredWithNoDataShowsNoGroups() throws Exception {
        Reader.signIn();
        Application app = RuntimeEnvironment.getApplication();
        GroupSearchActivity search = Robolectric.buildActivity(GroupSearchActivity.class,
                new Intent(app, GroupSearchActivity.class)).setup().get();
        new GroupSearchResultCallback(search, false).sucess(null);
        assertEquals(View.VISIBLE, search.findViewById(R.id.smartRefreshLayout130).getVisibility());
        assertEquals(0, search.getAdapter().getData().size());
    }

    /** a group that has no introduction, notice or join option yet, as the square hands it on: its page opens */
    @Test
    public void thePageOfAGroupWithNoNoticeYetOpens() throws Exception {
        Reader.signIn();
        Application app = RuntimeEnvironment.getApplication();
        Route.ToGroupNoJoinedActivity(app, "1", "Reading Bears", null, null, "0", null);
        GroupNoJoinedActivity page = Robolectric.buildActivity(GroupNoJoinedActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("Reading Bears", ((TextView) page.findViewById(R.id.group_name130)).getText().toString());
    }
}
