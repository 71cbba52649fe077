/*
 * Applies the server's answer to a request to save the book to favorites. Status 0 marks the book
 * collected with playlist flag 1, the collected icon and the "success" tag. Any other status
 * resets all three to the uncollected state and shows a failure toast.
 */
package com.ralvivex.main.readplayer.version4

import android.widget.ImageView
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.BaseResponse
import com.ralvivex.main.readplayer.version4.view.PlayListView
import io.reactivex.functions.Consumer

class CollectSuccessConsumer constructor(private val clickListener: CollectClickListener) : Consumer<BaseResponse<Int>> {
    override fun accept(response: BaseResponse<Int>) {
        with(clickListener.activity) {
            if (this.isDestroyed) return

            if (response.status == 0) {
                //成功
                this.findViewById<PlayListView>(R.id.play_list_view150).setFavoriateByBookId(this.readModel?.bookId ?: 0, 1)
                this.showPositiveToast("收藏成功")
                this.findViewById<ImageView>(R.id.collect150).setImageResource(R.drawable.read_collect)
                // This non-empty tag makes the next tap in CollectClickListener send a delete
                // request.
                this.findViewById<ImageView>(R.id.collect150).tag = "success"

            } else {
                this.findViewById<PlayListView>(R.id.play_list_view150).setFavoriateByBookId(this.readModel?.bookId ?: 0, 0)
                this.showNegativeToast("收藏失败")
                this.findViewById<ImageView>(R.id.collect150).setImageResource(R.drawable.read_no_collect)
                this.findViewById<ImageView>(R.id.collect150).tag = null
            }
        }
    }

}
