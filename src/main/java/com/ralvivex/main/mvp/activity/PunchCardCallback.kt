/*
 * Hands the fetched punch info to PunchCardActivity for display. Failures are ignored here, and
 * the showProgress value is passed straight to ProgressApiObserver.
 */
package com.ralvivex.main.mvp.activity

import android.content.Context
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.mvp.bean.PunchInfoBean
import io.reactivex.disposables.CompositeDisposable

class PunchCardCallback(
    private val activity: PunchCardActivity,
    context: Context,
    disposable: CompositeDisposable,
    showProgress: Boolean?
) : ProgressApiObserver<PunchInfoBean>(context, disposable, showProgress) {
    override fun onSuccess(t: PunchInfoBean) {
        activity.showPunchInfo(t)
    }

    override fun onFailure(msg: String?, code: String?, e: Throwable?) {}
}
