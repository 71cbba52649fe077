package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.qiniu.pili.droid.shortvideo.PLScreenRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.ralvivex.main.testing.Reader;
import com.tencent.ugc.StandInMp4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The screen recorder's base screen: records the screen, then clips and transcodes the recording. */
@RunWith(RobolectricTestRunner.class)
public class QiniuVideoSDKActivityTest {

    /** a recording started again on the same screen is clipped from what it recorded (2 s), not from a missing file */
    @Test
    public void aSecondRecordingOnTheScreenIsClippedFromWhatItRecorded() throws Exception {
        Reader.appStart();
        QiniuVideoSDKActivity screen = Robolectric.buildActivity(QiniuVideoSDKActivity.class).setup().get();
        record(screen, 1);
        record(screen, 2);
        String[] saved = new String[1];
        screen.clipAndTranscode(0, 0, 320, 470, 480, 705, 600000, new PLVideoSaveListener() {
            @Override public void onSaveVideoSuccess(String filePath) { saved[0] = filePath; }
            @Override public void onSaveVideoFailed(int errorCode) { saved[0] = "failed " + errorCode; }
            @Override public void onSaveVideoCanceled() { }
            @Override public void onProgressUpdate(float percentage) { }
        });
        assertEquals(screen.getTranscodePath(), saved[0]);
        assertEquals(2000, StandInMp4.durationOf(saved[0]), 100);
    }

    /** asks for the screen, the reader allows it, and the screen records for the given seconds */
    private static void record(QiniuVideoSDKActivity screen, int seconds) {
        screen.startScreenRecord(320, 470, new PLScreenRecordStateListener() {
            @Override public void onReady() { }
            @Override public void onRecordStarted() { }
            @Override public void onRecordStopped() { }
            @Override public void onError(int code) { }
        });
        ShadowActivity.IntentForResult consent = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(consent.intent, Activity.RESULT_OK, new Intent());
        screen.startRecording();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        screen.stopRecording();
    }
}
