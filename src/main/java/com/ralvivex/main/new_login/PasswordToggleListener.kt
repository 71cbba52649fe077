/*
 * Toggles whether the password field shows its text in plain form or masked, keeping the eye icon
 * in step with the field. The activity's loggingIn flag serves as the show-password state: true
 * means visible.
 */
package com.ralvivex.main.new_login

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView

import com.ralvivex.main.R
import com.ralvivex.main.view.ClearEditText

internal class PasswordToggleListener(private val activity: PasswordLoginActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Currently visible, so switch back to masked input and the hidden icon.
        if (activity.loggingIn) {
            activity.loggingIn = false
            activity.findViewById<ImageView>(R.id.iv_password_set).setImageResource(R.drawable.ic_password_hide)
            activity.findViewById<ClearEditText>(R.id.et_password).transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            activity.loggingIn = true
            activity.findViewById<ImageView>(R.id.iv_password_set).setImageResource(R.drawable.ic_password_show)
            activity.findViewById<ClearEditText>(R.id.et_password).transformationMethod = HideReturnsTransformationMethod.getInstance()

        }
        // Swapping the transformation method can move the cursor, so it is put back at the end of
        // the text.
        activity.findViewById<ClearEditText>(R.id.et_password).setSelection(activity.findViewById<ClearEditText>(R.id.et_password).length())
    }
}
