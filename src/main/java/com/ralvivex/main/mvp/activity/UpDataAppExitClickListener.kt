/*
 * Closes the update screen and clears the stored flag that marks the update dialog as showing.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.jalmetro.common.utils.Preference

internal class UpDataAppExitClickListener(private val activity: UpDataAppActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
        Preference.getInstance().setUpdateDialogShowing(false)
    }
}
