/*
 * Builds a plain activity whose root holds a background image and a card with one text, then
 * drives the share-poster helper through show and loadImage. It steps the main looper until the
 * helper is ready and holds a bitmap, then clicks save on the share view. Last, it counts the
 * files in the public DCIM Camera folder. The save click comes only after that wait.
 */
package com.ralvivex.main.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/**
 * O1: the share poster (a report's or medal's card, as ReadReportActivity and the medal pages show it): once the
 * poster's picture is in, the card is captured, and "save" puts the poster in the camera folder.
 */
@RunWith(RobolectricTestRunner.class)
public class SharePosterTest {

    @Test
    public void theCapturedPosterIsSavedToTheCameraFolder() throws Exception {
        Reader.signIn();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        ImageView background = new ImageView(activity);
        RelativeLayout card = new RelativeLayout(activity);
        TextView text = new TextView(activity);
        text.setText("7 books this week");
        card.addView(text);
        root.addView(background);
        root.addView(card);
        activity.setContentView(root);

        ShareImageHelper poster = new ShareImageHelper(activity, root, background, card, R.drawable.bg_report, 9);
        poster.setButtonVisibility(true, true, true);
        poster.show(poster.new EmptyShareListener());
        poster.loadImage();
        // Each check first moves the main looper's clock 200 ms forward, so posted loading and
        // capture work can run, and then asks for both readiness and a non-null bitmap.
        Reader.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return poster.isReady() && poster.getBitmapRef() != null;
        });

        poster.getShareView().findViewById(R.id.save177).performClick();
        // listFiles gives null when the Camera folder does not exist, and the ternary turns that
        // into 0, so a missing folder fails the count instead of throwing.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").listFiles();
        assertEquals(1, saved == null ? 0 : saved.length);
    }
}
