/*
 * Applies fetched video info to the repeat-play screen and ignores results that arrive after the
 * activity is destroyed. Any status other than -1 fills the like, comment and share counters and
 * copies them into the activity. It also stores the like flag, book vip and author id there, and
 * sets the heart icon and the share row. Status -1 shows a toast and closes the screen.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.VideoInfoBean
import com.jalmetro.common.utils.Preference
import io.reactivex.functions.Consumer

class VideoInfoConsumer<T>(private val activity: RepeatPlayActivity) : Consumer<VideoInfoBean> {
    override fun accept(item: VideoInfoBean?) {
        if (activity.isDestroyed)
            return
        // Only -1 is handled as a removed work; every other status, including unexpected ones, is
        // shown as a live video.
        if (item!!.data.status != -1) {
            activity.findViewById<TextView>(R.id.love_sum133).text = item.data.likeTimes.toString()
            activity.findViewById<TextView>(R.id.comment_sum133).text = item.data.commentTimes.toString()
            activity.findViewById<TextView>(R.id.share_sum133).text = item.data.shareTimes.toString()
            activity.likeTimes = item.data.likeTimes
            activity.commentTimes = item.data.commentTimes
            activity.shareTimes = item.data.shareTimes
            activity.likeId = item.data.isLike
            // The bookVip value is stored into currentPage unchanged.
            activity.currentPage = item.data.bookVip
            activity.authorId = item.data.userId
            // A like flag of 0 shows the plain heart, and any other value shows the red one.
            if (item.data.isLike == 0) {
                activity.findViewById<ImageView>(R.id.iv_love133).setImageResource(R.drawable.ic_love)
            } else activity.findViewById<ImageView>(R.id.iv_love133).setImageResource(R.drawable.ic_lover_red)
            // The owner can always share; others only when sharing is opened
            if (item.data.userId == Preference.getInstance().userId) activity.findViewById<RelativeLayout>(R.id.rl_share133).visibility = View.VISIBLE
            else {
                // For other users, only isOpenShare equal to 1 shows the share row; any other
                // value hides it.
                if (item.data.isOpenShare == 1) {
                    activity.findViewById<RelativeLayout>(R.id.rl_share133).visibility = View.VISIBLE
                } else activity.findViewById<RelativeLayout>(R.id.rl_share133).visibility = View.GONE
            }
        } else {
            RepeatPlayActivity.callShowToast(activity, "该作品已被删除")
            activity.finish()
        }
    }

}
