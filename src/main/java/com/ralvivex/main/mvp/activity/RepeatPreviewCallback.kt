/*
 * Observer for a String-valued request on the repeat-preview screen. A response whose message
 * equals "success" triggers insertPunch, and any other message does nothing. A failure hides the
 * loading indicator, while a success leaves it to other code.
 */
package com.ralvivex.main.mvp.activity

import android.content.Context
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.BaseResponse
import io.reactivex.disposables.CompositeDisposable

class RepeatPreviewCallback(private val activity: RepeatPreviewActivity, context: Context, d: CompositeDisposable?) : BaseApiObserver<BaseResponse<String>?>(context, d) {


    override fun onFailure(errorMsg: String?, e: Throwable?) {
        activity.showLoading3(false)
    }

    override fun onSuccess(response: BaseResponse<String>?) {
        if ("success" == response?.message) {
            activity.insertPunch()
        }
    }
}
