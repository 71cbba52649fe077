/*
 * Receives punch card info through ProgressApiObserver and passes it to
 * PunchCardActivity.showPunchInfo, while failures are ignored here.
 */
package com.ralvivex.main.mvp.activity

import android.content.Context
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.mvp.bean.PunchInfoBean

class PunchCardSubscriber internal constructor(activity: PunchCardActivity, context: Context, disposable: io.reactivex.disposables.CompositeDisposable):
    ProgressApiObserver<PunchInfoBean>(context, disposable) {
    private val activity: PunchCardActivity = activity

    override fun onFailure(msg: String?, error: String?, throwable: Throwable?) {

    }

    override fun onSuccess(result: PunchInfoBean) {
        activity.showPunchInfo(result)
    }

}
