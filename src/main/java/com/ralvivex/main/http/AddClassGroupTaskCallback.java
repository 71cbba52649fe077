/*
 * Bridges Apollo's result for the AddClassGroupTask mutation to a ResultCallback2: response data
 * goes to sucess, and an ApolloException goes to fail.
 */
package com.ralvivex.main.http;

import app.graphql.AddClassGroupTaskMutation;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

final class AddClassGroupTaskCallback extends ApolloCall.Callback<AddClassGroupTaskMutation.Data> {
    final ApiClient.ResultCallback2 callback;

    AddClassGroupTaskCallback(ApiClient.ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Response<AddClassGroupTaskMutation.Data> response) {
        // The data is passed on unchecked, so a response holding errors and no data arrives at
        // sucess as null rather than through fail.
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
