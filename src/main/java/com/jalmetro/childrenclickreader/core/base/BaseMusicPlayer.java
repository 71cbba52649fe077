/*
 * Contract for a sound player: load takes a context, the sound's address, an autoPlay int and a
 * readiness callback, next to status, stop and clear-all calls.
 */
package com.jalmetro.childrenclickreader.core.base;

import android.content.Context;

import com.jalmetro.childrenclickreader.callback.MusicReadyCallback;

public interface BaseMusicPlayer {
    /**
     * 预加载声音
     * @param music 要加载的声音的地址
     */
    public void load(Context context, String music, int autoPlay, MusicReadyCallback callback);

    /**
     * 返回播放器当前状态
     * @return 是否在播放
     */
    public boolean isPlaying();

    /**
     * 停止当前播放的音效
     */
    public void stop();

    /**
     * 清理所有的音效文件
     */
    public void clear();
}
