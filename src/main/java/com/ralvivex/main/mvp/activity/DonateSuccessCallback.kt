/*
 * Handles a successful love-donation exchange by closing the activity's dialog and deducting the
 * donated amount from the local love count. It then fills the certificate views from the returned
 * donate record and hands the certificate layout to ShareImageHelper. The activity is reached
 * through the parent listener's holder, so that chain must be set when the callback fires.
 */
package com.ralvivex.main.mvp.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralvivex.main.R
import com.ralvivex.main.controller.ShareImageHelper
import com.ralvivex.main.http.ApiClient
import app.graphql.ExchangeLoveMutation

internal class DonateSuccessCallback(private val parent: DonateLoveExchangeListener, private val amount: Int) : ApiClient.ResultCallback2<ExchangeLoveMutation.Data> {

            @SuppressLint("SetTextI18n")
            override fun sucess(data: ExchangeLoveMutation.Data?) {
                val activity = parent.holder.activity
                activity.dialog.dismiss()
                // loveNum must already be set, or the !! throws before any view is updated.
                activity.loveNum = activity.loveNum!! - amount

                val record = data?.exchangeLove?.fragments()?.donateRecord()
                activity.findViewById<TextView>(R.id.tv_card_id_big137).text = "证书编号：${record?.id()}"
                activity.findViewById<TextView>(R.id.tv_name_big137).text = "${record?.nickName()}，感谢您"
                val contentRaw = "你于${record?.createTime()}参与了趣趣绘本“一本书”爱心活动，贡献爱心${record?.loveQuantity()}份"

                val contentStyled = SpannableString(contentRaw).apply {
                    // The text ends with one fixed character, so the span covers the digits just
                    // before it: for loveQuantity 12 and length L it runs from L-3 up to but not
                    // including L-1, colouring "12".
                    setSpan(ForegroundColorSpan(Color.parseColor("#FF5858")), length - 1 - record?.loveQuantity().toString().length, length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                activity.findViewById<TextView>(R.id.tv_content_big137).text = contentStyled

                val loveSumRaw = "本项目已累计获得爱心${record?.totalLoveQuantity()}颗"
                val loveSumStyled = SpannableString(loveSumRaw).apply {
                    // The fixed prefix is 10 characters, so both spans start at the first digit
                    // and stop before the final character: for a total of 345 the 14-character
                    // string styles indices 10 through 12 at 18dp.
                    setSpan(AbsoluteSizeSpan(18, true), 10, length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    setSpan(ForegroundColorSpan(Color.parseColor("#FF5858")), 10, length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                activity.findViewById<TextView>(R.id.love_sum138).text = loveSumStyled

                ShareImageHelper(activity, activity.findViewById<ConstraintLayout>(R.id.root180), activity.findViewById<ImageView>(R.id.iv_bg143), activity.findViewById<RelativeLayout>(R.id.iv_card_bg_big_137), R.drawable.honer_card, 10).apply {
                    setButtonVisibility(true, true, true)
                    // Buttons are configured and show is called before loadImage starts.
                    show(WorkShareCallback())
                    loadImage()
                }
            }
        }
