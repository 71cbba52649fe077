/*
 * Relays the SaveClientLog mutation's Apollo result to a ResultCallback2, giving data to sucess
 * and an ApolloException to fail.
 */
package com.ralvivex.main.http;

import app.graphql.SaveClientLogMutation;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

final class SaveClientLogCallback extends ApolloCall.Callback<SaveClientLogMutation.Data> {
    final ApiClient.ResultCallback2 callback;

    SaveClientLogCallback(ApiClient.ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Response<SaveClientLogMutation.Data> response) {
        // Null data from an error-only response is still sent to sucess; with no callback the
        // outcome is dropped.
        if (this.callback != null) {
            this.callback.sucess(response.getData());
        }
    }

    @Override
    public void onFailure(ApolloException e) {
        if (this.callback != null) {
            this.callback.fail(e);
        }
    }
}
