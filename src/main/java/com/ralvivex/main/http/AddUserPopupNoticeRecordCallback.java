/*
 * Forwards the outcome of the AddUserPopupNoticeRecord mutation to ApiClient.ResultCallback2,
 * turning Apollo's response into a sucess call and its failure into a fail call.
 */
package com.ralvivex.main.http;

import app.graphql.AddUserPopupNoticeRecordMutation;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

final class AddUserPopupNoticeRecordCallback extends ApolloCall.Callback<AddUserPopupNoticeRecordMutation.Data> {
    final ApiClient.ResultCallback2 callback;

    AddUserPopupNoticeRecordCallback(ApiClient.ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Response<AddUserPopupNoticeRecordMutation.Data> response) {
        if (this.callback != null) {
            this.callback.sucess(response.getData());
        }
    }

    @Override
    public void onFailure(ApolloException e) {
        // Network, parse and HTTP errors arrive here as ApolloException and are handed on
        // unchanged; with no callback they are discarded.
        if (this.callback != null) {
            this.callback.fail(e);
        }
    }
}
