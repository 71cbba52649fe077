/*
 * Subscribes to the pass-answer-record edit mutation and ignores both its success and its failure,
 * so the caller gets no feedback either way.
 */
package com.ralvivex.main.mvp.activity

import app.graphql.EditPassAnswerRecordMutation
import com.ralvivex.main.http.ApolloSubscriber

class EmptyHttpCallback : ApolloSubscriber<EditPassAnswerRecordMutation.Data>() {
    override fun OnSuccess(response: EditPassAnswerRecordMutation.Data) {
    }

    override fun onFail(e: Exception) {
    }
}
