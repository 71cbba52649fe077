/*
 * Sends translation feedback for the current words on click, ignoring rapid repeat clicks. The
 * feedback carries the user id, the activity's book detail id, the book id, the fixed value 1 and
 * the words. The request is tied to the activity's disposable container, with separate success and
 * error callbacks.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.mvp.bean.BeanFeedBack
import com.ralvivex.main.utils.ClickThrottle
import com.jalmetro.common.utils.Preference

internal class TranslateFeedBackClickListener(val activity:TranslateActivity2):View.OnClickListener {
    override fun onClick(it: View?) {
        if (ClickThrottle.isRapidClick()) return
        val userId = Preference.getInstance().getUserId()
        val bookDetailId = activity.bookDetailId
        val bookId = activity.bookId
        val words = activity.words
        val upFeedBack = BeanFeedBack(
                userId,
                bookDetailId,
                bookId,
                1,
                words

        )
        ApiClient.sendFeedback(upFeedBack, activity.mCompositeDisposable,TranslateFeedbackCallback<Any>(this), TranslateFeedbackErrorCallback(activity))
    }
}
