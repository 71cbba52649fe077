/*
 * Declares the app's HTTP endpoints as a Retrofit interface; Retrofit generates the
 * implementation, and each method turns its arguments into one request. Annotations choose the
 * verb and path, and parameters become query values, form fields, multipart parts or a body
 * converted by the Retrofit instance's converter. All methods but insertAdvertRecord return an
 * RxJava Observable, which sends nothing until subscribed and sends again on each new
 * subscription. Replies are decoded into BaseResponse, NewBaseResponse or a bare bean, and several
 * server paths are shared by more than one method, each using a different body or reply type.
 */
package com.ralvivex.main.http;

import com.ralvivex.main.mvp.bean.AchievementHonerBean;
import com.ralvivex.main.mvp.bean.ActivityListBean;
import com.ralvivex.main.mvp.bean.AdvertByPositionBean;
import com.ralvivex.main.mvp.bean.AdvertisementBean;
import com.ralvivex.main.mvp.bean.AppVersionInfoBean;
import com.ralvivex.main.mvp.bean.AudioWorksBean;
import com.ralvivex.main.mvp.bean.AuthCodeBean;
import com.ralvivex.main.mvp.bean.BaseResponse;
import com.ralvivex.main.mvp.bean.BasicBookDetailBean;
import com.ralvivex.main.mvp.bean.BeanAddUserExperience;
import com.ralvivex.main.mvp.bean.BeanFeedBack;
import com.ralvivex.main.mvp.bean.BeanFindWord;
import com.ralvivex.main.mvp.bean.BeanGetMyBookShelfInfo;
import com.ralvivex.main.mvp.bean.BeanInsertInviteRecord;
import com.ralvivex.main.mvp.bean.BeanInsertPunch;
import com.ralvivex.main.mvp.bean.BeanSavePbShare;
import com.ralvivex.main.mvp.bean.BeanSaveSentence;
import com.ralvivex.main.mvp.bean.BeanSetUserShare;
import com.ralvivex.main.mvp.bean.BeanTraceReadInsert;
import com.ralvivex.main.mvp.bean.BeanUnBindWechat;
import com.ralvivex.main.mvp.bean.BeanUpDataNoticeStatus;
import com.ralvivex.main.mvp.bean.BeanUpGroup2;
import com.ralvivex.main.mvp.bean.BindWeChat;
import com.ralvivex.main.mvp.bean.BindWeChatBean;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.mvp.bean.BookCloudBean;
import com.ralvivex.main.mvp.bean.BookCloudQueryBean;
import com.ralvivex.main.mvp.bean.BookMapStatisticsBean;
import com.ralvivex.main.mvp.bean.BookReadReportParams;
import com.ralvivex.main.mvp.bean.BookRoadMapBean;
import com.ralvivex.main.mvp.bean.BookRoadMapParams;
import com.ralvivex.main.mvp.bean.BookStudyRecordParams;
import com.ralvivex.main.mvp.bean.BuyHonerBean;
import com.ralvivex.main.mvp.bean.Coin;
import com.ralvivex.main.mvp.bean.CoinQueryBean;
import com.ralvivex.main.mvp.bean.Collect;
import com.ralvivex.main.mvp.bean.Comment;
import com.ralvivex.main.mvp.bean.CommentListBean;
import com.ralvivex.main.mvp.bean.CommonBean;
import com.ralvivex.main.mvp.bean.CurrBookBean;
import com.ralvivex.main.mvp.bean.DaySentenceInfoBean;
import com.ralvivex.main.mvp.bean.DeleteLikeBean;
import com.ralvivex.main.mvp.bean.DeleteMyWorks;
import com.ralvivex.main.mvp.bean.DeleteTraceBean;
import com.ralvivex.main.mvp.bean.DiffcultyBean;
import com.ralvivex.main.mvp.bean.GetMyBookShelfInfoBean;
import com.ralvivex.main.mvp.bean.GetShareInfoByBookIdBean;
import com.ralvivex.main.mvp.bean.HistoryDaySentenceBean;
import com.ralvivex.main.mvp.bean.HomeBannerList;
import com.ralvivex.main.mvp.bean.ImageSortBean;
import com.ralvivex.main.mvp.bean.InsertBean;
import com.ralvivex.main.mvp.bean.InsertRecordBean;
import com.ralvivex.main.mvp.bean.JoinClassBean;
import com.ralvivex.main.mvp.bean.LatestComments;
import com.ralvivex.main.mvp.bean.LikeListBean;
import com.ralvivex.main.mvp.bean.LineGameBean;
import com.ralvivex.main.mvp.bean.ListSentenceUserBean;
import com.ralvivex.main.mvp.bean.LiveCourseBean;
import com.ralvivex.main.mvp.bean.LogoutByUserIdBean;
import com.ralvivex.main.mvp.bean.MyTraceWorkBean;
import com.ralvivex.main.mvp.bean.MyWorks;
import com.ralvivex.main.mvp.bean.NewBaseResponse;
import com.ralvivex.main.mvp.bean.NewsNoticeBean;
import com.ralvivex.main.mvp.bean.NoticeStatusInfoBean;
import com.ralvivex.main.mvp.bean.PetHonerBean;
import com.ralvivex.main.mvp.bean.PhoneUser;
import com.ralvivex.main.mvp.bean.PictureBook;
import com.ralvivex.main.mvp.bean.PlayListModel;
import com.ralvivex.main.mvp.bean.PunchHistoryBean;
import com.ralvivex.main.mvp.bean.PunchInfoBean;
import com.ralvivex.main.mvp.bean.PunchKeepDayBean;
import com.ralvivex.main.mvp.bean.RankListBean;
import com.ralvivex.main.mvp.bean.ReadBookDataBean;
import com.ralvivex.main.mvp.bean.ReadHistoryBean;
import com.ralvivex.main.mvp.bean.ReadReportBean;
import com.ralvivex.main.mvp.bean.RecommendAudioBean;
import com.ralvivex.main.mvp.bean.RecordSoundBean;
import com.ralvivex.main.mvp.bean.Recording;
import com.ralvivex.main.mvp.bean.Reply;
import com.ralvivex.main.mvp.bean.SaveLike;
import com.ralvivex.main.mvp.bean.SaveUser;
import com.ralvivex.main.mvp.bean.ShareListBean;
import com.ralvivex.main.mvp.bean.SharePictureBook;
import com.ralvivex.main.mvp.bean.ShareRecording;
import com.ralvivex.main.mvp.bean.SimpleBookDetailBean;
import com.ralvivex.main.mvp.bean.SvipBookVideoBean;
import com.ralvivex.main.mvp.bean.TraceReadListBean;
import com.ralvivex.main.mvp.bean.TraceReadWorksBean;
import com.ralvivex.main.mvp.bean.TransLateFeedBackBean;
import com.ralvivex.main.mvp.bean.UpdateUser;
import com.ralvivex.main.mvp.bean.UpdateUser2;
import com.ralvivex.main.mvp.bean.UpdateUser3;
import com.ralvivex.main.mvp.bean.UpdateWordStudyRecordResetParams;
import com.ralvivex.main.mvp.bean.User;
import com.ralvivex.main.mvp.bean.UserInfo;
import com.ralvivex.main.mvp.bean.UserRecordInfoBean;
import com.ralvivex.main.mvp.bean.UserSettingParams;
import com.ralvivex.main.mvp.bean.VideoInfoBean;
import com.ralvivex.main.mvp.bean.WeChatUser;
import com.ralvivex.main.mvp.bean.WeChatUserInfo;
import com.ralvivex.main.mvp.bean.WordStudyNewBean;
import com.ralvivex.main.mvp.bean.WordStudyRecordParams;
import com.ralvivex.main.mvp.bean.WorkCommentsBean;
import com.ralvivex.main.mvp.bean.WorkDetails;
import com.ralvivex.main.mvp.bean.pbUserExperienceLessonRecordDto;
import com.ralvivex.main.mvp.bean.request.AdvertRecordRT;
import com.ralvivex.main.mvp.bean.request.DbSavePicReq;
import com.ralvivex.main.net.bean.BaseBean;
import com.ralvivex.main.net.bean.BeanDeletePbFavoriteRecord;
import com.ralvivex.main.net.bean.BookInfoBean;
import com.ralvivex.main.net.bean.LessonUserInfo;
import com.ralvivex.main.net.bean.LikeBean;
import com.ralvivex.main.net.bean.ListHotNewAudioRecordBean;
import com.ralvivex.main.net.bean.ListLiveLessonBean;
import com.ralvivex.main.net.bean.ListWordExercises;
import com.ralvivex.main.net.bean.LiveLessonBean;
import com.ralvivex.main.net.bean.QiNiuTokenBean;
import com.ralvivex.main.net.bean.SelectTraceReadInfoBean;
import com.ralvivex.main.net.bean.VersionEntity;
import com.ralvivex.main.readplayer.version4.bean.V4BookBean;
import com.ralvivex.main.mvp.bean.AudioRecordDetailModel;
import com.jalmetro.common.data.AppResoucesBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

