/*
 * Handles the coin query that follows an unlock update. Either outcome first clears the drawing
 * board's loading indicator, then shows the study-end dialog with the coin quantity or a toast
 * with the error message.
 */
package com.ralvivex.main.new_study.drawingboard

import android.content.Context
import com.ralvivex.main.http.ProgressApiObserver
import com.ralvivex.main.mvp.bean.Coin
import io.reactivex.disposables.CompositeDisposable

class CoinQueryCallback(private val owner: UnlockProgressCallback,
                        context: Context?,
                        compositeDisposable: CompositeDisposable) :
    ProgressApiObserver<Coin>(context, compositeDisposable) {
    override fun onSuccess(coin: Coin) {
        owner.activity.dismissLoading()
        // A null coinQuantity skips the dialog, so only the loading indicator is dismissed.
        coin.coinQuantity?.let {
            owner.activity.studyEndDialog(it)
        }
    }

    override fun onFailure(message: String, code: String, e: Throwable) {
        owner.activity.dismissLoading()
        owner.activity.showNegativeToast(message)
    }
}
