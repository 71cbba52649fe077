/*
 * Handles taps on banner pages. It reads the tapped advert from the list that BannerAdvertObserver
 * filled, sends a click record and logs an analytics event. It then opens returnUrl, either in an
 * external app or in BannerLessonActivity. If UrlUtils rejects the URL, a toast is shown instead.
 */
package com.ralvivex.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.blankj.utilcode.util.ToastUtils
import com.ralvivex.main.mvp.activity.BannerLessonActivity
import com.ralvivex.main.mvp.bean.AdvertByPositionBean
import com.ralvivex.main.mvp.bean.request.AdvertRecordRT
import com.ralvivex.main.utils.DeviceIdUtil
import com.ralvivex.main.utils.UrlUtils
import com.umeng.analytics.MobclickAgent
import com.youth.banner.listener.OnBannerListener
import com.jalmetro.common.utils.Preference

internal class BannerClickListener(private val list: ArrayList<AdvertByPositionBean.DataBean>, private val context: Context) :
        OnBannerListener {
    override fun OnBannerClick(position: Int) {
        Log.e("TAG", "当前点击的是----" + list[position].cover)
        // position indexes the shared list directly, so it only holds adverts after
        // BannerAdvertObserver has added them.
        val id = list[position].id
        val s = DeviceIdUtil.getUniqueID(context)
        val userId = "${Preference.getInstance().getUserId()}"
        // The record is sent before the URL check, so taps on adverts with invalid links are still
        // counted.
        AdvertManager.recordAdvert(AdvertRecordRT(id,s,"android","",userId))
        MobclickAgent.onEvent(context,"v2_position3_advert")
        if (UrlUtils.isValidUrl(list[position].returnUrl)) {
            if (list[position].isOuter == 1) {
                //外链
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = Uri.parse(list[position].returnUrl)
                // The external branch starts the activity from the stored context, while the
                // internal branch goes through ActivityUtils.
                context.startActivity(intent)
            } else {
                val intent = Intent(context, BannerLessonActivity::class.java)
                intent.putExtra("scheme", list[position].returnUrl)
                intent.putExtra("title", list[position].name)
                intent.putExtra("needShare", "needShare")
                intent.putExtra("id", "id")
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent)
            }
        } else
            ToastUtils.showLong("访问链接有误")
    }

}
