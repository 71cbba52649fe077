/*
 * Receives the user's reading-record result and turns it into a shareable image. On success, it
 * writes a day-count sentence into tv_content2 with the number coloured. It then captures the
 * rl_preview layout as a bitmap, records an analytics event, and shows a HorShareHonerDialog
 * holding that bitmap, stored on the fragment. On failure, it writes a fixed zero-day sentence
 * instead.
 */
package com.ralvivex.main.shop.view

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.ralvivex.main.R
import com.ralvivex.main.fragment.HorShareHonerDialog
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.UserRecordInfoBean
import com.ralvivex.main.utils.ScreenshotUtils
import com.umeng.analytics.MobclickAgent

class KeepReadShareObserver internal constructor(val fragment: EndPageFragment, disposable: io.reactivex.disposables.CompositeDisposable?) :
    BaseApiObserver<UserRecordInfoBean>(
        disposable
    ) {
    override fun onFailure(message: String, e: Throwable) {
        // The view is checked first because requireView throws when the fragment has no view.
        if (fragment.view?.findViewById<TextView>(R.id.tv_content2) != null) {
            fragment.requireView().findViewById<TextView>(R.id.tv_content2)
                .setText("已经坚持阅读绘本0天")
        }
    }

    override fun onSuccess(userRecordInfoBean: UserRecordInfoBean) {
        val keepReadDays = userRecordInfoBean.data.keepReadDays
        val prefix = "宝贝在星星书屋已经坚持阅读绘本"
        // With keepReadDays 12, the 15-character prefix plus "12" plus the one-character suffix
        // gives 18 characters. The span from 15 to 17 then covers exactly "12".
        val txt = prefix + keepReadDays + "天"
        val style = SpannableString(txt)
        val textColor = Color.parseColor("#6F5FA8") //获取颜色

        // colour only the day count
        style.setSpan(
            ForegroundColorSpan(textColor),
            prefix.length,
            style.length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // Returns after the span is built but before any view access, since requireView would
        // throw once the fragment's view is gone.
        if (fragment.view == null) return
        fragment.requireView().findViewById<TextView>(R.id.tv_content2)
            .setText(style)
        val relativeLayout = fragment.requireView().findViewById<RelativeLayout>(R.id.rl_preview)
        val bitmap = ScreenshotUtils.captureView(relativeLayout)
        val bytes = ImageUtils.compressByQuality(bitmap, 512L)
        MobclickAgent.onEvent(fragment.activity, "share_total")

        if (fragment.activity != null && !fragment.activity!!.isDestroyed) {
            fragment.shareHonorDialog = HorShareHonerDialog(
                fragment.activity!!,
                bitmap
            )
            if (fragment.shareHonorDialog != null) {
                fragment.shareHonorDialog!!.show()
            }
        }
    }
}
