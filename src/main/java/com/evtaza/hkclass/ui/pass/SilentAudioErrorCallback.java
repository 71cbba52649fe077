/*
 * Shared stateless AudioErrorCallback that ignores every audio error, whatever its type.
 */
package com.evtaza.hkclass.ui.pass;

import com.xs.impl.AudioErrorCallback;

final class SilentAudioErrorCallback implements AudioErrorCallback {
    public static final SilentAudioErrorCallback INSTANCE = new SilentAudioErrorCallback();

    @Override
    public final void onAudioError(int type) {
    }
}
