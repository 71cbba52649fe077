/*
 * Receives the result of an advert click record and only writes subscription, success and error to
 * the log under the tag "TAG"; the response body is never read.
 */
package com.ralvivex.main

import android.util.Log

import com.ralvivex.main.mvp.bean.AuthCodeBean

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class AdvertRecordObserver internal constructor() : SingleObserver<AuthCodeBean> {

    override fun onSubscribe(d: Disposable) {
        Log.e("TAG","----埋点onSubscribe")
    }

    override fun onSuccess(t: AuthCodeBean) {
        Log.e("TAG","----埋点onSuccess")
    }

    override fun onError(e: Throwable) {
        Log.e("TAG","----埋点onError"+e.message)
    }

}
