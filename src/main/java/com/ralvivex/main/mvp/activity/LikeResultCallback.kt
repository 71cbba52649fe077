package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.http.BaseApiObserver
import io.reactivex.disposables.CompositeDisposable

class LikeResultCallback internal constructor(internal val activity: HomeWorkDetailActivty, disposable: CompositeDisposable?) : BaseApiObserver<Int>(disposable) {
    override fun onSuccess(t: Int?) {
        HomeWorkDetailActivty.toastRes(activity, R.string.like_success)
        // A favoriteId of 0 leads to requestFavorite. Any other value, including missing details,
        // reloads the work by its id and type.
        if (activity.workDetails != null && activity.workDetails?.favoriteId == 0) {
            HomeWorkDetailActivty.requestFavorite(activity)
        } else {
            HomeWorkDetailActivty.loadWorkDetail(activity, HomeWorkDetailActivty.getWorkId(activity), HomeWorkDetailActivty.getWorkType(activity))
        }
    }

    /**
     * On failure this shows a toast and does nothing else.
     */
    override fun onFailure(message: String, e: Throwable) {
        HomeWorkDetailActivty.toastText(activity, "点赞失败")
    }
}
