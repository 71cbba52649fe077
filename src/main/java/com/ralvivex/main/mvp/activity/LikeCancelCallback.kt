/*
 * Observer for an unlike request from RepeatPlayActivity. On success it clears the like id of the
 * comment at position and lowers its like count by one, and it ignores failures.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.WorkCommentsBean
import io.reactivex.disposables.CompositeDisposable

class LikeCancelCallback(
        private val activity: RepeatPlayActivity,
        private val position: Int,
        private val likeTime: Int,
        disposable: CompositeDisposable
) : BaseApiObserver<Int?>(disposable) {
    //取消赞成功
    public override fun onSuccess(integer: Int?) {
        if (activity.commentData != null) {
            activity.commentData?.data?.get(position)?.likeId = null
            // The count comes from the likeTime passed in, not from the current field, so 5
            // becomes 4.
            activity.commentData?.data?.get(position)?.likeTime = likeTime - 1
        }
    }

    public override fun onFailure(message: String, t: Throwable) {

    }
}
