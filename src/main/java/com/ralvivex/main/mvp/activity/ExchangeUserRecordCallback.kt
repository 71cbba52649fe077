/*
 * Handles the answer to an exchange in the gold mall. On success the loading dialog closes and a
 * success toast shows; the new reward points and love count are stored on the activity and the
 * coins in preferences; the coin, love and certificate counts are then shown. On failure the
 * dialog closes and a network-error toast appears.
 */
package com.ralvivex.main.mvp.activity

import android.widget.TextView
import app.graphql.GetUserRecordInfoQuery
import com.ralvivex.main.R
import com.ralvivex.main.http.ApolloSubscriber
import com.jalmetro.common.utils.Preference

class ExchangeUserRecordCallback(private val activity: GoldMallActivity) :
  ApolloSubscriber<GetUserRecordInfoQuery.GetUserRecordInfoData>() {
  override fun OnSuccess(response: GetUserRecordInfoQuery.GetUserRecordInfoData) {
    activity.dialog.dismiss()
    activity.showPositiveToast("兑换成功")
    val rewardPoint = response.getUserRecordInfo?.fragments()?.userRecordModel()?.rewardPoint
    val loveQuantity = response.getUserRecordInfo?.fragments()?.userRecordModel()?.loveQuantity
    // The success toast has already shown even when either figure is missing; in that case nothing
    // is stored or displayed.
    if (rewardPoint == null || loveQuantity == null) return
    activity.coins = (rewardPoint)
    activity.cardNum = (loveQuantity)
    val spAdapter = Preference.getInstance()
    // Only the coins go to preferences; the love count stays on the activity alone.
    spAdapter.saveCoins(activity.coins)

    activity.findViewById<TextView>(R.id.tv_coin_num137).text =
      response.getUserRecordInfo?.fragments()?.userRecordModel()?.rewardPoint.toString()
    activity.findViewById<TextView>(R.id.tv_love_num137).text =
      response.getUserRecordInfo?.fragments()?.userRecordModel()?.loveQuantity.toString()
    activity.findViewById<TextView>(R.id.tv_card_num137).text =
      response.getUserRecordInfo?.fragments()?.userRecordModel()?.certificateQuantity.toString()
  }

  override fun onFail(e: Exception) {
    activity.dialog.dismiss()
    activity.showPositiveToast(activity.resources.getString(R.string.internet_error))
  }
}
