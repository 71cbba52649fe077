/*
 * Applies a successful un-like of a top-level homework comment: the cached comment data, the
 * visible row and the adapter all receive likeCount minus one.
 */
package com.ralvivex.main.mvp.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvivex.main.R
import com.ralvivex.main.adapter.WorkCommentAdapter
import com.ralvivex.main.http.BaseApiObserver
import io.reactivex.disposables.CompositeDisposable

class HomeWorkCommentUnlikeCallback(private val mActivity: HomeWorkDetailActivty, private val position: Int,
                           private val likeCount: Int, disposable: CompositeDisposable) : BaseApiObserver<Int>(disposable) {
    override fun onSuccess(t: Int) {
        //更改数据
        if (mActivity.commentData != null) {
            // Clearing likeId marks the cached comment as not liked; position must lie inside the
            // data list, or get throws.
            val work = mActivity.commentData?.data?.get(position)
            work?.likeId = null
            val w = mActivity.commentData?.data?.get(position)
            w?.likeTime = likeCount - 1
        }
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only a
        // visible row is redrawn and passed to deleteLikeType.
        val target = (mActivity.findViewById<RecyclerView>(R.id.recyclerView127)).findViewHolderForAdapterPosition(position)
        if (target != null && target is WorkCommentAdapter.ViewHolder) {
            target.itemView.findViewById<ImageView>(R.id.iv_top_love127).setImageResource(R.drawable.love_icon)
            (target.itemView.findViewById<TextView>(R.id.tv_top_love127)).text = (likeCount - 1).toString()
            mActivity.commentAdapter?.deleteLikeType(position, likeCount - 1)
        }
    }

    override fun onFailure(message: String, e: Throwable) {

    }
}