/**
 * @title: 设计接口请求api
 */
public interface BookApiService {


    /**
     * The int bookId is always written to the query string as bookId=<n>, so 0 is sent as 0 and is
     * never left out. The reply is a list of Basic entries wrapped in NewBaseResponse.
     */
    @GET("api/v1/getBasicBookDetail.json")
    Observable<NewBaseResponse<List<BasicBookDetailBean.Basic>>> getBasicBookDetail(@Query("bookId") int bookId);

    /**
     * Each subscription issues a fresh GET carrying only the userId query parameter.
     */
    @GET("api/v1/notice/getNewestNoticeList")
    Observable<NewsNoticeBean> getNewestNoticeList(@Query("userId") int userId);

    /**
     * bookIds goes out as one query value. A caller sending several books must join them into this
     * one string itself; Retrofit URL-encodes the string but never splits it.
     */
    @GET("bookshelf/batchUpdateUserDownload")
    Observable<BaseBean> batchUpdateUserDownload(@Query("bookIds") String bookIds);

    /**
     * getUserNew and getUserWrapped use the same path and query key. This variant decodes through
     * BaseResponse while they use NewBaseResponse, so callers pick the method whose wrapper
     * matches the JSON they read. The wire key is id, not userId.
     */
    @GET("api/v1/getUser")
    Observable<BaseResponse<UserInfo>> getUser(@Query("id") int userId);

    /**
     * Both ints are primitives, so contentId and type always appear in the URL.
     */
    @GET("bookshelf/getPlayList")
    Observable<PlayListModel> getPlayList(@Query("contentId") int contentId, @Query("type") int type);


    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL. The no-cache request header makes an attached OkHttp cache
     * revalidate with the server instead of returning a stored reply.
     */
    @GET("/api/v1/getBookInfoById")
    @Headers("Cache-Control:no-cache")
    Observable<BookInfoBean> getBookInfoById(@Query("bookId") int bookId,@Query("userId") int userId);

    /**
     * Pages by pageSize and pageIndex. listNoticeComments, getActivityList and getShareList take
     * the same three ints in the same order.
     */
    @GET("api/v1/notice/getLikeList")
    Observable<LikeListBean> getLikeList(
            @Query("pageSize") int pageSize,
            @Query("pageIndex") int pageIndex,
            @Query("userId") int userId
    );

    /**
     * The converter maps the reply straight onto UserRecordInfoBean, with no BaseResponse or
     * NewBaseResponse wrapper around it.
     */
    @GET("api/v1/getUserRecordInfo")
    Observable<UserRecordInfoBean>getUserRecordInfo(@Query("userId") int userId);

    /**
     * position is a String, so passing null makes Retrofit omit the parameter rather than send an
     * empty value.
     */
    @GET("advert/getAdvertByPosition")
    Observable<AdvertByPositionBean>getAdvertByPosition(@Query("position") String position);

    /**
     * Pages with pageNo rather than pageIndex. getTraceReadList returns the same
     * TraceReadWorksBean from a different path and filters by bookId instead of type.
     */
    @GET("api/v1/getTraceReadWorks")
    Observable<TraceReadWorksBean> getTraceReadWorks(@Query("userId") int userId, @Query("type") int type,
                                                    @Query("pageNo") int pageNo,
                                                    @Query("pageSize") int pageSize);

