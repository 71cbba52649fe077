/*
 * Handles the answer to withdrawing a like on the read-along screen: success swaps the heart icon,
 * lowers the shown count and clears likeId, while failure shows a toast; both paths reset the
 * activity's commentsLoaded flag.
 */
package com.ralvivex.main.mvp.activity

import android.widget.ImageView
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.http.BaseApiObserver
import io.reactivex.disposables.CompositeDisposable

/**
 * The like of the read-along work is withdrawn: the heart turns grey again and the count drops
 * by one.
 */
class WorkLikeCancelCallback internal constructor(private val activity: RepeatPlayActivity, disposable: CompositeDisposable) : BaseApiObserver<Int>(disposable) {
    override fun onFailure(message: String, throwable: Throwable) {
        activity.commentsLoaded = false
        activity.showNegativeToast(message)
    }

    override fun onSuccess(data: Int?) {
        activity.findViewById<ImageView>(R.id.iv_love133).setImageResource(R.drawable.ic_love)
        // The count never goes below zero: 3 becomes 2, but 0 stays 0 and is shown as "0".
        if (activity.likeTimes > 0) {
            activity.likeTimes = activity.likeTimes - 1
        }
        activity.findViewById<TextView>(R.id.love_sum133).text = activity.likeTimes.toString()
        activity.likeId = 0
        activity.commentsLoaded = false
    }
}
