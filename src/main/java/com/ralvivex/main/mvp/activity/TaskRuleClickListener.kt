/*
 * Shows a full-screen task-rules dialog, built fresh on each tap from the punch-rule layout with
 * its title and text replaced.
 */
package com.ralvivex.main.mvp.activity

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralvivex.main.R

internal class TaskRuleClickListener(private val activity: GroupHistoricalTaskActivity) : View.OnClickListener {
    override fun onClick(it: View) {
        val dialog = Dialog(activity)
        val dialogView = View.inflate(activity, R.layout.dialog_punch_rule, null)
        dialogView.findViewById<TextView>(R.id.hint155).text = "任务规则"
        dialogView.findViewById<TextView>(R.id.content155).text = "历史任务中，未完成的任务配音后将不算完成任务，不会更新到任务进度，也不会获得贡献值。"
        dialogView.findViewById<TextView>(R.id.yes155).setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(dialogView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Touching outside does not close it; the confirm button dismisses it, and the back key
        // can still cancel it by default.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
