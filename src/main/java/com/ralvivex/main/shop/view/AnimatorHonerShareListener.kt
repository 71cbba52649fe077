/*
 * Handles the share tap from the honour dialog in the animated reading flow. It reveals the
 * preview panel in the end page fragment's view and fills it with a caption built from the record
 * name, the user's stored avatar and nickname, a fixed background and the record's lit image. Then
 * it asks the fragment to refresh the user record and closes the dialog. The fragment is reached
 * through the chain ReadAnimatorHonerListener, CoinQueryConsumer, EndPageFragment, so its view
 * must still exist when the tap arrives.
 */
package com.ralvivex.main.shop.view

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.utils.GlideImageUtils
import com.ralvivex.main.view.ReaderHonerHorDialog
import com.jalmetro.common.utils.Preference

class AnimatorHonerShareListener(private val holder: ReadAnimatorHonerListener): ReaderHonerHorDialog.OnShareListener {
    override fun onClickShare() {

        // requireView throws IllegalStateException when the fragment has no view, for example
        // after onDestroyView, and nothing in this method catches it.
        val rootview = holder.fragmentHolder.fragment.requireView()

        val rl_preview = rootview.findViewById<RelativeLayout>(R.id.rl_preview)
        rl_preview.visibility = View.VISIBLE
        // When data or name is null, the safe call yields null, and string concatenation writes it
        // as the word null instead of failing.
        val content = "" + holder.bean.data?.name + ""
        val spanStr = SpannableString(content)
        val dashColor = ForegroundColorSpan(Color.parseColor(""))
        // colour the part between the fixed leading and trailing text
        spanStr.setSpan(dashColor, 4, spanStr.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        rootview.findViewById<TextView>(R.id.tv_content3).text = spanStr
        // The avatar comes from stored preferences rather than the record, and the same iv_head128
        // view is passed to the helper twice.
        GlideImageUtils.loadTransitionWithPlaceholder(
                Preference.getInstance().getAvatarUrl(),
                rootview.findViewById<ImageView>(R.id.iv_head128),
                R.drawable.ic_default_avatar,
                rootview.findViewById<ImageView>(R.id.iv_head128)
        )
        rootview.findViewById<ImageView>(R.id.iv_bg).setImageResource(R.drawable.honer_yellow)
        // newLightedUrl is null whenever data is null; ic_default_cover is the fallback resource
        // handed to the helper.
        GlideImageUtils.loadResourceOrUrl(
                holder.bean.data?.newLightedUrl,
                R.drawable.ic_default_cover,
                rootview.findViewById<ImageView>(R.id.iv_animal)
        )
        rootview.findViewById<TextView>(R.id.tv_nickname128).text = Preference.getInstance().getNickName()
        // The preview is filled before the refresh and the dismiss; a null honorDialog makes the
        // safe call skip the dismiss.
        holder.fragmentHolder.fragment.getUserRecordInfo()
        holder.fragmentHolder.fragment.honorDialog?.dismiss()

    }
}
