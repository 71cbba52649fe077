package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;

/** I4: a member reports a class group with a reason and a note; the backend keeps the report. */
@RunWith(RobolectricTestRunner.class)
public class GroupReportTest {

    @Test
    public void aReportWithReasonAndNoteIsKept() throws Exception {
        int user = Reader.signIn();
        Store store = BackendServer.store();
        Application app = RuntimeEnvironment.getApplication();

        GroupReportActivity activity = Robolectric.buildActivity(GroupReportActivity.class,
                new Intent(app, GroupReportActivity.class).putExtra("groupChatId", "1")).setup().get();
        ((CheckBox) activity.findViewById(R.id.rp2)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.rp5)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_report_content142)).setText("Adverts in the chat");
        activity.findViewById(R.id.btn_submit142).performClick();
        Reader.waitUntil(() -> !store.where("groupReports", "userId", user).isEmpty());

        JsonObject report = store.where("groupReports", "userId", user).get(0);
        assertEquals(1, report.get("classGroupId").getAsInt());
        assertEquals("政治", report.get("type").getAsString());
        assertEquals("Adverts in the chat", report.get("content").getAsString());
    }
}
