/*
 * Observer for a reading-screen request whose response carries a string. It holds the
 * ReadBookActivity and passes the context and CompositeDisposable through to BaseApiObserver.
 */
package com.ralvivex.main.shop.view

import android.content.Context
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.BaseResponse
import io.reactivex.disposables.CompositeDisposable

class ReadBookSubscriber(private val activity: ReadBookActivity, context: Context, disposable: CompositeDisposable) : BaseApiObserver<BaseResponse<String>>(context, disposable) {
    override fun onSuccess(stringBaseResponse: BaseResponse<String>) {
    }

    override fun onFailure(message: String, e: Throwable) {
    }
}
