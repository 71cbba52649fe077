package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

/**
 * I1: a reader finds a class group on the square and by search, and applies to join it; the IM service that
 * takes the application can't be reached here, so the screen says so and lets the reader send again.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupFindAndJoinTest {

    @Test
    public void aGroupIsFoundOnTheSquareAndBySearchAndTheApplicationIsSent() throws Exception {
        Reader.signIn();
        Application app = RuntimeEnvironment.getApplication();

        GroupSquareActivity square = Robolectric.buildActivity(GroupSquareActivity.class,
                new Intent(app, GroupSquareActivity.class).putExtra("type", 1)).setup().get();
        RecyclerView groups = square.findViewById(R.id.rv_groups);
        Reader.waitUntil(() -> square.getAdapter().getData().size() > 0);
        TextView name = itemOf(groups, 0).findViewById(R.id.tv_office_name129);
        assertEquals("Sunny Readers", name.getText().toString());
        itemOf(groups, 0).findViewById(R.id.officeJoin129).performClick();
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(GroupAskForJoinActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("1", ask.getStringExtra("groupId"));

        GroupSearchActivity search = Robolectric.buildActivity(GroupSearchActivity.class).setup().get();
        EditText keyword = search.findViewById(R.id.et_search121);
        keyword.setText("Sunny");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Reader.waitUntil(() -> search.getAdapter().getData().size() > 0);
        assertEquals(1, search.getAdapter().getData().size());

        GroupAskForJoinActivity asking = Robolectric.buildActivity(GroupAskForJoinActivity.class, ask).setup().get();
        ((EditText) asking.findViewById(R.id.editText156)).setText("Tom's mum, we read every day");
        asking.findViewById(R.id.menu1000).performClick();
        Reader.waitUntil(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toastText);
        assertTrue(toast.getText().toString().startsWith("6014)"));
        assertTrue(asking.findViewById(R.id.menu1000).isClickable());
        assertEquals(View.GONE, asking.findViewById(R.id.progress156).getVisibility());
    }

    private static View itemOf(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
