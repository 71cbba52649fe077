/*
 * Handles the server response to an exchange-code request on ExchangeCodeActivity. On success it
 * shows a dialog through ExchangeCodeDialogRunnable and swaps the content panel for content1. It
 * then writes the returned name into content1 and sets resultType to 1. On failure it shows the
 * returned code in the error text view.
 */
package com.ralvivex.main.mvp.activity

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvivex.main.R
import com.ralvivex.main.http.ProgressApiObserver
import io.reactivex.disposables.CompositeDisposable

class ExchangeCodeCallback(
        val activity: ExchangeCodeActivity,
        context: Context,
        disposable: CompositeDisposable,
        showLoading: Boolean?,
        showError: Boolean?
) : ProgressApiObserver<String>(context, disposable, showLoading, showError) {
    override fun onSuccess(data: String?) {
        // A destroyed activity or a null payload ends here, before any view lookups.
        if (activity.isDestroyed) return
        if (data == null) return
        activity.runOnUiThread(ExchangeCodeDialogRunnable(this))
        val content = activity.findViewById<ConstraintLayout>(R.id.content)
        content.visibility = View.GONE
        val content1 = activity.findViewById<ConstraintLayout>(R.id.content1)
        content1.visibility = View.VISIBLE
        val nameView = activity.findViewById<TextView>(R.id.exchange_name140)
        nameView.text = data
        // Records that the exchange succeeded, for later use by the activity.
        activity.resultType = 1
    }

    override fun onFailure(code: String?, message: String?, throwable: Throwable?) {
        val tv = activity.findViewById<TextView>(R.id.tv_error_text140)
        // The failure code, not the message, becomes the visible error text.
        tv.text = code
        activity.findViewById<TextView>(R.id.tv_error_text140).visibility = View.VISIBLE
    }
}
