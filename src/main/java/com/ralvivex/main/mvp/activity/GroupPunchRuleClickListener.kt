/*
 * Click handler that builds a full-screen dialog from the dialog_punch_rule layout. The dialog
 * explains weekly group activity as the sum of members' contribution values for completed tasks.
 */
package com.ralvivex.main.mvp.activity

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralvivex.main.R

class GroupPunchRuleClickListener(private val activity: GroupJoinedActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        //打卡规则
        val dialog = Dialog(activity)
        val view = View.inflate(activity, R.layout.dialog_punch_rule, null)
        view.findViewById<TextView>(R.id.hint155).text =
                "周活跃度说明"
        view.findViewById<TextView>(R.id.content155).text =
                "本周内群成员完成任务后获得的贡献值之和。"
        val yes = view.findViewById<TextView>(R.id.yes155)
        yes.text =
                ""
        // The confirm button's listener is given this dialog.
        yes.setOnClickListener(PunchRuleConfirmClickListener(dialog))
        dialog.setContentView(
            view,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        dialog.show()
        // Touches outside the dialog do not cancel it; this setting is applied after show().
        dialog.setCanceledOnTouchOutside(false)
    }
}
