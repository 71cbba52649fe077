/*
 * Records a share on the server when the user picks one of the two share targets; the save action
 * sends nothing. weixinClick and pyquanClick each build a BeanSavePbShare from 9, a target code of
 * 1 or 2, and the stored user id and name. Each sends it through BookApiService, composed with
 * RxUtils.ioMainTransformer, and passes the result and any error to consumers that drop them.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.mvp.bean.BaseResponse

import com.ralvivex.main.controller.ShareImageHelper
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.http.RxUtils
import com.ralvivex.main.mvp.bean.BeanSavePbShare
import com.jalmetro.common.utils.Preference

internal class ShareClickHandler : ShareImageHelper.ShareListener {
    override fun weixinClick() {
        val preferenceUtil = Preference.getInstance()
        val bean = BeanSavePbShare(9, 1, preferenceUtil.userId, preferenceUtil.userName)
        val retrofitManager = RetrofitManager.getInstance()
        // Called on the same manager instance before createService on each click.
        retrofitManager.buildUnsafeRetrofit()
        retrofitManager.createService(BookApiService::class.java)
                .savePbShareRecordResult(bean)
                .compose(RxUtils.ioMainTransformer<BaseResponse<String>>())
                .subscribe(IgnoreResponseConsumer<Any>(), EmptyErrorConsumer<Any>())
    }

    override fun pyquanClick() {
        val preferenceUtil = Preference.getInstance()
        val bean = BeanSavePbShare(9, 2, preferenceUtil.userId, preferenceUtil.userName)
        val retrofitManager = RetrofitManager.getInstance()
        retrofitManager.buildUnsafeRetrofit()
        retrofitManager.createService(BookApiService::class.java)
                .savePbShareRecordResult(bean)
                .compose(RxUtils.ioMainTransformer<BaseResponse<String>>())
                .subscribe(IgnoreResponseConsumer<Any>(), EmptyErrorConsumer<Any>())
    }

    override fun saveClick() {
    }

}
