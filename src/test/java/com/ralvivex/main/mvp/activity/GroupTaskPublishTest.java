package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.mvp.bean.BooksModel;
import com.ralvivex.main.testing.Reader;
import com.tencent.imsdk.IMService;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.Json;
import backend.Store;

/**
 * I5: a class's teacher picks a book in the task's book grid and publishes the task (a dub, 趣配音: the task type's buttons
 * hand on an empty, hidden title); the class's chat shows it by its name and note, its task tab lists it with its deadline
 * (a task whose deadline has passed is listed in the history instead), the task's page shows the book and the note, and
 * "去完成" starts the dub of the task's book.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupTaskPublishTest {

    @Test
    public void aTaskPickedInTheBookGridShowsItsBookAndNoteAndStarts() throws Exception {
        int user = Reader.signIn();
        Store store = BackendServer.store();
        Application app = RuntimeEnvironment.getApplication();
        String group = Reader.classGroup("Tigers"); // the teacher's own class (the seeded class has id 1, as the task will)

        // the class's talk screen as Route opens it; its task tab leads to the publishing (its chat open underneath)
        Route.ToGroupTalkActivity(app, group, false);
        ActivityController<GroupTalkActivity> talking = Robolectric.buildActivity(GroupTalkActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        GroupTalkActivity talk = talking.get();

        // the book choice as the task type's reading button opens it (the task type is left out: its onCreate parses an
        // empty, hidden title colour), so the three screens a publish closes (finishTopThree) here end with the talk
        Route.ToSelectBookActivity(app, "", group);
        SelectBookActivity books = Robolectric.buildActivity(SelectBookActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // a book's cover in the grid picks that book for the class's task: the publishing screen opens with it
        RecyclerView grid = books.findViewById(R.id.recycler141);
        Reader.waitUntil(() -> !SelectBookActivity.getBooksAdapter(books).getData().isEmpty());
        Reader.tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cover));
        Intent publish = shadowOf(app).getNextStartedActivity();
        assertEquals(PublishTaskActivity.class.getName(), publish.getComponent().getClassName());
        BooksModel book = SelectBookActivity.getBooksAdapter(books).getData().get(0);
        assertEquals((int) book.getId(), publish.getIntExtra("contentId", 0));
        assertEquals(group, publish.getStringExtra("groupId"));
        Reader.forgetTaps(); // the pick's tap counts for ClickThrottle's 500 ms: a reader's next tap comes later
        assertTrue(Reader.whole(books.findViewById(R.id.back)) && Reader.draws(books.findViewById(R.id.back))); // and its back
        PublishTaskActivity publishing = Robolectric.buildActivity(PublishTaskActivity.class, publish).setup().get();
        ((EditText) publishing.findViewById(R.id.et_description135)).setText("Read it twice");
        // the deadline's wheels open at three days on; 确定 keeps it
        Reader.tap(publishing.findViewById(R.id.tv_end_time135));
        Dialog wheels = ShadowDialog.getLatestDialog();
        Reader.waitUntil(() -> wheels.findViewById(R.id.rl_sure).getWidth() > 0);
        Reader.tap(wheels.findViewById(R.id.rl_sure));
        assertTrue(!wheels.isShowing());
        String deadline = ((TextView) publishing.findViewById(R.id.tv_end_time135)).getText().toString();
        publishing.findViewById(R.id.sure_to_publish135).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        Reader.waitUntil(() -> !store.where("tasks", o -> o.get("userId").getAsInt() == user).isEmpty());
        JsonObject task = store.where("tasks", o -> o.get("userId").getAsInt() == user).get(0);
        assertEquals(group, task.get("classGroupId").getAsString());
        // the class's chat (the talk screen's first page) shows the task by its name and description
        RecyclerView chat = (RecyclerView) ((ViewGroup) talk.getSupportFragmentManager().getFragments().get(0).requireView()).getChildAt(0);
        // one tap publishes: the publishing screens and the loading close
        Reader.waitUntil(() -> publishing.isFinishing() && chat.getAdapter().getItemCount() > 1);
        assertTrue(books.isFinishing() && !loading.isShowing());
        assertEquals(2, chat.getAdapter().getItemCount()); // the header and the task, once
        ViewGroup message = (ViewGroup) ((ViewGroup) Reader.itemOf(chat, 1)).getChildAt(1);
        assertEquals("任务：趣配音\nRead it twice", ((TextView) message.getChildAt(0)).getText().toString());

        // the class's task tab lists the task, its deadline a date; a task whose deadline has passed is in the history only
        store.insert("tasks", Json.o("classGroupId", group, "userId", user, "description", "Read it last week",
                "endTime", String.valueOf(System.currentTimeMillis() - 86400000L)));
        talking.pause().stop().restart().start().resume(); // back on the talk screen
        Reader.waitUntil(() -> talk.getSupportFragmentManager().getFragments().size() > 1);
        RecyclerView tasks = talk.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.recyclerview141);
        Reader.waitUntil(() -> tasks.getAdapter().getItemCount() > 1);
        assertEquals(2, tasks.getAdapter().getItemCount()); // the task and the history's row
        View row = Reader.itemOf(tasks, 0);
        assertEquals("Read it twice", ((TextView) row.findViewById(R.id.taskinfo163)).getText().toString());
        assertEquals("截止日期：" + deadline + ":00", ((TextView) row.findViewById(R.id.taskovertime163)).getText().toString());
        Reader.itemOf(tasks, 1).performClick();
        GroupHistoricalTaskActivity history = Robolectric.buildActivity(GroupHistoricalTaskActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView ended = history.findViewById(R.id.recyclerview164);
        Reader.waitUntil(() -> ended.getAdapter().getItemCount() > 0);
        assertEquals(1, ended.getAdapter().getItemCount());
        View screen = history.getWindow().getDecorView(); // the history laid out at a phone's size: the row shows, the placeholder not
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        View endedRow = ended.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(endedRow.getHeight() > 0);
        assertEquals(View.GONE, history.findViewById(R.id.background164).getVisibility());
        assertEquals("Read it last week", ((TextView) endedRow.findViewById(R.id.taskinfo163)).getText().toString());

        // what the class's task list opens for a tap on the task (TaskItemClickListener)
        Route.ToTaskDetailActivity(app, task.get("id").getAsInt(), group);
        Intent detail = shadowOf(app).getNextStartedActivity();
        TaskDetailActivity page = Robolectric.buildActivity(TaskDetailActivity.class, detail).setup().get();
        TextView note = page.findViewById(R.id.tv_description136);
        Reader.waitUntil(() -> "Read it twice".contentEquals(note.getText()));
        assertEquals("Read it twice", note.getText().toString());
        assertEquals(book.getName(), ((TextView) page.findViewById(R.id.tv_bookName135)).getText().toString());
        assertEquals("任务类型：趣配音", ((TextView) page.findViewById(R.id.tv_book_title135)).getText().toString());

        Reader.forgetTaps();
        page.findViewById(R.id.tv_finish136).performClick(); // "去完成"
        Intent dub = shadowOf(app).getNextStartedActivity();
        assertTrue(dub.getDataString(), dub.getDataString().startsWith("qqabc://base/")
                && dub.getDataString().contains("bookId=" + book.getId() + "&")
                && dub.getDataString().contains("&taskId=" + task.get("id").getAsInt() + "&")); // the book's dub, for the task
    }

    /** the class was dismissed (on the teacher's other phone) while its chat is open here: each publish fails, and
     * a second try fails too, the publishing screen staying open */
    @Test
    public void aTaskThatFailsToSendTwiceLeavesThePublishingOpen() throws Exception {
        Reader.signIn();
        Application app = RuntimeEnvironment.getApplication();
        String group = Reader.classGroup("Lions");
        Route.ToGroupTalkActivity(app, group, false);
        GroupTalkActivity talk = Robolectric.buildActivity(GroupTalkActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Reader.waitUntil(() -> !talk.getSupportFragmentManager().getFragments().isEmpty()
                && talk.getSupportFragmentManager().getFragments().get(0).isResumed()); // its chat open
        Route.ToSelectBookActivity(app, "", group); // the book choice, whose pick opens the publishing
        SelectBookActivity books = Robolectric.buildActivity(SelectBookActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Route.ToPublishTaskActivity(app, "c.png", "Bear Wakes Up", 2, group, 1, "", 0);
        PublishTaskActivity publishing = Robolectric.buildActivity(PublishTaskActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        IMService.dismiss(IMService.group(group));

        for (int attempt = 0; attempt < 2; attempt++) {
            Reader.forgetTaps();
            publishing.findViewById(R.id.sure_to_publish135).performClick();
            Reader.waitUntil(() -> !PublishTaskActivity.isPending(publishing)); // 发送失败
            assertFalse(publishing.isFinishing() || books.isFinishing());
        }
    }

    /** a deadline picked two days on at a later hour than now: its wheels open at that day again, and 确定 keeps it */
    @Test
    public void aLaterDeadlineKeptOnItsWheelsStaysOnItsDay() throws Exception {
        Reader.signIn();
        Application app = RuntimeEnvironment.getApplication();
        Route.ToPublishTaskActivity(app, "c.png", "Bear Wakes Up", 2, Reader.classGroup("Pandas"), 1, "", 0);
        PublishTaskActivity publishing = Robolectric.buildActivity(PublishTaskActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        String deadline = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + " 23:59";
        new DateSelectListener(new EndTimeClickListener(publishing)).onSelResult(deadline); // as the wheels' 确定 hands it back
        Reader.forgetTaps();
        Reader.tap(publishing.findViewById(R.id.tv_end_time135));
        Dialog wheels = ShadowDialog.getLatestDialog();
        Reader.waitUntil(() -> wheels.findViewById(R.id.rl_sure).getWidth() > 0);
        Reader.tap(wheels.findViewById(R.id.rl_sure));
        assertEquals(deadline, ((TextView) publishing.findViewById(R.id.tv_end_time135)).getText().toString());
    }

    /** the dub of a task's book whose name and picture address hold "&" (TaskStartClickListener's route): the record
     * screen gets them whole */
    @Test
    public void aTaskBooksNameAndPictureReachTheDubWhole() throws Exception {
        Reader.signIn();
        Application app = RuntimeEnvironment.getApplication();
        Route.ToRecordActivity(app, 1, "", 0, "com/ralvivex/main/record", 0, 7, 1,
                "https://img.example.com/frog.png?w=200&h=200", "Frog & Toad");
        Intent dub = shadowOf(app).getNextStartedActivity();
        assertEquals("Frog & Toad", dub.getData().getQueryParameter("contentName"));
        assertEquals("https://img.example.com/frog.png?w=200&h=200", dub.getData().getQueryParameter("imageUrl"));
    }
}
