/*
 * Shows a modal rules dialog for the ranking screen. It inflates dialog_punch_rule, fills in its
 * title and rule text, and closes only through the yes155 button or the back key.
 */
package com.ralvivex.main.mvp.activity

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralvivex.main.R

internal class PunchRuleClickListener(val activity: RankingListActivity) :View.OnClickListener{
    override fun onClick(v: View?) {
        val dialog = Dialog(activity)
        //设置内容区域为自定义View
        val dialogView = View.inflate(activity, R.layout.dialog_punch_rule, null)
        dialogView.findViewById<TextView>(R.id.hint155).text="规则说明"
        dialogView.findViewById<TextView>(R.id.content155).text="学霸榜：根据配音获得满分的次数由多到少排名。\n" +
                "人气榜：根据作品（配音和跟读）被点赞的次数由多到少排名。\n" +
                "勤奋榜：根据连续打卡的天数由多到少排名。\n" +
                "班级榜：根据班级全部成员配音作品数由多到少排名。\n" +
                "\n"+
                "1.排行榜只取前99名。(显示当前自己的排名)\n" +
                "2.如果出现同分，时间早的排名靠前。\n" +
                "3.排行榜刷新时间22：00。"
        dialogView.findViewById<TextView>(R.id.yes155).setOnClickListener {
            dialog.dismiss()
        }
        // The content view is stretched to MATCH_PARENT in both directions.
        dialog.setContentView(dialogView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
        dialog.show()
        // Calling setCanceledOnTouchOutside after show still takes effect for later touches.
        dialog.setCanceledOnTouchOutside(false) // 点击Dialog外部不消失
    }
}
