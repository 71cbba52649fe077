/*
 * Owns one LoadingDialog and shows or dismisses it by posting messages to a main-looper Handler,
 * so show() and dismiss() can be called from any thread and take effect in call order. When cancel
 * is true, cancelling the dialog calls listener.onProgressCanceled().
 */
package com.jalmetro.common.hk.net.observer

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.jalmetro.common.DialogFragment.LoadingDialog

/**
 * 处理弹出和关闭加载动画
 */
class ProgressHandler(val context: Context, val listener: ProgressCancelListener
                      , cancel: Boolean, val text: String) {
    var mDialog: LoadingDialog
    var mHandler: Handler

    init {
        mDialog = LoadingDialog(context, text,listener,cancel)
        mDialog.setCancelable(cancel)
        mDialog.setCanceledOnTouchOutside(false)
        if (cancel) {
            mDialog.setOnCancelListener(DialogInterface.OnCancelListener {
                listener.onProgressCanceled()
            })
        }
        // Any what other than SHOW_DIALOG dismisses, and the isShowing checks make repeated show
        // or dismiss messages harmless.
        mHandler = Handler(Looper.getMainLooper(), Handler.Callback {
            when(it.what) {
                SHOW_DIALOG -> {
                    if (!mDialog.isShowing) {
                        mDialog.show()
                    }
                }
                else -> {
                    if (mDialog.isShowing) {
                        mDialog.dismiss()
                    }
                }
            }
            // Returning true marks the message as handled.
            true
        })
    }

    fun dismiss () {
        mHandler.sendEmptyMessage(DISMISS_DIALOG)
    }

    fun show() {
        mHandler.sendEmptyMessage(SHOW_DIALOG)
    }

    companion object {
        const val SHOW_DIALOG = 0
        const val DISMISS_DIALOG = 1
    }
}
