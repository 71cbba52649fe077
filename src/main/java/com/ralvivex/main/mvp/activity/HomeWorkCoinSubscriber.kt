/*
 * Handles the server reply after homework earns coins. A reply whose code is not 500 has its data
 * turned into a string and parsed by Gson into a Coin. When coinQuantity is set, the coin count
 * text is filled and the VIP or normal coin icons are shown. A gold sound then plays and the
 * reward animation runs over the coin views. A failure only shows its message as a toast.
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

class HomeWorkCoinSubscriber internal constructor(activity: HomeWorkDetailActivty, disposable: io.reactivex.disposables.CompositeDisposable):
    BaseApiObserver<BaseResponse<Any>>(disposable) {
    val activity: HomeWorkDetailActivty = activity

    override fun onFailure(message: String, throwable: Throwable) {
        activity.showNegativeToast(message)
    }

    override fun onSuccess(result: BaseResponse<Any>) {
        // A code of 500 is skipped silently, with no toast and no animation.
        if (result.code != 500) {
            // data is typed Any, so it is converted to a string and parsed again; this relies on
            // toString yielding JSON that Gson can read.
            val coinJson = result.data.toString()
            val coin = Gson().fromJson(coinJson, Coin::class.java)
            Log.d("HttpLogInfo", activity.findViewById<RelativeLayout>(R.id.coin).toString())
            // A null coinQuantity leaves the screen unchanged.
            if (coin.coinQuantity != null) {
                activity.findViewById<TextView>(R.id.coinNumber).text = activity.getString(R.string.increase_coin, coin.coinQuantity)
                // The VIP state is read from Preference, not from the reply. VIP users see the
                // open icon and extra text, while others get the normal icon wired to
                // VipButtonClickListener.
                if (VipUtils.isVip(Preference.getInstance().vipState)) {
                    activity.findViewById<TextView>(R.id.tv_vip_icreace2).visibility= View.VISIBLE
                    activity.findViewById<ImageView>(R.id.vip_coin_open).visibility=View.VISIBLE
                    activity.findViewById<ImageView>(R.id.vip_coin_normal).visibility=View.GONE
                } else {
                    activity.findViewById<TextView>(R.id.tv_vip_icreace2).visibility= View.GONE
                    activity.findViewById<ImageView>(R.id.vip_coin_open).visibility=View.GONE
                    activity.findViewById<ImageView>(R.id.vip_coin_normal).visibility=View.VISIBLE
                    activity.findViewById<ImageView>(R.id.vip_coin_normal).setOnClickListener(VipButtonClickListener(this))
                }
                // The player releases itself when playback completes, so no reference to it is
                // kept.
                MediaPlayer.create(activity, R.raw.gold).apply {
                    setOnCompletionListener { it.release() }
                    start()
                }
                RewardAnimator.playRewardAnimation(activity, activity.findViewById<RelativeLayout>(R.id.coin),
                        activity.findViewById<ConstraintLayout>(R.id.getCoin), activity.findViewById<ImageView>(R.id.star),
                        activity.findViewById<ImageView>(R.id.coin130),
                        activity.findViewById<ImageView>(R.id.shine130), activity.findViewById<TextView>(R.id.coinNumber))
            }
        }
    }

}
