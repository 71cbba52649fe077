/*
 * Handles the server reply to a coin-increase request and turns a parsed coin amount into
 * on-screen feedback in the given BookDetailActivity. A successful reply sets the coin text, shows
 * the VIP or non-VIP coin images, plays a sound and starts the reward animation. A failed request
 * only shows the message as a negative toast.
 */
package com.ralvivex.main.shop.view

import android.media.MediaPlayer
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

class CoinIncreaseObserver(val activity: BookDetailActivity, disposable: CompositeDisposable) : BaseApiObserver<BaseResponse<Any>>(disposable) {

    override fun onSuccess(response: BaseResponse<Any>) {
            // A reply with code 500 is dropped before any view is touched.
            if (response.code == 500) {
                return
            }

            // The untyped data is turned into text with toString and parsed again by Gson into
            // Coin.
            val data = response.data.toString()
            val result = Gson().fromJson<Coin>(data, Coin::class.java)


            // Nothing is shown unless the parsed coinQuantity is present.
            if (result.coinQuantity != null) {
                activity.findViewById<TextView>(R.id.coinNumber).text = activity.getString(R.string.increase_coin, result.coinQuantity)

                if(VipUtils.isVip(Preference.getInstance().getVipInfo())){
                    activity.findViewById<TextView>(R.id.tv_vip_icreace2).visibility = View.VISIBLE
                    activity.findViewById<ImageView>(R.id.vip_coin_open).visibility = View.VISIBLE
                    activity.findViewById<ImageView>(R.id.vip_coin_normal).visibility = View.GONE
                }else{
                    activity.findViewById<TextView>(R.id.tv_vip_icreace2).visibility = View.GONE
                    activity.findViewById<ImageView>(R.id.vip_coin_open).visibility = View.GONE
                    activity.findViewById<ImageView>(R.id.vip_coin_normal).visibility = View.VISIBLE
                    // Only non-VIP users get a click handler on the normal coin image, and it is
                    // given this observer.
                    activity.findViewById<ImageView>(R.id.vip_coin_normal).setOnClickListener(VipClickListener(this));
                }

                MediaPlayer.create(activity, R.raw.gold).apply {
                    // Releasing the player when playback finishes frees it without keeping a
                    // reference to it.
                    setOnCompletionListener { it.release() }
                    start()
                }

                RewardAnimator.playRewardAnimation(activity, activity.findViewById<RelativeLayout>(R.id.coin), activity.findViewById<ConstraintLayout>(R.id.getCoin), activity.findViewById<ImageView>(R.id.star), activity.findViewById<ImageView>(R.id.coin130), activity.findViewById<ImageView>(R.id.shine130), activity.findViewById<TextView>(R.id.coinNumber))
            }
    }

    override fun onFailure(message: String, e: Throwable) {
        activity.showNegativeToast(message)
    }

}
