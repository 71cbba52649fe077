/*
 * Handles the coin reward request for the read-animator activity. Both outcomes hide loading
 * first. A failure then shows its message as a toast, and a success opens the study-end dialog
 * with the coin amount.
 */
package com.ralvivex.main.mvp.activity

import android.content.Context
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.mvp.bean.Coin
import io.reactivex.disposables.CompositeDisposable

class ReadAnimatorCoinCallback(
    private val owner: ReadAnimatorBookCallback,
    context: Context,
    disposable: CompositeDisposable
) : ProgressApiObserver<Coin>(context, disposable) {
    override fun onFailure(msg: String, code: String, e: Throwable) {
        owner.readAnimatorActivity.hideLoading()
        owner.readAnimatorActivity.showToast(msg)
    }

    override fun onSuccess(t: Coin) {
        owner.readAnimatorActivity.hideLoading()
        // When coinQuantity is null, no dialog is shown.
        t.coinQuantity?.let { owner.readAnimatorActivity.studyEndDialog(it) }
    }
}
