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
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * I1, I4: a reader finds another reader's new class group on the square and by search, and applies to join it
 * with a message; the group's owner sees the application among the new members to examine and lets the reader in.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupFindAndJoinTest {

    @Test
    public void aGroupIsFoundOnTheSquareAndBySearchAndItsOwnerLetsTheApplicantIn() throws Exception {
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

        GroupSearchActivity search = Robolectric.buildActivity(GroupSearchActivity.class).setup().get();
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
        GroupExamineJoinerActivity examine = Robolectric.buildActivity(GroupExamineJoinerActivity.class).setup().get();
        RecyclerView applications = examine.findViewById(R.id.list157);
        Reader.waitUntil(() -> examine.getAdapter().getData().size() == 1);
        View application = Reader.itemOf(applications, 0);
        assertEquals("Tom's mum, we read every day", ((TextView) application.findViewById(R.id.content158)).getText().toString());
        application.findViewById(R.id.pass158).performClick();
        Reader.waitUntil(() -> examine.getAdapter().getData().isEmpty());
        assertNotNull(BackendServer.store().first("groupMembers",
                o -> o.get("classGroupId").getAsString().equals(group) && o.get("userId").getAsInt() == reader));
    }
}
