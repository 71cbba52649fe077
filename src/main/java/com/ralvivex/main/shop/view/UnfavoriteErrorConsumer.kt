/*
 * When the unfavorite request fails, this shows the internet-error toast and restores the liked
 * icon with the "success" tag, so the book still counts as favorited and the next click tries to
 * delete again.
 */
package com.ralvivex.main.shop.view

import android.widget.ImageView
import com.ralvivex.main.R
import io.reactivex.functions.Consumer

internal class UnfavoriteErrorConsumer<T>(private val owner: FavoriteClickListener) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        owner.activity.showNegativeToast(owner.activity.resources.getString(R.string.internet_error))
        owner.activity.findViewById<ImageView>(R.id.love105).setImageResource(R.drawable.icon_like)
        owner.activity.findViewById<ImageView>(R.id.love105).setTag("success")
    }
}
