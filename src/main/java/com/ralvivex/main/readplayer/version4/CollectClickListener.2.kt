/*
 * Toggles whether the current book is a favourite when the collect icon is tapped. The icon's tag
 * holds the local state: a null or empty tag means not favourited, and "success" means favourited.
 * A click sends either a save or a delete request through BookApiService on an IO thread. The
 * result comes back on the main thread and updates three things together: the play list's
 * favourite flag, the icon image and the tag. A toast is also shown. On a non-zero status or a
 * network error, all three are set back to the state before the click, so the next tap retries the
 * same action.
 */
package com.ralvivex.main.readplayer.version4

import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.ApiClient as HttpControl
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.mvp.bean.Collect
import com.ralvivex.main.readplayer.version4.view.PlayListView
import com.ralvivex.main.utils.ClickThrottle
import com.jalmetro.common.utils.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 收藏监听器
 */
class CollectClickListener(private val activity: V4PlayerActivity_backend) : View.OnClickListener {
    override fun onClick(v: View) {
         // When ClickThrottle.isRapidClick() reports true, the click is dropped before any view is
         // read or any request is built.
         if(ClickThrottle.isRapidClick()){
             return
         }
        // Only this tag is read to choose the branch. Any non-empty string, not just "success",
        // leads to the delete request.
        var tagCollect = activity.findViewById<ImageView>(R.id.collect150).tag as String?
        if(tagCollect.isNullOrEmpty()){
            //收藏
            RetrofitManager.getInstance().apply {
                // Every click sets the base URL from HttpControl.baseUrl on the shared client
                // instance and rebuilds it before the service is created.
                setBaseUrl(HttpControl.baseUrl)
                buildUnsafeRetrofit()
            }.createService(BookApiService::class.java).savePbFavoriteRecord(Collect(
                    activity.readModel?.bookId.toString(),
                    Preference.getInstance().getUserId(),
                    1
            )).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                // The callbacks run on the main thread after the request ends. If the activity has
                // been destroyed by then, all view and toast work is skipped.
                if(!activity.isDestroyed){
                    // Only status 0 counts as success. Any other status takes the failure path.
                    if(it.status == 0){
                        //操作成功
                        activity.findViewById<PlayListView>(R.id.play_list_view150).setFavoriateByBookId(activity?.readModel?.bookId?:0, 1)
                        activity.showPositiveToast("收藏成功")
                        activity.findViewById<ImageView>(R.id.collect150).setImageResource(R.drawable.read_collect)
                        activity.findViewById<ImageView>(R.id.collect150).tag = "success"
                    }else{
                        // After a failed save, the book stays not favourited: list flag 0, empty
                        // icon and null tag. The next tap sends a save again.
                        activity.findViewById<PlayListView>(R.id.play_list_view150).setFavoriateByBookId(activity?.readModel?.bookId?:0, 0)
                        activity.showNegativeToast("收藏失败")
                        activity.findViewById<ImageView>(R.id.collect150).setImageResource(R.drawable.read_no_collect)
                        activity.findViewById<ImageView>(R.id.collect150).tag = null
                    }
                }
            }){
                // A network error in the save branch resets the views the same way as a non-zero
                // status.
                if(!activity.isDestroyed){
                    activity.findViewById<PlayListView>(R.id.play_list_view150).setFavoriateByBookId(activity?.readModel?.bookId?:0, 0)
                    activity.showNegativeToast("你的手机网络不太顺畅哦")
                    activity.findViewById<ImageView>(R.id.collect150).setImageResource(R.drawable.read_no_collect)
                    activity.findViewById<ImageView>(R.id.collect150).tag = null
                }
            }
        }else{
            //取消收藏
            RetrofitManager.getInstance().apply {
                // The delete branch prepares the client the same way and sends the same Collect
                // payload, with the type value 1.
                setBaseUrl(HttpControl.baseUrl)
                buildUnsafeRetrofit()
            }.createService(BookApiService::class.java).deletePbFavoriteRecord(Collect(
                    activity.readModel?.bookId.toString(),
                    Preference.getInstance().getUserId(),
                    1
            )).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                if(!activity.isDestroyed){
                    // A successful delete sets the state to not favourited, so the next tap saves
                    // again.
                    if(it.status == 0){
                        //操作成功
                        activity.findViewById<PlayListView>(R.id.play_list_view150).setFavoriateByBookId(activity?.readModel?.bookId?:0, 0)
                        activity.showPositiveToast("取消收藏成功")
                        activity.findViewById<ImageView>(R.id.collect150).setImageResource(R.drawable.read_no_collect)
                        activity.findViewById<ImageView>(R.id.collect150).tag = null
                    }else{
                        // After a failed delete, the favourited state comes back: flag 1, filled
                        // icon and tag "success". The next tap tries the delete again.
                        activity.findViewById<PlayListView>(R.id.play_list_view150).setFavoriateByBookId(activity?.readModel?.bookId?:0, 1)
                        activity.showNegativeToast("取消收藏失败")
                        activity.findViewById<ImageView>(R.id.collect150).setImageResource(R.drawable.read_collect)
                        activity.findViewById<ImageView>(R.id.collect150).tag = "success"
                    }
                }
            }){
                if(!activity.isDestroyed){
                    // A network error in the delete branch restores the favourited state, the same
                    // as a non-zero status.
                    activity.findViewById<PlayListView>(R.id.play_list_view150).setFavoriateByBookId(activity?.readModel?.bookId?:0, 1)
                    activity.showNegativeToast("你的手机网络不太顺畅哦")
                    activity.findViewById<ImageView>(R.id.collect150).setImageResource(R.drawable.read_collect)
                    activity.findViewById<ImageView>(R.id.collect150).tag = "success"
                }
            }
        }

    }
}