    /**
     * Overloaded with the four-argument listComments further down, which calls api/v1/listComments
     * and returns BaseResponse of LatestComments. Both take only ints, so removing one parameter
     * here would give the two the same signature. The Java names differ from the wire keys:
     * recordId is sent as contentId, type as commentType and pageNo as pageIndex.
     */
    @GET("api/v1/listComments2")
    Observable<WorkCommentsBean>listComments(@Query("contentId") int recordId, @Query("userId") int userId,
                                                    @Query("commentType") int type,
                                                    @Query("pageIndex") int pageNo,
                                                    @Query("pageSize") int pageSize);

    /**
     * userId and bookId are always sent. studyType is left out of the URL when null.
     */
    @GET("api/bookStudyRecord/getBookStudyInfo.json")
    Observable<NewBaseResponse<BooKStudyInfoBean>>getBookStudyInfo(
            @Query("userId") int userId, @Query("bookId") int bookId,
            @Query("studyType") String studyType);

    /**
     * The bean is serialized into the POST body by the configured converter, not spread across
     * query parameters.
     */
    @POST("bookshelf/getMyBookShelfInfo")
    Observable<GetMyBookShelfInfoBean> getMyBookShelfInfo(@Body BeanGetMyBookShelfInfo beanGetMyBookShelfInfo);


    /**
     * userId is a boxed Integer, so passing null omits it from the URL while rankingType is always
     * sent.
     */
    @GET("api/v1/getRankingList")
    Observable<NewBaseResponse<List<RankListBean>>> getRankingList(@Query("rankingType") int rankingType,
                                                          @Query("userId") Integer userId);

    /**
     * Sends the code in the query string. The reply's data is a String inside NewBaseResponse.
     */
    @GET("api/vip/newExchangeCode")
    Observable<NewBaseResponse<String>> exchangeVipCode(@Query("userId") int userId, @Query("code") String code);

    /**
     * Six query parameters. Only userType can be dropped, by passing null; the five ints are
     * always present.
     */
    @GET("api/v1/listBooks")
    Observable<BaseResponse<List<PictureBook>>> listBooks(@Query("userId") int userId,
                                                 @Query("userType") String userType,
                                                 @Query("levelId") int levelId,
                                                 @Query("pageNo") int pageNo,
                                                 @Query("pageSize") int pageSize,
                                                 @Query("taskType") int taskType);

    /**
     * The leading slash resolves this path from the host root, outside any path prefix the base
     * URL carries.
     */
    @POST("/addFeedBack")
    Observable<TransLateFeedBackBean> addFeedBack(@Body BeanFeedBack beanFeedBack);

    /**
     * The reply carries an Integer inside BaseResponse.
     */
    @POST("api/v1/insertInviteRecord")
    Observable<BaseResponse<Integer>> insertInviteRecord(@Body BeanInsertInviteRecord beanInsertInviteRecord);

    /**
     * The reply carries a String inside BaseResponse.
     */
    @POST("api/v1/insertPunchCard")
    Observable<BaseResponse<String>> insertPunchCard(@Body BeanInsertPunch beanInsertPunch);

    /**
     * Shares its path and BeanSavePbShare body with savePbShareRecordResult. This one decodes
     * through NewBaseResponse, that one through BaseResponse.
     */
    @POST("api/v1/savePbShareRecordService")
    Observable<NewBaseResponse<String>> savePbShareRecord(@Body BeanSavePbShare beanSavePbShare);


    /**
     * Returns the bare BaseBean rather than a generic wrapper.
     */
    @POST("api/v1/daySentence/save")
    Observable<BaseBean> saveDaySentence(@Body BeanSaveSentence beanSaveSentence);


    /**
     * The Java name differs from the path setIsOpenShare; the body is a BeanSetUserShare.
     */
    @POST("api/v1/setIsOpenShare")
    Observable<BaseResponse<Integer>> setUserShare(@Body BeanSetUserShare beanSetUserShare);

    /**
     * Returns an InsertBean, with no wrapper, straight from the converter.
     */
    @POST("api/v1/traceRead/insert")
    Observable<InsertBean> insertTraceRead(@Body BeanTraceReadInsert beanTraceReadInsert);

    /**
     * Uses a leading-slash path. saveBindWechat takes the same BeanUnBindWechat type but posts to
     * a different path.
     */
    @POST("/api/v1/unbindWechat")
    Observable<BaseResponse<Integer>> unbindWechat(@Body BeanUnBindWechat beanUnBindWechat);

    /**
     * Whatever its parameter name says, the body is serialized from a BeanUpDataNoticeStatus.
     */
    @POST("api/v1/updateNoticeStatus")
    Observable<BaseResponse<Integer>> updateNoticeStatus(@Body BeanUpDataNoticeStatus beanAddUserExperience);

    /**
     * The leading slash resolves this from the host root.
     */
    @POST("/api/v1/classGroup/updateClassGroup")
    Observable<BaseResponse<String>> updateClassGroup(@Body BeanUpGroup2 beanUpGroup2);

    /**
     * One of five methods posting to api/v1/updateUser, with bindWeChatAccount, updateUserInfo,
     * updateUserInfoV2 and updateUserInfoV3. They differ only in body bean and reply wrapper.
     */
    @POST("api/v1/updateUser")
    Observable<BaseResponse<Object>> bindWeChat(@Body BindWeChat bindWeChat);

    /**
     * Same path as bindWeChat; only the body type, BindWeChatBean, differs.
     */
    @POST("api/v1/updateUser")
    Observable<BaseResponse<Object>> bindWeChatAccount(@Body BindWeChatBean bindWeChatBean);

    /**
     * The query goes in the POST body as a BookCloudQueryBean. The reply is a list wrapped in
     * NewBaseResponse.
     */
    @POST("api/v1/getBookCloudListList")
    Observable<NewBaseResponse<List<BookCloudBean>>> queryBookCloudList(@Body BookCloudQueryBean cloudQueryBean);

    /**
     * Reply data is a String inside NewBaseResponse.
     */
    @POST("api/v1/booksReadReport/save")
    Observable<NewBaseResponse<String>> saveBookReadReport(@Body BookReadReportParams reportParams);

    /**
     * Despite the query-style path, the page parameters travel in the POST body.
     */
    @POST("api/pbBookRoadmap/queryPage.json")
    Observable<NewBaseResponse<BookRoadMapBean>> queryBookRoadMapPage(@Body BookRoadMapParams reportParams);

