/*
 * Reacts to the coin-reward reply after a work is published. A 500 code is only logged. Any other
 * reply has its data parsed by Gson into a Coin. If the reply carries a coin quantity, it updates
 * the coin label, plays a sound and shows a GetCoinDialog that it stores on the activity.
 */
package com.ralvivex.main.mvp.activity

import android.media.MediaPlayer
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.BaseResponse
import com.ralvivex.main.mvp.bean.Coin
import com.ralvivex.main.view.GetCoinDialog
import io.reactivex.functions.Consumer

internal class CoinRewardConsumer<T> (@JvmField val activity: RecordActivity) : Consumer<BaseResponse<Any>>{


    override fun accept(body: BaseResponse<Any>) {
        if (body.getCode() == 500) {
            activity.logMessage("recordActivity:请求获取用户发布作品后的趣金币报500")
        } else {
            activity.logMessage("recordActivity:请求获取用户发布作品后的趣金币成功")
            // The data is turned into a string with toString and then parsed again by Gson, so
            // Gson only gets a usable Coin if that string is valid JSON.
            val bodyData = body.getData().toString()
            val coin = Gson().fromJson(bodyData, Coin::class.java)
            activity.logMessage("HttpLogInfo = " + activity.findViewById<RelativeLayout>(R.id.coin).toString())
            if (coin.getCoinQuantity() != null) {
                activity.logMessage("recordActivity:弹趣金币")
                activity.findViewById<TextView>(R.id.coinNumber).text = activity.getString(R.string.increase_coin, coin.getCoinQuantity())
                val mp: MediaPlayer = MediaPlayer.create(activity, R.raw.gold)
                // The player releases itself when playback ends, so no reference to it is kept.
                mp.setOnCompletionListener { it.release() }
                mp.start()
                val coinQuantity: Int? = coin.getCoinQuantity()
                val dismissListener = CoinRewardDismissListener(this)
                // The dialog is stored on the activity before it is shown, so the activity's
                // getFirstCoinDialog can reach it. Its dismiss listener is given this consumer.
                activity.setFirstCoinDialog(GetCoinDialog(activity, coinQuantity!!, dismissListener))

                // The dialog is shown only when it has a window, and its background is made
                // transparent first.
                if (activity.getFirstCoinDialog()?.window != null) {
                    activity.getFirstCoinDialog()?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    activity.getFirstCoinDialog()?.show()
                }
            }
        }
    }
}
