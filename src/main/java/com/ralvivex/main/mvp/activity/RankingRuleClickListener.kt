/*
 * Each click builds and shows a rule dialog from dialog_punch_rule. A fixed heading and the rule
 * text are written into its views, and yes155 is wired to close it.
 */
package com.ralvivex.main.mvp.activity

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

internal class RankingRuleClickListener(internal val activity: GroupRankingListActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialog = Dialog(activity)
        val dialogView = View.inflate(activity, com.ralvivex.main.R.layout.dialog_punch_rule, null)
        dialogView.findViewById<TextView>(com.ralvivex.main.R.id.hint155).text = "规则说明"
        dialogView.findViewById<TextView>(com.ralvivex.main.R.id.content155).text = "日榜为昨天活跃度排名；\n周榜每周二24:00清空上周活跃度，榜单数据每天24:00更新；\n月榜每月二号24:00清空上月活跃度，榜单数据每天24:00更新。"
        // The listener holds this same Dialog instance, so the button closes the dialog it sits
        // in.
        dialogView.findViewById<TextView>(com.ralvivex.main.R.id.yes155).setOnClickListener(DialogDismissClickListener(dialog))
        // The content fills the dialog in both directions.
        dialog.setContentView(dialogView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        dialog.show()
        // Touches outside the dialog do not dismiss it. yes155 closes it through
        // DialogDismissClickListener.
        dialog.setCanceledOnTouchOutside(false)
    }
}
