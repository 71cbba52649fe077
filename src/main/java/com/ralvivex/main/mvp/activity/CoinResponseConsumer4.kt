/*
 * Handles a coin-reward response for NormalRecordActivity. It parses the response data into a
 * Coin. When a coin quantity is present, it updates the coin counter text, plays a sound and shows
 * a GetCoinDialog. The dialog is stored on the activity so its dismiss listener can reach it
 * later.
 */
package com.ralvivex.main.mvp.activity

import android.media.MediaPlayer
import android.util.Log
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.BaseResponse
import com.ralvivex.main.mvp.bean.Coin
import com.ralvivex.main.view.GetCoinDialog
import io.reactivex.functions.Consumer

internal class CoinResponseConsumer4<T>(val activity: NormalRecordActivity) : Consumer<BaseResponse<Any>> {
    override fun accept(t: BaseResponse<Any>?) {
        // A response code of 500 skips all UI work. Every other code goes on to parse data.
        if (t!!.code != 500) {
            // data is typed Any, so it is turned into a string and parsed again by Gson into a
            // Coin.
            val json = t.data.toString()
            val coin = Gson().fromJson(json, Coin::class.java)
            Log.d("HttpLogInfo", activity.findViewById<RelativeLayout>(R.id.coin).toString())
            // A missing quantity leaves the counter, the sound and the dialog untouched.
            if (coin.coinQuantity != null ) {
                activity.findViewById<TextView>(R.id.coinNumber).text = activity.getString(R.string.increase_coin, coin.coinQuantity)

                // 播放金币音乐
                val mediaPlayer1 = MediaPlayer.create(activity, R.raw.gold)
                // Each reward creates a new MediaPlayer, so it releases itself once playback
                // finishes.
                mediaPlayer1.setOnCompletionListener { it.release() }
                mediaPlayer1.start()

                // 弹窗提示获得金币数
                val coinQuantity = coin.coinQuantity
                // The dismiss listener receives this consumer and through it the activity and its
                // coinDialog.
                val debouncingOnClickListener = NormalRecordCoinDismissListener(this)
                activity.coinDialog = GetCoinDialog(activity, coinQuantity, debouncingOnClickListener)
                // A transparent window background lets the dialog's own layout define its visible
                // shape.
                activity.coinDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                activity.coinDialog.show()
            }
        }
    }
}
