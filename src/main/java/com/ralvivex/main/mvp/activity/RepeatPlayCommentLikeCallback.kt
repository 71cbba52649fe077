/*
 * After a like request succeeds, stores the returned like id on the comment at position and sets
 * its like count to likeTime + 1. Failures are ignored.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.http.BaseApiObserver
import io.reactivex.disposables.CompositeDisposable

class RepeatPlayCommentLikeCallback(private val activity: RepeatPlayActivity, val position: Int, val likeTime: Int, disposable: CompositeDisposable) : BaseApiObserver<Int>(disposable) {
    override fun onSuccess(integer: Int?) {
        if (null != activity.commentData) {
            activity.commentData?.data?.get(position)?.likeId = integer
        }
        if (null != activity.commentData) {
            // For example, a likeTime of 4 becomes 5.
            activity.commentData?.data?.get(position)?.likeTime = likeTime + 1
        }
    }

    override fun onFailure(message: String, e: Throwable) {

    }
}
