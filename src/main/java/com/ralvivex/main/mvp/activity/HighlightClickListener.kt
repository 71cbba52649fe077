/*
 * Sends a feedback record built from the stored user id and the activity's bookDetailId and
 * bookId. The result goes to the translate feedback consumer and error callback, under the
 * activity's disposables.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.bean.BeanFeedBack
import com.ralvivex.main.utils.ClickThrottle
import com.jalmetro.common.utils.Preference

/**
 * Reports the current translation as wrong (feedback kind 2, no text).
 */
internal class HighlightClickListener(val activity: TranslateActivity2) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped, so each accepted tap sends one feedback request.
        if (ClickThrottle.isRapidClick()) {
            return
        }
        val userId = Preference.getInstance().userId
        val bookDetailId = activity.bookDetailId
        val bookId = activity.bookId
        ApiClient.sendFeedback(
            BeanFeedBack(userId, bookDetailId, bookId, 2, ""),
            activity.mCompositeDisposable,
            TranslateFeedBackConsumer<Any>(this),
            TranslateFeedbackErrorCallback(activity)
        )
    }
}
