// Stand-in: the FrameAnimation library's settings (not served): how a frame sequence repeats and scales.
package com.yuyashuai.frameanimation;

public class FrameAnimation {
    public enum RepeatMode {
        ONCE, INFINITE, REVERSE_ONCE, REVERSE_INFINITE
    }

    public enum ScaleType {
        CENTER, CENTER_CROP, CENTER_INSIDE, FIT_CENTER, FIT_XY
    }
}
