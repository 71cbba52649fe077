/*
 * Holds a ProgressDialog for the given context, built on first use so that touches outside it do
 * not cancel it.
 */
package com.fenvilin.patrol.mvp.delegate.impl

import android.app.ProgressDialog
import android.content.Context
import com.ralvivex.main.mvp.component.delegate.Delegate

class DialogDelegateImpl  (context: Context) : Delegate{
    private val progressDialog : ProgressDialog by lazy { ProgressDialog(context).also {
        it.setCanceledOnTouchOutside(false)
    } }
}
