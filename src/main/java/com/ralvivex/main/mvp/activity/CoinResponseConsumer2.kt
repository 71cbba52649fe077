/*
 * Handles a BaseResponse from an RxJava stream for NormalRecordActivity. For any code other than
 * 500, it parses the data field into a Coin with Gson. When a quantity is present, it sets the
 * coin label, plays a sound and shows a GetCoinDialog stored on the activity. The dialog's
 * dismissal goes to CoinDialogDismissListener, built with this consumer.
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

/**
 * 描述：处理金币响应并弹出金币对话框
 */
class CoinResponseConsumer2<T>(
    val activity: NormalRecordActivity
) : Consumer<BaseResponse<Any>> {
    override fun accept(t: BaseResponse<Any>) {
        if (t.code != 500) {
            // The payload is typed Any, so it is turned into text and then parsed again into Coin.
            val json = t.data.toString()
            val coin = Gson().fromJson(json, Coin::class.java)
            Log.d("HttpLogInfo", activity.findViewById<RelativeLayout>(R.id.coin).toString())
            // A null quantity means nothing is shown: no label change, no sound and no dialog.
            if (coin.coinQuantity != null) {
                activity.findViewById<TextView>(R.id.coinNumber).text =
                    activity.getString(R.string.increase_coin, coin.coinQuantity)
                // Releasing the player in its own completion listener frees it after the clip
                // ends, without the consumer keeping a reference.
                MediaPlayer.create(activity, R.raw.gold).apply {
                    setOnCompletionListener { it.release() }
                    start()
                }
                activity.coinDialog = GetCoinDialog(
                    activity,
                    coin.coinQuantity!!,
                    CoinDialogDismissListener(this)
                )
                // The window background is made transparent before show(), so only the dialog's
                // own layout is drawn.
                activity.coinDialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                activity.coinDialog?.show()
            }
        }
    }
}
