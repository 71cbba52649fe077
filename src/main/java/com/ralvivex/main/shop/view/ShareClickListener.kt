/*
 * Builds the share preview on the activity's screen when the honour dialog's share button is
 * tapped: it shows the preview layout and colours the medal name in the caption. It loads the
 * user's avatar and the medal image, and sets the background and nickname.
 */
package com.ralvivex.main.shop.view

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.InsertRecordBean
import com.ralvivex.main.utils.GlideImageUtils
import com.ralvivex.main.view.GetHonerDialog
import com.jalmetro.common.utils.Preference

class ShareClickListener(val owner: HonorRecordCallback, val record: InsertRecordBean) : GetHonerDialog.OnShareListener {
    override fun onClickShare() {
        //绘制分享界面
        owner.activity.findViewById<RelativeLayout>(R.id.rl_preview).visibility =
            View.VISIBLE
        val builder = StringBuilder()
        val data = record.data
        // Text is "获得了:" plus the medal name plus "勋章".
        val str = builder
            .append("获得了:")
            .append(data?.name)
            .append("勋章")
            .toString()
        val spanString = SpannableString(str)
        val span = ForegroundColorSpan(Color.parseColor("#6F5FA8"))
        // Colours only the name: it skips the 4-character prefix and the 2-character suffix. For
        // example, name "X" gives a 7-character string, coloured from 4 to 5.
        spanString.setSpan(span, 4, spanString.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        owner.activity.findViewById<TextView>(R.id.tv_content3).text = spanString
        // An exception from either image load is swallowed, so the background and nickname below
        // are still set.
        try {
            GlideImageUtils.loadTransitionWithPlaceholder(
                Preference.getInstance().getBestHead(),
                owner.activity.findViewById<ImageView>(R.id.iv_head128),
                R.drawable.ic_default_avatar,
                owner.activity.findViewById<ImageView>(R.id.iv_head128)
            )
            GlideImageUtils.loadResourceOrUrl(
                record.data?.newLightedUrl,
                R.drawable.ic_default_cover,
                owner.activity.findViewById<ImageView>(R.id.iv_animal)
            )
        }catch (e:Exception){}

        // The background is always the same drawable, whatever the medal.
        owner.activity.findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.honer_blue)

        owner.activity.findViewById<TextView>(R.id.tv_nickname128).text =
            Preference.getInstance().getNickName()
        record.data.id
    }
}
