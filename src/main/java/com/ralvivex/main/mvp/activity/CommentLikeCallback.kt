/*
 * Handles the server reply to a like on one entry of the activity's comment data. On success it
 * writes the returned like id and an incremented like count into commentFloorList[childPosition]
 * of data[groupPosition]. On failure it shows the message as a toast.
 */
package com.ralvivex.main.mvp.activity

import androidx.recyclerview.widget.RecyclerView
import com.ralvivex.main.http.BaseApiObserver
import io.reactivex.disposables.CompositeDisposable

class CommentLikeCallback(private val activity: RepeatPlayActivity,
                          private val holder: RecyclerView.ViewHolder?,
                          private val groupPosition: Int,
                          private val childPosition: Int,
                          private val likeCount: Int,
                          disposable: CompositeDisposable) : BaseApiObserver<Int>(disposable) {

    override fun onSuccess(integer: Int?) {
        // The update runs only when a holder was passed in and the activity still holds comment
        // data.
        if (holder != null && activity.commentData != null) {
            activity.commentData?.data?.get(groupPosition)?.commentFloorList?.get(childPosition)?.setLikeId(integer)
            // The new count comes from likeCount as captured when the request was made, not from
            // the cached value, e.g. 4 becomes 5.
            activity.commentData?.data?.get(groupPosition)?.commentFloorList?.get(childPosition)?.setLikeTime(likeCount + 1)
        }
    }

    override fun onFailure(msg: String, e: Throwable) {
        activity.showToast(msg)
    }
}
