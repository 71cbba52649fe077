package com.ralvivex.main.speech.record;

import android.content.Context;

import com.xs.SingEngine;
import com.xs.impl.AudioErrorCallback;
import com.xs.impl.ResultListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Drives the XS voice evaluation engine for a spoken answer: init builds the engine with the caller's
 * ResultListener and AudioErrorCallback; each take is recorded into a WAV file (the save path, or a new file in
 * the cache directory) and the engine reports to the listener: onBegin, onRecordStop when the take ends, then its
 * score (onResult) and onEnd. A single word is scored as a word, up to 15 words as a sentence, a longer text as a
 * paragraph (by sentence), the shapes the callers read. A microphone that cannot open goes to the
 * AudioErrorCallback.
 */
public class AnswerRecorder {

    private Context context;
    private SingEngine engine;
    private String recordPath = "";
    private String savePath;

    public void init(Context context, ResultListener listener, AudioErrorCallback errorCallback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        engine = SingEngine.newInstance(this.context);
        engine.setListener(listener);
        engine.setAudioErrorCallback(errorCallback);
        engine.build();
    }

    public boolean isReady() {
        return engine != null;
    }

    /** Starts a take for the reference text. */
    public void start(String refText) {
        start(refText, "", 1.0, 0);
    }

    public void start(String refText, double level) {
        start(refText, "", level, 0);
    }

    /**
     * Starts a take for refText (phones: the text's special reading, level: the scoring scale; both go to the
     * engine with the request); maxTimeMs > 0 ends the take by itself after that long.
     */
    public void start(String refText, String phones, double level, int maxTimeMs) {
        if (engine == null) {
            return;
        }
        cancel();
        File file = savePath != null ? new File(savePath) : new File(context.getCacheDir(), "answer_" + System.currentTimeMillis() + ".wav");
        String text = refText == null ? "" : refText.trim();
        int words = text.isEmpty() ? 0 : text.split("\\s+").length;
        JSONObject request = new JSONObject();
        try {
            request.put("coreType", words <= 1 ? SingEngine.WORD : words <= 15 ? SingEngine.SENTENCE : SingEngine.PARAGRAPH)
                    .put("refText", text)
                    .put("rateScale", level)
                    .put("rank", 100);
            if (phones != null && !phones.isEmpty()) {
                request.put("phones", phones);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        if (engine.start(request, file.getAbsolutePath(), maxTimeMs)) {
            recordPath = file.getAbsolutePath();
        }
    }

    /** Ends the take: the file stays at getRecordPath() and the listener hears the end and the score. */
    public void stop() {
        if (engine != null) {
            engine.stop();
        }
    }

    /** Drops the take under way without telling the listener. */
    public void cancel() {
        if (engine != null && engine.isRecording()) {
            engine.cancel();
            recordPath = "";
        }
    }

    public void release() {
        if (engine != null) {
            engine.delete();
            engine = null;
        }
    }

    /** The file the next takes are recorded into (null: a new file in the cache directory for each). */
    public void setSavePath(String path) {
        savePath = path;
    }

    public boolean isRecording() {
        return engine != null && engine.isRecording();
    }

    /** The last take's file, "" when there is none. */
    public String getRecordPath() {
        return recordPath;
    }
}
