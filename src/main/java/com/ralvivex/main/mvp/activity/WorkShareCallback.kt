/*
 * Records work shares on the server in the same way as ReportShareCallback, but with the code 10.
 * weixinClick sends channel 1 and pyquanClick sends channel 2, each with the user id and token
 * from Preference. saveClick sends nothing.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.controller.ShareImageHelper
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.BeanSavePbShare
import com.jalmetro.common.utils.Preference

class WorkShareCallback : ShareImageHelper.ShareListener{

    override fun weixinClick() {
        val share = BeanSavePbShare(10, 1, Preference.getInstance().userId, Preference.getInstance().token)
        val retrofitClient = RetrofitClient.getInstance()
        // Each click builds the client's Retrofit instance again before the service is created
        // from it.
        retrofitClient.buildUnsafeRetrofit()
        retrofitClient.createService(BookApiService::class.java)
            .savePbShareRecordResult(share)
            .compose(RxUtils.ioMainTransformer())
            .subscribe({
            }, {})
    }

    override fun pyquanClick() {
        val share = BeanSavePbShare(10, 2, Preference.getInstance().userId, Preference.getInstance().token)
        val retrofitClient = RetrofitClient.getInstance()
        retrofitClient.buildUnsafeRetrofit()
        retrofitClient.createService(BookApiService::class.java)
            .savePbShareRecordResult(share)
            .compose(RxUtils.ioMainTransformer())
            .subscribe({
            }, {})
    }

    override fun saveClick() {}

}
