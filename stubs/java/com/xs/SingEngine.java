// Stand-in: the XS (SingSound) voice evaluation SDK's engine (vendor SDK; its scorer is native code and a cloud
// service, not served). It records each take from the microphone (AudioRecord, 16 kHz mono 16-bit) into a WAV file
// and answers in the SDK's result format: an overall score and the scores of the reference text's words (grouped by
// sentence for a paragraph), each the share of 20 ms frames holding sound, the take's own for the overall score and
// word i's over the i-th of as many equal time slices of the take. No pronunciation is judged.
package com.xs;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.SystemClock;

import com.constraint.ResultBody;
import com.xs.impl.AudioErrorCallback;
import com.xs.impl.ResultListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start opens the microphone and hands it to a Take thread, which reads by the clock until stop,
 * cancel or the length limit, then saves the WAV and scores it; the take's listener calls come
 * from that thread, not the main one.
 */
public class SingEngine {
    public static final String WORD = "en.word.score";
    public static final String SENTENCE = "en.sent.score";
    public static final String PARAGRAPH = "en.pred.score";

    private static final int RATE = 16000;
    private static final int FRAME = RATE / 50;
    /** A 20 ms frame holds sound when its RMS reaches this (about -35 dB of full scale). */
    private static final double SOUND_RMS = 600;
    private static final Pattern WORD_PATTERN = Pattern.compile("[A-Za-z0-9]+(?:['\u2019][A-Za-z]+)*");

    private ResultListener listener;
    private AudioErrorCallback errorCallback;
    private Take take;

