/*
 * Retrofit declarations of three POST calls, each returning an RxJava Observable that wraps a
 * BaseResponse. The request objects are sent as the JSON body, and because each path starts with
 * "/", it is resolved from the host root.
 */
package com.jalmetro.common.hk.net;

import com.jalmetro.common.entry.CourseDetailEntity;
import com.jalmetro.common.entry.CourseEntity;
import com.jalmetro.common.entry.CourseListPage;
import com.jalmetro.common.hk.net.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BaseStudyApi {
    //获取课程信息
    @POST("/api/homework/index")
    Observable<BaseResponse<CourseEntity>> getCourseInformation();


    //获取课程列表
    @POST("/app/api/homework/list")
    Observable<BaseResponse<CourseListPage>> getCourseList(@Body CourseListReq courseListReq);


    //获取课程详情
    @POST("/app/api/homework/lesson")
    Observable<BaseResponse<CourseDetailEntity>> getCourseDetail(@Body CourseDetailReq courseDetailReq);
}
