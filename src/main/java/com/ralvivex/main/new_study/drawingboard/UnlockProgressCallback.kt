/*
 * Handles the reply to the read-unlock progress update sent from the drawing board. If more study
 * steps remain, it queries the user's coins for this book and passes the result to
 * CoinQueryCallback, which shows the study-end dialog. On the last step it opens the book reading
 * end screen and closes the top two activities. A failed update clears loading and shows the error
 * as a toast.
 */
package com.ralvivex.main.new_study.drawingboard

import android.content.Context
import com.ralvivex.main.app.Route
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.mvp.bean.CoinQueryBean
import com.ralvivex.main.utils.ActivityStack
import com.ralvivex.main.utils.LogUtils
import com.jalmetro.common.utils.Preference
import io.reactivex.disposables.CompositeDisposable

class UnlockProgressCallback(val activity: DrawingBoardActivity,
                             context: Context?,
                             compositeDisposable: CompositeDisposable) :
    ProgressApiObserver<Any>(context, compositeDisposable) {

    override fun onSuccess(response: Any) {
        //成功
        LogUtils.logToXlog("---更新绘本预读解锁进度-->>$response")
        val pos = activity.position
        val info = activity.studyInfo!!
        val count = info.basicStep!!.size
        // Example: with 3 steps, positions 0 and 1 query coins, while position 2 goes to the end
        // screen.
        if (pos < count - 1) {
            val req = CoinQueryBean(activity.bookId, 34, Preference.getInstance().userId)
            // Loading stays visible here. CoinQueryCallback dismisses it when the coin query
            // finishes.
            ApiClient.queryCoinInfo(CoinQueryCallback(this, activity, activity.mCompositeDisposable), req)
        } else {
            Route.ToBookBaseReadEndActivity(activity, activity.bookId,
                activity.position, activity.duration, activity.studyType, 1, activity.studyInfo)
            ActivityStack.finishTopTwo()
        }
    }

    override fun onFailure(msg: String?, code: String?, e: Throwable?) {
        activity.dismissLoading()
        activity.showNegativeToast(msg)
    }
}
