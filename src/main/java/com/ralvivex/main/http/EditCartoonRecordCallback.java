/*
 * Adapts Apollo's callback for the EditCartoonRecord mutation to ApiClient.ResultCallback2,
 * forwarding the response data to sucess and failures to fail.
 */
package com.ralvivex.main.http;

import app.graphql.EditCartoonRecordMutation;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

final class EditCartoonRecordCallback extends ApolloCall.Callback<EditCartoonRecordMutation.Data> {
    final ApiClient.ResultCallback2 callback;

    EditCartoonRecordCallback(ApiClient.ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Response<EditCartoonRecordMutation.Data> response) {
        // Data is forwarded unchecked: an error-only response reaches sucess as null, and nothing
        // is sent when no callback was given.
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
