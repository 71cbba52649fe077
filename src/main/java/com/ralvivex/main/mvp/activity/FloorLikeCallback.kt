/*
 * Applies a successful like on a comment floor. It writes the returned like id and the count plus
 * one into the activity's comment data, turns the heart red, shows the new count and updates the
 * adapter. A failure only shows a toast with the message.
 */
package com.ralvivex.main.mvp.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvivex.main.R
import com.ralvivex.main.http.BaseApiObserver

class FloorLikeCallback(private val activity:HomeWorkDetailActivty, private val groupIndex:Int, private val floorIndex:Int, private val likeCount:Int, private val holder: RecyclerView.ViewHolder, disposable: io.reactivex.disposables.CompositeDisposable) : BaseApiObserver<Int>(disposable) {
    override fun onSuccess(result: Int?) {
        // groupIndex and floorIndex must still point at the same floor as when the request was
        // sent.
        activity.commentData?.data?.get(groupIndex)?.commentFloorList?.get(floorIndex)?.likeId = result
        activity.commentData?.data?.get(groupIndex)?.commentFloorList?.get(floorIndex)?.likeTime=likeCount+1
        holder.itemView.findViewById<ImageView>(R.id.iv_top_love127).setImageResource(R.drawable.ic_lover_red)
        // With likeCount 4 the counter shows 5, computed from the count captured when the request
        // was made.
        holder.itemView.findViewById<TextView>(R.id.tv_top_love127).text = (likeCount + 1).toString()
        // If the result is null, the adapter is left unchanged.
        result?.let {
            activity.commentAdapter?.saveFloorLikeType(groupIndex, floorIndex, it,likeCount+1)
        }
    }

    override fun onFailure(msg: String, e: Throwable) {
        activity.showNegativeToast(msg)
    }

}
