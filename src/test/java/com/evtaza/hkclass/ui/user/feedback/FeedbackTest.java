package com.evtaza.hkclass.ui.user.feedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.hkclass.R;
import com.google.gson.JsonObject;
import com.jalmetro.common.route.JsonServiceImpl;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import backend.BackendServer;

/**
 * H8: a lesson's feedback (/hk/user/feedback): a photo goes through OssUploader to the backend, which serves it under the
 * URL the screen keeps; the feedback (text, photo URLs, lesson) is then sent to the hk backend, at once without a photo,
 * and the result page, which tells that the feedback was sent, takes the form's place.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Before
    @After
    public void forgetTheHkClientAndARouter() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    /** the feedback form of lesson 1001, as the lesson's evaluation opens it */
    private static FeedbackActivity open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HashMap<String, Object> params = new HashMap<>();
        params.put("lessonName", "Hello, Colours");
        params.put("bookLessonId", 1001);
        // the route's "params" extra, as CourseEvaluationFeedbackListener sends it through RouteNavigator
        Intent intent = new Intent(app, FeedbackActivity.class).putExtra("params", new JsonServiceImpl().object2Json(params));
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        Reader.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("FeedbackFragment") != null);
        return activity;
    }

    /** the student's stored feedback, once the result page has taken the form's place and says it was sent */
    private static JsonObject sent(FeedbackActivity activity, String phone) throws Exception {
        Reader.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("SubmitResultFragment") != null);
        TextView result = activity.findViewById(R.id.fl_container).findViewById(R.id.tv_result);
        assertTrue(result.isShown());
        assertEquals("提交成功，感谢您的反馈！", result.getText().toString());
        int student = BackendServer.store().userByMobile(phone).get("id").getAsInt();
        List<JsonObject> stored = BackendServer.store().where("hkFeedback", "userId", student);
        assertEquals(1, stored.size());
        assertEquals(1001, stored.get(0).get("bookLessonId").getAsInt());
        return stored.get(0);
    }

    @Test
    public void thePickedPhotoIsStoredAndServedUnderItsUrlAndSentWithTheFeedback() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Reader.signInHk("13900000091", true);
        FeedbackActivity activity = open();
        FeedbackFragment feedback = (FeedbackFragment) activity.getSupportFragmentManager().findFragmentByTag("FeedbackFragment");

        // the add-photo cell opens the gallery (the reader has let the app at the camera and the pictures)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView cells = feedback.requireView().findViewById(R.id.rv_photo);
        Reader.tap(cells.findViewHolderForAdapterPosition(0).itemView);
        Intent gallery = shadowOf(app).getNextStartedActivity();
        assertEquals("com.luck.picture.lib.PictureSelectorWeChatStyleActivity", gallery.getComponent().getClassName());
        File photo = new File(app.getCacheDir(), "feedback-photo.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 8, 9});
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        List<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        new PhotoPickCallback(feedback).onResult(result);   // what the gallery hands back
        ((EditText) feedback.requireView().findViewById(R.id.etll).findViewById(R.id.edit)).setText("The sound stops.");
        feedback.requireView().findViewById(R.id.btn_submit).performClick();
        Reader.waitUntil(() -> !feedback.getUploadedUrls().isEmpty() && !feedback.getUploadProgressDialog().isShowing());

        assertEquals(1, feedback.getUploadedUrls().size());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Reader.fetch(feedback.getUploadedUrls().get(0)));
        JsonObject stored = sent(activity, "13900000091");
        assertEquals("The sound stops.", stored.get("content").getAsString());
        assertEquals(feedback.getUploadedUrls().get(0), stored.getAsJsonArray("imgUrls").get(0).getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withoutAPhotoTheFeedbackIsSentAtOnce() throws Exception {
        Reader.signInHk("13900000092", true);
        FeedbackActivity activity = open();
        // the top bar's back arrow is seen: dark pixels on the white bar where the button is
        View bar = activity.findViewById(R.id.topbar);
        View back = bar.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back);
        Bitmap drawn = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        assertEquals(Color.WHITE, drawn.getPixel(bar.getWidth() / 2, 1));
        int darkest = 255;
        for (int x = back.getLeft(); x < back.getRight(); x++) {
            for (int y = back.getTop(); y < back.getBottom(); y++) darkest = Math.min(darkest, Color.green(drawn.getPixel(x, y)));
        }
        assertTrue(back.isShown() && darkest < 160);
        FeedbackFragment feedback = (FeedbackFragment) activity.getSupportFragmentManager().findFragmentByTag("FeedbackFragment");
        ((EditText) feedback.requireView().findViewById(R.id.etll).findViewById(R.id.edit)).setText("No sound.");
        feedback.requireView().findViewById(R.id.btn_submit).performClick();

        JsonObject stored = sent(activity, "13900000092");
        assertEquals("No sound.", stored.get("content").getAsString());
        assertEquals(0, stored.getAsJsonArray("imgUrls").size());
    }
}
