/*
 * Shrinks rect203 after layout when the record203 layout has no room for it. Each pass computes
 * the spare height h as record203's height minus the heights of rect203, close203 and question203,
 * minus 10 dp. While h is negative, it derives a narrower width from rect203's aspect ratio and
 * applies it through ViewLayoutBuilder. The listener stays registered, so the next layout pass
 * checks again, and it removes itself once h is zero or more.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.ralvivex.main.R
import com.jalmetro.common.layout.ViewLayoutBuilder
import com.jalmetro.common.log.AppLog

internal class RectAdjustListener(private val owner: CourseASKActivity.CourseASKHolder) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        var w = -1
        val rect203 = owner.activity.findViewById<View>(R.id.rect203)
        val rect = rect203.width
        AppLog.logDebug("show", "rect203= $rect*${rect203.height}")
        val h = owner.activity.findViewById<ConstraintLayout>(R.id.record203).height - owner.activity.findViewById<View>(R.id.rect203).height -
                owner.activity.findViewById<ImageView>(R.id.close203).height - owner.activity.findViewById<ImageView>(R.id.question203).height -
                SizeUtils.dp2px(10f)
        if (h < 0) {
            AppLog.logDebug("show", "修正高度= $h")
            // This uses integer math, multiplying before dividing: with rect203 at 200 by 100 and
            // h = -20, w = -20*200/100 + 200 - 10 = 150.
            w = h * rect203.width / rect203.height + rect203.width - 10
        } else {
            rect203.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
        // w stays -1 when the height fits, and a very negative h can also make w zero or less; in
        // either case the size is left alone.
        if (w > 0) {
            AppLog.logDebug("show", "原始= ${rect203.width}*${rect203.height}")
            val builder = ViewLayoutBuilder(rect203)
            builder.updateSize(w, 0)
            builder.apply()
            AppLog.logDebug("show", "修改= $w*0")
        }
    }


}