    /**
     * Reply data is untyped Object, so callers cannot rely on its shape from this declaration.
     */
    @POST("api/bookStudyRecord/save.json")
    Observable<NewBaseResponse<Object>> saveBookStudyRecord(@Body BookStudyRecordParams reportParams);

    /**
     * saveCoinRecord is shared with sharePictureBook and shareRecording. Only this method expects
     * a Coin payload in NewBaseResponse. Without the api/v1 prefix or a leading slash, it resolves
     * directly under the base URL path.
     */
    @POST("saveCoinRecord")
    Observable<NewBaseResponse<Coin>> saveCoinRecord(@Body CoinQueryBean bean);

    /**
     * Posts a Collect body. unCollectNoCache posts to the same path with a different body type, a
     * no-cache header and a BaseBean reply.
     */
    @POST("api/v1/deletePbFavoriteRecord")
    Observable<BaseResponse<Integer>> deletePbFavoriteRecord(@Body Collect collect);

    /**
     * saveReply posts a Reply to this same path, and both read BaseResponse of Integer.
     */
    @POST("api/v1/saveComment")
    Observable<BaseResponse<Integer>> saveComment(@Body Comment comment);

    /**
     * A different path from deletePbLikeRecord, though both take a DeleteLikeBean body.
     */
    @POST("api/v1/deletePbLikeRecordNew ")
    Observable<BaseResponse<Integer>> deletePbLikeRecordNew(@Body DeleteLikeBean deleteLikeBean);

    /**
     * Posts a DeleteMyWorks body to delete audio records.
     */
    @POST("api/v1/deleteAudioRecords")
    Observable<BaseResponse<String>> deleteAudioRecords(@Body DeleteMyWorks deleteAudioRecords);

    /**
     * Posts a DeleteTraceBean body to the batchDelete path.
     */
    @POST("api/v1/traceRead/batchDelete")
    Observable<BaseResponse<String>> batchDeleteTrace(@Body DeleteTraceBean deleteTraceBean);
    /**
     * saveWeChatUser posts to the same path with a WeChatUser body and a BaseResponse of Object
     * reply.
     */
    @POST("api/v1/saveUser")
    Observable<NewBaseResponse<SaveUser>> saveUser(@Body PhoneUser saveUser);

    /**
     * Same path and reply as saveComment, with a Reply body instead of a Comment.
     */
    @POST("api/v1/saveComment")
    Observable<BaseResponse<Integer>> saveReply(@Body Reply reply);

    /**
     * savePbLikeRecordResult uses the same path but decodes the reply as a bare LikeBean.
     */
    @POST("api/v1/savePbLikeRecord")
    Observable<BaseResponse<Integer>> savePbLikeRecord(@Body SaveLike saveLike);

    /**
     * Another saveCoinRecord caller. The reply is decoded as BaseResponse of Object, not Coin.
     */
    @POST("saveCoinRecord")
    Observable<BaseResponse<Object>> sharePictureBook(@Body SharePictureBook sharePictureBook);

    /**
     * Same path and reply type as sharePictureBook; only the body bean differs.
     */
    @POST("saveCoinRecord")
    Observable<BaseResponse<Object>> shareRecording(@Body ShareRecording shareRecording);

    /**
     * The one updateUser variant that decodes through NewBaseResponse.
     */
    @POST("api/v1/updateUser")
    Observable<NewBaseResponse<Integer>> updateUserInfoV2(@Body UpdateUser2 userInfo);

    /**
     * Same path as updateUserInfo with an UpdateUser3 body.
     */
    @POST("api/v1/updateUser")
    Observable<BaseResponse<Integer>> updateUserInfoV3(@Body UpdateUser3 userInfo);

    /**
     * Sends an UpdateUser body and reads BaseResponse of Integer.
     */
    @POST("api/v1/updateUser")
    Observable<BaseResponse<Integer>> updateUserInfo(@Body UpdateUser updateUser);

    /**
     * The reply holds a Boolean inside NewBaseResponse.
     */
    @POST("api/pbBookWordStudyRecord/updateReset.json")
    Observable<NewBaseResponse<Boolean>> resetWordStudyRecord(@Body UpdateWordStudyRecordResetParams reportParams);

    /**
     * Posts a User body. The reply's data is untyped Object.
     */
    @POST("api/v1/loginByAppWx.json")
    Observable<NewBaseResponse<Object>> loginByAppWx(@Body User user);

    /**
     * Has no parameters, so the request carries only what the underlying HTTP client adds.
     */
    @GET("api/userSetting/queryMySetting")
    Observable<NewBaseResponse<List<UserSettingParams>>> queryMySetting();

    /**
     * Saves one UserSettingParams per call, the element type of the list returned by
     * queryMySetting.
     */
    @POST("api/userSetting/save")
    Observable<NewBaseResponse<String>> saveUserSetting(@Body UserSettingParams userSettingParams);

    /**
     * Shares api/v1/saveUser with saveUser but reads BaseResponse of Object instead of
     * NewBaseResponse of SaveUser.
     */
    @POST("api/v1/saveUser")
    Observable<BaseResponse<Object>> saveWeChatUser(@Body WeChatUser weChatUser);

    /**
     * The body is a WordStudyRecordParams. resetWordStudyRecord posts to a sibling path of the
     * same resource.
     */
    @POST("api/pbBookWordStudyRecord/save.json")
    Observable<NewBaseResponse<Boolean>> saveWordStudyRecord(@Body WordStudyRecordParams reportParams);


    /**
     * The body type is pbUserExperienceLessonRecordDto. The reply is a bare BeanAddUserExperience.
     */
    @POST("api/v1/addUserExperienceLessonRecord")
    Observable<BeanAddUserExperience> addUserExperienceLessonRecord(@Body pbUserExperienceLessonRecordDto beanAddUserExperience);

    /**
     * Uses a leading-slash path. The only condition sent is wechatUnionId, omitted when null.
     */
    @GET("/api/v1/getUserByCondition")
    Observable<BaseResponse<UserInfo>> getUserByWechatUnionId(@Query("wechatUnionId") String wechatUnionId);

    /**
     * dateStr is passed through as given. The reply is a bare PunchHistoryBean.
     */
    @GET("api/v1/getPunchHistory")
    Observable<PunchHistoryBean>getPunchHistory(@Query("dateStr") String dateStr, @Query("userId") int userId);

