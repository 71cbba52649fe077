/*
 * Runs once a video has been saved locally. It hides the save progress view and opens a
 * SelectDialog whose left button shares the cover through SaveLocalDialogCallback. It also adds a
 * green share-to-WeChat button built and laid out in code, whose clicks go to
 * ShareToWeChatClickListener with this runnable and the dialog.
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

class SaveLocalSuccessRunnable(val owner: RepeatPlayDownloadListener) : Runnable {
    override fun run() {
        owner.activity.findViewById<SaveLocalProgressView>(R.id.saveLocal131).visibility = View.GONE
        val selectDialog = SelectDialog(owner.activity, SaveLocalDialogCallback(this))
        selectDialog.showDialog()
        selectDialog.setViewStyle("已保存至相册", "视频已保存至DCIM/Camera，您可以直接发送给您的微信好友，或到微信朋友圈上传视频分享。", null, null)
        val rightView = TextView(selectDialog.context)
        // COMPLEX_UNIT_PX means the value from SizeUtils.dp2px(15f) is taken as a raw pixel count.
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(15f).toFloat())
        rightView.text = "分享到微信"
        rightView.setTextColor(Color.WHITE)
        rightView.gravity = Gravity.CENTER_VERTICAL
        val drawable = GradientDrawable()
        drawable.setColor(Color.rgb(123, 211, 58))
        // The 6 here and the padding of 10 below are raw pixel values, not converted from dp.
        drawable.cornerRadius = 6f
        rightView.background = drawable
        val icon = AppCompatResources.getDrawable(owner.activity, R.drawable.ic_share_we_chat)
        if (icon != null) {
            // Compound drawables draw only within the bounds set on them. The icon is given a 30
            // dp square before it is placed left of the text.
            icon.setBounds(0, 0, SizeUtils.dp2px(30f), SizeUtils.dp2px(30f))
            rightView.setCompoundDrawables(icon, null, null, null)
            rightView.compoundDrawablePadding = 10
        }
        selectDialog.addButton(rightView)
        val builder = ViewLayoutBuilder<TextView>(rightView)
        // The button gets 258 by 40 dp inside the dialog's button layout. The margins below are
        // passed without dp2px, unlike these sizes.
        builder.setLayoutParams(selectDialog.getButtonConstraintLayoutLayoutParams(), SizeUtils.dp2px(258f), SizeUtils.dp2px(40f))
        builder.setPadding(SizeUtils.dp2px(70f), 0, 0, 0)
        builder.setConstraintMargins(0, 30, 0, 30)
        builder.apply()
        rightView.setOnClickListener(ShareToWeChatClickListener(this, selectDialog))
    }
}
