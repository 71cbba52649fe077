package com.ralvivex.main.http;

import app.graphql.EditCartoonRecordMutation;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

final class EditCartoonRecordCallback extends ApolloCall.Callback<EditCartoonRecordMutation.Data> {
    final ApiClient.ResultCallback callback;

    EditCartoonRecordCallback(ApiClient.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Response<EditCartoonRecordMutation.Data> response) {
        if (this.callback != null) {
            this.callback.sucess(response.a());
        }
    }

    @Override
    public void onFailure(ApolloException e) {
    }
}
