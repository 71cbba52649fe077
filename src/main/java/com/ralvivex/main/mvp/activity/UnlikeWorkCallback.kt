/*
 * Observer for the unlike request on the work detail screen. After a success toast, it refetches
 * the work details when none are loaded or favoriteId is 0, and otherwise calls collectWork. A
 * failure shows a negative toast.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.http.BaseApiObserver
import io.reactivex.disposables.CompositeDisposable

class UnlikeWorkCallback(val activity: HomeWorkDetailActivty, disposable: CompositeDisposable) : BaseApiObserver<Int>(disposable) {
    override fun onSuccess(integer: Int) {
        activity.showPositiveToast("取消点赞成功")
        if (activity.workDetails != null) {
            if (activity.workDetails?.favoriteId == 0) {
                activity.fetchWorkDetails(activity.recordId, activity.userId)
            } else {
                activity.collectWork()
            }
        } else {
            activity.fetchWorkDetails(activity.recordId, activity.userId)
        }
    }

    override fun onFailure(message: String, throwable:Throwable) {
        activity.showNegativeToast("")
    }
}
