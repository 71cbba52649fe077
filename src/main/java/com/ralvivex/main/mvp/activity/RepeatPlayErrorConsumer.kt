/*
 * Handles an RxJava error for RepeatPlayActivity by showing the like, comment and share counts
 * already stored on the activity again and setting the love icon from likeId.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvivex.main.R
import io.reactivex.functions.Consumer

internal class RepeatPlayErrorConsumer(private val activity: RepeatPlayActivity) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // Errors can be delivered after the activity is destroyed, so its views are not touched
        // then.
        if (activity.isDestroyed) {
            return
        }
        (activity.findViewById<View>(R.id.love_sum133) as TextView).text = activity.likeTimes.toString()
        (activity.findViewById<View>(R.id.comment_sum133) as TextView).text = activity.commentTimes.toString()
        (activity.findViewById<View>(R.id.share_sum133) as TextView).text = activity.shareTimes.toString()
        // Only a likeId of 0 shows the plain icon; any other value, negative values included,
        // shows the red one.
        if (activity.likeId == 0) {
            activity.findViewById<ImageView>(R.id.iv_love133).setImageResource(R.drawable.ic_love)
        } else {
            activity.findViewById<ImageView>(R.id.iv_love133).setImageResource(R.drawable.ic_lover_red)
        }
    }
}
