/*
 * Shared consumer that takes a BaseResponse of String and does nothing with it, for calls whose
 * response body is ignored.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.mvp.bean.BaseResponse;

import io.reactivex.functions.Consumer;

final class EmptyResponseConsumer4<T> implements Consumer<BaseResponse<String>> {
  public static final EmptyResponseConsumer4 instance = new EmptyResponseConsumer4();

  EmptyResponseConsumer4() {
  }

  @Override
  public final void accept(BaseResponse<String> response) {
  }
}
