/*
 * Handles a tap on the contact entry of YoungPasswordConfirmActivity. It logs an analytics event,
 * then shows a full-screen Dialog built from the dialog_punch_rule layout, with its title, body
 * and button texts overwritten by the service contact details read from Preference.
 */
package com.ralvivex.main.mvp.activity

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralvivex.main.R
import com.umeng.analytics.MobclickAgent
import com.jalmetro.common.utils.Preference

internal class ContactServiceClickListener(internal val activity: YoungPasswordConfirmActivity) : View.OnClickListener {
    override fun onClick(v: View?){
            // A Dialog cannot be shown on a destroyed activity's window, so the tap is dropped.
            if (activity.isDestroyed) {
                return
            }

            MobclickAgent.onEvent(activity, "v2_mine_contact")

            val dialog = Dialog(activity)
            val view = android.view.View.inflate(activity, R.layout.dialog_punch_rule, null)

            val hint155 = view.findViewById<TextView>(R.id.hint155)
            hint155.text = "联系客服"

            val content155 = view.findViewById<TextView>(R.id.content155)
            content155.text = "请添加客服微信：" + Preference.getInstance().serviceWechat

            val yes155 = view.findViewById<TextView>(R.id.yes155)
            yes155.text = "复制客服微信号"
            // The copy action receives both this listener and the dialog it sits in.
            yes155.setOnClickListener(CopyWechatClickListener(this, dialog))

            dialog.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            dialog.show()
            dialog.setCanceledOnTouchOutside(true)
        }
    }
