/*
 * Runs once a video has been saved locally. It hides the save-progress view, then opens a
 * SelectDialog that reports the video was saved to the album. It then adds a green share button
 * with a chat icon, sized and placed through ViewLayoutBuilder, whose clicks go to
 * SelectDialogConfirmListener along with the dialog.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.blankj.utilcode.util.SizeUtils
import com.ralvivex.main.R
import com.ralvivex.main.view.SaveLocalProgressView
import com.ralvivex.main.view.dialog.SelectDialog
import com.jalmetro.common.layout.ViewLayoutBuilder

class SaveLocalRunnable(val outer: CourseWorksDownloadListener) : Runnable {

    override fun run() {
        val layout = outer.activity.findViewById<SaveLocalProgressView>(R.id.saveLocal131)
        layout.visibility = View.GONE
        val dlg = SelectDialog(outer.activity, DialogLeftClickCallback(this))
        dlg.showDialog()
        dlg.setViewStyle("已保存至相册", "视频已保存至DCIM/Camera，您可以直接发送给您的微信好友，或到微信朋友圈上传视频分享。", null, null)
        val button = TextView(dlg.context)
        // The size is applied in raw pixels, so the value from SizeUtils.dp2px is used without further
        // scaling.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(15F).toFloat())
        button.text = "分享到微信"
        button.setTextColor(Color.WHITE)
        button.gravity = Gravity.CENTER_VERTICAL
        val rounded = GradientDrawable()
        rounded.setColor(Color.rgb(123, 211, 58))
        rounded.cornerRadius = 6F
        button.background = rounded
        val icon = AppCompatResources.getDrawable(outer.activity, R.drawable.ic_share_we_chat)
        if (icon != null) {
            // setCompoundDrawables uses the drawable's own bounds, so they must be set first; here
            // the icon is 30dp square. A missing drawable leaves the button as text only.
            icon.setBounds(0, 0, SizeUtils.dp2px(30F), SizeUtils.dp2px(30F))
            button.setCompoundDrawables(icon, null, null, null)
            // This padding is 10 raw pixels and is not converted from dp.
            button.compoundDrawablePadding = 10
        }
        dlg.addButton(button)
        val builder = ViewLayoutBuilder(button)
        // The button is 258dp wide and 40dp high, with a 70dp left padding that clears the icon.
        builder.setLayoutParams(dlg.getButtonConstraintLayoutLayoutParams(), SizeUtils.dp2px(258F), SizeUtils.dp2px(40F))
        builder.setPadding(SizeUtils.dp2px(70F), 0, 0, 0)
        builder.setConstraintMargins(0, 30, 0, 30)
        builder.apply()
        button.setOnClickListener(SelectDialogConfirmListener(this,dlg))
    }
}
