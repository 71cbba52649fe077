/*
 * Shows a group notice dialog with four tap targets and a back-key handler. The i_know129 button
 * and the back key both set the show-group-pop preference to false before dismissing. Taps on the
 * root or the photo area only dismiss, leaving the preference as it was. The to_open142 button
 * routes to ToYoungSetPasswordActivity with arguments 1 and 2, then dismisses.
 */
package com.ralvivex.main.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.jalmetro.common.utils.Preference

class GroupPopDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_group_pop)
        findViewById<TextView>(R.id.i_know129).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val preference = Preference.getInstance()
                preference.setShowGroupPop(false)
                dismiss()
            }
        })
        findViewById<ConstraintLayout>(R.id.root129).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        findViewById<ConstraintLayout>(R.id.iv_photo).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        findViewById<TextView>(R.id.to_open142).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                Route.ToYoungSetPasswordActivity(context,1,2)
                dismiss()
            }
        })
        setOnKeyListener(object : DialogInterface.OnKeyListener{
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    val preference = Preference.getInstance()
                    preference.setShowGroupPop(false)
                    dismiss()
                }
                // Returning true consumes every key event, so keys other than back do nothing
                // while the dialog is open.
                return true
            }
        })
    }
}
