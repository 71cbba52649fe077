/*
 * Handles a failed request to save the book to favorites by leaving it uncollected: playlist flag
 * 0, the uncollected icon, a null tag so the next tap saves again, and a network toast.
 */
package com.ralvivex.main.readplayer.version4

import android.widget.ImageView
import com.ralvivex.main.R
import com.ralvivex.main.readplayer.version4.view.PlayListView
import io.reactivex.functions.Consumer

class CollectErrorConsumer constructor(private val clickListener: CollectClickListener) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        with(clickListener.activity) {
            // No UI work once the activity is destroyed.
            if (this.isDestroyed) return

            this.findViewById<PlayListView>(R.id.play_list_view150).setFavoriateByBookId(this.readModel?.bookId ?: 0, 0)
            this.showNegativeToast("你的手机网络不太顺畅哦")
            this.findViewById<ImageView>(R.id.collect150).setImageResource(R.drawable.read_no_collect)
            this.findViewById<ImageView>(R.id.collect150).tag = null
        }
    }
}
