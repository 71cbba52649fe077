/*
 * Plays a sound as soon as SoundPoolPlayer reports it loaded. The sound id, left and right volume,
 * priority, loop count and rate all come from the AnSound item. Nothing is kept from the play
 * call, so this listener does not track the stream it starts.
 */
package com.ralvivex.main.new_study;

import android.media.SoundPool;

import com.jalmetro.common.sound.AnSound;
import com.jalmetro.common.sound.SoundPoolPlayer;

class SvipAloudSoundReadyListener implements SoundPoolPlayer.SoundReadyListener {
    final SvipAloudReadActivity activity;

    SvipAloudSoundReadyListener(SvipAloudReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ready(SoundPool pool, AnSound item, int otherId) {
        pool.play(
                item.getSoundId(),//取出sound的id
                item.getLeftVolume(),
                item.getRightVolume(),//左右声道声音大小取[0,1]
                item.getPriority(),//优先级
                item.getLoop(),//是否循环0不循环，-1无限循环，N数字播放N+1次
                item.getRate());//播放速率[0.5,2.0]
    }
}