    /**
     * Both the access token and openid travel in the GET query string, so they are part of the
     * request URL.
     */
    @GET("sns/userinfo")
    Observable<WeChatUserInfo> getWeChatUserInfo(@Query("access_token") String accessToken,
                                        @Query("openid") String openid);
    /**
     * 验证码校验
     *
     */
    @POST("sms/checkCodeIsEffective")
    Observable<NewBaseResponse<Boolean>>  checkSmsCodeValid(@Query("mobileNo") String mobileNo,
                                                   @Query("code") String code,
                                                   @Query("smsType") String smsType);

    /**
     * 日志上传
     * @param plat 平台
     * @param map
     * @return
     */
    @Multipart
    @POST("api/v1/log/upload")
    Observable<BaseBean> uploadLog(
            @PartMap Map<String, RequestBody> map ,
            @Query("plat") String plat);


    /**
     * 更新查词的结果
     * @param beanSetUserShare
     * @return
     */
    @POST("api/v1/updateFindWordQuantity")
    Observable<InsertRecordBean> updateFindWordQuantity(@Body BeanFindWord beanSetUserShare);

    /**
     * The caller passes a ready RequestBody, which Retrofit sends unchanged without a converter,
     * so the caller sets its content type. Unlike updateFindWordQuantity above, the path has a
     * leading slash and the reply is BaseBean.
     */
    @POST("/api/v1/updateFindWordQuantity")
    Observable<BaseBean> updateFindWordQuantityByBody(@Body RequestBody body);

    /**
     * 绘画学习图片记录保存
     * @param dbSavePicReq
     * @return
     */
    @POST("api/pbBookPaintStudyRecord/save.json")
    Observable<NewBaseResponse<Boolean>> savePaintStudyRecord(@Body DbSavePicReq dbSavePicReq);

    /***
     * 记录广告上传的结果
     * @param rt
     * @return
     */
    @POST("advert/insertAdvertRecord")
    Single<AuthCodeBean> insertAdvertRecord(@Body AdvertRecordRT rt);


    /**
     * Both ints are always sent; versionNum goes to the server as a plain number.
     */
    @GET("api/v1/getAppVersionInfo")
    Observable<AppVersionInfoBean> getAppVersionInfo(@Query("appType")int appType, @Query("versionNum") int versionNum);

    /**
     * Takes no arguments. The reply is a NewBaseResponse list of DiffcultyBean.
     */
    @GET("api/difficulty/queryPunchList")
    Observable<NewBaseResponse<List<DiffcultyBean>>>getDifficultyPunchList();

    /**
     * Reply wrapped in BaseResponse with LessonUserInfo data.
     */
    @GET("api/v1/getPbLiveLessonUserInfo")
    Observable<BaseResponse<LessonUserInfo>>getPbLiveLessonUserInfo(@Query("userId") int userId);

    /**
     * Reply is a bare JoinClassBean.
     */
    @GET("api/v1/liveLesson/joinClassRoom")
    Observable<JoinClassBean>joinClassRoom(@Query("lessonId") int lessonId,@Query("userId") int userId);

    /**
     * The parameters run pageIndex, pageSize, userId. Callers must match this order, since every
     * one is an int and a mix-up still compiles.
     */
    @GET("api/v1/listUserRecords")
    Observable<BaseResponse<MyWorks>>listUserRecords(@Query("pageIndex") int pageIndex,@Query("pageSize") int pageSize,@Query("userId") int userId);

    /**
     * Pages with pageNo and pageSize after userId and type, the same layout as getTraceReadWorks
     * and getAudioWorks.
     */
    @GET("api/v1/getReadBookData")
    Observable<ReadBookDataBean>getReadBookData(@Query("userId") int userId, @Query("type") int type,
                                       @Query("pageNo") int pageNo,
                                       @Query("pageSize") int pageSize);

    /**
     * pageSize comes before pageIndex here. With five ints in a row, a swapped argument compiles
     * without error.
     */
    @GET("api/v1/listHotNewAudioRecord")
    Observable<ListHotNewAudioRecordBean>listHotNewAudioRecord(@Query("userId") int userId,
                                                      @Query("bookId") int bookId,
                                                      @Query("type") int type,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("pageIndex") int pageIndex);

    /**
     * The Java parameter date is sent under the key dateStr.
     */
    @GET("api/v1/daySentence/listHistoryDaySentence")
    Observable<HistoryDaySentenceBean>listHistoryDaySentence(@Query("pageNo") int pageNo,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("dateStr") String date);
    /**
     * The path has no api prefix and resolves under the base URL path. studyType is omitted when
     * null.
     */
    @GET("wordExercises/queryWordStudy.json")
    Observable<NewBaseResponse<WordStudyNewBean>>queryWordStudy(@Query("bookId") int bookId,@Query("studyType") String studyType);

    /**
     * Same path and body as savePbShareRecord, decoded through BaseResponse instead of
     * NewBaseResponse.
     */
    @POST("api/v1/savePbShareRecordService")
    Observable<BaseResponse<String>> savePbShareRecordResult(@Body BeanSavePbShare beanSavePbShare);

    /**
     * Posts the same Collect type that deletePbFavoriteRecord takes.
     */
    @POST("api/v1/savePbFavoriteRecord")
    Observable<BaseResponse<Integer>> savePbFavoriteRecord(@Body Collect collect);

    /**
     * Reads a bare LikeBean, unlike deletePbLikeRecordNew, which reads BaseResponse of Integer.
     */
    @POST("api/v1/deletePbLikeRecord")
    Observable<LikeBean>deletePbLikeRecord(@Body DeleteLikeBean deleteLikeBean);

    /**
     * Same path and body as savePbLikeRecord, decoded as a bare LikeBean.
     */
    @POST("api/v1/savePbLikeRecord")
    Observable<LikeBean>savePbLikeRecordResult(@Body SaveLike saveLike);


    /***
     * Token删除
     * @param token
     * @return
     */
    @DELETE("api/v1/deleteToken")
    Observable<BaseResponse<Integer>> deleteToken(@Query("token") String token);

