/*
 * When item138 in a donation-record row is tapped, this fills the large card views with that
 * record's id, nick name and a sentence built from its create time and love quantity. It then
 * colors the sentence's tail and opens the share image flow for the card. Each value is read again
 * through recordAdapter.getItem(i) and the fragments chain, so a missing item or field becomes the
 * text null rather than an exception.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvivex.main.R
import com.ralvivex.main.controller.ShareImageHelper

internal class DonateRecordClickListener(private val activity: DonateRecordActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Only taps on item138 react; any other child view id is ignored.
        if (view.id == R.id.item138) {
            activity.findViewById<TextView>(R.id.tv_card_id_big137).text = "" + activity.recordAdapter.getItem(i)?.fragments?.donateRecordModel()?.id()
            activity.findViewById<TextView>(R.id.tv_name_big137).text =
                activity.recordAdapter.getItem(i)?.fragments?.donateRecordModel()?.nickName() + ""
            activity.findViewById<TextView>(R.id.tv_content_big137).text =
                "" + activity.recordAdapter.getItem(i)?.fragments?.donateRecordModel()?.createTime() + "参与了趣趣绘本\u201C一本书\u201D爱心活动，贡献爱心" + activity.recordAdapter
                    .getItem(i)?.fragments?.donateRecordModel()?.loveQuantity() + ""
            // The sentence is rebuilt as a SpannableString so a color span can sit on it, and it
            // replaces the plain text set just above.
            val spannableString =
                SpannableString("" + activity.recordAdapter.getItem(i)?.fragments?.donateRecordModel()?.createTime() + "参与了趣趣绘本\u201C一本书\u201D爱心活动，贡献爱心" + activity.recordAdapter
                    .getItem(i)?.fragments?.donateRecordModel()?.loveQuantity() + "")
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("")),
                spannableString.length - 1 - activity.recordAdapter.getItem(i)?.fragments?.donateRecordModel()?.loveQuantity().toString().length,
                spannableString.length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            activity.findViewById<TextView>(R.id.tv_content_big137).text = spannableString
            // The helper gets the screen root, the background ImageView, the rl_share_big
            // container, the honer_card drawable and 10. Its buttons are made visible and show
            // gets a new ShareClickListener before loadImage is called.
            val shareImageHelper = ShareImageHelper(
                activity,
                activity.findViewById<RelativeLayout>(R.id.root181),
                activity.findViewById<ImageView>(R.id.iv_bg143),
                activity.findViewById<RelativeLayout>(R.id.rl_share_big),
                R.drawable.honer_card,
                10
            )
            shareImageHelper.setButtonVisibility(true, true, true)
            shareImageHelper.show(ShareClickListener())
            shareImageHelper.loadImage()
        }
    }
}
