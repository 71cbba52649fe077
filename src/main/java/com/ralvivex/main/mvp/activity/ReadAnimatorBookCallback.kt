/*
 * Receives the result of a reading-progress update for the animated picture book. Both outcomes
 * hide the loading indicator, and a failure toasts the returned code. On success, if the current
 * position is before the last basic step, it queries whether the next chapter needs coins. At the
 * last step it opens the read-end screen with the elapsed time and finishes this activity.
 */
package com.ralvivex.main.mvp.activity

import android.content.Context
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.app.Route
import com.ralvivex.main.mvp.bean.CoinQueryBean
import com.ralvivex.main.utils.LogUtils.logToXlog
import com.jalmetro.common.utils.Preference
import io.reactivex.disposables.CompositeDisposable

class ReadAnimatorBookCallback(val readAnimatorActivity: ReadAnimatorBookActivity, context: Context?, disposable: CompositeDisposable?) : ProgressApiObserver<Any>(context, disposable) {
    override fun onFailure(code: String?, msg: String?, throwable: Throwable?) {
        readAnimatorActivity.hideLoading()
        readAnimatorActivity.showToastOn(code)
    }

    override fun onSuccess(data: Any) {
        readAnimatorActivity.hideLoading()
        logToXlog("---更新动画绘本阅读解锁进度-->>" + data)
        var pos = readAnimatorActivity.position
        // With 5 basic steps, positions 0 to 3 take the coin query and position 4 goes to the end
        // screen. A null studyInfo or basicStep throws at the !!.
        if (pos < readAnimatorActivity.studyInfo?.basicStep?.size!!.minus(1)) {
            //查询下次章节是否需要金币
            ApiClient.queryCoinUnlock(ReadAnimatorCoinCallback(this, readAnimatorActivity, readAnimatorActivity.mCompositeDisposable), CoinQueryBean(readAnimatorActivity.bookId, 35, Preference.getInstance().userId))
        } else {
            /**到达最后一步*/
            Route.ToBookBaseReadEndActivity(readAnimatorActivity, readAnimatorActivity.bookId, pos, System.currentTimeMillis() - readAnimatorActivity.readStartMillis, readAnimatorActivity.studyType, 1, readAnimatorActivity.studyInfo)
            readAnimatorActivity.finish()
        }
    }
}
