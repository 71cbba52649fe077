/*
 * Shows the feedback response's message through the activity's showPositiveToast; code 200 and any
 * other code lead to the same call.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.mvp.bean.TransLateFeedBackBean
import io.reactivex.functions.Consumer

internal class TranslateFeedBackConsumer<T>(private val holder:HighlightClickListener):Consumer<TransLateFeedBackBean> {
    override fun accept(t: TransLateFeedBackBean) {
        if (t.code == 200) {

            holder.activity.showPositiveToast(t.message)
        } else {
            holder.activity.showPositiveToast(t.message)
        }
    }
}
