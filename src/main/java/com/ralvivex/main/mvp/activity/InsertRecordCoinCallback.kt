/*
 * Handles the server reply after a record is inserted. It parses the data field into a Coin and,
 * when a quantity is present, shows the gain in coinNumber, plays the gold sound and opens a
 * GetCoinDialog.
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
import com.ralvivex.main.mvp.bean.InsertRecordBean
import com.ralvivex.main.view.GetCoinDialog
import io.reactivex.functions.Consumer

class InsertRecordCoinCallback<T>(val activity:NormalRecordActivity, val bean:InsertRecordBean): Consumer<BaseResponse<Any>> {
    override fun accept(it: BaseResponse<Any>) {
        // code=500，服务器出现了异常
        if (it.code == 500) return@accept
        val jsonBody = it.data.toString()
        // Gson returns null for empty input, which the safe call below covers.
        val coin = Gson().fromJson(jsonBody, Coin::class.java)
        Log.d("HttpLogInfo", activity.findViewById<RelativeLayout>(R.id.coin).toString())
        if (coin?.coinQuantity != null) {
            activity.findViewById<TextView>(R.id.coinNumber).text = activity.getString(R.string.increase_coin, coin.coinQuantity)
            val mp = MediaPlayer.create(activity, R.raw.gold)
            // The player is released when playback ends.
            mp.setOnCompletionListener { player -> player.release() }
            mp.start()
            val coinQuantity = coin.coinQuantity

            // The null check above makes the !! hold. The dialog replaces whatever
            // activity.coinDialog held before, and CoinDismissHonorListener receives this
            // callback.
            activity.coinDialog = GetCoinDialog(activity, coinQuantity!!, CoinDismissHonorListener(this))
            // A transparent window background leaves only the dialog's own layout visible.
            activity.coinDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            activity.coinDialog.show()
        }
    }

}
