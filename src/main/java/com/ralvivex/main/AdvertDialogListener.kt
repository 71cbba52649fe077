/*
 * Handles taps inside the home advert dialog. The close icon dismisses the dialog, while the
 * advert image records a click and then opens the advert's target. Only the first entry of the
 * bean's data list is read, and AdvertDialogObserver returns before building the dialog when that
 * list is null or empty.
 */
package com.ralvivex.main

import android.content.Intent
import android.net.Uri
import android.view.View

import com.cl.xdialog.XDialog
import com.cl.xdialog.base.BindViewHolder
import com.ralvivex.main.mvp.activity.BannerLessonActivity
import com.ralvivex.main.mvp.bean.AdvertByPositionBean
import com.ralvivex.main.mvp.bean.request.AdvertRecordRT
import com.ralvivex.main.utils.DeviceIdUtil
import com.umeng.analytics.MobclickAgent
import com.jalmetro.common.utils.Preference

internal class AdvertDialogListener(private val host: AdvertDialogObserver, private val bean: AdvertByPositionBean) : com.cl.xdialog.listener.OnViewClickListener{
    override fun onViewClick(holder: BindViewHolder?, view: View, dialog: XDialog) {

        when(view.id){
            R.id.iv_close ->
                dialog.dismiss()
            R.id.iv_icon ->{
                val id = bean.data[0].id
                // The advert id goes into the click record with the device id, the platform
                // "android", an empty field and the stored user id; the record is sent without
                // waiting for its result.
                val s = DeviceIdUtil.getUniqueID(host.activity.baseContext)
                val userId = "${Preference.getInstance().getUserId()}"
                AdvertManager.recordAdvert(AdvertRecordRT(id,s,"android","",userId))
                MobclickAgent.onEvent(host.activity,"v2_position4_advert")
                // When isOuter is 1, returnUrl opens in whatever app handles a VIEW intent; any
                // other value opens it inside BannerLessonActivity.
                if (bean.data[0].isOuter == 1) {
                    //外链
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(bean.data[0].returnUrl)
                    host.activity.startActivity(intent)
                    // Only this external branch dismisses the dialog, so after
                    // BannerLessonActivity closes the dialog is still showing.
                    dialog.dismiss()
                } else {
                    var intent = Intent(host.activity, BannerLessonActivity::class.java)
                    intent.putExtra("scheme", bean.data[0].returnUrl)
                    intent.putExtra("title", bean.data[0].name)
                    intent.putExtra("needShare", "needShare")
                    intent.putExtra("id", "id")
                    com.blankj.utilcode.util.ActivityUtils.startActivity(intent)
                }
            }
        }
    }

}
