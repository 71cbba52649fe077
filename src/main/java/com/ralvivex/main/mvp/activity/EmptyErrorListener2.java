package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

final class EmptyErrorListener2 implements MediaPlayer.OnErrorListener {
    public static final EmptyErrorListener2 instance = new EmptyErrorListener2();

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        return false;
    }
}
