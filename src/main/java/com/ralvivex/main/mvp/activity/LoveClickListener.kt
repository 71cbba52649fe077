package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.utils.ClickThrottle

/**
 * The love (like) button of a works-wall video: likes it, or takes the like back when it is liked
 * already.
 */
internal class LoveClickListener(private val activity: CourseWorksWallDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        if (activity.worksData?.isClickLove == true) {
            activity.cancelLike()
        } else {
            activity.saveLike()
        }
    }
}
