/*
 * Handles the result of a coin-reward API call. A failure shows the message as a toast. A response
 * whose code is not 500 has its data parsed into a Coin. If that Coin has a quantity, the callback
 * writes it into coinNumber and switches the VIP or normal coin views according to the stored VIP
 * flag. It then plays the gold sound and runs RewardAnimator over the coin views. The animator
 * receives the CoinDismissListener, so that listener can be reached only through the animation
 * path.
 */
package com.ralvivex.main.mvp.activity

import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import com.ralvivex.main.R
import com.ralvivex.main.callback.CoinDismissListener
import com.ralvivex.main.http.BaseApiObserver
import com.ralvivex.main.mvp.bean.BaseResponse
import com.ralvivex.main.mvp.bean.Coin
import com.ralvivex.main.utils.RewardAnimator
import com.ralvivex.main.utils.VipUtils
import com.jalmetro.common.utils.Preference
import io.reactivex.disposables.CompositeDisposable

class CoinRewardCallback(
    val activity: ReadAnimatorBookActivity,
    private val callback: CoinDismissListener,
    disposable: CompositeDisposable
) : BaseApiObserver<BaseResponse<Any>>(disposable) {

    override fun onFailure(message: String, e: Throwable) {
        activity.showToastOn(message)
    }

    override fun onSuccess(response: BaseResponse<Any>) {
        // A 500 code skips all UI work: nothing is shown, no sound plays and no animation runs.
        if (response.getCode() != 500) {
            // The data payload is turned into a string and parsed again with Gson into a Coin, so
            // its string form must be JSON that matches Coin.
            val json = response.getData().toString()
            val gson = Gson()
            val coin: Coin = gson.fromJson(json, Coin::class.java)
            Log.d("HttpLogInfo", activity.findViewById<RelativeLayout>(R.id.coin).toString())
            // A null quantity also skips everything below, including the sound, the animation and
            // the dismiss callback.
            if (coin.getCoinQuantity() != null) {
                activity.findViewById<TextView>(R.id.coinNumber).setText(activity.getString(R.string.increase_coin, coin.getCoinQuantity()))
                // Exactly one of vip_coin_open and vip_coin_normal is visible after this branch.
                // The tv_vip_icreace2 label appears only for VIP users.
                if (VipUtils.isVip(Preference.getInstance().getVipFlag())) {
                    activity.findViewById<TextView>(R.id.tv_vip_icreace2).setVisibility(View.VISIBLE)
                    activity.findViewById<ImageView>(R.id.vip_coin_open).setVisibility(View.VISIBLE)
                    activity.findViewById<ImageView>(R.id.vip_coin_normal).setVisibility(View.GONE)
                } else {
                    activity.findViewById<TextView>(R.id.tv_vip_icreace2).setVisibility(View.GONE)
                    activity.findViewById<ImageView>(R.id.vip_coin_open).setVisibility(View.GONE)
                    activity.findViewById<ImageView>(R.id.vip_coin_normal).setVisibility(View.VISIBLE)
                    // Only the non-VIP coin image becomes clickable. It gets a
                    // VipCoinClickListener that holds this callback.
                    activity.findViewById<ImageView>(R.id.vip_coin_normal).setOnClickListener(VipCoinClickListener(this))
                }
                MediaPlayer.create(activity, R.raw.gold).apply {
                    // The player releases itself when playback ends, so each reward creates a new
                    // player and nothing keeps a reference to it.
                    setOnCompletionListener { it.release() }
                    start()
                }
                RewardAnimator.playRewardAnimationWithCallback(
                    activity,
                    activity.findViewById(R.id.coin),
                    activity.findViewById(R.id.getCoin),
                    activity.findViewById(R.id.star) as ImageView,
                    activity.findViewById(R.id.coin130) as ImageView,
                    activity.findViewById(R.id.shine130) as ImageView,
                    activity.findViewById(R.id.coinNumber),
                    callback
                )
            }
        }
    }
}
