package com.ralvivex.main.http;

import com.ralvivex.main.mvp.bean.BaseResponse;

import io.reactivex.functions.Function;

/**
 * Takes the payload out of a BaseResponse; an answer that is not a success (code 200) or that
 * carries no data ends the stream with an ApiException of its code and message.
 */
public class ResponseMapper<T> implements Function<BaseResponse<T>, T> {

    @Override
    public T apply(BaseResponse<T> response) {
        if (response.getCode() == 200 && response.getData() != null) {
            return response.getData();
        }
        throw new ApiException(response.getCode(), response.getMessage());
    }
}
