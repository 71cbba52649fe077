/*
 * Observes the save request for NormalRecordActivity. A failure turns loading off, and a success
 * marks the record saved only when the response message equals "success".
 */
package com.ralvivex.main.mvp.activity

import android.content.Context
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.BaseResponse
import io.reactivex.disposables.CompositeDisposable

class NormalRecordCallback2(
    private val activity: NormalRecordActivity,
    context: Context,
    disposable: CompositeDisposable
) : BaseApiObserver<BaseResponse<String>>(context, disposable) {
    override fun onFailure(msg: String?, e: Throwable?) {
        activity.setLoading(false)
    }

    override fun onSuccess(t: BaseResponse<String>?) {
        // A null response or any other message leaves the saved state unchanged.
        if ("success" == t?.message) {
            activity.setSaved(true)
        }
    }
}
