package com.ralvivex.main.mvp.activity

import android.content.Context
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.BaseResponse
import io.reactivex.disposables.CompositeDisposable

/**
 * The check-in of the read-along is recorded: the share card's figures are loaded next.
 */
class InsertPunchObserver(private val activity: RepeatPreviewActivity, context: Context, d: CompositeDisposable?) : BaseApiObserver<BaseResponse<String>?>(context, d) {
    override fun onFailure(errorMsg: String?, e: Throwable?) {
        activity.showToast9(errorMsg)
    }

    override fun onSuccess(response: BaseResponse<String>?) {
        activity.loadPunchInfo()
    }
}
