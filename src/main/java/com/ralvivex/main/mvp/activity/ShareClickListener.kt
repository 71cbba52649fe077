/*
 * Records share events with the server for ShareImageHelper. saveClick does nothing. pyquanClick
 * and weixinClick each build a BeanSavePbShare from 10, a per-method value, and the stored user id
 * and token. Each then takes the RetrofitClient instance, builds its Retrofit, creates a
 * BookApiService and sends savePbShareRecordResult on the schedulers from
 * RxUtils.ioMainTransformer. The response is used only for debug logging, so release builds ignore
 * both success and failure.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.util.Log
import com.ralvivex.main.BuildConfig
import com.ralvivex.main.controller.ShareImageHelper
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.BeanSavePbShare
import com.jalmetro.common.utils.Preference
import io.reactivex.functions.Consumer

class ShareClickListener : ShareImageHelper.ShareListener {
    override fun saveClick() {

    }

    /**
     * The Disposable from subscribe is dropped, so nothing here cancels the request when the
     * screen goes away.
     */
    @SuppressLint("CheckResult")
    override fun pyquanClick() {
        val savePbShare = BeanSavePbShare(10, 2, Preference.getInstance().userId, Preference.getInstance().token)
        val manager = RetrofitManager.getInstance()
        manager.buildUnsafeRetrofit()
        val service = manager.createService(BookApiService::class.java)
        service.savePbShareRecordResult(savePbShare)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(Consumer {
                    if (BuildConfig.DEBUG) Log.d("BookViewModel", "BaseCode = ${it.code}")
                }, Consumer {
                    if (BuildConfig.DEBUG) Log.d("BookViewModel", "BaseCode = ${it.printStackTrace()}")
                })
    }

    @SuppressLint("CheckResult")
    override fun weixinClick() {
        // This differs from pyquanClick only in this second argument, which is 1 here instead of
        // 2.
        val savePbShare = BeanSavePbShare(10, 1, Preference.getInstance().userId, Preference.getInstance().token)
        val manager = RetrofitManager.getInstance()
        manager.buildUnsafeRetrofit()
        val service = manager.createService(BookApiService::class.java)
        service.savePbShareRecordResult(savePbShare)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(Consumer {
                    if (BuildConfig.DEBUG) Log.d("BookViewModel", "BaseCode = ${it.code}")
                }, Consumer {
                    if (BuildConfig.DEBUG) Log.d("BookViewModel", "BaseCode = ${it.printStackTrace()}")
                })
    }
}
