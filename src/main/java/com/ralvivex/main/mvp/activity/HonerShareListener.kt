/*
 * Fills the share preview when the user taps share in the honor dialog. It shows rl_preview2 and
 * writes the medal text with the medal name in purple. It loads the user's avatar with a default
 * placeholder and the newly lit medal image with a fallback cover, then sets the nickname from
 * Preference. The medal data comes from the bean reached through shareHolder.owner.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.utils.GlideImageUtils
import com.ralvivex.main.view.GetHonerDialog
import com.jalmetro.common.utils.Preference

class HonerShareListener(private val shareHolder: CoinDismissHonorListener) : GetHonerDialog.OnShareListener {
    override fun onClickShare() {
        shareHolder.owner.activity.findViewById<RelativeLayout>(R.id.rl_preview2).visibility = View.VISIBLE
        // A null name is concatenated as the text "null" and is colored like a real name.
        val str = "获得了:" + shareHolder.owner.bean.data?.name + "勋章"
        val spannableStr = SpannableString(str)
        // The span runs from 4 to length - 2, because the prefix is 4 characters and the suffix 2.
        // For a 4-letter name the string is 10 characters, and the span 4..8 colors only the name.
        spannableStr.setSpan(ForegroundColorSpan(Color.parseColor("#6F5FA8")), 4, spannableStr.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        shareHolder.owner.activity.findViewById<TextView>(R.id.tv_content3).setText(spannableStr)
        GlideImageUtils.loadWithPlaceholder(Preference.getInstance().avatarUrl, shareHolder.owner.activity.findViewById<ImageView>(R.id.iv_head128), R.drawable.ic_default_avatar, shareHolder.owner.activity.findViewById<ImageView>(R.id.iv_head128))
        GlideImageUtils.loadWithFallbackUncached(shareHolder.owner.bean.data?.newLightedUrl, R.drawable.ic_default_cover, shareHolder.owner.activity.findViewById<ImageView>(R.id.iv_animal))
        shareHolder.owner.activity.findViewById<TextView>(R.id.tv_nickname128).setText(Preference.getInstance().nickname)
    }
}
