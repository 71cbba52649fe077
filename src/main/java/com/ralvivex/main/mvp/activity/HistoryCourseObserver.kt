/*
 * Fills the history-course header from a LessonUserInfo API response: a VIP badge, a lesson
 * progress text and bar, the nickname, the avatar and the current unit name. The observer is bound
 * to one activity and, through its base class, to a CompositeDisposable. onSuccess writes straight
 * into that activity's views and does nothing once the activity is destroyed.
 */
package com.ralvivex.main.mvp.activity

import android.widget.ImageView
import android.widget.TextView
import android.view.View
import com.ralvivex.main.R
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.net.bean.LessonUserInfo
import com.ralvivex.main.utils.GlideImageUtils
import io.reactivex.disposables.CompositeDisposable

class HistoryCourseObserver internal constructor(private val activity: HistortyCourseActivity, disposable: CompositeDisposable) :
    BaseApiObserver<LessonUserInfo>(disposable) {

    override fun onSuccess(response: LessonUserInfo?) {
        // Skips the update when the response arrives after the activity's views have been torn
        // down.
        if (!activity.isDestroyed) {
            if (response != null) {
                val nick_name = response.nickName
                val avater = response.avatar
                // 单元名称
                val unit_name = response.unitName
                // 上课次数
                val newLessonNum = response.totalLessonNUm
                // 课程总数
                val allBookNum = response.totalNUm
                // 是否是vip
                val isPay = response.isPay
                // 有效期
                response.lessonEndTime
                // The badge shows only when isPay equals 1, and a null or any other value hides
                // it.
                if (isPay == null || isPay != 1) {
                    activity.findViewById<ImageView>(R.id.iv_punch_record145).visibility = View.GONE
                } else {
                    activity.findViewById<ImageView>(R.id.iv_punch_record145).visibility = View.VISIBLE
                }
                // A non-zero total is required because it is the divisor below; if either count is
                // null or the total is 0, the text and bar keep their previous state.
                if (newLessonNum != null && allBookNum != null && allBookNum != 0) {
                    activity.findViewById<TextView>(R.id.tv_progress143).text =
                        "$newLessonNum/$allBookNum"
                    val progressTotalWidth = activity.findViewById<View>(R.id.progress_white143).width
                    val params = activity.findViewById<View>(R.id.yellow_progress143).layoutParams
                    // Integer math scales the white bar's width by lessons done, e.g. 600 px * 3 /
                    // 12 = 150 px; the width is read when the response arrives, so it is 0 if
                    // layout has not run yet.
                    val progressWidth = progressTotalWidth * newLessonNum / allBookNum
                    // Caps the yellow bar at the full width when lessons done exceed the total.
                    if (progressWidth < progressTotalWidth) {
                        params.width = progressWidth
                    } else {
                        params.width = progressTotalWidth
                    }
                    // A zero width, from no lessons yet or an unmeasured bar, hides the yellow bar
                    // instead of applying the params.
                    if (progressWidth == 0) {
                        activity.findViewById<View>(R.id.yellow_progress143).visibility = View.GONE
                    } else {
                        activity.findViewById<View>(R.id.yellow_progress143).visibility = View.VISIBLE
                        activity.findViewById<View>(R.id.yellow_progress143).layoutParams = params
                    }
                }
                activity.findViewById<TextView>(R.id.tv_park_nickname143).text = nick_name.toString()
                GlideImageUtils.loadWithDiskStrategy(
                    avater,
                    activity.findViewById(R.id.avater143),
                    R.drawable.ic_default_avatar,
                    activity.findViewById(R.id.avater143)
                )
                activity.findViewById<TextView>(R.id.current_unit143).text = "目前单元: $unit_name"
            }
        }
    }

    override fun onFailure(message: String?, e: Throwable?) {

    }
}
