/*
 * Popup that lists course actions under an anchor view; tapping an action closes the popup and
 * opens its route. The record-video route opens only when videoExpire is not 1. Otherwise a toast
 * says the replay has expired. showAtAnchor toggles the popup open or closed.
 */
package com.ralvivex.main.hk

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvivex.main.R
import com.jalmetro.common.entry.CourseDetailEntity
import com.jalmetro.common.route.AppRoutes
import com.jalmetro.common.widget.CustomToast

@SuppressLint("ClickableViewAccessibility")
class CourseActionPopup(
    private val activity: Activity,
    data: List<CourseDetailEntity.CourseAction>
) : PopupWindow() {

    private val adapter: PopupCourseAdapter

    init {
        val contentView = LayoutInflater.from(activity).inflate(R.layout.popup_course, null)
        val rvCourse = contentView.findViewById<RecyclerView>(R.id.rv_course)
        adapter = PopupCourseAdapter {
            // Dismissed before routing, so the popup is gone whatever the action does.
            dismiss()
            if (it.routePath == "qqabc://base/hk/study/recordVideo") {
                if (it.videoExpire == 1) {
                    CustomToast.getInstance().showNoContextText(
                            "课程录屏只为您保留三个月。该课程回放已过期",
                        1
                    )
                } else {
                    AppRoutes.open(it.routePath, it.params)
                }
            } else {
                AppRoutes.open(it.routePath, it.params)
            }
        }
        rvCourse.layoutManager = LinearLayoutManager(activity)
        rvCourse.adapter = adapter
        adapter.setList(data)
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = WindowManager.LayoutParams.WRAP_CONTENT
        isFocusable = false
        isTouchable = true
        isOutsideTouchable = true
        // The interceptor returns false for every event, so touches reach the popup as usual.
        setTouchInterceptor(NoopTouchListener)
        setBackgroundDrawable(activity.getDrawable(R.drawable.bg_popup))
        setContentView(contentView)
    }

    fun showAtAnchor(anchor: View) {
        if (isShowing) {
            dismiss()
        } else {
            val location = IntArray(2)
            anchor.getLocationInWindow(location)
            // Placed just below the anchor and shifted left by 1.28 anchor widths. An anchor at x
            // 500 with width 100 puts the popup at x 372.
            showAtLocation(
                anchor,
                Gravity.NO_GRAVITY,
                (location[0] - anchor.width * 1.28f).toInt(),
                location[1] + anchor.height
            )
        }
    }

}
