/*
 * Shared error consumer that silently discards every Throwable, for subscriptions whose failures
 * need no handling.
 */
package com.ralvivex.main.mvp.activity;

import io.reactivex.functions.Consumer;

final class EmptyErrorConsumer2<T> implements Consumer<Throwable> {
  public static final EmptyErrorConsumer2 instance = new EmptyErrorConsumer2();

  EmptyErrorConsumer2() {
  }

  @Override
  public final void accept(Throwable error) {
  }
}