    /**
     * The reply is a list of the nested WordExercisesBean inside NewBaseResponse.
     */
    @GET("wordExercises/queryList.json")
    Observable<NewBaseResponse<List<ListWordExercises.WordExercisesBean>>>queryWordExerciseList(@Query("module") String module, @Query("bookId") int bookId);

    /**
     * A null group or name is left out of the URL.
     */
    @GET("app/resources/getAppResourcesByParam")
    Observable<NewBaseResponse<AppResoucesBean>>getAppResourcesByParam(@Query("group")String group,@Query("name")String name);

    /***
     * 发送验证码
     * @param mobileNo
     * @param smsType
     * @param code
     * @return
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("sms/newSendCode")
    Observable<NewBaseResponse<Object>>sendSmsCode(@Query("mobileNo") String mobileNo,@Query("smsType") String smsType,@Query("code") String code);

    /**
     * 获取图形验证码，以流的方式返回
     * @param mobileNo
     * @return
     */
    @GET("sys/randomCaptchaCode")
    @Streaming
    Observable<ResponseBody> getRandomCaptchaCode(@Query("mobileNo") String mobileNo);

    /***
     * 设置青少年模式
     * @param m
     * @return
     */
    @POST("api/v1/setTeenagerMode")
    Observable<BaseResponse<Integer>>setTeenagerMode(@Body RequestBody m);

    /**
     * 获取所有静态资源
     * @return
     */
    @GET("com/ralvivex/main/app/resources/list")
    Observable<NewBaseResponse<List<AppResoucesBean>>>listAppResources();

    /**
     * 获取Json调用
     * @param bookId
     * @return
     */
    @GET("api/bookJson/getJsonByBookId")
    Observable<V4BookBean> getBookJson(@Query("bookId") int bookId);

    /**
     * 获取听力详情
     * @param recordId
     * @param userId
     * @return
     */
    @GET("api/v1/audioRecordDetail")
    Observable<AudioRecordDetailModel> getAudioRecordDetailModel(@Query("recordId") int recordId, @Query("userId")int userId);

    /**
     * Uses the same pageSize, pageIndex, userId parameter order as getLikeList.
     */
    @GET("api/v1/notice/getCommentList")
    Observable<CommentListBean> listNoticeComments(@Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex, @Query("userId") int userId);


    /**
     * Each map entry becomes one query parameter. Retrofit rejects a null key or value in a
     * QueryMap with an exception, so build the map without nulls. Uses a leading-slash path.
     */
    @GET("/app/resources/getappVersion")
    Observable<BaseResponse<VersionEntity>>getAppVersion(@QueryMap Map<String,Integer> params);

    /**
     * Same paging layout as getTraceReadWorks, with a bare AudioWorksBean reply.
     */
    @GET("api/v1/getAudioWorks")
    Observable<AudioWorksBean> getAudioWorks(@Query("userId") int userId, @Query("type") int type,
                                          @Query("pageNo") int pageNo,
                                          @Query("pageSize") int pageSize);

    /**
     * The form-encoded POST puts password in the request body while mobileNo stays in the URL
     * query. Retrofit requires at least one Field on a form-encoded method, and password is that
     * field.
     */
    @FormUrlEncoded
    @POST("api/v1/loginByPass")
    Observable<NewBaseResponse<SaveUser>> loginByPass(@Query("mobileNo") String mobileNo,@Field("password") String password);

    /**
     * mobileNo goes in the URL; code and password go in the form-encoded body.
     */
    @FormUrlEncoded
    @POST("api/v1/findPassword")
    Observable<NewBaseResponse<Boolean>> findPassword(@Query("mobileNo") String mobileNo,
                                                            @Field("code") String code,
                                                            @Field("password") String password);


    /***
     *插入参与记录
     */
    @Headers("Cache-Control:no-cache")
    @POST("/api/v1/insertReadRecord")
    Observable<InsertRecordBean> insertReadRecord(@Body RequestBody m);



    /**
     * 首页banner
     * @return
     */
    @GET("api/v1/getBannerList")
    Observable<HomeBannerList> getBannerList();


    /***
     * 请求图片绑定的关键字
     * @param bookId
     * @return
     */
    @GET("api/v1/getRandomImgListByBookId")
    Observable<NewBaseResponse<ImageSortBean>> getRandomImgListByBookId(@Query("bookId") int bookId);


    /**
     * 获取详情
     * @param recordId
     * @param userId
     * @return
     */
    @GET("api/v1/audioRecordDetail")
    Observable<BaseResponse<WorkDetails>> getWorkDetails(@Query("recordId") int recordId, @Query("userId")int userId);

    /**
     * The parameters run userId, pageSize, pageIndex. The doubled parentheses around pageIndex are
     * just a parenthesized string constant.
     */
    @GET("api/v1/getReadHistory")
    Observable<ReadHistoryBean>getReadHistory(@Query("userId") int userId,
                                     @Query("pageSize") int pageSize,
                                     @Query(("pageIndex")) int pageIndex);

    /**
     * The four-argument overload of listComments. It sends commentType and contentId first and
     * pages with pageNo instead of pageIndex.
     */
    @GET("api/v1/listComments")
    Observable<BaseResponse<List<LatestComments>>> listComments(@Query("commentType") int commentType,
                                                              @Query("contentId") int contentId,
                                                               @Query("pageNo") int pageNo,
                                                               @Query("pageSize") int pageSize);

    /**
     * A GET that carries mobileNo and code in the query string.
     */
    @GET("api/v1/updateMobileNo")
    Observable<BaseResponse<Boolean>> updateMobileNo(@Query("mobileNo") String mobileNo,
                                            @Query("code") String code);

    /**
     * 向上传录音记录
     * @param m
     * @return
     */
    @Headers("Cache-Control:no-cache")
    @POST("api/v1/insertAudioRecord")
    Observable<InsertRecordBean> insertAudioRecord(@Body RequestBody m);

    /**
     * Takes a prebuilt RequestBody, sent unchanged with no converter.
     */
    @POST("api/v1/buyHonor")
    Observable<BuyHonerBean> buyHonor(@Body RequestBody m);

    /**
     * Takes no arguments and reads a bare AdvertisementBean.
     */
    @GET("api/v1/getAdvertisementInfo")
    Observable<AdvertisementBean> getAdvertisementInfo();

