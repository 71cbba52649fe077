package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

final class NoOpErrorListener2 implements MediaPlayer.OnErrorListener {
    public static final NoOpErrorListener2 INSTANCE = new NoOpErrorListener2();

    NoOpErrorListener2() {
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        return false;
    }
}
