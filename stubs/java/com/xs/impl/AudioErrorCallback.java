// Stand-in: the XS (SingSound) voice evaluation SDK's AudioErrorCallback (vendor SDK, not served).
package com.xs.impl;

public interface AudioErrorCallback {
    void onAudioError(int code);
}
