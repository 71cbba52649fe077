/*
 * Shares the banner lesson page. With share type "bitmap" the web view is captured as a picture;
 * any other type shares the activity's URL through the same dialog.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import android.view.View
import com.ralvivex.main.utils.CommonUtils
import com.ralvivex.main.view.ShareHonerDialogFragment

internal class BannerLessonShareClickListener(private val activity: BannerLessonActivity):View.OnClickListener {
    override fun onClick(view: View?) {
        if (BannerLessonActivity.getShareType(activity) == "bitmap") {
            val bitmap = CommonUtils.captureViewBitmap(BannerLessonActivity.getWebView(activity))
            if (bitmap != null) {
                val newWidth = 432
                // The capture is scaled to 432 pixels wide and keeps its aspect ratio; for
                // example, 1080×1920 gives 432*1920/1080 = 768 high. If nothing is captured, no
                // dialog opens.
                val newHeight = newWidth * bitmap.height / bitmap.width
                val newBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
                ShareHonerDialogFragment(activity, newBitmap).show()
            }
        } else {
            val content = BannerLessonActivity.readUrl(activity)
            ShareHonerDialogFragment(activity, content).show()
        }
    }
}
