/*
 * Reports the result of saving a drawing. Loading is dismissed on every path. The prompt shows the
 * success text only when the API returns true. A false result and a failed request both show the
 * save-failed text.
 */
package com.ralvivex.main.new_study.drawingboard

import android.content.Context
import com.ralvivex.main.R
import com.ralvivex.main.http.ProgressApiObserver
import io.reactivex.disposables.CompositeDisposable

class SavePicCallback(private val owner: PicUploadHandler,
                      context: Context,
                      compositeDisposable: CompositeDisposable) :
    ProgressApiObserver<Boolean>(context, compositeDisposable) {
    override fun onSuccess(save: Boolean) {
        onSaveResult(save)
    }

    override fun onFailure(error: String?, code: String?, t: Throwable?) {
        owner.activity.dismissLoading()
        owner.activity.showPromptDialog(owner.activity.getString(R.string.draw_board_save_fail))
    }

    /**
     * Called from onSuccess for both true and false results. onFailure builds the same failure
     * prompt directly.
     */
    private fun onSaveResult(isSuccess: Boolean) {
        owner.activity.dismissLoading()
        owner.activity.showPromptDialog(owner.activity.getString(
            if (isSuccess) R.string.draw_board_save_suc else R.string.draw_board_save_fail))
    }
}
