// Stand-in: ApolloCallback of apollo-android-support (an Android AAR that Maven Central does not serve):
// an ApolloCall.Callback that hands each outcome of the served ApolloCall on to the wrapped callback on the
// given Handler's thread.
package com.apollographql.apollo;

import android.os.Handler;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

public final class ApolloCallback<T> extends ApolloCall.Callback<T> {
  private final ApolloCall.Callback<T> delegate;
  private final Handler handler;

  public ApolloCallback(ApolloCall.Callback<T> callback, Handler handler) {
    if (callback == null || handler == null) {
      throw new NullPointerException("callback == null || handler == null");
    }
    this.delegate = callback;
    this.handler = handler;
  }

  @Override
  public void onResponse(final Response<T> response) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        delegate.onResponse(response);
      }
    });
  }

  @Override
  public void onStatusEvent(final ApolloCall.StatusEvent event) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        delegate.onStatusEvent(event);
      }
    });
  }

  @Override
  public void onFailure(final ApolloException e) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        delegate.onFailure(e);
      }
    });
  }
}
