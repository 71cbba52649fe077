package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.BackendServer;

/**
 * Looking a word up while reading (D4): the word tapped in the reader shows its dictionary
 * translation, and its speaker plays the word.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslateActivityTest {

    @Test
    public void aTappedWordShowsItsTranslation() throws Exception {
        Reader.appStart(); // what the app's start does first (context, log, images)
        BackendServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TranslateActivity.class).putExtra("words", "bear");
        TranslateActivity activity = Robolectric.buildActivity(TranslateActivity.class, intent).setup().get();
        TextView translation = activity.findViewById(R.id.tv_zh);
        for (int i = 0; i < 100 && !"熊".contentEquals(translation.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("熊", translation.getText().toString());
        assertEquals("bear", ((TextView) activity.findViewById(R.id.tv_en)).getText().toString());

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0)); // the word's sound
        Reader.tap(activity.findViewById(R.id.ll_us)); // the American voice: its speaker picture plays
        assertEquals(R.drawable.bg_sound, shadowOf(((ImageView) activity.findViewById(R.id.us_voice)).getDrawable()).getCreatedFromResId());
    }
}
