/*
 * Loads and plays short sounds through a sound pool, from a path or from an app asset, doing the
 * load on a shared fixed thread pool. Each play call checks the destroy flag up front, again on
 * the worker thread, and again in the ready callback. A destroy call made at any point before
 * playback therefore stops the sound. Playback happens only when the request state is 0 and the
 * callback supplies a pool and a nonzero sound id.
 */
package com.dorratra.reader.control.music;

import android.content.Context;
import android.media.SoundPool;

import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.sound.AnSound;
import com.jalmetro.common.sound.SoundPoolPlayer;
import com.jalmetro.common.thread.ThreadPools;

/**
 * 播放器
 **/

public class PageSoundPlayManager extends SoundPoolPlayer {

    /**
     * Each call returns a separate instance, so destroying one does not affect the others.
     */
    public static PageSoundPlayManager createManager() {
        return new PageSoundPlayManager();
    }

    private String TAG = "PageSoundPlayManager";

    /**
     * Set to true only by destroy and never reset; every play path checks it.
     */
    private boolean destroy = false;

    /**
     * Delegates with a repeat count of 0, widening the int volume to a float.
     */
    public void play(String path, String word, int soundNub) {
        play(path,word,soundNub,0);
    }

    /**
     * The one volume value is used for both the left and right channel.
     */
    public void play(final String path, final String word, final float soundVol,final int repeatCount) {
        if (destroy){
            return;
        }
        try {
            ThreadPools.getFixedPool().execute(new Runnable() {
                @Override
                public void run() {
                    // Checked again because destroy may run between scheduling this task and the
                    // task starting.
                    if (destroy) {
                        return;
                    }
                    load(path, word, soundVol, soundVol, 1, repeatCount, 1, new SoundReadyListener() {
                        @Override
                        public void ready(SoundPool soundPool, AnSound info, int requestState) {
                            AppLog.logDebug(TAG, PageSoundPlayManager.this + " ready() destroy = " + destroy);
                            if (destroy){
                                return;
                            }
                            //在这里可以判断网络是否出错为展示不同场景
                            if (0 != requestState) {
                                return;
                            }
                            // A null pool, null info or zero sound id is treated as nothing loaded
                            // and is skipped.
                            if (soundPool != null && info != null && info.getSoundId() != 0) {
                                soundPool.play(info.getSoundId(), info.getLeftVolume(), info.getRightVolume(), info.getPriority(), info.getLoop(), info.getRate());
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            AppLog.logException("201812291517", e.toString(), e);
        }
    }

    /**
     * Asset variant: the repeat count is fixed at 0 and the int volume is used for both channels.
     */
    public void play(final Context context, final String assetsPath, final String word, final int soundVol) {
        if (destroy){
            return;
        }
        try {
            ThreadPools.getFixedPool().execute(new Runnable() {
                @Override
                public void run() {
                    if (destroy) {
                        return;
                    }
                    load(context, assetsPath, word, soundVol, soundVol, 1, 0, 1, new SoundReadyListener() {
                        @Override
                        public void ready(SoundPool soundPool, AnSound info, int requestState) {
                            AppLog.logDebug(TAG, PageSoundPlayManager.this + " ready() destroy = " + destroy);
                            if (destroy){
                                return;
                            }
                            //在这里可以判断网络是否出错为展示不同场景
                            if (0 != requestState) {
                                return;
                            }
                            if (soundPool != null && info != null && info.getSoundId() != 0) {
                                soundPool.play(info.getSoundId(), info.getLeftVolume(), info.getRightVolume(), info.getPriority(), info.getLoop(), info.getRate());
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            AppLog.logException("201812291516", e.toString(), e);
        }
    }

    public void destroy() {
        // The flag is set before clear, so ready callbacks that arrive during or after clearing
        // return early.
        destroy = true;
        clear();
        AppLog.logDebug(TAG, this + " destroy() destroy = " + destroy);
    }
}
