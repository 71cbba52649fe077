/*
 * Routes audio to one of three players by track number: 0 plays background music on a player
 * shared by all instances, 1 plays short effects through a sound pool, and 2 plays voice. Callers
 * go through play, or through playSimple, which fixes loop and priority and lets play pick the
 * listeners. Any other track number does nothing. Effects are rate-limited and held back while
 * voice is playing.
 */
package com.ralvivex.bookplayer.control;

import android.content.Context;
import android.text.TextUtils;

import com.ralvivex.bookplayer.b.PlayTracker;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.sound.SoundPlayer;
import com.jalmetro.common.sound.SoundPoolPlayer;

import java.util.LinkedList;

/**
 * 音频播放管理类
 */
public class SoundController {

    //背景音乐
    private static SoundPlayer backgroundPlayer = new SoundPlayer();
    //效果音乐播放器
    private SoundPoolPlayer effectSound;
    //语音播放器
    private SoundPlayer voicePlayer;
    //权限管理
    private PermissionManger permissionManager;

    private String path;

    public SoundController(PermissionManger permissionManager) {
        effectSound = new SoundPoolPlayer();
        voicePlayer = new SoundPlayer();
        playTimes = new LinkedList<>();
        this.permissionManager = permissionManager;
    }

    public static void pauseBackground() {
        backgroundPlayer.pause();
    }

    public static void resumeBackground() {
        backgroundPlayer.resume();
    }

    //记录效果音播放的时间戳，用于检测快速点击
    private LinkedList<Long> playTimes;

    public void play(Context context, int audioTrack, String file, String label, float leftVolume,
                     float rightVolume, int loop, int repeatCount, int priority,
                     int extra,
                     SoundPoolPlayer.SoundReadyListener listener,
                     SoundPlayer.CompletionListener completionListener) {
        // Nothing on any track plays while getCanExport returns true, and the caller's listeners
        // are not called by this method.
        if (permissionManager.getCanExport()) return;
        AppLog.logDebug("show", "SoundController play (" + file + ") , "
                + "audioTrack = " + audioTrack + " , repeatCount = " + repeatCount);
        switch (audioTrack) {
            case 0: //背景音乐
                SoundPlayer.CompletionListener l = completionListener;
                // A null completion listener is replaced with one built on this controller, so the
                // player always receives a listener.
                if (l == null) l = new PlayStartListener(this);

                // A background request that arrives while music is already playing is ignored
                // rather than restarting the track.
                if (!backgroundPlayer.isPlaying()) {
                    backgroundPlayer.load(context, file, repeatCount,
                            leftVolume, rightVolume, l);
                }
                break;
            case 2: //语音
                l = completionListener;
                if (l == null) l = new PlayStartListenerB(this);
                voicePlayer.load(context, file, repeatCount,
                        leftVolume, rightVolume, l);
                break;
            case 1: //效果音
                // Effects need getCanCopy to be true and are skipped entirely while a voice clip
                // is playing.
                if (permissionManager.getCanCopy()) {
                    if (voicePlayer.isPlaying()) return;
                    //获取当前时间戳，单位：毫秒
                    SoundPoolPlayer.SoundReadyListener rl = listener;
                    if (rl == null) rl = new SoundLoadListener(this);
                    long millis = System.currentTimeMillis();
                    // Rate limit: playTimes keeps the start times of the last six accepted
                    // effects. Below six entries an effect always plays. Once the list is full, a
                    // new effect plays only if more than 2000 ms have passed since the oldest
                    // entry, which is then dropped. For example, taps at 0, 100, 200, 300, 400 and
                    // 500 ms all play. A tap at 1500 is dropped because 1500 is not above 0 +
                    // 2000. A tap at 2001 plays and evicts 0. Dropped taps are not recorded.
                    if (playTimes.size() < 6) {
                        playTimes.addLast(millis);
                        effectSound.load(file, label, leftVolume,
                                rightVolume, loop, repeatCount, priority, rl);
                        // Only labels that contain an underscore are reported to PlayTracker; null
                        // and empty labels are filtered out first.
                        if (!TextUtils.isEmpty(label) && label.contains("_")) {
                            PlayTracker.getInstance().track(label);
                        }
                    } else {
                        if (millis > playTimes.getFirst() + 2000) {
                            playTimes.pop();
                            playTimes.addLast(millis);
                            effectSound.load(file, label, leftVolume,
                                    rightVolume, loop, repeatCount, priority, rl);
                            if (!TextUtils.isEmpty(label)
                                    && label.contains("_")) {
                                PlayTracker.getInstance()
                                        .track(label);
                            }
                        }
                    }
                }

                break;
        }
    }

    /**
     * Clears effects and voice only; the shared background player is cleared through
     * clearBackground.
     */
    public void clearAll() {
        effectSound.clear();
        voicePlayer.clear();
    }

    public void pauseAll() {
        effectSound.autoPause();
        voicePlayer.pause();
    }

    public void resumeAll() {
        effectSound.autoResume();
        voicePlayer.resume();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Convenience form of play: the same volume on both channels, loop and priority of 1, and null
     * listeners so that play substitutes its defaults.
     */
    public void playSimple(Context context, int audioTrack, String file, String label,
                           float volume, int repeatCount, int extra) {
        AppLog.logDebug("show", "play path = " + file + "callback = null");
        play(context, audioTrack, file, label, volume, volume, 1, repeatCount, 1, extra, null, null);
    }

    public PermissionManger getPermissionManager() {
        return permissionManager;
    }

    public static void clearBackground() {
        backgroundPlayer.clear();
    }
}
