/*
 * Base Apollo callback that hands non-null response data to OnSuccess and routes transport
 * failures and empty responses to onFail. Exceptions thrown by either subclass method are caught
 * and logged through AppLog, so they never reach Apollo.
 */
package com.ralvivex.main.http;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.jalmetro.common.log.AppLog;

public abstract class ApolloSubscriber<T> extends ApolloCall.Callback<T> {

  public abstract void OnSuccess(T t);

  public abstract void onFail(Exception e);

  @Override
  public void onFailure(ApolloException e) {
    try {
      onFail(e);
    } catch (Exception ex) {
      AppLog.logException("", ex.toString(), ex);
    }
  }

  @Override
  public void onResponse(Response<T> response) {

    try {
      // A response with GraphQL errors and no data counts as a failure, while errors that come
      // beside non-null data are ignored.
      if (response.getData() != null) {
        OnSuccess(response.getData());
      } else {
        onFail(new Exception(""));
      }

    } catch (Exception e) {
      AppLog.logException("", e.toString(), e);
    }
  }
}
