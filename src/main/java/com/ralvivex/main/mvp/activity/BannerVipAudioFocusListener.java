/*
 * A single shared instance, INSTANCE, that receives audio focus changes and does nothing with
 * them. Its constructor is package-private.
 */
package com.ralvivex.main.mvp.activity;

import android.media.AudioManager;

final class BannerVipAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public static final BannerVipAudioFocusListener INSTANCE = new BannerVipAudioFocusListener();

    @Override
    public final void onAudioFocusChange(int focusChange) {
    }

    BannerVipAudioFocusListener() {
    }
}
