package com.ralvivex.main.http;

import app.graphql.AddClassGroupReportMutation;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

final class AddClassGroupReportCallback extends ApolloCall.Callback<AddClassGroupReportMutation.Data> {
    final ApiClient.ResultCallback callback;

    AddClassGroupReportCallback(ApiClient.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Response<AddClassGroupReportMutation.Data> response) {
        if (this.callback != null) {
            this.callback.sucess(response.a());
        }
    }

    @Override
    public void onFailure(ApolloException e) {
    }
}
