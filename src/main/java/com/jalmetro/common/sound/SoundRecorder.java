package com.jalmetro.common.sound;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Records the microphone into dir/fileName (AMR) and reports through a RecordCallback: start,
 * the elapsed time and loudness every 100 ms, then the file and its length in ms (or an error).
 */
public class SoundRecorder {

    public interface RecordCallback {
        void error(int error);

        void start();

        void progress(long time, int amplitude);

        void end(String filePath, int recordTime);
    }

    private final String filePath;
    private final RecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private long startTime;

    public SoundRecorder(Context context, String fileName, String dir, RecordCallback callback) {
        new File(dir).mkdirs();
        this.filePath = new File(dir, fileName).getAbsolutePath();
        this.callback = callback;
    }

    public void start() {
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            r.setOutputFile(filePath);
            r.prepare();
            r.start();
        } catch (Exception e) {
            r.release();
            if (callback != null) {
                callback.error(-1);
            }
            return;
        }
        recorder = r;
        startTime = System.currentTimeMillis();
        if (callback != null) {
            callback.start();
        }
        handler.postDelayed(progressTask, 100);
    }

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            if (callback != null) {
                int amplitude = 0;
                try {
                    amplitude = recorder.getMaxAmplitude();
                } catch (Exception ignored) {
                    // not recording yet
                }
                callback.progress(System.currentTimeMillis() - startTime, amplitude);
            }
            handler.postDelayed(this, 100);
        }
    };

    /** Ends the recording; the callback gets the file and how long it lasted. */
    public void stop() {
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(progressTask);
        MediaRecorder r = recorder;
        recorder = null;
        try {
            r.stop();
        } catch (Exception ignored) {
            // stopped at once: the file is empty
        }
        r.release();
        if (callback != null) {
            callback.end(filePath, (int) (System.currentTimeMillis() - startTime));
        }
    }

    /** Drops the recording under way without telling the callback. */
    public void release() {
        handler.removeCallbacks(progressTask);
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Exception ignored) {
                // nothing recorded
            }
            recorder.release();
            recorder = null;
        }
    }
}
