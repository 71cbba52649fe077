/*
 * Declares the student app's HTTP calls as a Retrofit interface: each method maps to one POST path
 * and returns an RxJava Observable of the server's BaseResponse, typed by what that call yields.
 * Most calls send their request object as the body, covering verification codes, login by password
 * or code, password change, profile read and edit, orders, leave requests, feedback and teacher
 * pages. No request is made until the returned Observable is subscribed, so the caller picks
 * threads and handles errors.
 */
package com.evtaza.hkclass.ui.login.api;

import com.evtaza.hkclass.entrity.AllOrderEntity;
import com.evtaza.hkclass.entrity.LeaveRecordPage;
import com.evtaza.hkclass.entrity.LoginResult;
import com.evtaza.hkclass.entrity.PageReq;
import com.evtaza.hkclass.entrity.TeacherEvaluateEntity;
import com.evtaza.hkclass.entrity.TeacherHomepageEntity;
import com.jalmetro.common.entry.ModifyUserInfo;
import com.jalmetro.common.entry.User;
import com.jalmetro.common.hk.net.CodeReq;
import com.jalmetro.common.hk.net.FeedbackReq;
import com.jalmetro.common.hk.net.LoginReq;
import com.jalmetro.common.hk.net.ModifyPasswordReq;
import com.jalmetro.common.hk.net.StudentLeaveReq;
import com.jalmetro.common.hk.net.TeacherEvaluateReq;
import com.jalmetro.common.hk.net.TeacherHomepageReq;
import com.jalmetro.common.hk.net.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StudentApi {

    @POST("/serve/sendcode.json")
    Observable<BaseResponse<String>> sendCode(
            @Body CodeReq codeReq
    );


    @POST("/auth/checkcode.json")
    Observable<BaseResponse<String>> checkCode(
            @Body CodeReq codeReq
    );

    /**
     * Returns a LoginResult like login below, but on its own path and with the code-based
     * LoginReq.
     */
    @POST("/auth/loginByCode.json")
    Observable<BaseResponse<LoginResult>> loginByCode(
            @Body LoginReq loginReq
    );

    /**
     * Unlike the other paths this one has no leading slash, so Retrofit resolves it against the
     * base URL's path instead of the host root.
     */
    @POST("app/api/student/order/list")
    Observable<BaseResponse<List<AllOrderEntity>>> getOrders(
            @Body PageReq req
    );

    @POST("/app/api/teacher/index")
    Observable<BaseResponse<TeacherHomepageEntity>> getTeacherHomepage(
            @Body TeacherHomepageReq req
    );

    @POST("/app/api/homework/lesson/teacher/comment/query")
    Observable<BaseResponse<TeacherEvaluateEntity>> queryTeacherComments(
            @Body TeacherEvaluateReq req
    );


    @POST("/app/api/student/leave/ask")
    Observable<BaseResponse<String>> askLeave(
            @Body StudentLeaveReq req
    );

    /**
     * 课节问题反馈
     */
    @POST("/app/api/student/feedback/submit")
    Observable<BaseResponse<String>> submitFeedback(
            @Body FeedbackReq req
    );


    @POST("/student/password/modifybymobile.json")
    Observable<BaseResponse<String>> modifyPasswordByMobile(
            @Body ModifyPasswordReq req
    );


    @POST("/auth/login.json")
    Observable<BaseResponse<LoginResult>> login(
            @Body LoginReq req
    );


    /**
     * 登录验证码
     */
    @POST("/serve/sendLoginCode.json")
    Observable<BaseResponse<String>> sendLoginCode(@Body CodeReq code);


    /**
     * 编辑个人信息
     */
    @POST("/student/edit.json")
    Observable<BaseResponse<String>> editUserInfo(@Body ModifyUserInfo modifyUserInfo);


    /**
     * Takes no parameters, so the request carries no body fields; the result is the User record.
     */
    @POST("/student/info.json")
    Observable<BaseResponse<User>> getStudentInfo();

    @POST("/app/api/student/leave/list")
    Observable<BaseResponse<LeaveRecordPage>> getLeaveRecords(
            @Body PageReq pageReq
    );
}
