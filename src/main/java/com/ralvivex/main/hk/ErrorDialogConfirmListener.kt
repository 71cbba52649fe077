package com.ralvivex.main.hk

import android.view.View
import com.ralvivex.main.app.Route
import com.jalmetro.common.utils.Preference

/**
 * Confirms the "signed in on another device" dialog (dialog2): clears the login flag, opens login,
 * then finishes the activity if still attached.
 */
class ErrorDialogConfirmListener(private val errorHandler: ErrorDialogRunnable) : View.OnClickListener {
    override fun onClick(v: View?) {
        errorHandler.callback.fragment.dialog2?.dismiss()
        Preference.getInstance().setLogin(false)
        Route.ToLoginActivity()
        errorHandler.callback.fragment.activity?.finish()
    }
}
