/*
 * Shared RxJava Consumer that accepts a BaseResponse of String and ignores it, reached through the
 * single INSTANCE.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.mvp.bean.BaseResponse;

import io.reactivex.functions.Consumer;

/**
 * The type parameter T is never used, and the consumed type is fixed to BaseResponse of String.
 */
final class NoOpStringResponseConsumer<T> implements Consumer<BaseResponse<String>> {
   public static final NoOpStringResponseConsumer INSTANCE;
   @Override
   public final void accept(BaseResponse<String> it) {
   }

   static {
      INSTANCE = new NoOpStringResponseConsumer<>();
   }
}