    public static SingEngine newInstance(Context context) {
        return new SingEngine();
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public void setAudioErrorCallback(AudioErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    /** The engine is ready at once (nothing to load here). */
    public void build() {
        if (listener != null) {
            listener.onReady();
        }
    }

    /**
     * Starts a take for request (coreType, refText and the caller's options, echoed in the result) into wavPath;
     * maxTimeMs > 0 ends it by itself after that long. False (and the error callback) when the microphone can't open.
     */
    public synchronized boolean start(JSONObject request, String wavPath, int maxTimeMs) {
        cancel();
        int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), RATE);
        AudioRecord record = null;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("microphone not initialized");
            }
            record.startRecording();
        } catch (RuntimeException e) {
            if (record != null) {
                record.release();
            }
            if (errorCallback != null) {
                errorCallback.onAudioError(-1);
            }
            return false;
        }
        take = new Take(record, request, wavPath, maxTimeMs, listener);
        new Thread(take, "SingEngine take").start();
        if (listener != null) {
            listener.onBegin();
        }
        return true;
    }

    /** Ends the take: the listener hears onRecordStop, then onResult and onEnd. */
    public synchronized void stop() {
        if (take != null) {
            take.end(false);
            take = null;
        }
    }

    /** Drops the take under way: its file is deleted and the listener hears nothing more. */
    public synchronized void cancel() {
        if (take != null) {
            take.end(true);
            take = null;
        }
    }

    public synchronized boolean isRecording() {
        return take != null && !take.over;
    }

    public void delete() {
        cancel();
        listener = null;
        errorCallback = null;
    }

    private static final class Take implements Runnable {
        final AudioRecord record;
        final JSONObject request;
        final String wavPath;
        final int maxTimeMs;
        final ResultListener listener;
        final long startAt = SystemClock.elapsedRealtime();
        final ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        volatile long stopAt = -1;
        volatile boolean cancelled;
        volatile boolean over;

        Take(AudioRecord record, JSONObject request, String wavPath, int maxTimeMs, ResultListener listener) {
            this.record = record;
            this.request = request;
            this.wavPath = wavPath;
            this.maxTimeMs = maxTimeMs;
            this.listener = listener;
        }

        void end(boolean cancel) {
            if (over) {
                return;
            }
            cancelled = cancel;
            stopAt = SystemClock.elapsedRealtime();
        }

        @Override
        public void run() {
            // reads what the microphone has taken since the start, by the platform clock, until the take ends
            short[] chunk = new short[RATE / 10];
            long captured = 0;
            boolean lengthOut = false;
            while (!cancelled) {
                long end = stopAt >= 0 ? stopAt : SystemClock.elapsedRealtime();
                if (maxTimeMs > 0 && end - startAt >= maxTimeMs) {
                    end = startAt + maxTimeMs;
                    lengthOut = stopAt < 0;
                }
                long due = (end - startAt) * RATE / 1000 - captured;
                if (due > 0) {
                    int n = record.read(chunk, 0, (int) Math.min(due, chunk.length));
                    if (n <= 0) {
                        break;
                    }
                    captured += n;
                    byte[] bytes = new byte[n * 2];
                    long sum = 0;
                    for (int i = 0; i < n; i++) {
                        bytes[2 * i] = (byte) chunk[i];
                        bytes[2 * i + 1] = (byte) (chunk[i] >> 8);
                        sum += (long) chunk[i] * chunk[i];
                    }
                    pcm.write(bytes, 0, bytes.length);
                    if (listener != null) {
                        listener.onRecordingBuffer(bytes, bytes.length);
                        listener.onUpdateVolume((int) Math.min(100, Math.sqrt(sum / (double) n) * 100 / 8000));
                    }
                } else if (stopAt >= 0 || lengthOut) {
                    break;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
            over = true;
            record.stop();
            record.release();
            if (cancelled) {
                new File(wavPath).delete();
                return;
            }
            if (lengthOut && listener != null) {
                listener.onRecordLengthOut();
            }
            byte[] data = pcm.toByteArray();
            try {
                writeWav(new File(wavPath), data);
            } catch (IOException e) {
                if (listener != null) {
                    listener.onRecordStop();
                    listener.onEnd(new ResultBody(-2, "the take could not be saved: " + e.getMessage()));
                }
                return;
            }
            if (listener != null) {
                listener.onRecordStop();
                try {
                    listener.onResult(result(request, wavPath, data));
                    listener.onEnd(new ResultBody(0, ""));
                } catch (JSONException e) {
                    listener.onEnd(new ResultBody(-3, e.getMessage()));
                }
            }
        }
    }

    /** The result of a take of 16-bit PCM for request's refText in request's coreType. */
    static JSONObject result(JSONObject request, String wavPath, byte[] data) throws JSONException {
        // Frames are 320 samples (20 ms); a trailing partial frame counts in no score but still
        // counts in wavetime.
        int frames = data.length / 2 / FRAME;
        boolean[] sound = new boolean[frames];
        for (int f = 0; f < frames; f++) {
            double sum = 0;
            for (int i = 0; i < FRAME; i++) {
                int at = 2 * (f * FRAME + i);
                double s = (short) ((data[at] & 0xff) | (data[at + 1] << 8));
                sum += s * s;
            }
            sound[f] = Math.sqrt(sum / FRAME) >= SOUND_RMS;
        }
        String refText = request.optString("refText");
        List<String> sentences = new ArrayList<>();
        for (String s : refText.trim().split("(?<=[.!?])\\s+")) {
            sentences.add(s);
        }
        List<String> words = new ArrayList<>();
        List<Integer> sentenceOf = new ArrayList<>();
        for (int s = 0; s < sentences.size(); s++) {
            Matcher m = WORD_PATTERN.matcher(sentences.get(s));
            while (m.find()) {
                words.add(m.group());
                sentenceOf.add(s);
            }
        }
        boolean paragraph = PARAGRAPH.equals(request.optString("coreType"));
        JSONArray details = new JSONArray();
        JSONArray sentenceDetails = null;
        int sentenceSum = 0;
        int sentenceWords = 0;
        // With an empty refText no word is found, so details stays empty while overall is still
        // scored.
        for (int w = 0; w < words.size(); w++) {
            // The take's frames are split evenly among the words, not aligned to speech: 150
            // frames (3 s) and 4 words give word 1 frames 37..75, so start 740, end 1500 and dur
            // 760 ms.
            int from = w * frames / words.size();
            int to = (w + 1) * frames / words.size();
            JSONObject word = new JSONObject()
                    .put("char", words.get(w))
                    .put("score", share(sound, from, to))
                    .put("start", from * 20)
                    .put("end", to * 20)
                    .put("dur", (to - from) * 20);
            if (!paragraph) {
                details.put(word);
                continue;
            }
            if (sentenceDetails == null) {
                sentenceDetails = new JSONArray();
                sentenceSum = 0;
                sentenceWords = 0;
            }
            // dp_type is always 0 here, whatever the take holds.
            sentenceDetails.put(word.put("dp_type", 0));
            sentenceSum += word.getInt("score");
            sentenceWords++;
            if (w + 1 == words.size() || !sentenceOf.get(w + 1).equals(sentenceOf.get(w))) {
                // A sentence scores the integer mean of its words' scores: 80, 75 and 90 give 81.
                details.put(new JSONObject()
                        .put("text", sentences.get(sentenceOf.get(w)))
                        .put("score", sentenceSum / sentenceWords)
                        .put("snt_details", sentenceDetails));
                sentenceDetails = null;
            }
        }
        // Overall is the whole take's sound share, not the mean of the words; wavetime counts
        // samples, so 48000 bytes give 1500 ms, and rank is always 100.
        JSONObject result = new JSONObject()
                .put("overall", share(sound, 0, frames))
                .put("wavetime", data.length / 2 * 1000L / RATE)
                .put("rank", 100)
                .put("details", details);
        return new JSONObject()
                .put("recordId", UUID.randomUUID().toString().replace("-", ""))
                .put("refText", refText)
                .put("audioUrl", wavPath)
                .put("eof", 1)
                .put("params", new JSONObject().put("request", request))
                .put("result", result);
    }

    /** The share (0..100) of frames from..to that hold sound; 0 for none. */
    private static int share(boolean[] sound, int from, int to) {
        if (to <= from) {
            return 0;
        }
        int n = 0;
        for (int f = from; f < to; f++) {
            if (sound[f]) {
                n++;
            }
        }
        // Rounds half up: 3 sound frames of 8 give 37.5, so 38.
        return Math.round(n * 100f / (to - from));
    }

    private static void writeWav(File file, byte[] data) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        byte[] header = new byte[44];
        put(header, 0, "RIFF");
        putInt(header, 4, 36 + data.length);
        put(header, 8, "WAVEfmt ");
        putInt(header, 16, 16);
        header[20] = 1;
        header[22] = 1;
        putInt(header, 24, RATE);
        putInt(header, 28, RATE * 2);
        header[32] = 2;
        header[34] = 16;
        put(header, 36, "data");
        putInt(header, 40, data.length);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header);
            out.write(data);
        }
    }

    private static void put(byte[] to, int at, String ascii) {
        for (int i = 0; i < ascii.length(); i++) {
            to[at + i] = (byte) ascii.charAt(i);
        }
    }

    private static void putInt(byte[] to, int at, int value) {
        for (int i = 0; i < 4; i++) {
            to[at + i] = (byte) (value >> (8 * i));
        }
    }
}
