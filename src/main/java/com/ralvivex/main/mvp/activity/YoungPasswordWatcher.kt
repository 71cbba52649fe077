/*
 * Watches a four-digit password field. It redraws the dots on every change and acts once the entry
 * is exactly 4 characters long.
 */
package com.ralvivex.main.mvp.activity

import android.text.Editable
import android.text.TextWatcher

class YoungPasswordWatcher(
    private val activity: YoungPasswordConfirmActivity
) : TextWatcher {

    override fun afterTextChanged(s: Editable){
        // Called for every length, including on deletion, so the dots follow the text.
        activity.updatePasswordDots(s.toString().length)
        // Shorter entries only update the dots. In mode 1, "1234" against a stored "1234" is sent,
        // and any other entry shows a toast and closes the screen.
        if (s.toString().length==4){
            // mode 1: the entry has to repeat the password typed before
            if (activity.teenagerMode == 1){
                if (s.toString() == activity.password){
                    activity.sendTeenagerMode(activity.password)
                } else {
                    activity.showNegativeToast("密码不一致")
                    activity.finish()
                }
            } else {
                // In every mode but 1, the typed entry is sent at once with no second check.
                activity.sendTeenagerMode(s.toString())
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int){
    }

}
