/*
 * Applies the server's answer to a request to remove the book from favorites. Status 0 clears the
 * collected state. Any other status restores the playlist flag, icon and tag to collected.
 */
package com.ralvivex.main.readplayer.version4

import android.widget.ImageView
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.BaseResponse
import com.ralvivex.main.readplayer.version4.view.PlayListView
import io.reactivex.functions.Consumer

class CancelCollectSuccessConsumer constructor(private val clickListener: CollectClickListener) : Consumer<BaseResponse<Int>> {
    override fun accept(response: BaseResponse<Int>) {
        with(clickListener.activity) {
            if (this.isDestroyed) return

            // Only status 0 counts as removed. For example, status 1 takes the else branch and the
            // book stays collected.
            if (response.status == 0) {
                //0删除成功
                this.findViewById<PlayListView>(R.id.play_list_view150).setFavoriateByBookId(this.readModel?.bookId ?: 0, 0)
                this.showPositiveToast("取消收藏成功")
                this.findViewById<ImageView>(R.id.collect150).setImageResource(R.drawable.read_no_collect)
                // A null tag makes the next tap in CollectClickListener send a save request
                // instead of a delete.
                this.findViewById<ImageView>(R.id.collect150).tag = null

            } else {
                this.findViewById<PlayListView>(R.id.play_list_view150).setFavoriateByBookId(this.readModel?.bookId ?: 0, 1)
                this.showNegativeToast("取消收藏失败")
                this.findViewById<ImageView>(R.id.collect150).setImageResource(R.drawable.read_collect)
                this.findViewById<ImageView>(R.id.collect150).tag = "success"
            }
        }
    }
}
