/*
 * Handles a coin reward reply for RecordActivity. Unless the code is 500, the data is turned into
 * a string and parsed by Gson into a Coin. When a quantity is present, it is shown in coinNumber,
 * a sound plays, and a GetCoinDialog is stored on the activity and shown.
 */
package com.ralvivex.main.mvp.activity

import android.media.MediaPlayer
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.BaseResponse
import com.ralvivex.main.mvp.bean.Coin
import com.ralvivex.main.view.GetCoinDialog
import io.reactivex.functions.Consumer

internal class CoinResponseConsumer3(internal val activity: RecordActivity) : Consumer<BaseResponse<Any>> {
    override fun accept(baseResponse: BaseResponse<Any>) {
        if (baseResponse.code != 500) {
            val result = baseResponse.data.toString()
            val coin = Gson().fromJson(result, Coin::class.java)
            activity.logMessage("HttpLogInfo = " + activity.findViewById<RelativeLayout>(R.id.coin).toString())
            if (coin.coinQuantity != null) {
                activity.findViewById<TextView>(R.id.coinNumber).text = activity.getString(R.string.increase_coin, coin.coinQuantity)
                // MediaPlayer.create returns null when the sound cannot be prepared, so playback
                // is skipped then; the player releases itself once playback completes.
                MediaPlayer.create(activity, R.raw.gold)?.apply {
                    setOnCompletionListener { it.release() }
                    start()
                }
                // The !! cannot throw here because coinQuantity was checked for null just above.
                activity.setSecondCoinDialog(GetCoinDialog(activity, coin.coinQuantity!!, CoinDialogListener(this@CoinResponseConsumer3)))
                val window: Window? = activity.getSecondCoinDialog()?.window
                // The dialog is only shown once its window could be made transparent
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent)
                    activity.getSecondCoinDialog()?.show()
                }
            }
        }
    }

}
