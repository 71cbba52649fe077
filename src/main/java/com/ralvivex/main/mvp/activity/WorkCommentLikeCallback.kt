/*
 * Applies a successful comment like. It writes the returned likeId and the count preCount+1 into
 * the activity's comment data at that position. If the row is on screen, it also turns the heart
 * red, shows the new count and saves both in the adapter. Failures are ignored.
 */
package com.ralvivex.main.mvp.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvivex.main.R
import com.ralvivex.main.adapter.WorkCommentAdapter
import com.ralvivex.main.http.BaseApiObserver
import io.reactivex.disposables.CompositeDisposable

/**
 * 点赞评论成功
 */
class WorkCommentLikeCallback(private val activity:HomeWorkDetailActivty, private val position: Int,private val preCount:Int,disposable: CompositeDisposable?) : BaseApiObserver<Int>(disposable){
    override fun onSuccess(likeId: Int?) {
        //拿到holderView
        val holder = activity.findViewById<RecyclerView>(R.id.recyclerView127).findViewHolderForAdapterPosition(position)
        // The data is updated even when the row is off screen, so a later rebind shows the like.
        // For example, preCount 4 stores 5.
        if(activity.commentData!=null){
            activity.commentData?.data?.get(position)?.likeId=likeId
            activity.commentData?.data?.get(position)?.likeTime=preCount+1
        }
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, which
        // skips the view and adapter update.
        if(holder!=null&&holder is WorkCommentAdapter.ViewHolder){
            holder.itemView.findViewById<ImageView>(R.id.iv_top_love127).setImageResource(R.drawable.ic_lover_red)
            val textView = holder.itemView.findViewById<TextView>(R.id.tv_top_love127)
            textView.text= (preCount+1).toString()
            activity.commentAdapter?.saveLikeType(position,likeId!!,preCount+1)
        }
    }

    override fun onFailure(message: String, e: Throwable) {
    }

}
