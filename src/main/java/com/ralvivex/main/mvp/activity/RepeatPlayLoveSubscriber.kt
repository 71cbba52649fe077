/*
 * Handles the reply to a like on the repeat-play screen. Success turns the heart red, plays the
 * goodView effect, increments and shows likeTimes and stores the returned id. A failure shows a
 * toast.
 */
package com.ralvivex.main.mvp.activity

import android.widget.ImageView
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.http.BaseApiObserver

class RepeatPlayLoveSubscriber internal constructor(activity: RepeatPlayActivity, disposable: io.reactivex.disposables.CompositeDisposable) : BaseApiObserver<Int>(disposable) {
    private val activity: RepeatPlayActivity = activity

    override fun onFailure(message: String, throwable: Throwable) {
        // commentsLoaded is reset to false on both failure and success.
        activity.commentsLoaded = false
        RepeatPlayActivity.callShowToast(activity, message)
    }

    override fun onSuccess(data: Int?) {
        activity.findViewById<ImageView>(R.id.iv_love133).setImageResource(R.drawable.ic_lover_red)
        activity.goodView?.setImage(activity.resources.getDrawable(R.drawable.ic_lover_red))
        activity.goodView?.show(activity.findViewById<ImageView>(R.id.iv_love133))
        activity.likeTimes = activity.likeTimes + 1
        activity.findViewById<TextView>(R.id.love_sum133).text = activity.likeTimes.toString()
        // data!! throws if the server returns a null id.
        activity.likeId = data!!
        activity.commentsLoaded = false
    }

}
