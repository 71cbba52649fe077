// Stand-in: LiteAV's TXCloudVideoView (the SDK's native video engine cannot run here): a plain FrameLayout that the
// recorder and the player stand-ins draw nothing into.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
