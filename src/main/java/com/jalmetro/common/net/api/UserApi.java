/*
 * Retrofit declarations for two POST calls: fetching a User and uploading a file, each wrapped in
 * BaseResponse.
 */
package com.jalmetro.common.net.api;

import com.jalmetro.common.entry.User;
import com.jalmetro.common.hk.net.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UserApi {
    @POST("/student/info.json")
    Observable<BaseResponse<User>> getStudentInfo();

    /**
     * The caller builds the multipart part, including its form name and file name.
     */
    @Multipart
    @POST("/common/upload.json")
    Observable<BaseResponse<String>> uploadFile(@Part MultipartBody.Part file);
}
