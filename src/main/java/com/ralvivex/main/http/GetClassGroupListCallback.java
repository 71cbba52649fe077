package com.ralvivex.main.http;

import app.graphql.GetClassGroupListQuery;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

final class GetClassGroupListCallback extends ApolloCall.Callback<GetClassGroupListQuery.Data> {
    final ApiClient.ResultCallback callback;

    GetClassGroupListCallback(ApiClient.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Response<GetClassGroupListQuery.Data> response) {
        if (this.callback != null) {
            this.callback.sucess(response.a());
        }
    }

    @Override
    public void onFailure(ApolloException e) {
    }
}
