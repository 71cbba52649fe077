package com.ralvivex.main.mvp.activity

import android.content.Context
import com.ralvivex.main.app.Route
import com.ralvivex.main.http.ProgressApiObserver
import com.jalmetro.common.data.AppResoucesBean
import io.reactivex.disposables.CompositeDisposable

/**
 * The study report's address (app resource userCenter/studyReportHref): the report opens in the
 * web screen in place of this one.
 */
class ReadReportSubscriber(private val activity: ReadReportActivity2, context: Context, disposable: CompositeDisposable) :
    ProgressApiObserver<AppResoucesBean>(context, disposable) {
    override fun onSuccess(bean: AppResoucesBean?) {
        val href = bean?.content
        if (!href.isNullOrEmpty()) {
            Route.ToCommonWvActivity(activity, "阅读报告", href)
            activity.finish()
        }
    }

    override fun onFailure(msg: String?, code: String?, e: Throwable?) {
        activity.showNegativeToast(msg ?: "网络不给力")
    }
}
