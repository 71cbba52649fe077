// Stand-in: LiteAV UGC's TXVideoEditConstants: the value classes the code uses.
package com.tencent.ugc;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

/**
 * Holds only five value classes, while the SDK's class also defines output compression constants.
 */
public class TXVideoEditConstants {
    public static final class TXJoinerResult {
        public int retCode;
        public String descMsg;
    }

    public static final class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }

    public static final class TXVideoInfo {
        public Bitmap coverImage;
        public long duration;
        public float fps;
        public int width;
        public int height;
        public int audioSampleRate;
    }

    public static final class TXAbsoluteRect {
        public int x;
        public int y;
        public int width;
        public int height;
    }

    public static final class TXPreviewParam {
        public FrameLayout videoView;
        public int renderMode;
    }
}
