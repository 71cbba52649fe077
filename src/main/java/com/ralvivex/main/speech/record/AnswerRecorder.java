package com.ralvivex.main.speech.record;

import android.content.Context;
import android.media.MediaRecorder;

import com.constraint.ResultBody;
import com.xs.impl.AudioErrorCallback;
import com.xs.impl.ResultListener;

import java.io.File;

/**
 * Records a spoken answer from the microphone into the cache directory (AAC, one file a take) and
 * reports the take to its ResultListener: onBegin when recording starts, onRecordStop and onEnd
 * when it stops. Scoring is the XS voice evaluation engine's work; that engine is not part of this
 * build, so onEnd carries code -1 and no onResult (score) follows. A recording that cannot start
 * goes to the AudioErrorCallback.
 */
public class AnswerRecorder {

    private Context context;
    private ResultListener listener;
    private AudioErrorCallback errorCallback;
    private MediaRecorder recorder;
    private String recordPath = "";
    private String savePath;
    private boolean ready;

    public void init(Context context, ResultListener listener, AudioErrorCallback errorCallback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
        this.errorCallback = errorCallback;
        ready = true;
        if (listener != null) {
            listener.onReady();
        }
    }

    public boolean isReady() {
        return ready;
    }

    /** Starts a take for the reference text. */
    public void start(String refText) {
        start(refText, "", 1.0, 0);
    }

    public void start(String refText, double level) {
        start(refText, "", level, 0);
    }

    /**
     * Starts a take for refText (audioUrl: the model reading, level: the strictness; both for the
     * engine); maxTimeMs > 0 ends the take by itself after that long.
     */
    public void start(String refText, String audioUrl, double level, int maxTimeMs) {
        if (!ready) {
            return;
        }
        cancel();
        File file = savePath != null ? new File(savePath) : new File(context.getCacheDir(), "answer_" + System.currentTimeMillis() + ".aac");
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(file.getAbsolutePath());
            if (maxTimeMs > 0) {
                r.setMaxDuration(maxTimeMs);
                r.setOnInfoListener((mr, what, extra) -> {
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                        if (listener != null) {
                            listener.onRecordLengthOut();
                        }
                        stop();
                    }
                });
            }
            r.prepare();
            r.start();
        } catch (Exception e) {
            r.release();
            if (errorCallback != null) {
                errorCallback.onAudioError(-1);
            }
            return;
        }
        recorder = r;
        recordPath = file.getAbsolutePath();
        if (listener != null) {
            listener.onBegin();
        }
    }

    /** Ends the take: the file stays at getRecordPath() and the listener hears the end. */
    public void stop() {
        if (recorder == null) {
            return;
        }
        MediaRecorder r = recorder;
        recorder = null;
        try {
            r.stop();
        } catch (Exception ignored) {
            // a take stopped at once has no data; the file is then empty
        }
        r.release();
        if (listener != null) {
            listener.onRecordStop();
            listener.onEnd(new ResultBody(-1, "no voice evaluation engine"));
        }
    }

    /** Drops the take under way without telling the listener. */
    public void cancel() {
        if (recorder == null) {
            return;
        }
        MediaRecorder r = recorder;
        recorder = null;
        try {
            r.stop();
        } catch (Exception ignored) {
            // nothing recorded yet
        }
        r.release();
        new File(recordPath).delete();
        recordPath = "";
    }

    public void release() {
        cancel();
        ready = false;
        listener = null;
        errorCallback = null;
    }

    /** The file the next takes are recorded into (null: a new file in the cache directory for each). */
    public void setSavePath(String path) {
        savePath = path;
    }

    public boolean isRecording() {
        return recorder != null;
    }

    /** The last take's file, "" when there is none. */
    public String getRecordPath() {
        return recordPath;
    }
}
