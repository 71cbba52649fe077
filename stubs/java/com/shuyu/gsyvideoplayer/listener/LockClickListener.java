// Stand-in: GSYVideoPlayer's LockClickListener (not served).
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
