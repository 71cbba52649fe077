/*
 * Handles the result of an API call for a RepeatPlayActivity. On success it switches iv_love133 to
 * ic_love, lowers likeTimes by one and shows the new count, clears likeId and resets isOnAddClick.
 * On failure it resets isOnAddClick and shows the message as a toast.
 */
package com.ralvivex.main.mvp.activity

import android.widget.ImageView
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.http.BaseApiObserver
import io.reactivex.disposables.CompositeDisposable

internal class LoveCountCallback(private val activity: RepeatPlayActivity, d: CompositeDisposable) : BaseApiObserver<Int>(d) {

    override fun onSuccess(data: Int) {
        activity.findViewById<ImageView>(R.id.iv_love133).setImageResource(R.drawable.ic_love)
        activity.likeTimes--
        activity.findViewById<TextView>(R.id.love_sum133).text = "" + activity.likeTimes
        activity.likeId = 0
        // isOnAddClick is cleared on both paths, so the flag never stays set once the call ends.
        activity.isOnAddClick = false
    }

    override fun onFailure(message: String, e: Throwable) {
        activity.isOnAddClick = false
        RepeatPlayActivity.callShowToast(activity, message)
    }


}
