/*
 * Shows the message of a translation-feedback response as a toast on
 * TranslateFeedBackClickListener's activity, whatever the code.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.mvp.bean.TransLateFeedBackBean
import io.reactivex.functions.Consumer

internal class TranslateFeedbackCallback<T>(private val parent: TranslateFeedBackClickListener) : Consumer<TransLateFeedBackBean> {
    override fun accept(t: TransLateFeedBackBean?) {
        if (t!!.code == 200) {
            parent.activity.showPositiveToast(t.message)
        } else {
            parent.activity.showPositiveToast(t.message)
        }
    }

}
