package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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

/** I5: a class's teacher publishes a picture-book reading task; the task's page shows the book and the note. */
@RunWith(RobolectricTestRunner.class)
public class GroupTaskPublishTest {

    @Test
    public void aPublishedReadingTaskShowsItsBookAndNote() throws Exception {
        int user = Reader.signIn();
        Store store = BackendServer.store();
        Application app = RuntimeEnvironment.getApplication();

        // what SelectBookActivity's level pages hand on for the picked book (Route.ToPublishTaskActivity)
        Intent publish = new Intent(app, PublishTaskActivity.class).putExtra("cover", "cover1.png")
                .putExtra("bookName", "Bear Wakes Up").putExtra("type", 1).putExtra("groupId", "1")
                .putExtra("contentId", 1).putExtra("from", "Level 1").putExtra("bookVip", 0);
        PublishTaskActivity publishing = Robolectric.buildActivity(PublishTaskActivity.class, publish).setup().get();
        ((EditText) publishing.findViewById(R.id.et_description135)).setText("Read it twice");
        publishing.findViewById(R.id.sure_to_publish135).performClick();
        Reader.waitUntil(() -> !store.where("tasks", o -> o.get("userId").getAsInt() == user).isEmpty());
        JsonObject task = store.where("tasks", o -> o.get("userId").getAsInt() == user).get(0);
        assertEquals(1, task.get("classGroupId").getAsInt());

        Intent detail = new Intent(app, TaskDetailActivity.class).putExtra("taskId", task.get("id").getAsInt())
                .putExtra("groupId", "1");
        TaskDetailActivity page = Robolectric.buildActivity(TaskDetailActivity.class, detail).setup().get();
        TextView note = page.findViewById(R.id.tv_description136);
        Reader.waitUntil(() -> "Read it twice".contentEquals(note.getText()));
        assertEquals("Read it twice", note.getText().toString());
        assertEquals("Bear Wakes Up", ((TextView) page.findViewById(R.id.tv_bookName135)).getText().toString());
        assertEquals("任务类型：读绘本", ((TextView) page.findViewById(R.id.tv_book_title135)).getText().toString());
    }
}
