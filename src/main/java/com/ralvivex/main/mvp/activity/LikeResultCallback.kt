/*
 * After a like succeeds, shows a success toast. If the details are loaded and their favoriteId is
 * 0, it calls uncollectWork. Otherwise, including when the details are null, it refetches them by
 * recordId and userId. A failure only shows a toast.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.http.BaseApiObserver
import io.reactivex.disposables.CompositeDisposable

class LikeResultCallback internal constructor(internal val activity: HomeWorkDetailActivty, disposable: CompositeDisposable?) : BaseApiObserver<Int>(disposable) {
    override fun onSuccess(t: Int?) {
        activity.showPositiveToast(activity.getString(R.string.like_success))
        if (activity.workDetails != null && activity.workDetails?.favoriteId == 0) {
            activity.uncollectWork()
        } else {
            activity.fetchWorkDetails(activity.recordId, activity.userId)
        }
    }

    override fun onFailure(message: String, e: Throwable) {
        activity.showNegativeToast("点赞失败")
    }
}
