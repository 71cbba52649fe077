// Stand-in: Qiyu's ImageLoaderListener.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/**
 * Qiyu's interface also has onLoadFailed.
 */
public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);
}
