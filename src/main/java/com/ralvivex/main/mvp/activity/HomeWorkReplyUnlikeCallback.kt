/*
 * Handles the server's answer to taking back a like on a comment floor. On success, the cached
 * floor loses its like id and its count drops by one. The row's heart icon and count are then
 * updated, and the adapter is told. A failure only shows the message.
 */
package com.ralvivex.main.mvp.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvivex.main.R
import com.ralvivex.main.http.BaseApiObserver
import io.reactivex.disposables.CompositeDisposable

class HomeWorkReplyUnlikeCallback ( val activity: HomeWorkDetailActivty, val groupIndex :Int,  val commentIndex:Int, val likeCount:Int, val holder: RecyclerView.ViewHolder, disposable: CompositeDisposable?): BaseApiObserver<Int>(disposable)
{

    override fun onSuccess(it: Int?) {

        if (activity.commentData !=null){
            //本地更新一下LikeId
            activity.commentData?.data?.get(groupIndex)?.commentFloorList?.get(commentIndex)?.likeId =null
            // likeCount is the count before the unlike, so a floor shown with 3 likes becomes 2 in
            // the cache, the row and the adapter.
            activity.commentData?.data?.get(groupIndex)?.commentFloorList?.get(commentIndex)?.likeTime=likeCount-1
        }

        holder.itemView.findViewById<ImageView>(R.id.iv_top_love127).setImageResource(R.drawable.love_icon)
        holder.itemView.findViewById<TextView>(R.id.tv_top_love127).text = (likeCount-1).toString()
        activity.commentAdapter?.deleteFloorLikeType(groupIndex, commentIndex,likeCount-1)
    }

    override fun onFailure(message: String, e: Throwable) {
        activity.showErrorToast(message)
    }

}
