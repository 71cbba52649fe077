/*
 * Applies the app version check response. When its code is 200 it sets the fragment's lesson URL,
 * copies promotion and contact settings into preferences and opens the update screen if the server
 * asks for an update. Status 1 opens it without a close button, and status 2 opens it with one
 * only when preferences allow updates. Any other status does nothing further.
 */
package com.ralvivex.main.hk

import com.ralvivex.main.app.Route
import com.ralvivex.main.http.ApiClient as HttpControl
import com.ralvivex.main.mvp.bean.AppVersionInfoBean
import com.ralvivex.main.net.bean.UpDataAppBean
import com.jalmetro.common.utils.Preference
import io.reactivex.functions.Consumer

class VersionCheckConsumer(
    private val fragment: HKPictureBookFragment
) : Consumer<AppVersionInfoBean> {
    override fun accept(bean: AppVersionInfoBean?) {
        if (fragment.activity != null) {
            if (fragment.activity?.isDestroyed!!) return
            if (bean!!.code==200) {
                // A non-empty lessonUrl from the server is passed through the API client's
                // addSourceUrl and saved in preferences. Otherwise a fixed URL built from the
                // stored user id is used and not saved.
                if (bean.data.lessonUrl != null && bean.data.lessonUrl != "") {
                    fragment.setLessonUrl(HttpControl.addSourceUrl(bean.data.lessonUrl))
                    Preference.getInstance().lessonUrl = fragment.getLessonUrl()
                } else {
                    fragment.setLessonUrl("https://m.picturebook.example/app.main.pay-lesson/home.html?userId=" + Preference.getInstance().userId + "&source=0")
                }
                Preference.getInstance().isOpenPromotion = bean.data.isOpenPromotion
                Preference.getInstance().serviceWechat = bean.data.serviceWechat
                Preference.getInstance().businessWeChat = bean.data.businessWeChat
                if (bean.data.versionStatus == 1) {
                    //更新 不能取消
                    val bean1 = UpDataAppBean()
                    // Both update branches fill the same fields; only isShowClose differs, and
                    // code is always the string "200".
                    bean1.apkUrl = bean.data.downloadUrl.toString()
                    bean1.appSize = bean.data.packageSize
                    bean1.code = "200"
                    bean1.message = bean.data.versionContent
                    bean1.isShowClose = false
                    Route.ToUpdataActivity(fragment.activity, bean1, null)
                } else if (bean.data.versionStatus == 2 && Preference.getInstance().isUpdateAllowed) {
                    //更新 可以取消
                    val bean1 = UpDataAppBean()
                    bean1.apkUrl = bean.data.downloadUrl.toString()
                    bean1.appSize = bean.data.packageSize
                    bean1.code = "200"
                    bean1.message = bean.data.versionContent
                    bean1.isShowClose = true
                    Route.ToUpdataActivity(fragment.activity, bean1, null)
                }
            }
        }
    }

}
