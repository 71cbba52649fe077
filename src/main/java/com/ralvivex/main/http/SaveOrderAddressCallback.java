/*
 * Adapts Apollo's callback for the SaveOrderAddress mutation, whose data type is
 * SaveOrderAddressData, to a ResultCallback2 that gets the data or the failure.
 */
package com.ralvivex.main.http;

import app.graphql.SaveOrderAddressMutation;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

final class SaveOrderAddressCallback extends ApolloCall.Callback<SaveOrderAddressMutation.SaveOrderAddressData> {
    final ApiClient.ResultCallback2 callback;

    SaveOrderAddressCallback(ApiClient.ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Response<SaveOrderAddressMutation.SaveOrderAddressData> response) {
        // The data reaches sucess without a null check, and a missing callback silently ignores
        // both success and failure.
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
