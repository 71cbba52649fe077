/*
 * Handles a failed delete-favourite request by showing a negative toast and restoring love107 to
 * the selected icon with the "success" tag, so the book still reads as saved.
 */
package com.ralvivex.main.shop.view

import android.widget.ImageView
import com.ralvivex.main.R
import io.reactivex.functions.Consumer

internal class UncollectErrorConsumer(private val clickListener: CollectClickListener) : Consumer<Throwable?> {
    override fun accept(throwable: Throwable?) {
        if (clickListener.fragment.activity != null && !clickListener.fragment.activity!!.isDestroyed) {
            clickListener.fragment.showNegativeToast("你的手机网络不太顺畅哦")
            clickListener.fragment.requireView().findViewById<ImageView>(R.id.love107).setImageResource(R.drawable.shop_endpage_selectlove)
            clickListener.fragment.requireView().findViewById<ImageView>(R.id.love107).tag = "success"
        }
    }

}
