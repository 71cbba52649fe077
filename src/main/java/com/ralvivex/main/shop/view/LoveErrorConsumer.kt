/*
 * Resets the favourite heart to its unselected image and clears its tag when an RxJava stream
 * reports an error. This matches the unfavourited state BookInfoConsumer sets, and any exception
 * while doing so is logged.
 */
package com.ralvivex.main.shop.view

import android.widget.ImageView
import com.ralvivex.main.R
import com.jalmetro.common.log.AppLog
import io.reactivex.functions.Consumer

class LoveErrorConsumer(private val fragment: EndPageFragment):Consumer<Throwable> {
    override fun accept(t: Throwable) {
        try {
            // view, unlike requireView, returns null for a fragment without a view, so the reset
            // is skipped instead of throwing.
            val rootview = fragment.view
            if (rootview != null && rootview.findViewById<ImageView>(R.id.love107) != null) {
                rootview.findViewById<ImageView>(R.id.love107).setImageResource(R.drawable.shop_endpage_love)
                rootview.findViewById<ImageView>(R.id.love107).tag = null
            }
        } catch (e: Exception) {
            AppLog.logException("", e.toString(), e)
        }
    }
}
