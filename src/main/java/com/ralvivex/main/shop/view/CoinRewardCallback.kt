/*
 * Handles the server reply to a coin reward request on the reading screen. On success it parses
 * the payload into a Coin, writes the amount into the reward text, shows either the VIP badge or
 * the normal badge, plays a coin sound and starts the reward animation. A failure only shows a
 * toast with the observer's message. Both badge branches set the same three views to opposite
 * visibilities, so one call always leaves exactly one of the two badge images visible.
 */
package com.ralvivex.main.shop.view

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
import com.ralvivex.main.utils.VipUtils
import com.ralvivex.main.utils.RewardAnimator
import com.jalmetro.common.utils.Preference
import io.reactivex.disposables.CompositeDisposable

/**
 * The activity field is internal so that VipCoinClickListener can reach it, and the disposable is
 * handed to BaseApiObserver.
 */
class CoinRewardCallback internal constructor(internal val activity: ReadBookActivity, disposable: CompositeDisposable) : BaseApiObserver<BaseResponse<Any>>(disposable) {
    override fun onFailure(message: String, e: Throwable) {
        activity.showToast(message)
    }

    override fun onSuccess(response: BaseResponse<Any>) {
        // A code of 500 skips all UI work and shows no message, and any other code is handled as a
        // success.
        if (response.code != 500) {
            // The data is printed with toString and then parsed again by Gson, so the reward
            // appears only when that text can be read as a Coin.
            val gson = response.data.toString()
            val coin = Gson().fromJson(gson, Coin::class.java)
            Log.d("HttpLogInfo", activity.findViewById<RelativeLayout>(R.id.coin).toString())
            coin.run {
                // A null amount means no text, no badge change, no sound and no animation.
                if (coinQuantity != null) {
                    val rewardTxt = activity.findViewById<TextView>(R.id.coinNumber)
                    rewardTxt.text = activity.getString(R.string.increase_coin, coinQuantity)

                    if (VipUtils.isVip(Preference.getInstance().isVip)) {
                        activity.findViewById<TextView>(R.id.tv_vip_icreace2).visibility = View.VISIBLE
                        activity.findViewById<ImageView>(R.id.vip_coin_open).visibility = View.VISIBLE
                        activity.findViewById<ImageView>(R.id.vip_coin_normal).visibility = View.GONE
                    } else {
                        activity.findViewById<TextView>(R.id.tv_vip_icreace2).visibility = View.GONE
                        activity.findViewById<ImageView>(R.id.vip_coin_open).visibility = View.GONE
                        activity.findViewById<ImageView>(R.id.vip_coin_normal).visibility = View.VISIBLE
                        // Only non-VIP users get a click handler on the normal badge, and it leads
                        // them to the VIP screen.
                        activity.findViewById<ImageView>(R.id.vip_coin_normal).setOnClickListener(VipCoinClickListener(this@CoinRewardCallback))
                    }

                    // The safe call skips the sound when create returns null, and the player
                    // releases itself once playback ends, so no reference to it is kept.
                    MediaPlayer.create(activity, R.raw.gold)?.apply {
                        setOnCompletionListener { it.release() }
                        start()
                    }

                    // The animation receives rewardTxt only after its text has been set to the new
                    // amount.
                    RewardAnimator.playRewardAnimation(
                        activity,
                        activity.findViewById<RelativeLayout>(R.id.coin),
                        activity.findViewById<ConstraintLayout>(R.id.getCoin),
                        activity.findViewById<ImageView>(R.id.star),
                        activity.findViewById<ImageView>(R.id.coin130),
                        activity.findViewById<ImageView>(R.id.shine130),
                        rewardTxt
                    )
                }
            }
        }
    }
}
