/*
 * Handles a coin reward response for RecordActivity. Every response except code 500 has its data
 * turned into a string and parsed by Gson as a Coin. When coinQuantity is present, the consumer
 * shows the amount, plays a coin sound and opens a GetCoinDialog. The dialog's dismiss listener
 * wraps this consumer.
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

internal class CoinResponseConsumer<T:Any> (@JvmField val activity: RecordActivity) : Consumer<BaseResponse<Any>> {

    override fun accept(baseResponse: BaseResponse<Any>) {
        if (baseResponse.code != 500){
            // Parsing goes through data.toString(), so it works only when that string is valid
            // JSON for Coin.
            val jsonStr = baseResponse.data.toString()
            val coin = Gson().fromJson(jsonStr, Coin::class.java)
            activity.logMessage("HttpLogInfo = ${activity.findViewById<RelativeLayout>(R.id.coin).toString()}")
            coin.coinQuantity?.let {
                activity.findViewById<TextView>(R.id.coinNumber).text = activity.getString(R.string.increase_coin, it)
                MediaPlayer.create(activity, R.raw.gold).apply {
                    // The player releases itself when the sound finishes, so no reference needs to
                    // be kept.
                    setOnCompletionListener { player -> player.release() }
                    start()
                }

                // Stored on the activity so that other code can reach the dialog later.
                activity.setFirstCoinDialog(GetCoinDialog(activity, it, RecordCoinDismissListener(this)))
                val dialogWindow = activity.getFirstCoinDialog()?.window
                // The dialog is shown only when it has a window; its background is made
                // transparent first.
                if (activity.getFirstCoinDialog()?.window != null) {
                    dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)
                    activity.getFirstCoinDialog()?.show()
                }
            }
        }
    }

}
