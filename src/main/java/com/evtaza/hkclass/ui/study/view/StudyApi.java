/*
 * Retrofit interface in which each method POSTs its argument as the request body. Every path lies
 * under /app/api/homework/lesson, and each method returns an RxJava Observable of a BaseResponse
 * wrapping its result type.
 */
package com.evtaza.hkclass.ui.study.view;

import com.evtaza.hkclass.entrity.PassEntity;
import com.evtaza.hkclass.entrity.PassResultEntity;
import com.evtaza.hkclass.entrity.UnitTestReportEntity;
import com.jalmetro.common.entry.CourseDetailEntity;
import com.jalmetro.common.hk.net.CourseDetailReq;
import com.jalmetro.common.hk.net.PassDetailReq;
import com.jalmetro.common.hk.net.SubmitPassResultReq;
import com.jalmetro.common.hk.net.UnitTestReq;
import com.jalmetro.common.hk.net.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StudyApi {

    @POST("/app/api/homework/lesson/detail")
    Observable<BaseResponse<PassEntity>> getPassDetail(@Body PassDetailReq passEntity);

    @POST("/app/api/homework/lesson/submit")
    Observable<BaseResponse<PassResultEntity>> submitPassResult(@Body SubmitPassResultReq entity);

    /**
     * Report query and time list share the UnitTestReq request type but return different payloads.
     */
    @POST("/app/api/homework/lesson/unit/report/query")
    Observable<BaseResponse<UnitTestReportEntity>> getUnitTestReport(@Body UnitTestReq req);

    /**
     * Payload is a plain list of strings rather than an entity.
     */
    @POST("/app/api/homework/lesson/unit/report/time/list")
    Observable<BaseResponse<List<String>>> getUnitTestReportTimeList(@Body UnitTestReq req);

    /**
     * Posts to the base lesson path itself, with no further segment.
     */
    @POST("/app/api/homework/lesson")
    Observable<BaseResponse<CourseDetailEntity>> getCourseDetail(@Body CourseDetailReq req);

}
