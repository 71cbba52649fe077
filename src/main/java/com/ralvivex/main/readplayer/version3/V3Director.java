package com.ralvivex.main.readplayer.version3;

import android.os.Handler;
import android.os.Looper;

import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.sound.SoundPlayer;
import com.ralvivex.main.readplayer.version3.model.V3UserData;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Drives the v3 book player: keeps the reader's record (V3UserData: pages, times, play mode
 * 1000 auto / 2000 by hand), the voice that reads the pages, the pages on screen, and a
 * once-a-second beat that settles the reading time and, in auto mode, plays the pages' voices
 * and turns the page.
 */
public class V3Director {
    public static final int MODE_AUTO = 1000;
    public static final int MODE_MANUAL = 2000;

    /** The play mode; its name is 1000 (auto) or 2000 (by hand). */
    public static class PlayMode {
        private final int name;

        public PlayMode(int name) {
            this.name = name;
        }

        public int getName() {
            return name;
        }
    }

    /** Plays the pages' voices (files) and the player's sounds (assets) on the director's player. */
    public class VoiceHandler {
        public void playVoice(String path, int loop, SoundPlayer.CompletionListener listener) {
            voiceController.load(BuglyAppLike.getAppContext(), path, loop, listener);
        }

        public void playVoiceAssets(String assetName, SoundPlayer.CompletionListener listener) {
            voiceController.loadAsset(BuglyAppLike.getAppContext(), assetName, 0, listener);
        }

        public void stopVoice() {
            voiceController.stop();
        }
    }

    private final V3DataController v3DataController;
    private final SoundPlayer voiceController = new SoundPlayer();
    private final VoiceHandler voiceHandler = new VoiceHandler();
    private final ConcurrentHashMap<String, V3Page> pages = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private V3BookPlayer player;
    private boolean running;

    private final Runnable beat = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            V3BookPlayer p = player;
            if (p != null && !p.isStop()) {
                p.settleReadTime4EverySecond();
                if (getPlayMode().getName() == MODE_AUTO) {
                    for (V3Page page : pages.values()) {
                        page.autoPlayVoiceAnimation();
                    }
                    p.autoNextPage();
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    public V3Director(V3DataController v3DataController) {
        this.v3DataController = v3DataController;
    }

    public V3DataController getV3DataController() {
        return v3DataController;
    }

    public SoundPlayer getVoiceController() {
        return voiceController;
    }

    public VoiceHandler getVoiceHandler() {
        return voiceHandler;
    }

    /** The mode kept in the reader's record; auto when none is kept. */
    public PlayMode getPlayMode() {
        V3UserData data = readUserDat();
        if (data == null || data.getPlayMode() == 0) {
            return new PlayMode(MODE_AUTO);
        }
        return new PlayMode(data.getPlayMode());
    }

    public void bindPlayer(V3BookPlayer player) {
        this.player = player;
        start();
    }

    public void unBindPlayer() {
        stop();
        this.player = null;
    }

    public void publicPage(V3Page page) {
        pages.put(page.getPageName(), page);
    }

    public void unPublicPage(String pageName) {
        pages.remove(pageName);
    }

    /** Auto mode: the pages read themselves and turn on. */
    public void autoPlay() {
        if (player != null) {
            player.autoPlay();
        }
    }

    /** By hand: the child turns the pages. */
    public void play() {
        voiceController.stop();
        if (player != null) {
            player.play();
        }
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(beat);
        voiceController.pause();
    }

    public void resume() {
        voiceController.resume();
        start();
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(beat);
        voiceController.stop();
    }

    private void start() {
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(beat, 1000);
    }

    public V3UserData readUserDat() {
        try {
            return v3DataController.readUserData();
        } catch (Exception e) {
            AppLog.logException("V3Director", e.toString(), e);
            return null;
        }
    }

    public void readUserData(V3WriteEnd writeEnd) {
        if (writeEnd != null) {
            writeEnd.writeEnd(readUserDat());
        }
    }

    /**
     * Writes the given parts of the record (null leaves a part as it is) and hands the record to
     * writeEnd. currentPortPage/currentLandPage: the page in portrait and in landscape.
     */
    public synchronized void writeUserData(Integer currentPortPage, Integer currentLandPage, Long lastTurnTime, Integer playMode,
                                           Long lastReadTime, Long lastStartReadTime, String coverUrl, String isReading, V3WriteEnd writeEnd) {
        V3UserData data = readUserDat();
        if (data == null) {
            data = new V3UserData();
            data.setBookid(v3DataController.getBookid());
        }
        if (currentPortPage != null) data.setCurrentPortPage(currentPortPage);
        if (currentLandPage != null) data.setCurrentlandPage(currentLandPage);
        if (lastTurnTime != null) data.setLastTurnTime(lastTurnTime);
        if (playMode != null) data.setPlayMode(playMode);
        if (lastReadTime != null) data.setLastReadTime(lastReadTime);
        if (lastStartReadTime != null) data.setLastStartReadTime(lastStartReadTime);
        if (coverUrl != null) data.setCoverUrl(coverUrl);
        if (isReading != null) data.setIsReading(isReading);
        v3DataController.writeV3UserData(data);
        if (writeEnd != null) {
            writeEnd.writeEnd(data);
        }
    }
}
