/*
 * Handles the reply to a coin-reward request for ReadAnimatorBookActivity. On success it parses
 * the payload into a Coin and writes the amount into the coin counter. It then shows either the
 * VIP hint or the regular coin image, plays a sound and starts the reward animation. On failure it
 * shows the server message as a toast. Every view is looked up on the activity, so the activity's
 * layout must contain each id used here.
 */
package com.ralvivex.main.mvp.activity

import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.Gson
import com.ralvivex.main.R
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.BaseResponse
import com.ralvivex.main.mvp.bean.Coin
import com.ralvivex.main.utils.RewardAnimator
import com.ralvivex.main.utils.VipUtils
import com.jalmetro.common.utils.Preference
import io.reactivex.disposables.CompositeDisposable

class CoinCallback(val activity: ReadAnimatorBookActivity, disposable: CompositeDisposable) :
        BaseApiObserver<BaseResponse<Any>>(disposable) {
    public override fun onSuccess(baseResponse: BaseResponse<Any>) {
        // A response code of 500 is skipped entirely, so nothing on screen changes.
        if (baseResponse.code != 500) {
            // 把这个字段转成JavaBean对象Bean
            val jsonData = baseResponse.data.toString()
            // The data arrives typed as Any, so it is turned into text and parsed again as a Coin.
            val coinBean = Gson().fromJson(jsonData, Coin::class.java)
            Log.d("HttpLogInfo", this.activity.findViewById<RelativeLayout>(R.id.coin).toString())
            // Without a coin quantity, no view is touched and no sound or animation runs.
            if (coinBean.coinQuantity != null) {
                activity.findViewById<TextView>(R.id.coinNumber).text = activity.getString(R.string.increase_coin, coinBean.coinQuantity)
                // 根据是否已经开通VIP显示不同的提示文字
                if (VipUtils.isVip(Preference.getInstance().vipStatus)) {
                    activity.findViewById<TextView>(R.id.tv_vip_icreace2).visibility = View.VISIBLE
                    activity.findViewById<ImageView>(R.id.vip_coin_open).visibility = View.VISIBLE
                    activity.findViewById<ImageView>(R.id.vip_coin_normal).visibility = View.GONE
                } else {
                    activity.findViewById<TextView>(R.id.tv_vip_icreace2).visibility = View.GONE
                    activity.findViewById<ImageView>(R.id.vip_coin_open).visibility = View.GONE
                    activity.findViewById<ImageView>(R.id.vip_coin_normal).visibility = View.VISIBLE
                    // Only non-VIP users get a click handler on the regular coin image, and that
                    // handler receives this callback.
                    activity.findViewById<ImageView>(R.id.vip_coin_normal).setOnClickListener(GetCoinClickListener(this))
                }

                val mp = MediaPlayer.create(activity, R.raw.gold)
                // The player releases itself when the clip ends, so no reference to it needs to be
                // kept.
                mp.setOnCompletionListener { it.release() }
                mp.start()
                RewardAnimator.playRewardAnimation(activity,
                        activity.findViewById<RelativeLayout>(R.id.coin),
                        activity.findViewById<ConstraintLayout>(R.id.getCoin),
                        activity.findViewById(R.id.star),
                        activity.findViewById(R.id.coin130),
                        activity.findViewById(R.id.shine130),
                        activity.findViewById<TextView>(R.id.coinNumber))
            }
        }
    }

    public override fun onFailure(message: String, t: Throwable) {
        activity.showToastOn(message)
    }
}