    /**
     * Reply wrapped in BaseResponse with LiveLessonBean data.
     */
    @GET("api/v1/getRecentOneLiveLesson")
    Observable<BaseResponse<LiveLessonBean>> getRecentOneLiveLesson(@Query("userId") int userId);

    /**
     * The Java name says link game while the reply type is LineGameBean. The path is under
     * bookExercises with no api prefix.
     */
    @GET("bookExercises/queryLinkGame.json")
    Observable<LineGameBean> getLinkGame(@Query("bookId") int bookId);

    /**
     * Sends score and bookId as ints and reads a String in BaseResponse.
     */
    @GET("api/v1/getWinningRateByScore")
    Observable<BaseResponse<String>>getWinningRateByScore(@Query("score") int score,@Query("bookId") int bookId);

    /**
     * Pages with pageNo and pageSize after userId.
     */
    @GET("api/v1/traceRead/selectMyWork")
    Observable<MyTraceWorkBean> selectMyTraceWork(@Query("userId") int userId,
                                         @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * A POST with no body; bookId travels only in the query string.
     */
    @POST("api/v1/startStep")
    Observable<NewBaseResponse<String>> startStep(@Query("bookId") int bookId);


    /**
     * userId is a String here, unlike the int userId elsewhere, so null omits it.
     */
    @GET("api/v1/getHonorList1")
    Observable<PetHonerBean>getHonorList1(@Query("userId") String userId);

    /**
     * Same path and key as getUser and getUserWrapped, decoded through NewBaseResponse.
     */
    @GET("api/v1/getUser")
    Observable<NewBaseResponse<UserInfo>>getUserNew(@Query("id") int userId);


    /**
     * Takes no arguments.
     */
    @GET("api/pbBookRoadmapStudy/statistics.json")
    Observable<NewBaseResponse<BookMapStatisticsBean>>getBookMapStatistics();

    /**
     * Reads a bare NoticeStatusInfoBean.
     */
    @GET("api/v1/getUserNoticeStatusInfo")
    Observable<NoticeStatusInfoBean>getUserNoticeStatusInfo(@Query("userId") int userId);

    /**
     * The path has no api prefix. Reply wrapped in NewBaseResponse.
     */
    @GET("bookStudyVideo/queryByBookId.json")
    Observable<NewBaseResponse<SvipBookVideoBean>>getBookVideoByBookId(@Query("bookId") int bookId);

    /**
     * Sends traceRecordId and userId, and reads a bare VideoInfoBean.
     */
    @GET("api/v1/traceRead/getVideoInfo")
    Observable<VideoInfoBean>getTraceVideoInfo(@Query("traceRecordId") int traceRecordId,@Query("userId") int userId);

    /**
     * Same pageSize, pageIndex, userId layout as getLikeList.
     */
    @GET("api/v1/notice/getActivityList")
    Observable<ActivityListBean>getActivityList(@Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex, @Query("userId") int userId);

    /**
     * Like getHonorList1, takes userId as a String and reads a bare bean.
     */
    @GET("api/v1/getHonorList2")
    Observable<AchievementHonerBean>getHonorList2(@Query("userId") String userId);

    /**
     * Sends no parameters. Boolean data inside BaseResponse.
     */
    @GET("api/v1/hasSetPass")
    Observable<BaseResponse<Boolean>>hasSetPass();

    /**
     * Reads a bare ReadReportBean.
     */
    @GET("api/v1/getUserReport")
    Observable<ReadReportBean>getUserReport(@Query("userId") int userId);

    /**
     * Integer data inside NewBaseResponse.
     */
    @GET("api/v1/getAudioRecordType.json")
    Observable<NewBaseResponse<Integer>>getAudioRecordType(@Query("userId") int userId, @Query("bookId") int bookId);

    /**
     * Leading-slash path. getShareInfoByTraceRecordId reads the same reply type from a different
     * path without bookId.
     */
    @GET("/api/v1/getShareInfoByBookId")
    Observable<GetShareInfoByBookIdBean>getShareInfoByBookId(@Query("bookId") int bookId,@Query("traceRecordId") int traceRecordId);


    /**
     * listFavoritePictures hits this same path with the same query keys but decodes the list as
     * PictureBook instead of Recording.
     */
    @GET("api/v1/listFavoriteList")
    Observable<BaseResponse<List<Recording>>>listFavoriteList(@Query("bookId") int bookId, @Query("userId") int userId, @Query("type") int type);

    /**
     * The Java parameter bookIds is sent under the key bookId, and as a String it is omitted when
     * null.
     */
    @GET("bookshelf/insetUserDownloadRecord")
    Observable<BaseBean>insertUserDownloadRecord(@Query("bookId") String bookIds);

    /**
     * Takes no arguments. Reply wrapped in NewBaseResponse.
     */
    @GET("api/v1/userDetail")
    Observable<NewBaseResponse<UserInfo>> getUserDetail();
    /**
     * Same pageSize, pageIndex, userId order as getLikeList.
     */
    @GET("api/v1/notice/getShareList")
    Observable<ShareListBean>getShareList(@Query("pageSize") int pageSize,@Query("pageIndex") int pageIndex,@Query("userId")int userId);

    /**
     * Filters by userId and bookId. Pages with pageNo and pageSize, and reads the same
     * TraceReadWorksBean as getTraceReadWorks.
     */
    @GET("api/v1/traceRead/traceReadList")
    Observable<TraceReadWorksBean>getTraceReadList(@Query("userId") int userId, @Query("bookId") int bookId, @Query("pageNo") int pageNo,
                                         @Query("pageSize") int pageSize);
    /**
     * The Java parameter newPassword is sent as the form field password.
     */
    @FormUrlEncoded
    @POST("api/v1/updatePass")
    Observable<NewBaseResponse<Boolean>> updatePass(@Field("password") String newPassword);

    /**
     * Both values are Strings and are dropped from the URL when null.
     */
    @GET("api/v1/getWeChatInfoByConfig")
    Observable<BaseResponse<String>>getWeChatInfoByConfig(@Query("code") String code,@Query("configName") String configName);

    /**
     * Takes a single traceReadId and reads a bare bean.
     */
    @GET("api/v1/traceRead/selectTraceReadInfo")
    Observable<SelectTraceReadInfoBean>selectTraceReadInfo(@Query("traceReadId") int traceReadId);

    /**
     * Same path as listFavoriteList, decoded as PictureBook entries.
     */
    @GET("api/v1/listFavoriteList")
    Observable<BaseResponse<List<PictureBook>>> listFavoritePictures(@Query("bookId") int bookId, @Query("userId") int userId, @Query("type") int type);


    /**
     * Reads a bare DaySentenceInfoBean. dateStr is omitted when null.
     */
    @GET("api/v1/daySentence/getDaySentenceInfo")
    Observable<DaySentenceInfoBean>getDaySentenceInfo(@Query("dateStr") String dateStr);

    /**
     * Takes no arguments.
     */
    @GET("api/pbBookRoadmap/currBook.json")
    Observable<NewBaseResponse<CurrBookBean>>getCurrBook();

    /**
     * A POST with no parameters and no body.
     */
    @POST("api/pbBookRoadmap/currPage.json")
    Observable<NewBaseResponse<BookRoadMapBean>>getCurrPageRoadmap();

    /**
     * getSimpleBookDetailInfo uses the same path and query. This one decodes into
     * BasicBookDetailBean, that one into SimpleBookDetailBean.
     */
    @GET("api/v1/getSimpleBookDetail")
    Observable<BasicBookDetailBean>getSimpleBookDetail(@Query("bookId") int bookId);

    /**
     * Same request as getSimpleBookDetail, decoded into SimpleBookDetailBean.
     */
    @GET("api/v1/getSimpleBookDetail")
    Observable<SimpleBookDetailBean>getSimpleBookDetailInfo(@Query("bookId") int bookId);

    /**
     * Takes no arguments.
     */
    @GET("api/v1/getRecommendAudioList")
    Observable<RecommendAudioBean>getRecommendAudioList();

    /**
     * Pages with pageNo and pageSize, then daySentenceId.
     */
    @GET("api/v1/daySentence/listThisDaySentenceUser")
    Observable<ListSentenceUserBean>listThisDaySentenceUser(@Query("pageNo") int pageNo,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("daySentenceId") int daySentenceId);

    /**
     * 取消收藏
     */
    @POST("api/v1/deletePbFavoriteRecord")
    @Headers("Cache-Control:no-cache")
    Observable<BaseBean>
    unCollectNoCache(@Body BeanDeletePbFavoriteRecord beanDeletePbFavoriteRecord);

    /**
     * Takes no arguments and reads a bare CommonBean.
     */
    @GET("api/v1/getCommonInfo")
    Observable<CommonBean>getCommonInfo();

    /**
     * The reply is the nested DataBean of PunchKeepDayBean inside NewBaseResponse.
     */
    @GET("api/v1/getVipUserPunchDays")
    Observable<NewBaseResponse<PunchKeepDayBean.DataBean>> getVipUserPunchKeepDay(@Query("userId")int userId);

    /**
     * Reads the same GetShareInfoByBookIdBean type as getShareInfoByBookId.
     */
    @GET("api/v1/getShareInfoByTraceRecordId")
    Observable<GetShareInfoByBookIdBean>getShareInfoByTraceRecordId(@Query("traceRecordId") int traceRecordId);

    /**
     * Reads a bare ListLiveLessonBean.
     */
    @GET("api/v1/getRecentTwoLiveLesson")
    Observable<ListLiveLessonBean>getRecentTwoLiveLesson(@Query("userId") int userId);

    /**
     * Same path, key and NewBaseResponse wrapper as getUserNew.
     */
    @GET("api/v1/getUser")
    Observable<NewBaseResponse<UserInfo>> getUserWrapped(@Query("id")int userId);

    /**
     * Takes no arguments and reads a bare QiNiuTokenBean.
     */
    @GET("api/v1/getUploadToken")
    Observable<QiNiuTokenBean>getUploadToken();

    /**
     * Integer data inside BaseResponse.
     */
    @GET("api/v1/notice/getNewestNoticeNum")
    Observable<BaseResponse<Integer>> getNewestNoticeNum(@Query("userId") int userId);

    /**
     * Sends a single recordId.
     */
    @GET("api/v1/getSimpleAudioItemList")
    Observable<RecordSoundBean> getSimpleAudioItemList(@Query("recordId") int recordId);

    /**
     * Sent as an HTTP DELETE with userId in the query string.
     */
    @DELETE("api/v1/logOutByUserId")
    Observable<LogoutByUserIdBean>logOutByUserId(@Query("userId") int userId);


    /**
     * 下一关
     *
     * @param difficultyId
     * @return
     */
    @GET("api/v1/punch/queryNextPunchBook")
    Observable<NewBaseResponse<PunchInfoBean>> queryNextPunchBook(@Query("difficultyId") String difficultyId);

    /**
     * 获取打卡信息
     *
     * @return
     */
    @GET("api/v1/punch/queryPunchInfo")
    Observable<NewBaseResponse<PunchInfoBean>> queryPunchInfo();


    /**
     * The reply is a list of LiveCourseBean inside NewBaseResponse.
     */
    @GET("api/v1/getPbLiveCourseListNew")
    Observable<NewBaseResponse<List<LiveCourseBean>>>getLiveCourseList(@Query("userId") int userId);

    /**
     * A POST with no body. instructFlag is a boxed Integer, so null omits it while classRoomId is
     * always sent.
     */
    @POST("api/v1/daySentence/setStatus")
    Observable<NewBaseResponse<Integer>> setSentenceStatus(@Query("classRoomId") int classRoomId, @Query("instructFlag") Integer instructFlag);

    /**
     * Pages with pageNo alone. The list elements are typed Object, so their runtime form depends
     * on the converter.
     */
    @GET("api/v1/getDonateRecordsByUser")
    Observable<NewBaseResponse<List<Object>>> getDonateRecordsByUser(@Query("pageNo") int pageNo);

    /**
     * The String body is handed to the configured converter, and the bytes sent depend on which
     * converter that is.
     */
    @POST("api/v1/saveSync")
    Observable<BaseResponse<Integer>> saveSync(@Body String params);

    /**
     * Takes the same BeanUnBindWechat type as unbindWechat but posts to api/v1/bindWechat, with no
     * leading slash.
     */
    @POST("api/v1/bindWechat")
    Observable<BaseResponse<Integer>> saveBindWechat(@Body BeanUnBindWechat beanUnBindWechat);
}
