/*
 * Unwraps a NewBaseResponse into its data and ends the stream with an ApiException carrying the
 * response's code and message when isSuccess is false or the data is null.
 */
package com.ralvivex.main.http;

import com.ralvivex.main.mvp.bean.NewBaseResponse;

import io.reactivex.functions.Function;

public class NewBaseResponseMapper<T> implements Function<NewBaseResponse<T>, T> {

  @Override
  public T apply(NewBaseResponse<T> response) {
    if (response.isSuccess()&&response.getData()!=null) {
      return response.getData();
    } else {
      throw new ApiException(response.getCode(), response.getMessage());
    }
  }

}
