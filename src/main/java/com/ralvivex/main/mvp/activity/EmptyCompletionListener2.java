package com.ralvivex.main.mvp.activity;

import android.media.MediaPlayer;

final class EmptyCompletionListener2 implements MediaPlayer.OnCompletionListener {
    public static final EmptyCompletionListener2 instance = new EmptyCompletionListener2();

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
    }
}
