/*
 * Receives the answer to recording a share of a homework. Success and failure are both ignored, so
 * the screen stays as it was either way.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.BaseResponse
import io.reactivex.disposables.CompositeDisposable

class HomeWorkShareRecordCallback(private val activity: HomeWorkDetailActivty, disposable: CompositeDisposable) : BaseApiObserver<BaseResponse<String>>(disposable) {
    override fun onSuccess(stringBaseResponse: BaseResponse<String>) {

    }

    override fun onFailure(message: String, e: Throwable) {

    }
}
