/*
 * Plays one asset sound at a time through a shared instance that is created lazily, using a
 * non-empty tag as a lock. play starts a load only while no tag is held. The completion and error
 * callbacks both call clear, which drops the tag so the next play call can run.
 */
package com.dorratra.reader.control.music;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.jalmetro.common.sound.SoundPlayer;

/**
 * 背景音乐
 **/

public class BackgroundMusicSoundPlayManager extends SoundPlayer {

    private static BackgroundMusicSoundPlayManager backroundInstance;
    private String tag;

    /**
     * The instance is created on the first call and then reused for every later call.
     */
    public static BackgroundMusicSoundPlayManager getBackroundInstance() {
        if (backroundInstance == null) {
            backroundInstance = new BackgroundMusicSoundPlayManager();
        }
        return backroundInstance;
    }


    @Override
    public void clear() {
        super.clear();
        this.tag = null;
    }

    /**
     * While a tag is held, the call is dropped rather than queued. A null or empty tag passed in
     * never takes the lock, so a later call can start another load.
     */
    public void play(Context context, String assetsPath,String tag) {
        //锁定后一次只播放一段语音
        if (TextUtils.isEmpty(this.tag)){
            this.tag = tag;
            load(context,assetsPath,-1, new CompletionListener() {
                @Override
                public void completion() {
                    BackgroundMusicSoundPlayManager.this.clear();
                }

                @Override
                public void error() {
                    BackgroundMusicSoundPlayManager.this.clear();
                }

                @Override
                public boolean ready(MediaPlayer mediaPlayer) {
                    // Playback starts as soon as the player reports it is ready.
                    mediaPlayer.start();
                    return true;
                }
            });
        }
    }
}
