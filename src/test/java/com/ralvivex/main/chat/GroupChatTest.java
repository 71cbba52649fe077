package com.ralvivex.main.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.mvp.activity.GroupPreviewImageActivity;
import com.ralvivex.main.mvp.activity.GroupTalkActivity;
import com.ralvivex.main.testing.Reader;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * I3: two readers of one class group write in its chat page (the first tab of the group's talk screen) and
 * each sees the other's message; a picture and a face (picked in the face panel) sent by the second are shown to the
 * first, and the picture opens in the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {

    @Test
    public void twoReadersChatInTheirGroupAndAPictureIsPreviewed() throws Exception {
        String[] group = Reader.classGroupOfTwo("Sun Club");
        ChatPanel first = chatPage(group[0]);
        // the voice key tells the reader to hold it and speak
        Reader.tap(first.bottomInput.hideAll);
        assertTrue(first.bottomInput.voiceInputButton.isShown() && Reader.draws(first.bottomInput.voiceInputButton));
        assertEquals("按住 说话", first.bottomInput.voiceInputButton.getText().toString());
        Reader.tap(first.bottomInput.hideAll);
        say(first, "Hello from Tom");

        Reader.signInAs(Integer.parseInt(group[2]));
        ChatPanel second = chatPage(group[0]);
        Reader.waitUntil(() -> texts(second).contains("Hello from Tom"));
        say(second, "Hi Tom");
        // once the text is sent, + is seen again and opens the chat's actions
        Reader.tap(second.bottomInput.moreButton);
        Reader.waitUntil(() -> second.bottomInput.actionsFragment.getView() != null);
        GridView actions = (GridView) ((ViewGroup) second.bottomInput.actionsFragment.getView().findViewById(R.id.viewPager)).getChildAt(0);
        actions.performItemClick(null, 0, 0);
        Activity talk = (Activity) second.getContext();
        Intent pick = shadowOf(talk).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(talk).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        Reader.waitUntil(() -> sent(second, MessageInfo.TYPE_IMAGE));
        assertTrue(sent(second, MessageInfo.TYPE_IMAGE));
        second.bottomInput.faceButton.performClick();
        ViewGroup panel = second.bottomInput.findViewById(R.id.more_groups);
        Reader.waitUntil(() -> panel.getChildCount() > 0 && panel.getChildAt(0) instanceof GridView);
        GridView faces = (GridView) panel.getChildAt(0);
        for (int i = 0; i < faces.getCount(); i++) {
            if ("smile".equals(((Emoji) faces.getItemAtPosition(i)).getDesc())) faces.performItemClick(null, i, i);
        }
        second.findViewById(R.id.send_btn).performClick();
        Reader.waitUntil(() -> texts(second).contains("[smile]"));

        Reader.signInAs(Integer.parseInt(group[1]));
        ChatPanel again = chatPage(group[0]);
        Reader.waitUntil(() -> texts(again).contains("[smile]") && sent(again, MessageInfo.TYPE_IMAGE));
        assertEquals(Arrays.asList("Hello from Tom", "Hi Tom", "[smile]"), texts(again));
        again.chatList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        again.chatList.layout(0, 0, 1080, 1920);
        ViewGroup row = (ViewGroup) again.chatList.findViewHolderForAdapterPosition(3).itemView;
        row.getChildAt(1).performClick();
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupPreviewImageActivity.class.getName(), preview.getComponent().getClassName());
        GroupPreviewImageActivity shown = Robolectric.buildActivity(GroupPreviewImageActivity.class, preview).setup().get();
        assertFalse(shown.isFinishing());
    }

    @Test
    public void thePreviewStaysOpenAfterADragLeftAndBack() throws Exception {
        GroupPreviewImageActivity shown = previewOfAPictureIn("Moon Club");
        View picture = shown.findViewById(R.id.switch148);
        // the reader pans the picture to the left and lets go near where the finger came down
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 30, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 10, 30, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 38, 30, 0));
        assertFalse(shown.isFinishing());
    }

    /** a picture fetched for saving that the phone's storage won't take: the download button comes back, no crash */
    @Test
    public void aPictureTheStorageWontTakeGivesTheDownloadBack() throws Exception {
        GroupPreviewImageActivity shown = previewOfAPictureIn("Sky Club");
        // the camera folder can't be made there: a file holds its name
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        assertTrue(dcim.mkdirs() || dcim.isDirectory());
        assertTrue(new File(dcim, "Camera").createNewFile());
        // what the download button does (the stand-in keeps the original on the phone, so the button stays hidden)
        shown.downloadImage();
        Reader.waitUntil(() -> shown.findViewById(R.id.download148).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, shown.findViewById(R.id.download148).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.progress148).getVisibility());
    }

    /** a picture sent in a new class group of that name, opened in the preview */
    private static GroupPreviewImageActivity previewOfAPictureIn(String groupName) throws Exception {
        String group = Reader.classGroupOfTwo(groupName)[0];
        TIMImageElem image = new TIMImageElem();
        image.setPath(picture().getPath());
        GroupManagerHelper.GroupMessageHolder holder = new GroupManagerHelper.GroupMessageHolder();
        holder.message = new TIMMessage();
        holder.message.addElement(image);
        new TIMConversation(TIMConversationType.Group, group).sendMessage(holder.message, null);
        // the chat hands the picture's message to the preview as Route.ToGroupPreviewImageActivity does
        GroupManagerHelper.setMessageHolder(holder);
        return Robolectric.buildActivity(GroupPreviewImageActivity.class).setup().get();
    }

    /** the group's talk screen as Route opens it, and the panel of its chat page */
    private static ChatPanel chatPage(String groupId) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Route.ToGroupTalkActivity(app, groupId, false);
        GroupTalkActivity talk = Robolectric.buildActivity(GroupTalkActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Reader.waitUntil(() -> !talk.getSupportFragmentManager().getFragments().isEmpty());
        Fragment page = talk.getSupportFragmentManager().getFragments().get(0);
        assertTrue(page instanceof GroupChatFragment);
        return (ChatPanel) page.requireView();
    }

    private static void say(ChatPanel panel, String text) throws InterruptedException {
        ((EditText) panel.findViewById(R.id.chat_message_input)).setText(text);
        panel.findViewById(R.id.send_btn).performClick();
        Reader.waitUntil(() -> texts(panel).contains(text));
    }

    /** the texts that the panel shows as taken by the IM service */
    private static List<String> texts(ChatPanel panel) {
        List<String> texts = new ArrayList<>();
        for (MessageInfo m : panel.messageAdapter.messageList) {
            if (m.getType() == MessageInfo.TYPE_TEXT && m.getStatus() == MessageInfo.MSG_STATUS_SEND_SUCCESS) {
                texts.add(String.valueOf(m.getExtra()));
            }
        }
        return texts;
    }

    /** whether the panel shows a message of the type that the IM service has taken */
    private static boolean sent(ChatPanel panel, int type) {
        for (MessageInfo m : panel.messageAdapter.messageList) {
            if (m.getType() == type && m.getStatus() == MessageInfo.MSG_STATUS_SEND_SUCCESS) return true;
        }
        return false;
    }

    private static File picture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(255, 200, 40));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "honey.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
