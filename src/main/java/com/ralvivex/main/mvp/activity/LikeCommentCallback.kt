/*
 * Updates the cached comment list after a like is removed on the server, and shows the error
 * message as a toast on failure.
 */
package com.ralvivex.main.mvp.activity

import androidx.recyclerview.widget.RecyclerView
import com.ralvivex.main.http.BaseApiObserver
import io.reactivex.disposables.CompositeDisposable

class LikeCommentCallback(private val activity :RepeatPlayActivity,
                          private val holder: RecyclerView.ViewHolder?,
                          private val position: Int,
                          private val floorPosition: Int,
                          private val likeTime: Int,
                          observer: CompositeDisposable?
):BaseApiObserver<Int>(observer){
    public override fun onFailure(message: String,throwable: Throwable) {
        RepeatPlayActivity.callShowToast(activity,message)
    }
    public override fun onSuccess(integer: Int?) {
        // Nothing changes if either the view holder or the cached comment data is missing.
        if(holder == null){
            return
        }
        if(activity.commentData == null){
            return
        }
        // The floor entry is found by position and then floorPosition. Its like id is cleared, and
        // its count is set one below the likeTime captured when the callback was created, so 5
        // becomes 4.
        activity.commentData?.data?.get(position)?.commentFloorList?.get(floorPosition)?.likeId = null
        activity.commentData?.data?.get(position)?.commentFloorList?.get(floorPosition)?.likeTime = likeTime.minus(1)
    }

}
