/*
 * Handles a failed save-favourite request by showing a negative toast and resetting love107 to the
 * unsaved icon with a null tag. The next click then tries to save again.
 */
package com.ralvivex.main.shop.view

import android.widget.ImageView
import com.ralvivex.main.R
import io.reactivex.functions.Consumer

internal class CollectErrorConsumer(private val clickListener: CollectClickListener) :
    Consumer<Throwable?> {
    override fun accept(throwable: Throwable?) {
        if (clickListener.fragment.activity != null && !clickListener.fragment.activity!!.isDestroyed) {
            clickListener.fragment.showNegativeToast("你的手机网络不太顺畅哦")
            clickListener.fragment.requireView().findViewById<ImageView>(R.id.love107)
                .setImageResource(R.drawable.shop_endpage_love)
            clickListener.fragment.requireView().findViewById<ImageView>(R.id.love107).tag =
                null
        }
    }

}
