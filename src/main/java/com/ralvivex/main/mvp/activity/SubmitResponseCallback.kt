package com.ralvivex.main.mvp.activity

import b.b.a.t.a_2
import com.ralvivex.main.http.ApolloSubscriber

class SubmitResponseCallback(private val owner: LoveExchangeListener) : ApolloSubscriber<a_2>() {

    override fun OnSuccess(response: a_2) {
        owner.activity.calculateAverageScore()
    }

    override fun onFail(e: Exception) {
        // On failure nothing is calculated; the result of fetchPracticeData is dismissed.
        owner.activity.fetchPracticeData().dismiss()
    }
}
