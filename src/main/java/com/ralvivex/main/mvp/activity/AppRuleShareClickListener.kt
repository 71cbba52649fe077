/*
 * Handles a share tap on the rule screen. When the activity's type is "bitmap", it captures the
 * root layout as a bitmap, scales it down if it is too large, and opens ShareHonerDialogFragment
 * with the image. Any other type opens the same dialog with the activity's shareUrl instead.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.ralvivex.main.utils.CommonUtils
import com.ralvivex.main.view.ShareHonerDialogFragment

internal class AppRuleShareClickListener(private val activity: AppRuleActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (activity.type) {
            "bitmap" -> {
                val captureViewBitmap = CommonUtils.captureViewBitmap(activity.getRootLayout())
                //bitmap的大小
                val bitmapSize = captureViewBitmap.height * 1.0 * captureViewBitmap.width / 512 / 1024 / 8
                //如果大小大于1，则压缩图片
                if (bitmapSize > 1) {
                    val bitmapVHScale = captureViewBitmap.height * 1.0 / captureViewBitmap.width * 1.0
                    // Scales to about 3276800 pixels while keeping the aspect ratio, which puts
                    // bitmapSize near 0.78, under the limit of 1. For example, a 2160x4680 capture
                    // gives a ratio of about 2.17, a width of about 1229 and a height of about
                    // 2664.
                    val width = Math.sqrt(3276800 / bitmapVHScale)
                    val compressBitmap = ImageUtils.scale(captureViewBitmap, width.toInt(), (width * bitmapVHScale).toInt())
                    ShareHonerDialogFragment(activity, compressBitmap).show()
                } else {
                    ShareHonerDialogFragment(activity, captureViewBitmap).show()
                }
            }
            else -> {
                ShareHonerDialogFragment(activity, activity.shareUrl).show()
            }
        }
    }
}
