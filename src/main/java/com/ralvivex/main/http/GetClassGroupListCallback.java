/*
 * Passes the GetClassGroupList query's Apollo result to a ResultCallback2: parsed data to sucess,
 * an ApolloException to fail.
 */
package com.ralvivex.main.http;

import app.graphql.GetClassGroupListQuery;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

final class GetClassGroupListCallback extends ApolloCall.Callback<GetClassGroupListQuery.Data> {
    final ApiClient.ResultCallback2 callback;

    GetClassGroupListCallback(ApiClient.ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Response<GetClassGroupListQuery.Data> response) {
        // The data goes out without a null check, so callers must handle a null from an error-only
        // response; no callback means nothing happens.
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
