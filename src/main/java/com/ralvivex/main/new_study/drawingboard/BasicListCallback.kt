/*
 * Appends a fetched list of basic book entries to the select screen's book list and gives the
 * whole list to its adapter. A failed request changes nothing on screen.
 */
package com.ralvivex.main.new_study.drawingboard

import android.content.Context
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.mvp.bean.BasicBookDetailBean
import io.reactivex.disposables.CompositeDisposable

class BasicListCallback(val activity: DrawingSelectActivity, context: Context,
                        compositeDisposable: CompositeDisposable, showLoading: Boolean?) :
    ProgressApiObserver<List<BasicBookDetailBean.Basic>>(context, compositeDisposable, showLoading) {
    override fun onSuccess(t: List<BasicBookDetailBean.Basic>) {
        activity.books.addAll(t)
        // The adapter receives the accumulated books list, not just t, so each success adds to
        // what is shown.
        activity.adapter!!.replaceData(activity.books)
    }

    override fun onFailure(msg: String?, code: String?, e: Throwable?) {

    }
}
