package com.ralvivex.main.mvp.activity

import app.graphql.BuyGoodsMutation
import com.ralvivex.main.http.ApolloSubscriber

/**
 * The love exchange's purchase: on success the mall reloads the user's record (ExchangeUserRecordCallback
 * then closes the loading dialog and shows the new counts); on failure the loading dialog closes.
 */
class SubmitResponseCallback(private val owner: LoveExchangeListener) : ApolloSubscriber<BuyGoodsMutation.Data>() {

    override fun OnSuccess(response: BuyGoodsMutation.Data) {
        owner.activity.loadGoldMall()
    }

    override fun onFail(e: Exception) {
        owner.activity.dialog.dismiss()
    }
}
