/*
 * Retrofit interface whose two POST calls each emit a parsed BaseResponse through an RxJava
 * Observable; fetchInfo sends no body, while editUserInfo sends its argument as the request body.
 */
package com.ralvivex.main.hk.api;

import com.jalmetro.common.entry.ModifyUserInfo;
import com.jalmetro.common.entry.User;
import com.jalmetro.common.hk.net.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StudentApi {

    @POST("/student/info.json")
    Observable<BaseResponse<User>> fetchInfo();

    @POST("/student/edit.json")
    Observable<BaseResponse<String>> editUserInfo(@Body ModifyUserInfo modifyUserInfo);

}
