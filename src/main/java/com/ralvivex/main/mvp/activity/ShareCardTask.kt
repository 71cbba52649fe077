/*
 * A Runnable that fills the share card on owner.host.activity. It sets the given drawable as the
 * background and loads the stored avatar URL as a thumbnail. It then sets the stored user name and
 * the coin, star and pending counts. Each count is shown as its number, a space and a unit
 * character, with only the number styled. Finally it posts a PreviewLoadTask that receives this
 * task.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.utils.GlideImageUtils
import com.jalmetro.common.utils.Preference

internal class ShareCardTask(
    val owner: AvatarLoadListener,
    private val avatarDrawable: Drawable
) : Runnable {

    override fun run() {
        owner.host.activity.findViewById<ImageView>(R.id.iv_bg133).setImageDrawable(this.avatarDrawable)
        val preference = Preference.getInstance()
        GlideImageUtils.loadThumbnailSimple(preference.avatarUrl, owner.host.activity.findViewById<ImageView>(R.id.iv_punch_head132))

        owner.host.activity.findViewById<TextView>(R.id.tv_userName132).text = Preference.getInstance().userName


        // The spans cover indices 0 to length-2, so they reach only the digits. For example, "12
        // 枚" has length 4, so the spans cover 0..2, which is "12", and the space and unit stay
        // plain. The digits become 27 dip, bold and colored.
        val coinValue = SpannableString(owner.host.activity.coinCount.toString() + " 枚")
        coinValue.setSpan(AbsoluteSizeSpan(27, true), 0, coinValue.length - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        coinValue.setSpan(StyleSpan(Typeface.BOLD), 0, coinValue.length - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        coinValue.setSpan(ForegroundColorSpan(Color.parseColor("#FFC000")), 0, coinValue.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        owner.host.activity.findViewById<TextView>(R.id.share_continue_punch_sum132).text = coinValue

        // The same styling is applied to the star count, and the span range again excludes the
        // space and the unit.
        val starValue = SpannableString(owner.host.activity.starCount.toString() + " 颗")
        starValue.setSpan(AbsoluteSizeSpan(27, true), 0, starValue.length - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        starValue.setSpan(StyleSpan(Typeface.BOLD), 0, starValue.length - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        starValue.setSpan(ForegroundColorSpan(Color.parseColor("#FFC000")), 0, starValue.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        owner.host.activity.findViewById<TextView>(R.id.share_work_precent132).text = starValue

        // The same styling is applied to the pending count.
        val pendingValue = SpannableString(owner.host.activity.pendingCount.toString() + " 个")
        pendingValue.setSpan(AbsoluteSizeSpan(27, true), 0, pendingValue.length - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        pendingValue.setSpan(StyleSpan(Typeface.BOLD), 0, pendingValue.length - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        pendingValue.setSpan(ForegroundColorSpan(Color.parseColor("#FFC000")), 0, pendingValue.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        owner.host.activity.findViewById<TextView>(R.id.share_finish_work_sum132).text = pendingValue

        // The PreviewLoadTask is posted through a TextView on the card, so it runs on the main
        // thread about 300 ms after the card is filled.
        owner.host.activity.findViewById<TextView>(R.id.share_work_precent132).postDelayed(PreviewLoadTask(this), 300)
    }

}
