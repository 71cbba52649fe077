/*
 * Receives study info for one book and opens the simple player in "study" mode with the bean and
 * this subscriber's own bookId and bookType.
 */
package com.ralvivex.main.shop.view

import android.content.Context
import com.ralvivex.main.app.Route
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean
import com.ralvivex.main.utils.LogUtils
import io.reactivex.disposables.CompositeDisposable

class BookStudyInfoSubscriber(private val activity: BookDetailActivity, private val bookId: Int, private val bookType: Int, context: Context, disposable: CompositeDisposable) : ProgressApiObserver<BooKStudyInfoBean>(context, disposable) {
    override fun onSuccess(bean: BooKStudyInfoBean?) {
        try {
            // Navigation happens only when both the bean and its basic step are present; an
            // exception thrown while routing is caught and logged, not rethrown.
            if ((bean != null) && (bean!!.getBasicStep() != null))
                Route.toSimplePlayerActivity(activity, bookId, bookType, "study", bean)
        } catch (e: Exception) {
            LogUtils.logToXlog("出现错误" + e.message)
        }
    }

    override fun onFailure(message: String, code: String, e: Throwable) {
        LogUtils.logTest("--------失败了失败了失败了---------" + message)
    }
}
