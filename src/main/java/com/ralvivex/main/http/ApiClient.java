package com.ralvivex.main.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.graphql.AddClassGroupReportMutation;
import app.graphql.CalFirstUserQuery;
import com.ralvivex.main.app.graphql.TranslateQuery;
import com.syrenor.qicaobear.type.LessonInput;
import com.ralvivex.main.mvp.bean.UserInfo;
import com.jalmetro.common.data.AppResoucesBean;
import com.ralvivex.main.mvp.bean.BasicBookDetailBean;
import com.ralvivex.main.mvp.bean.ImageSortBean;
import com.ralvivex.main.mvp.bean.PunchInfoBean;
import com.ralvivex.main.mvp.bean.BookCloudBean;
import io.reactivex.Observer;
import app.graphql.AddClassGroupTaskMutation;
import app.graphql.AddUserPopupNoticeRecordMutation;
import app.graphql.AddUserUseTimeRecordMutation;
import app.graphql.BookCloudListDetailQuery;
import app.graphql.BookCloudListListQuery;
import app.graphql.BookListDetailQuery;
import app.graphql.BookSeriesListQuery;
import app.graphql.GetSeriesListQuery;
import app.graphql.BooksByBookListIdQuery;
import app.graphql.BooksByConditionQuery;
import app.graphql.BuyGoodsMutation;
import app.graphql.CartoonRecordListQuery;
import app.graphql.ClassGroupTaskListQuery;
import app.graphql.CopyToBookCloudMutation;
import app.graphql.RemoveBookCloudMutation;
import app.graphql.DeletePbUserPracticeRecordMutation;
import app.graphql.DifficultyAndBooksQuery;
import app.graphql.DifficultyListQuery;
import app.graphql.EditCartoonRecordMutation;
import app.graphql.EditPassAnswerRecordMutation;
import app.graphql.EditPbPracticeLikeRecordMutation;
import app.graphql.EditPbUserPracticeRecordMutation;
import app.graphql.ExchangeLoveMutation;
import app.graphql.GetBookListListQuery;
import app.graphql.GetBookSeriesByIdQuery;
import app.graphql.GetBooksByCloudBookListIdQuery;
import app.graphql.GetBooksBySeriesIdQuery;
import app.graphql.GetBuyRecordByUserIdQuery;
import app.graphql.GetClassGroupListQuery;
import app.graphql.GetCloudBooksByConditionQuery;
import app.graphql.GetDiscountCountQuery;
import app.graphql.GetDiscountListQuery;
import app.graphql.GetDonateRecordByUserIdQuery;
import app.graphql.GetFirstUserQuery;
import app.graphql.GetGroupTaskDetailQuery;
import app.graphql.GetLabelListQuery;
import app.graphql.GetLearnReportQuery;
import app.graphql.GetLiveLessonQuery;
import app.graphql.GetPassAnswerQuery;
import app.graphql.GetPbCartoonRecordQuery;
import app.graphql.GetPbLiveCourseListQuery;
import app.graphql.GetPbPracticeQuery;
import app.graphql.GetPbUserLiveLessonRecordNewQuery;
import app.graphql.GetSearchTraceReadBooksQuery;
import app.graphql.GetShareManageByParamsQuery;
import app.graphql.GetTaskItemListQuery;
import app.graphql.GetTopActivityListQuery;
import app.graphql.GetTraceReadBooksQuery;
import app.graphql.GetUserRecordInfoQuery;
import app.graphql.GetUsersByTeamTypeQuery;
import app.graphql.GetValueByConfigNameQuery;
import app.graphql.GoodsListQuery;
import app.graphql.GroupActivityListQuery;
import app.graphql.InsertAnswerRecordMutation;
import app.graphql.LeaveClassRoomMutation;
import app.graphql.LessonReportQuery;
import app.graphql.OrderAddressByUserIdQuery;
import app.graphql.PassAnswerRecordQuery;
import app.graphql.PbUserLiveLessonRecordListQuery;
import app.graphql.PracticeDetailQuery;
import app.graphql.RecommendBooksQuery;
import app.graphql.SaveAndroidLogMutation;
import app.graphql.SaveClientLogMutation;
import app.graphql.SaveOrderAddressMutation;
import app.graphql.SavePunchCardLogMutation;
import app.graphql.ShowReelListQuery;
import app.graphql.TraceReadBooksListQuery;
import app.graphql.TranslationByWordQuery;
import app.graphql.UpdateGroupTaskMutation;
import app.graphql.UpdateTaskRecordMutation;
import app.graphql.UserActivityQuery;

import com.alibaba.fastjson.JSON;
import com.syrenor.qicaobear.type.AddressInput;
import com.syrenor.qicaobear.type.AndroidLogInput;
import com.syrenor.qicaobear.type.AnswerInput;
import com.syrenor.qicaobear.type.ClassGroupReportDto;
import com.syrenor.qicaobear.type.CoinRecordInput;
import com.syrenor.qicaobear.type.ContentLikeInput;
import com.syrenor.qicaobear.type.ExerciseFilterInput;
import com.syrenor.qicaobear.type.GroupFilter;
import com.syrenor.qicaobear.type.GroupInput;
import com.syrenor.qicaobear.type.ItemInput;
import com.syrenor.qicaobear.type.LiveLessonInput;
import com.syrenor.qicaobear.type.LiveLessonRewardInput;
import com.syrenor.qicaobear.type.LoveInput;
import com.syrenor.qicaobear.type.PageQueryInput;
import com.syrenor.qicaobear.type.PbUserLiveLessonRecordQueryDto;
import com.syrenor.qicaobear.type.PassAnswerStatsInput;
import com.syrenor.qicaobear.type.PopupNoticeInput;
import com.syrenor.qicaobear.type.PracticeFilter;
import com.syrenor.qicaobear.type.PracticeQuery;
import com.syrenor.qicaobear.type.ProductInput;
import com.syrenor.qicaobear.type.ProfileUpdateInput;
import com.syrenor.qicaobear.type.ShareInput;
import com.syrenor.qicaobear.type.StatusQueryInput;
import com.syrenor.qicaobear.type.TeamInput;
import com.syrenor.qicaobear.type.UrlInput;
import com.syrenor.qicaobear.type.UseTimeInput;
import com.syrenor.qicaobear.type.UserSearchInput;
import com.syrenor.qicaobear.type.UserUrlInput;
import com.syrenor.qicaobear.type.BookIdInput;
import com.ralvivex.main.mvp.bean.BindWeChat;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloCallback;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.fetcher.ApolloResponseFetchers;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.ralvivex.main.datacache.JsonUtils;
import com.ralvivex.main.mvp.bean.AudioWorksBean;
import com.ralvivex.main.mvp.bean.BaseResponse;
import com.ralvivex.main.mvp.bean.BeanAddUserExperience;
import com.ralvivex.main.mvp.bean.BeanFeedBack;
import com.ralvivex.main.mvp.bean.BeanInsertInviteRecord;
import com.ralvivex.main.mvp.bean.BeanSavePbShare;
import com.ralvivex.main.mvp.bean.BeanSaveSentence;
import com.ralvivex.main.mvp.bean.BeanSetUserShare;
import com.ralvivex.main.mvp.bean.BeanTraceReadInsert;
import com.ralvivex.main.mvp.bean.BeanUnBindWechat;
import com.ralvivex.main.mvp.bean.BeanUpDataNoticeStatus;
import com.ralvivex.main.mvp.bean.BookCloudQueryBean;
import com.ralvivex.main.mvp.bean.BookReadReportParams;
import com.ralvivex.main.mvp.bean.Coin;
import com.ralvivex.main.mvp.bean.CoinQueryBean;
import com.ralvivex.main.mvp.bean.RankListBean;
import com.ralvivex.main.mvp.bean.DeleteLikeBean;
import com.ralvivex.main.mvp.bean.GetShareInfoByBookIdBean;
import com.ralvivex.main.mvp.bean.InsertBean;
import com.ralvivex.main.mvp.bean.InsertRecordBean;
import com.ralvivex.main.mvp.bean.LogoutByUserIdBean;
import com.ralvivex.main.mvp.bean.NoticeStatusInfoBean;
import com.ralvivex.main.mvp.bean.PlayListModel;
import com.ralvivex.main.mvp.bean.ReadBookDataBean;
import com.ralvivex.main.mvp.bean.SaveLike;
import com.ralvivex.main.mvp.bean.TraceReadWorksBean;
import com.ralvivex.main.mvp.bean.TransLateFeedBackBean;
import com.ralvivex.main.mvp.bean.UpdateWordStudyRecordResetParams;
import com.ralvivex.main.mvp.bean.UserSettingParams;
import com.ralvivex.main.mvp.bean.WordStudyRecordParams;
import com.ralvivex.main.mvp.bean.pbUserExperienceLessonRecordDto;
import com.ralvivex.main.mvp.bean.request.DbSavePicReq;
import com.ralvivex.main.net.bean.BaseBean;
import com.ralvivex.main.net.bean.BeanInsertReadRecord;
import com.ralvivex.main.net.bean.LikeBean;
import com.ralvivex.main.net.bean.SelectTraceReadInfoBean;
import com.ralvivex.main.utils.LogUtils;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.utils.Preference;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

/**
 * Holds no instance state: every field and method is static. One Retrofit service and one
 * ApolloClient therefore serve the whole process, and changing a public field such as baseUrl or
 * apolloUrl affects every later caller, not only the one that changed it.
 */
public class ApiClient {

    /**
     * Replaced by getApiService whenever the requested base URL differs from currentBaseUrl, so it
     * is null until the first REST call. Read it only after a getApiService or
     * getDefaultApiService call has run.
     */
    public static Retrofit retrofit;

    /**
     * Base of every REST request made through getDefaultApiService. It stays empty unless the
     * static block finds the system property. Retrofit.Builder.baseUrl rejects a value that cannot
     * be parsed as an HTTP URL, and it also rejects one whose path does not end in a slash, so the
     * first REST call fails if this is still empty or lacks the trailing slash.
     */
    public static String baseUrl = "";

    public static String defaultQuery = "";

    /**
     * Prefix that prependUrlPrefix adds to relative paths. getImageUrl, getFullUrl,
     * createUrl4QiNiu and addSourceUrl all use it, so changing it changes every picture and file
     * address built after the change.
     */
    public static String urlPrefix = "";

    public static int readTimeout = 30;

    public static int connectTimeout = 30;

    /**
     * Server URL for GraphQL. getApolloClient reads it only while it builds the client for the
     * first time. A change after that first build has no effect on later requests, because the
     * cached client keeps the old value.
     */
    public static String apolloUrl = "";

    /**
     * Base URL that the cached apiService was built for. It starts empty, and getApiService
     * compares it with the requested URL to decide whether it can reuse the cached service.
     */
    public static String currentBaseUrl = "";

    /**
     * Built lazily on the first getApolloClient call and then reused by every GraphQL method in
     * this class.
     */
    public static ApolloClient apolloClient;
    /**
     * Valid only together with currentBaseUrl. getApiService returns it unchanged when asked for
     * the same base URL, and replaces both of them together when asked for another.
     */
    public static BookApiService apiService;

    static {
        // The one setting that points the app at its server (the start and the tests set it).
        String url = System.getProperty("app.backend.url");
        // Only a non-empty property overrides the defaults; a null or empty value leaves all three
        // fields empty. This block runs once, when the class is first loaded, so setting the
        // property after any ApiClient member has been touched changes nothing.
        if (url != null && !url.isEmpty()) {
            baseUrl = url;
            // The text "graphql" is appended directly to the property value. For a value ending in
            // "/api/", apolloUrl ends in "/api/graphql"; a value without the trailing slash would
            // run the two strings together. The same trailing slash is also what Retrofit demands
            // of baseUrl.
            apolloUrl = url + "graphql";
            // relative file paths and uploaded keys are served there too
            urlPrefix = url;
        }
    }

    /**
     * Callback type used by the methods that return the callback instead of an ApolloCall. fail
     * has an empty default body, so an implementation that overrides only sucess is not told about
     * failures.
     */
    public interface ResultCallback2<T> {
        void sucess(T t);

        default void fail(ApolloException e) {
        }
    }

    /**
     * A null or empty URL gives an empty string and nothing is appended. Otherwise the current
     * user id and token are read from Preference at the moment of the call, so the same page URL
     * signed before and after a login carries different values.
     */
    public static String appendDeviceInfo(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            // Both branches append the same user id and token in the same order. The test only
            // decides which of the two appends runs.
            if (!url.contains("")) {
                url = url + "" + Preference.getInstance().getUserId() + "" + Preference.getInstance().getToken();
            } else {
                url = url + "" + Preference.getInstance().getUserId() + "" + Preference.getInstance().getToken();
            }

            return url;
        }
    }

    /**
     * A null or empty URL gives an empty string. Otherwise the branch chosen by whether the URL
     * already contains the checked text decides what is appended, and the URL is returned.
     */
    public static String appendDefaultQuery(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            if (!url.contains("")) {
                url = url + "";
            } else {
                url = url + "";
            }
            return url;
        }
    }

    /**
     * Turns a path into a full address by putting urlPrefix in front, unless the URL already
     * contains either of the two checked substrings. Null or empty input is logged with a stack
     * trace and gives an empty string, so callers always receive a non-null String.
     */
    public static String prependUrlPrefix(String url) {
        if (TextUtils.isEmpty(url)) {
            // The exception is created only so that the log carries a stack trace showing which
            // caller passed the empty URL. It is never thrown.
            Exception e = new Exception("");
            AppLog.logException("", e.toString(), e);
            return "";
        } else {
            // Both substrings must be absent for the prefix to be added. For example, a relative
            // path "img/a.png" with urlPrefix P becomes P + "img/a.png", while a URL containing
            // either substring comes back unchanged.
            if (!url.contains("") && !url.contains("")) {
                url = urlPrefix + url;
            }
            return url;
        }
    }

    /**
     * Caches one service per base URL. A request for the same URL returns the existing service. A
     * request for a different URL rebuilds Retrofit and the OkHttp client, and the old service is
     * dropped.
     */
    private static BookApiService getApiService(String baseUrl) {
        // Both conditions are needed. On the first call apiService is null, so a call made while
        // currentBaseUrl and baseUrl are both still empty builds a service instead of returning
        // null.
        if (apiService != null && currentBaseUrl.equals(baseUrl)) {
            return apiService;
        }
        // currentBaseUrl is recorded before the Retrofit build runs.
        currentBaseUrl = baseUrl;
        // The FastJson converter turns request and response bodies to and from the bean classes.
        // The RxJava2 call adapter lets BookApiService methods return the Rx streams that the REST
        // methods below compose and subscribe. A new OkHttp client comes with each rebuild.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(buildOkHttpClient())
                .build();
        apiService = retrofit.create(BookApiService.class);
        return apiService;
    }


    /**
     * The query receives userId first and id second, the reverse of this method's parameter order.
     * Like the other ApolloSubscriber methods, this one creates the call, enqueues it with a
     * callback that carries a main-looper Handler, and returns the call so a screen can cancel it
     * when it closes.
     */
    public static ApolloCall queryPbPractice(int id, int userId, ApolloSubscriber<GetPbPracticeQuery.Data> subscriber) {
        GetPbPracticeQuery getPbPracticeQuery = new GetPbPracticeQuery(userId, id);
        // A new Handler bound to the main looper is handed to ApolloCallback for every request.
        // Nothing is shared between calls except the ApolloClient.
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(getPbPracticeQuery);
        // Only an exception thrown by enqueue itself is caught here. A failed network request is
        // reported by Apollo through the callback, so it does not land in this catch.
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            // A null subscriber is tolerated: the failure is then only logged, and the caller
            // learns nothing.
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        // The call is returned even when enqueue threw, so the caller always gets a non-null
        // ApolloCall.
        return call;
    }

    /**
     * Requests one page of goods for the user. pageNumber and pageSize go to the query unchanged,
     * in that order after userId.
     */
    public static ApolloCall queryGoodsList(int userId, int pageNumber, int pageSize, ApolloSubscriber<GoodsListQuery.Data> subscriber) {
        GoodsListQuery productListQuery = new GoodsListQuery(userId, pageNumber, pageSize);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(productListQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * UserActivityQuery takes page as its first argument and id as its second, and the third,
     * optional argument is left absent. NETWORK_ONLY makes Apollo go to the server every time and
     * never answer from its cache.
     */
    public static ApolloCall queryUserBookList(int id, int page, ApolloSubscriber<UserActivityQuery.Data> subscriber) {
        UserActivityQuery userBookRecordQuery = new UserActivityQuery(page, id, Input.absent());
        Handler handler = new Handler(Looper.getMainLooper());
        // The fetcher is set on the call before enqueue. It has to be set at that point, because a
        // fetcher set after enqueue would not apply to this request.
        ApolloCall call = getApolloClient().query(userBookRecordQuery).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Packs user id, page number and page size into one input object. Input.fromNullable marks the
     * input as defined, and since build() returns an object the input is always sent.
     */
    public static ApolloCall queryReadRecord(int id, int page, int size, ApolloSubscriber<PbUserLiveLessonRecordListQuery.Data> subscriber) {
        PbUserLiveLessonRecordQueryDto.Builder builder2 = PbUserLiveLessonRecordQueryDto.builder();
        builder2.setUserId(id);
        builder2.setPageNo(page);
        builder2.setPageSize(size);
        PbUserLiveLessonRecordListQuery getLearningRecordQuery = new PbUserLiveLessonRecordListQuery(Input.fromNullable(builder2.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(getLearningRecordQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Uses the same UserActivityQuery as queryUserBookList with different arguments. size goes
     * where that method puts page, and page travels as the third argument through Input.optional.
     * An int boxes to a non-null Integer, so that argument is always present here.
     */
    public static ApolloCall queryUserTaskList(int id, int page, int size, ApolloSubscriber<UserActivityQuery.Data> subscriber) {
        UserActivityQuery userTaskListQuery = new UserActivityQuery(size, id, Input.optional(page));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(userTaskListQuery).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Asks for the order addresses of one user id with the default fetcher. The queryNoticeList
     * alias reaches this method too.
     */
    public static ApolloCall queryOrderAddress(int id, ApolloSubscriber<OrderAddressByUserIdQuery.Data> subscriber) {
        OrderAddressByUserIdQuery orderAddressByUserIdQuery = new OrderAddressByUserIdQuery(id);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(orderAddressByUserIdQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Sends a LeaveClassRoomMutation, not a query. userId and pageNumber go into a LessonInput as
     * its user id and lesson id, so pageNumber arrives at the server as the lesson id.
     */
    public static ApolloCall queryCoinRecord(int userId, int pageNumber, int size, ApolloSubscriber<LeaveClassRoomMutation.Data> subscriber) {
        LessonInput.Builder builder = LessonInput.builder();
        builder.userId(userId);
        builder.lessonId(pageNumber);
        LeaveClassRoomMutation coinRecordQuery = new LeaveClassRoomMutation(Input.fromNullable(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        // mutate is required here because the operation is a mutation; query accepts only query
        // operations.
        ApolloCall call = getApolloClient().mutate(coinRecordQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Sends an UpdateTaskRecordMutation. The three ints land on task id, finish status and user id
     * in that order, whatever their parameter names say, and Input.optional of a built object is
     * always present.
     */
    public static ApolloCall queryPayRecord(int id, int page, int pageSize, ApolloSubscriber<UpdateTaskRecordMutation.Data> subscriber) {
        ProfileUpdateInput.Builder builder = ProfileUpdateInput.builder();
        builder.setTaskId(id);
        builder.setFinishStatus(page);
        builder.setUserId(pageSize);
        UpdateTaskRecordMutation payRecordQuery = new UpdateTaskRecordMutation(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().mutate(payRecordQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Asks for recommended books with classRoomId as the query's single argument. The result type
     * is the query's RecommendBooksData.
     */
    public static ApolloCall queryCourseInfo(int classRoomId, ApolloSubscriber<RecommendBooksQuery.RecommendBooksData> subscriber) {
        RecommendBooksQuery recommendBooksQuery = new RecommendBooksQuery(classRoomId);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(recommendBooksQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Loads the user's record information through GetUserRecordInfoQuery, keyed only by userId.
     */
    public static ApolloCall queryUserExperience(int userId, ApolloSubscriber<GetUserRecordInfoQuery.GetUserRecordInfoData> subscriber) {
        GetUserRecordInfoQuery getUserRecordInfoQuery = new GetUserRecordInfoQuery(userId);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(getUserRecordInfoQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Lists the class group tasks of one user. userId is the only variable sent.
     */
    public static ApolloCall queryPlanList(int userId, ApolloSubscriber<ClassGroupTaskListQuery.Data> subscriber) {
        ClassGroupTaskListQuery classGroupTaskListQuery = new ClassGroupTaskListQuery(userId);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(classGroupTaskListQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Fetches one practice by its id, with the default fetcher and no extra options.
     */
    public static ApolloCall queryWorkDetail(int practiceId, ApolloSubscriber<PracticeDetailQuery.Data> subscriber) {
        PracticeDetailQuery practiceDetailQuery = new PracticeDetailQuery(practiceId);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(practiceDetailQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Sends a SavePunchCardLogMutation whose BookIdInput carries classRoomId as the book id. The
     * builder's result is passed directly, without an Input wrapper.
     */
    public static ApolloCall queryBookShelf(int classRoomId, ApolloSubscriber<SavePunchCardLogMutation.Data> subscriber) {
        BookIdInput.Builder builder = BookIdInput.builder();
        builder.setBookId(classRoomId);

        SavePunchCardLogMutation myCourseListQuery = new SavePunchCardLogMutation(builder.build());
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().mutate(myCourseListQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Every REST method goes through here. It hands baseUrl to getApiService, so the service is
     * rebuilt only when baseUrl has changed since the last call.
     */
    public static BookApiService getDefaultApiService() {
        return getApiService(baseUrl);
    }

    /**
     * Builds the client on the first call only and reuses it afterwards. Later changes to
     * apolloUrl are therefore ignored, and the client's OkHttp settings are those of
     * buildOkHttpClient at that first moment.
     */
    public static ApolloClient getApolloClient() {
        if (apolloClient == null) {
            ApolloClient.Builder builder = ApolloClient.builder();
            // apolloUrl is read here and nowhere else, so its value at the time of the first
            // GraphQL request is the one every later request uses.
            builder.serverUrl(apolloUrl);
            builder.okHttpClient(buildOkHttpClient());
            apolloClient = builder.build();
        }
        // This log runs on every call, including every GraphQL request made through this class,
        // not only when the client is built.
        AppLog.log("", "" + apolloClient);
        return apolloClient;
    }

    /** The share settings (background image, text) of one share type: the screens call it under this name too. */
    public static ApolloCall queryWorkList(Integer classGroupId, int type, int beginTime, Integer itemId, ApolloSubscriber<GetShareManageByParamsQuery.Data> subscriber) {
        // The overload is chosen by argument types. An Integer, two ints, an Integer and an
        // ApolloSubscriber select this share-settings version. The version with two Strings
        // selects the practice-record mutation, and a final Runnable selects the version that runs
        // a callback. This one forwards its arguments unchanged.
        return queryWeekActivityCount(classGroupId, type, beginTime, itemId, subscriber);
    }

    /**
     * Builds a PracticeFilter from the class id, the user id and the two strings, and sends it as
     * an EditPbUserPracticeRecordMutation.
     */
    public static ApolloCall queryWorkList(int classRoomId, int userId, String endDate, String title, ApolloSubscriber<EditPbUserPracticeRecordMutation.Data> subscriber) {
        PracticeFilter.Builder builder = PracticeFilter.builder();
        builder.setClassId(classRoomId);
        builder.userId(userId);
        // The endDate argument is stored as the filter's category and title as its keyword.
        // Whatever those strings hold is sent under those field names.
        builder.setCategory(endDate);
        builder.setKeyword(title);

        // Input.fromNullable always marks the filter as defined. The call is a mutation, so mutate
        // is used.
        EditPbUserPracticeRecordMutation myPracticeListQuery = new EditPbUserPracticeRecordMutation(Input.fromNullable(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().mutate(myPracticeListQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Returns a new OkHttpClient on each call. The REST service and the Apollo client each get
     * their own client, and with it their own connection pool and dispatcher; a rebuild of the
     * REST service also gets a fresh client.
     */
    private static OkHttpClient buildOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added. The header interceptor
        // therefore handles the request before the RetryInterceptor, which is constructed with the
        // count 2.
        builder.addInterceptor(HttpUtils.createHeaderInterceptor());
        builder.addInterceptor(new RetryInterceptor(2));
        // These limits are applied here: 10 seconds to connect and 20 seconds each between reads
        // and between writes. They apply to both REST and GraphQL traffic.
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.writeTimeout(20L, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * Sends the current user id from Preference to the VIP punch-day endpoint.
     * NewBaseResponseMapper is applied before the RxUtils transformer, so the observer receives
     * the mapped value, not the raw response.
     */
    public static void getVipUserPunchDays(ProgressApiObserver observer) {
        getDefaultApiService()
                .getVipUserPunchKeepDay(Preference.getInstance().getUserId())
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer);
    }

    /**
     * Fetches one book list by its id through BookListDetailQuery.
     */
    public static ApolloCall queryBookListDetail(int bookListId, ApolloSubscriber<BookListDetailQuery.Data> subscriber) {
        BookListDetailQuery bookListDetailQuery = new BookListDetailQuery(bookListId);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(bookListDetailQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * The query takes userId, activityId and classGroupId in that order, which differs from the
     * parameter order. NETWORK_ONLY means every open of a task detail goes to the server.
     */
    public static ApolloCall queryGroupTaskDetail(int activityId, int userId, int classGroupId, ApolloSubscriber<GetGroupTaskDetailQuery.Data> subscriber) {
        GetGroupTaskDetailQuery groupTaskDetailQuery = new GetGroupTaskDetailQuery(userId, activityId, classGroupId);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(groupTaskDetailQuery).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * The query receives the signed-in user id from Preference first and this method's userId
     * argument second. The aliases getLessonDetail and queryLessonData hand a live lesson id in as
     * that second value.
     */
    public static ApolloCall queryLessonReport(int userId, ApolloSubscriber<LessonReportQuery.Data> subscriber) {
        LessonReportQuery lessonReportQuery = new LessonReportQuery(Preference.getInstance().getUserId(), userId);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(lessonReportQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * The three ints fill TeamInput as class room id, team type and user id. classGroupId
     * therefore reaches the server as the team type.
     */
    public static ApolloCall queryUsersByTeamType(int classRoomId, int classGroupId, int userId, ApolloSubscriber<GetUsersByTeamTypeQuery.Data> subscriber) {
        TeamInput.Builder builder = TeamInput.builder();
        builder.classRoomId(classRoomId);
        builder.teamType(classGroupId);
        builder.userId(userId);
        GetUsersByTeamTypeQuery classmateListQuery = new GetUsersByTeamTypeQuery(Input.fromNullable(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(classmateListQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Pages through a user's donate records. pageNo and pageSize go to the query unchanged.
     */
    public static ApolloCall queryDonateRecords(int userId, int pageNo, int pageSize, ApolloSubscriber<GetDonateRecordByUserIdQuery.Data> subscriber) {
        GetDonateRecordByUserIdQuery donateRecordQuery = new GetDonateRecordByUserIdQuery(userId, pageNo, pageSize);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(donateRecordQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * GetFirstUserQuery takes the user id as its only variable.
     */
    public static ApolloCall queryFirstUser(int userId, ApolloSubscriber<GetFirstUserQuery.Data> subscriber) {
        GetFirstUserQuery firstUserQuery = new GetFirstUserQuery(userId);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(firstUserQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Like queryLessonReport, this sends the Preference user id first and the argument second.
     * queryLessonData passes a live lesson id as that argument.
     */
    public static ApolloCall queryPassAnswer(int userId, ApolloSubscriber<GetPassAnswerQuery.Data> subscriber) {
        GetPassAnswerQuery passAnswerListQuery = new GetPassAnswerQuery(Preference.getInstance().getUserId(), userId);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(passAnswerListQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Lists the live courses for one user id. getBuyLessonList forwards to this method.
     */
    public static ApolloCall queryPbLiveCourseList(int userId, ApolloSubscriber<GetPbLiveCourseListQuery.GetPbLiveCourseListData> subscriber) {
        GetPbLiveCourseListQuery getPbLiveCourseListQuery = new GetPbLiveCourseListQuery(userId);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(getPbLiveCourseListQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Removes a book list from the cloud through RemoveBookCloudMutation, keyed by bookListId.
     */
    public static ApolloCall removeBookCloud(int bookListId, ApolloSubscriber<RemoveBookCloudMutation.RemoveBookCloudData> subscriber) {
        RemoveBookCloudMutation removeBookCloudMutation = new RemoveBookCloudMutation(bookListId);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().mutate(removeBookCloudMutation);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Input.fromNullable marks the list as defined even when it is null. A null list is then sent
     * as an explicit null value, not left out of the request.
     */
    public static ApolloCall deletePbUserPracticeRecord(List<Integer> practiceList, ApolloSubscriber<DeletePbUserPracticeRecordMutation.Data> subscriber) {
        DeletePbUserPracticeRecordMutation deletePracticeDataQuery = new DeletePbUserPracticeRecordMutation(Input.fromNullable(practiceList));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().mutate(deletePracticeDataQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Returns the Disposable so the caller can cancel the request itself. When a
     * CompositeDisposable is given, the request is also added to it, so clearing or disposing that
     * composite cancels the request along with the others.
     */
    public static Disposable selectTraceReadInfo(int userId, CompositeDisposable compositeDisposable,
                                                 Consumer<SelectTraceReadInfoBean> onNext, Consumer<Throwable> onError) {
        Disposable disposable = getDefaultApiService()
                .selectTraceReadInfo(userId)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError);
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
        return disposable;
    }

    /**
     * Fetches live lesson records of a user by id and page, through the newer record query.
     */
    public static ApolloCall getPbUserLiveLessonRecordNew(int id, int page, ApolloSubscriber<GetPbUserLiveLessonRecordNewQuery.Data> subscriber) {
        GetPbUserLiveLessonRecordNewQuery getPbUserLiveLessonRecordNewQuery = new GetPbUserLiveLessonRecordNewQuery(id, page);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(getPbUserLiveLessonRecordNewQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Lists the cartoon records of one user. queryPunchRecords forwards to this method.
     */
    public static ApolloCall queryCartoonRecords(int userId, ApolloSubscriber<CartoonRecordListQuery.Data> subscriber) {
        CartoonRecordListQuery cartoonRecordsQuery = new CartoonRecordListQuery(userId);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(cartoonRecordsQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * statusType is always 1 here. Only pageNo and pageSize vary, and they travel inside the
     * filter, which Input.optional sends because build() returns an object.
     */
    public static ApolloCall queryDifficultyAndBooks(int userId, int pageNo, int pageSize, ApolloSubscriber<DifficultyAndBooksQuery.Data> subscriber) {
        ExerciseFilterInput.Builder builder = ExerciseFilterInput.builder();
        builder.pageNo(pageNo);
        builder.pageSize(pageSize);
        builder.statusType(1);

        DifficultyAndBooksQuery difficultyAndBooksQuery = new DifficultyAndBooksQuery(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(difficultyAndBooksQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Builds a PracticeQuery from paging, user and practice ids, then sets its type from the share
     * type name. A name that matches none of the three cases leaves the type unset.
     */
    public static ApolloCall queryShowReelList(String shareType, int pageNo, int pageSize, int userId, int practiceId, ApolloSubscriber<ShowReelListQuery.Data> subscriber) {
        PracticeQuery.Builder builder = PracticeQuery.builder();
        builder.pageNo(pageNo);
        builder.pageSize(pageSize);
        builder.userId(userId);
        builder.setPracticeId(practiceId);

        // Map the share type name to its numeric code
        String s = shareType;
        int flag = -1;
        // Calls hashCode on shareType directly, so a null shareType throws a NullPointerException
        // before any request is made and before the try block below.
        switch (s.hashCode()) {
            // Each case label is a hash code. Because different strings can share a hash, equals
            // confirms the name, and only a confirmed match sets flag; otherwise flag stays -1.
            case 808595:
                if (s.equals("")) {
                    flag = 2;
                    break;
                }
                break;
            case 843440:
                if (s.equals("")) {
                    flag = 1;
                    break;
                }
                break;
            case 846317:
                if (s.equals("")) {
                    flag = 0;
                    break;
                }
                break;
        }
        // Maps the confirmed match to the numeric type. Flag 0 becomes type 1, flag 1 becomes type
        // 2 and flag 2 becomes type 3. Flag -1 hits no case, so the builder keeps its default
        // type.
        switch (flag) {
            case 0:
                builder.setType(1);
                break;
            case 1:
                builder.setType(2);
                break;
            case 2:
                builder.setType(3);
                break;
        }

        // The filter travels through Input.fromNullable, so it is always sent as defined.
        ShowReelListQuery showScreenListQuery = new ShowReelListQuery(Input.fromNullable(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(showScreenListQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Fetches the detail of one cloud book list by its id.
     */
    public static ApolloCall queryBookCloudListDetail(int id, ApolloSubscriber<BookCloudListDetailQuery.Data> subscriber) {
        BookCloudListDetailQuery listDetailQuery = new BookCloudListDetailQuery(id);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(listDetailQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }


    /**
     * userId is wrapped in Input.optional, but an int boxes to a non-null Integer, so the user id
     * is always sent. answerId goes in as a plain argument.
     */
    public static ApolloCall queryPassAnswerRecord(int userId, int answerId, ApolloSubscriber<PassAnswerRecordQuery.Data> subscriber) {
        PassAnswerRecordQuery passAnswerRecordQuery = new PassAnswerRecordQuery(Input.optional(userId), answerId);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(passAnswerRecordQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Wraps the JSON string in a RequestBody and posts it to the read-record endpoint.
     * insertReadRecord, insertOtherWorkRecord and uploadVideoPic all end here, after turning their
     * beans into JSON.
     */
    public static Disposable insertRecord(String params, CompositeDisposable compositeDisposable, Consumer<InsertRecordBean> onNext, Consumer<Throwable> onError) {
        // The string is used as the body exactly as given, with no check that it is valid JSON.
        RequestBody body = RequestBody.create(MediaType.parse(""), params);
        Disposable disposable = getDefaultApiService()
                .insertReadRecord(body)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError);
        // The request is added to the composite only when one is supplied. In either case the
        // Disposable is returned.
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
        return disposable;
    }

    /**
     * Takes no arguments from the caller and maps the response through NewBaseResponseMapper
     * before the observer receives it.
     */
    public static void queryPunchInfo(ProgressApiObserver observer) {
        getDefaultApiService()
                .queryPunchInfo()
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer);
    }

    /**
     * The user id comes from Preference, so this returns data for whoever is signed in when the
     * call is made.
     */
    public static void getUserWrapped(ProgressApiObserver observer) {
        getDefaultApiService()
                .getUserWrapped(Preference.getInstance().getUserId())
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer);
    }

    /**
     * Passes bookId and classRoomId to the service in that order. getTraceWorkInfo hands a trace
     * record id in as the second value.
     */
    public static Disposable getShareInfoByBookId(int bookId, int classRoomId, CompositeDisposable compositeDisposable, Consumer<GetShareInfoByBookIdBean> onNext, Consumer<Throwable> onError) {
        Disposable disposable = getDefaultApiService()
                .getShareInfoByBookId(bookId, classRoomId)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError);
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
        return disposable;
    }

    /**
     * Pages through a user's buy records, starting at startPage. getExchangeRecords forwards here.
     */
    public static ApolloCall queryBuyRecord(int userId, int startPage, int pageSize, ApolloSubscriber<GetBuyRecordByUserIdQuery.Data> subscriber) {
        GetBuyRecordByUserIdQuery buyRecordQuery = new GetBuyRecordByUserIdQuery(userId, startPage, pageSize);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(buyRecordQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }


    /**
     * 获取用户通知状态
     */
    public static void getUserNoticeStatusInfo(int userId, CompositeDisposable compositeDisposable,
                                               Consumer<NoticeStatusInfoBean> consumer,
                                               Consumer<Throwable> error) {
        // The method returns nothing. The only handle on the request is the composite, so when the
        // composite is null the caller cannot cancel the request.
        Disposable disposable = getDefaultApiService()
                .getUserNoticeStatusInfo(userId)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(consumer, error);
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Lists the books of one cloud book list, keyed by cloudBookListId.
     */
    public static ApolloCall queryBooksByCloudBookListId(int cloudBookListId, ApolloSubscriber<GetBooksByCloudBookListIdQuery.Data> subscriber) {
        GetBooksByCloudBookListIdQuery booksByCloudBookListIdQuery = new GetBooksByCloudBookListIdQuery(cloudBookListId);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(booksByCloudBookListIdQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * The filter carries level as difficulty id, grade as sort type, and pageNo and pageSize. The
     * query itself always receives 1 and 8 as its own first two arguments.
     */
    public static ApolloCall queryBookSeriesList(int userId, int level, int grade, int pageNo, int pageSize, ApolloSubscriber<BookSeriesListQuery.Data> subscriber) {
        ExerciseFilterInput.Builder builder = ExerciseFilterInput.builder();
        builder.difficultyId(level);
        builder.sortType(grade);
        builder.pageNo(pageNo);
        builder.pageSize(pageSize);
        BookSeriesListQuery bookSeriesListQuery = new BookSeriesListQuery(1, 8, Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(bookSeriesListQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * GetSeriesListQuery has no variables, so the whole series list is requested in one call.
     */
    public static ApolloCall queryBookSeriesList2(ApolloSubscriber<GetSeriesListQuery.Data> subscriber) {
        GetSeriesListQuery bookSeriesListQuery = new GetSeriesListQuery();
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(bookSeriesListQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * operateStatus becomes the like type and targetType the user name. The content id is set only
     * when id is non-null; with a null id the builder keeps its default for that field.
     */
    public static ApolloCall editPbPracticeLikeRecord(Integer id, String targetType, int operateStatus, int userId, ApolloSubscriber<EditPbPracticeLikeRecordMutation.Data> subscriber) {
        ContentLikeInput.Builder builder = ContentLikeInput.builder();
        builder.setLikeType(operateStatus);
        builder.setUserName(targetType);
        builder.userId(userId);
        // The null check is needed because id is an Integer. Unboxing a null Integer into the
        // builder would throw a NullPointerException.
        if (id != null) {
            builder.setContentId(id);
        }
        EditPbPracticeLikeRecordMutation practiceLikeQuery = new EditPbPracticeLikeRecordMutation(Input.fromNullable(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().mutate(practiceLikeQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Note the argument order: status comes after paging here. queryCouponList reorders its own
     * arguments to match this order.
     */
    public static ApolloCall queryDiscountList(int userId, int pageNo, int pageSize, int status, ApolloSubscriber<GetDiscountListQuery.Data> subscriber) {
        PageQueryInput.Builder builder = PageQueryInput.builder();
        builder.userId(userId);
        builder.pageNo(pageNo);
        builder.pageSize(pageSize);
        builder.status(status);

        GetDiscountListQuery discountListQuery = new GetDiscountListQuery(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(discountListQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Every filter field is taken from the arguments. getMorePictureBookList forwards here with
     * its statusType and sortType already in this method's order.
     */
    public static ApolloCall queryBooksByCondition(int difficultyId, int statusType, int sortType, int pageNo, int pageSize, ApolloSubscriber<BooksByConditionQuery.Data> subscriber) {
        ExerciseFilterInput.Builder builder = ExerciseFilterInput.builder();
        builder.difficultyId(difficultyId);
        builder.statusType(statusType);
        builder.sortType(sortType);
        builder.pageNo(pageNo);
        builder.pageSize(pageSize);
        BooksByConditionQuery booksByConditionQuery = new BooksByConditionQuery(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(booksByConditionQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * 保存点赞记录
     */
    public static Disposable savePbLikeRecord(SaveLike params, CompositeDisposable compositeDisposable, Consumer<LikeBean> onNext, Consumer<Throwable> onError) {
        // Posts the SaveLike bean as it is. The composite is optional, and the returned Disposable
        // can cancel the request either way.
        Disposable disposable = getDefaultApiService()
                .savePbLikeRecordResult(params)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError);
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
        return disposable;
    }

    /**
     * GetBooksBySeriesIdQuery takes user id, series id and paging as four plain arguments.
     */
    public static ApolloCall queryBooksBySeriesId(int userId, int seriesId, int pageNo, int pageSize, ApolloSubscriber<GetBooksBySeriesIdQuery.Data> subscriber) {
        GetBooksBySeriesIdQuery booksBySeriesIdQuery = new GetBooksBySeriesIdQuery(userId, seriesId, pageNo, pageSize);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(booksBySeriesIdQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Fetches the learn report for one user and one practice. getClassReport and
     * queryLearningReport hand a class room id in as the practice id.
     */
    public static ApolloCall queryLearnReport(int userId, int pbPracticeId, ApolloSubscriber<GetLearnReportQuery.Data> subscriber) {
        GetLearnReportQuery getLearnReportQuery = new GetLearnReportQuery(userId, pbPracticeId);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(getLearnReportQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Removes a like through the service's delete endpoint. The result type is the same LikeBean
     * that saving a like returns.
     */
    public static Disposable deletePbLikeRecord(DeleteLikeBean params, CompositeDisposable compositeDisposable, Consumer<LikeBean> onNext, Consumer<Throwable> onError) {
        Disposable disposable = getDefaultApiService()
                .deletePbLikeRecord(params)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError);
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
        return disposable;
    }

    /**
     * Fetches one series by id. getSeriesDetail forwards here.
     */
    public static ApolloCall queryBookSeriesById(int id, ApolloSubscriber<GetBookSeriesByIdQuery.GetBookSeriesByIdData> subscriber) {
        GetBookSeriesByIdQuery bookSeriesByIdQuery = new GetBookSeriesByIdQuery(id);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(bookSeriesByIdQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Lists the books of one book list, keyed by bookListId.
     */
    public static ApolloCall queryBooksByBookListId(int bookListId, ApolloSubscriber<BooksByBookListIdQuery.Data> subscriber) {
        BooksByBookListIdQuery booksByBookListIdQuery = new BooksByBookListIdQuery(bookListId);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(booksByBookListIdQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * No user argument is passed, so the endpoint returns the settings of whoever the request
     * headers identify. getUserSettings forwards here.
     */
    public static void getMySettings(ProgressApiObserver observer) {
        getDefaultApiService()
                .queryMySetting()
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer);
    }

    /**
     * Builds the filter from the caller's builder at call time, so changes made to the builder
     * afterwards do not affect this request. NETWORK_FIRST lets Apollo fall back to cached data
     * when the network request fails.
     */
    public static ResultCallback2 queryClassGroupList(GroupFilter.Builder input, ResultCallback2<GetClassGroupListQuery.Data> callback) {
        GetClassGroupListQuery getClassGroupListQuery = new GetClassGroupListQuery(Input.optional(input.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        // Unlike the ApolloSubscriber methods, this one has no try/catch: an exception thrown by
        // enqueue reaches the caller. The ApolloCall is not returned, so the caller has no handle
        // to cancel it; the method returns the callback it was given.
        getApolloClient().query(getClassGroupListQuery).responseFetcher(ApolloResponseFetchers.NETWORK_FIRST).enqueue(new ApolloCallback(new GetClassGroupListCallback(callback), handler));
        return callback;
    }

    /**
     * Posts the BeanTraceReadInsert bean and keeps the Disposable in the composite when one is
     * given.
     */
    public static Disposable insertTraceRead(BeanTraceReadInsert bean, CompositeDisposable compositeDisposable, Consumer<InsertBean> onNext, Consumer<Throwable> onError) {
        Disposable disposable = getDefaultApiService()
                .insertTraceRead(bean)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError);
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
        return disposable;
    }

    /**
     * Pages through book lists, using id as the query's first argument.
     */
    public static ApolloCall queryBookListList(int id, int page, ApolloSubscriber<GetBookListListQuery.Data> subscriber) {
        GetBookListListQuery bookListListQuery = new GetBookListListQuery(id, page);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(bookListListQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * isAsc travels through Input.optional, so a null isAsc is left out of the request entirely
     * instead of being sent as null. queryGroupBooks and searchBooks pass a name and a label name
     * into the user_id and isAsc positions.
     */
    public static ApolloCall querySearchTraceReadBooks(String user_id, String isAsc, int startPage, int pageSize, ApolloSubscriber<GetSearchTraceReadBooksQuery.Data> subscriber) {
        GetSearchTraceReadBooksQuery searchTraceReadBooksQuery = new GetSearchTraceReadBooksQuery(user_id, Input.optional(isAsc), startPage, pageSize);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(searchTraceReadBooksQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Posts one day sentence and returns the Disposable so the caller can cancel the request.
     */
    public static Disposable saveDaySentence(BeanSaveSentence bean, CompositeDisposable compositeDisposable, Consumer<BaseBean> onNext, Consumer<Throwable> onError) {
        Disposable disposable = getDefaultApiService()
                .saveDaySentence(bean)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError);
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
        return disposable;
    }

    /**
     * Overload that sends only paging in the filter. Difficulty, status and sort are left unset.
     */
    public static ApolloCall queryBooksByCondition(int userId, int pageNo, int pageSize, ApolloSubscriber<BooksByConditionQuery.Data> subscriber) {
        ExerciseFilterInput.Builder builder = ExerciseFilterInput.builder();
        builder.pageNo(pageNo);
        builder.pageSize(pageSize);
        BooksByConditionQuery booksByConditionQuery = new BooksByConditionQuery(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(booksByConditionQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * grade goes into the filter as its sort type. The query used is
     * GetCloudBooksByConditionQuery, not BooksByConditionQuery.
     */
    public static ApolloCall queryCloudBooksByCondition(int userId, int grade, int pageNo, int pageSize, ApolloSubscriber<GetCloudBooksByConditionQuery.Data> subscriber) {
        ExerciseFilterInput.Builder builder = ExerciseFilterInput.builder();
        builder.sortType(grade);
        builder.pageNo(pageNo);
        builder.pageSize(pageSize);

        GetCloudBooksByConditionQuery testBooksByConditionQuery = new GetCloudBooksByConditionQuery(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(testBooksByConditionQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * fastjson serializes the bean, and the resulting string goes through insertRecord unchanged.
     */
    public static Disposable insertReadRecord(BeanInsertReadRecord bean, CompositeDisposable compositeDisposable, Consumer<InsertRecordBean> onNext, Consumer<Throwable> onError) {
        return insertRecord(JSON.toJSONString(bean), compositeDisposable, onNext, onError);
    }

    /**
     * Posts the BeanSetUserShare bean. The consumer receives the whole BaseResponse envelope,
     * because no mapper is applied.
     */
    public static Disposable setUserShare(BeanSetUserShare bean, CompositeDisposable compositeDisposable, Consumer<BaseResponse<Integer>> onNext, Consumer<Throwable> onError) {
        Disposable disposable = getDefaultApiService()
                .setUserShare(bean)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError);
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
        return disposable;
    }

    /**
     * Looks up share information by a trace record id. queryRecordResult forwards here.
     */
    public static Disposable getShareInfoByTraceRecordId(int id, CompositeDisposable compositeDisposable, Consumer<GetShareInfoByBookIdBean> onNext, Consumer<Throwable> onError) {
        Disposable disposable = getDefaultApiService()
                .getShareInfoByTraceRecordId(id)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError);
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
        return disposable;
    }

    /**
     * The query receives userId, bookName, pageNo and pageSize directly as its four arguments.
     */
    public static ApolloCall queryTraceReadBooksList(int userId, String bookName, int pageNo, int pageSize, ApolloSubscriber<TraceReadBooksListQuery.Data> subscriber) {
        ExerciseFilterInput.Builder builder = ExerciseFilterInput.builder();
        builder.pageNo(pageNo);
        builder.pageSize(pageSize);
        TraceReadBooksListQuery booksListQuery = new TraceReadBooksListQuery(userId, bookName, pageNo, pageSize);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(booksListQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Sends classRoomId and instructFlag to the sentence-status endpoint. The observer receives
     * the value after NewBaseResponseMapper.
     */
    public static void setSentenceStatus(ProgressApiObserver observer, int classRoomId, Integer instructFlag) {
        getDefaultApiService()
                .setSentenceStatus(classRoomId, instructFlag)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer);
    }

    /**
     * Sends user id and status in a StatusQueryInput. getCouponList forwards here.
     */
    public static ApolloCall queryStatusList(int userId, int value, ApolloSubscriber<GetDiscountCountQuery.GetDiscountCountData> subscriber) {
        StatusQueryInput.Builder builder = StatusQueryInput.builder();
        builder.userId(userId);
        builder.setStatus(value);

        GetDiscountCountQuery getDiscountCountQuery = new GetDiscountCountQuery(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(getDiscountCountQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Takes a plain ApolloCall.Callback, which has no onFail, so an exception from enqueue is only
     * logged. Input.fromNullable sends a null userId as an explicit null. NETWORK_ONLY keeps the
     * top activity list from being answered out of the cache.
     */
    public static ApolloCall queryBookCloudList(Integer userId, ApolloCall.Callback<GetTopActivityListQuery.Data> subscriber) {
        GetTopActivityListQuery getTopActivityListQuery = new GetTopActivityListQuery(Input.fromNullable(userId));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall cancel = getApolloClient().query(getTopActivityListQuery).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY);
        try {
            cancel.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            // No callback is notified on this path; the caller learns nothing of the failure.
            AppLog.logException("", e.toString(), e);
        }
        return cancel;
    }

    /**
     * All five values are Integers and are passed straight to the query. NETWORK_ONLY makes each
     * refresh of the task items reach the server.
     */
    public static ApolloCall queryGroupTaskItems(Integer classGroupId, Integer userId, Integer endItemTime, Integer descriptionType, Integer itemList, ApolloSubscriber<GetTaskItemListQuery.Data> subscriber) {
        GetTaskItemListQuery getTaskItemListQuery = new GetTaskItemListQuery(classGroupId, userId, endItemTime, descriptionType, itemList);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(getTaskItemListQuery).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Fills name and paging. The label is added only when type is non-empty, so null and "" both
     * mean no label filter.
     */
    public static ApolloCall queryCloudBooksByCondition(String keyword, String type, int pageNo, int pageSize, ApolloSubscriber<BooksByConditionQuery.Data> subscriber) {
        ExerciseFilterInput.Builder builder = ExerciseFilterInput.builder();
        builder.name(keyword);
        // TextUtils.isEmpty treats null and the empty string alike, so neither one reaches
        // labelName.
        if (!TextUtils.isEmpty(type)) {
            builder.labelName(type);
        }
        builder.pageNo(pageNo);
        builder.pageSize(pageSize);
        BooksByConditionQuery booksByConditionQuery = new BooksByConditionQuery(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(booksByConditionQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Sends the list as an EditPassAnswerRecordMutation. fromNullable makes a null list go out as
     * an explicit null; uploadPracticeRecords forwards here.
     */
    public static ApolloCall queryPracticeBooks(List<PassAnswerStatsInput> list, ApolloSubscriber<EditPassAnswerRecordMutation.Data> subscriber) {
        EditPassAnswerRecordMutation passAnswerStatsMutation = new EditPassAnswerRecordMutation(Input.fromNullable(list));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().mutate(passAnswerStatsMutation);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Sends an AddClassGroupTaskMutation built from the caller's builder. As in the other
     * ResultCallback2 methods, there is no try/catch, and the callback itself is returned instead
     * of the call.
     */
    public static ResultCallback2 queryGroupClassGroupList(GroupInput.Builder builder, ResultCallback2<AddClassGroupTaskMutation.Data> callback) {
        AddClassGroupTaskMutation addClassGroupTaskMutation = new AddClassGroupTaskMutation(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        getApolloClient().mutate(addClassGroupTaskMutation).enqueue(new ApolloCallback(new AddClassGroupTaskCallback(callback), handler));
        return callback;
    }

    /**
     * The token argument is not sent; the user id is read from Preference instead. type, pageNo
     * and pageSize pass through in that order.
     */
    public static Disposable queryTraceReadWorks(String token, int type, int pageNo, int pageSize, CompositeDisposable compositeDisposable, Consumer<TraceReadWorksBean> onNext, Consumer<Throwable> onError) {
        Disposable disposable = getDefaultApiService()
                .getTraceReadWorks(Preference.getInstance().getUserId(), type, pageNo, pageSize)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError);
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
        return disposable;
    }

    /**
     * Sends an UpdateGroupTaskMutation whose ItemInput has activityId as its primary id and a
     * fixed 0 as its secondary id.
     */
    public static ApolloCall queryUpdateGroupTask(int activityId, ApolloSubscriber<UpdateGroupTaskMutation.Data> subscriber) {
        ItemInput.Builder builder = ItemInput.builder();
        builder.setPrimaryId(activityId);
        builder.setSecondaryId(0);

        UpdateGroupTaskMutation updateGroupTaskQuery = new UpdateGroupTaskMutation(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().mutate(updateGroupTaskQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * GetLabelListQuery has no variables. querySearchTags forwards here.
     */
    public static ApolloCall queryLabelList(ApolloSubscriber<GetLabelListQuery.GetLabelListData> subscriber) {
        GetLabelListQuery getLabelListQuery = new GetLabelListQuery();
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(getLabelListQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Requests logout for the given user id. The returned Disposable is neither returned to the
     * caller nor added anywhere, so the request cannot be cancelled after it starts.
     */
    public static void logOutByUserId(int userId, CompositeDisposable compositeDisposable, Consumer<LogoutByUserIdBean> consumer, Consumer<Throwable> error) {
        getDefaultApiService()
                .logOutByUserId(userId)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(consumer, error);
    }

    /**
     * Sends the step number to the start-step endpoint. queryBookStudyInfo passes a book id in as
     * that step.
     */
    public static void startStep(ProgressApiObserver observer, int step) {
        getDefaultApiService()
                .startStep(step)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer);
    }

    /**
     * Sends the string as the config name of GetValueByConfigNameQuery. requestConfig builds the
     * same query through the shared enqueue helper instead.
     */
    public static ApolloCall queryNextPunchBook(String str, ApolloSubscriber<GetValueByConfigNameQuery.Data> subscriber) {
        GetValueByConfigNameQuery CategoryListQuerySession = new GetValueByConfigNameQuery(str);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(CategoryListQuerySession);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Fills a ProductInput from the arguments. classGroupId becomes the product id, classRoomId
     * the user id and bookId the content id, and the buy type is left unset.
     */
    public static ApolloCall queryProductList(int classGroupId, int buyQuantity, int classRoomId, int bookId, ApolloSubscriber<BuyGoodsMutation.Data> subscriber) {
        ProductInput.Builder builder = ProductInput.builder();
        builder.setId(classGroupId);
        builder.buyQuantity(buyQuantity);
        builder.setUserId(classRoomId);
        builder.setContentId(bookId);
        BuyGoodsMutation productListQuerySession = new BuyGoodsMutation(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().mutate(productListQuerySession);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Passes bookId, userId, pageNo and pageSize to the service in that order. queryReadNumber
     * hands in its userId and type as bookId and userId.
     */
    public static Disposable getReadBookData(int bookId, int userId, int pageNo, int pageSize, CompositeDisposable compositeDisposable, Consumer<ReadBookDataBean> onNext, Consumer<Throwable> onError) {
        Disposable disposable = getDefaultApiService()
                .getReadBookData(bookId, userId, pageNo, pageSize)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError);
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
        return disposable;
    }

    /**
     * Sends only the page number; the endpoint decides whose records come back.
     */
    public static void getDonateRecordsByUser(ProgressApiObserver observer, int page) {
        getDefaultApiService()
                .getDonateRecordsByUser(page)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer);
    }

    /**
     * Same as queryProductList, but it also sets the buy type from buyType before the mutation is
     * sent.
     */
    public static ApolloCall queryProductListWithContent(int classGroupId, int buyQuantity, int classRoomId, int bookId, int buyType, ApolloSubscriber<BuyGoodsMutation.Data> subscriber) {
        ProductInput.Builder builder = ProductInput.builder();
        builder.setId(classGroupId);
        builder.buyQuantity(buyQuantity);
        builder.setUserId(classRoomId);
        builder.setContentId(bookId);
        builder.setType(buyType);
        BuyGoodsMutation productListQuerySession = new BuyGoodsMutation(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().mutate(productListQuerySession);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * The service's first parameter receives null and the key goes second. The observer receives
     * the mapped resources.
     */
    public static void getInfoByKey(ProgressApiObserver observer, String key) {
        getDefaultApiService()
                .getAppResourcesByParam(null, key)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer);
    }

    /**
     * No user argument is passed. The observer receives the mapped detail of the user the request
     * headers identify.
     */
    public static void getCurrentUser(ProgressApiObserver observer) {
        getDefaultApiService()
                .getUserDetail()
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer);
    }

    /**
     * Saves an order address built from the caller's builder. submitAddress forwards here.
     */
    public static ResultCallback2 queryAddressSave(AddressInput.Builder builder, ResultCallback2<SaveOrderAddressMutation.SaveOrderAddressData> callback) {
        SaveOrderAddressMutation saveOrderAddressMutation = new SaveOrderAddressMutation(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        getApolloClient().mutate(saveOrderAddressMutation).enqueue(new ApolloCallback(new SaveOrderAddressCallback(callback), handler));
        return callback;
    }

    /**
     * Exchanges love through ExchangeLoveMutation, built from the caller's builder. exchangeLove
     * forwards here.
     */
    public static ResultCallback2 queryItemInput(LoveInput.Builder builder, ResultCallback2<ExchangeLoveMutation.Data> callback) {
        ExchangeLoveMutation exchangeLoveMutation = new ExchangeLoveMutation(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        getApolloClient().mutate(exchangeLoveMutation).enqueue(new ApolloCallback(new ExchangeLoveCallback(callback), handler));
        return callback;
    }

    /**
     * Returns nothing. With a null composite there is no handle to cancel the request;
     * postInviteRecord sends the same request and returns the Disposable.
     */
    public static void insertPunchRecord(BeanInsertInviteRecord bean, CompositeDisposable compositeDisposable, Consumer<BaseResponse<Integer>> onNext, Consumer<Throwable> onError) {
        Disposable disposable = getDefaultApiService()
                .insertInviteRecord(bean)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError);
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Posts the notice status bean. As with insertPunchRecord, only the composite keeps a handle
     * on the request.
     */
    public static void updateNoticeStatus(BeanUpDataNoticeStatus bean, CompositeDisposable compositeDisposable, Consumer<BaseResponse<Integer>> onNext, Consumer<Throwable> onError) {
        Disposable disposable = getDefaultApiService()
                .updateNoticeStatus(bean)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError);
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * userId travels through Input.optional; an int is never null, so it is always sent. bookName
     * and paging go to the query as plain arguments.
     */
    public static ApolloCall queryGroupActivityList(int userId, String bookName, int pageNo, int pageSize, ApolloSubscriber<GroupActivityListQuery.Data> subscriber) {
        ExerciseFilterInput.Builder builder = ExerciseFilterInput.builder();
        builder.pageNo(pageNo);
        builder.pageSize(pageSize);

        GroupActivityListQuery queryQuery = new GroupActivityListQuery(Input.optional(userId), bookName, pageNo, pageSize);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(queryQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Loads share settings. classGroupId becomes the share input's id, type its share type,
     * beginTime its share mode and itemId its content id. Several of the alternate names further
     * down forward here unchanged.
     */
    public static ApolloCall queryWeekActivityCount(Integer classGroupId, int type, int beginTime, Integer itemId, ApolloSubscriber<GetShareManageByParamsQuery.Data> subscriber) {
        ShareInput.Builder builder = ShareInput.builder();
        builder.setId(classGroupId);
        builder.setShareType(type);
        builder.setShareMode(beginTime);
        builder.setContentId(itemId);
        GetShareManageByParamsQuery getShareManageByParamsQuery = new GetShareManageByParamsQuery(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(getShareManageByParamsQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Sends an EditCartoonRecordMutation with lesson, user, coin and time. coinNumber and seconds
     * are Integers, so the builder receives them as given, null included.
     */
    public static ResultCallback2 queryLiveLessonReward(int userId, int liveLessonId, Integer coinNumber, Integer seconds, ResultCallback2<EditCartoonRecordMutation.Data> callback) {
        LiveLessonRewardInput.Builder builder = LiveLessonRewardInput.builder();
        builder.liveLessonId(liveLessonId);
        builder.userId(userId);
        builder.coin(coinNumber);
        builder.time(seconds);

        EditCartoonRecordMutation cartoonRecordMutation = new EditCartoonRecordMutation(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        getApolloClient().mutate(cartoonRecordMutation).enqueue(new ApolloCallback(new EditCartoonRecordCallback(callback), handler));
        return callback;
    }

    /**
     * Same input as queryLiveLessonReward, but sent as GetPbCartoonRecordQuery and returned as an
     * ApolloCall.
     */
    public static ApolloCall queryLiveLessonRewardCall(int userId, int liveLessonId, Integer coinNumber, Integer second, ApolloSubscriber<GetPbCartoonRecordQuery.Data> subscriber) {
        LiveLessonRewardInput.Builder builder = LiveLessonRewardInput.builder();
        builder.liveLessonId(liveLessonId);
        builder.userId(userId);
        builder.coin(coinNumber);
        builder.time(second);

        GetPbCartoonRecordQuery cartoonRecordQuery = new GetPbCartoonRecordQuery(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(cartoonRecordQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Searches book lists as the signed-in user. itemKey and itemId become page number and page
     * size, str the name and bookFlag the search type.
     */
    public static ApolloCall queryBookUserList(String str, String bookFlag, int itemKey, int itemId, ApolloSubscriber<BookCloudListListQuery.Data> subscriber) {
        UserSearchInput.Builder builder = UserSearchInput.builder();
        builder.userId(Preference.getInstance().getUserId());

        // Integer.parseInt throws NumberFormatException when the stored user type is null or not a
        // number. That happens before the try block, so the subscriber's onFail is not called.
        builder.userType(Integer.parseInt(Preference.getInstance().getUserType()));

        builder.pageNo(itemKey);
        builder.pageSize(itemId);

        builder.name(str);
        builder.searchType(bookFlag);

        BookCloudListListQuery bookCloudListListQuery = new BookCloudListListQuery(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(bookCloudListListQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * DifficultyListQuery has no variables. queryDifficultyLevels forwards here.
     */
    public static ApolloCall queryDifficultyList(ApolloSubscriber<DifficultyListQuery.Data> subscriber) {
        DifficultyListQuery difficultyListQuery = new DifficultyListQuery();
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(difficultyListQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Searches cloud books by name with paging only. queryCloudBooksByCondition with a String
     * first argument forwards here.
     */
    public static ApolloCall queryTraceReadBooksByName(String bookName, int pageNo, int pageSize, ApolloSubscriber<GetCloudBooksByConditionQuery.Data> subscriber) {
        ExerciseFilterInput.Builder builder = ExerciseFilterInput.builder();
        builder.name(bookName);
        builder.pageNo(pageNo);
        builder.pageSize(pageSize);
        GetCloudBooksByConditionQuery booksListQuery = new GetCloudBooksByConditionQuery(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(booksListQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Same share settings query as queryWeekActivityCount, but without a content id.
     * queryShareManage, request and requestShareInfo forward here.
     */
    public static ApolloCall queryGroupFilterList(Integer classGroupId, int type, int beginTime, ApolloSubscriber<GetShareManageByParamsQuery.Data> subscriber) {
        ShareInput.Builder builder = ShareInput.builder();
        builder.setId(classGroupId);
        builder.setShareType(type);
        builder.setShareMode(beginTime);
        GetShareManageByParamsQuery getShareManageByParamsQuery = new GetShareManageByParamsQuery(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(getShareManageByParamsQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Records a popup notice through AddUserPopupNoticeRecordMutation. sendPopupNotice forwards
     * here.
     */
    public static ResultCallback2 queryPopupNotice(PopupNoticeInput.PopupNoticeInputBuilder input, ResultCallback2<AddUserPopupNoticeRecordMutation.Data> callback) {
        AddUserPopupNoticeRecordMutation popupNoticeMutationPendant = new AddUserPopupNoticeRecordMutation(Input.optional(input.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        getApolloClient().mutate(popupNoticeMutationPendant).enqueue(new ApolloCallback(new AddUserPopupNoticeRecordCallback(callback), handler));
        return callback;
    }

    /**
     * Uploads use-time records. fromNullable sends a null list as an explicit null;
     * uploadUseTimeRecords forwards here.
     */
    public static ApolloCall queryUseTimeList(List<UseTimeInput> list, ApolloSubscriber<AddUserUseTimeRecordMutation.AddUserUseTimeRecordData> subscriber) {
        AddUserUseTimeRecordMutation useTimeMutation = new AddUserUseTimeRecordMutation(Input.fromNullable(list));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().mutate(useTimeMutation);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * The Rx chain is subscribed, but the Disposable is neither kept in the composite nor
     * returned, so the request runs to its end once started.
     */
    public static void saveSync(String params, CompositeDisposable compositeDisposable, Consumer<BaseResponse<Integer>> onNext, Consumer<Throwable> onError) {
        getDefaultApiService().saveSync(params)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError);
    }

    /**
     * Posts the BeanUnBindWechat bean to the bind endpoint. The consumer receives the raw
     * BaseResponse envelope.
     */
    public static Disposable saveBindWechat(BeanUnBindWechat params, CompositeDisposable compositeDisposable,
                                            Consumer<BaseResponse<Integer>> onNext, Consumer<Throwable> onError) {
        Disposable disposable = getDefaultApiService()
                .saveBindWechat(params)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError);
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
        return disposable;
    }

    /**
     * Sends AddClassGroupReportMutation built from the caller's builder. reportClassGroup forwards
     * here.
     */
    public static ResultCallback2 queryClassGroupReport(ClassGroupReportDto.Builder builder, ResultCallback2<AddClassGroupReportMutation.Data> callback) {
        AddClassGroupReportMutation classGroupReportMutation = new AddClassGroupReportMutation(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        getApolloClient().mutate(classGroupReportMutation).enqueue(new ApolloCallback(new AddClassGroupReportCallback(callback), handler));
        return callback;
    }

    /**
     * Posts the RequestBody exactly as the caller built it. postJson forwards here.
     */
    public static Disposable setTeenagerMode(RequestBody content, CompositeDisposable compositeDisposable, Consumer<BaseResponse<Integer>> onNext, Consumer<Throwable> onError) {
        Disposable disposable = getDefaultApiService()
                .setTeenagerMode(content)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError);
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
        return disposable;
    }

    /**
     * TranslationByWordQuery takes the word as its only variable. translate uses TranslateQuery
     * instead.
     */
    public static ApolloCall queryTranslationByWord(String word, ApolloSubscriber<TranslationByWordQuery.Data> subscriber) {
        TranslationByWordQuery translationByWordQuery = new TranslationByWordQuery(word);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(translationByWordQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Sends CopyToBookCloudMutation for the given id. cancelCloudSave forwards here with the same
     * id.
     */
    public static ResultCallback2 queryCopyToBookCloud(int id, ResultCallback2<CopyToBookCloudMutation.Data> callback) {
        CopyToBookCloudMutation copyToBookCloudMutation = new CopyToBookCloudMutation(id);
        Handler handler = new Handler(Looper.getMainLooper());
        getApolloClient().mutate(copyToBookCloudMutation).enqueue(new ApolloCallback(new CopyToBookCloudCallback(callback), handler));
        return callback;
    }

    /**
     * Despite the name, this sends a SaveClientLogMutation with the signed-in user id and the
     * string as its url. saveClientLog forwards here.
     */
    public static ResultCallback2 queryValueByConfigName(String str, ResultCallback2<SaveClientLogMutation.Data> callback) {
        UrlInput.Builder builder = UrlInput.builder();
        builder.userId(Integer.valueOf(Preference.getInstance().getUserId()));
        builder.setUrl(str);

        SaveClientLogMutation clientLogMutation = new SaveClientLogMutation(Input.optional(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        getApolloClient().mutate(clientLogMutation).enqueue(new ApolloCallback(new SaveClientLogCallback(callback), handler));
        return callback;
    }

    /**
     * Saves a log entry with userId and content. submitLogUrl passes the uploaded log's address as
     * that content.
     */
    public static ApolloCall queryPbLogMutation(int userId, String value, ApolloSubscriber<SaveAndroidLogMutation.SaveAndroidLogData> subscriber) {
        AndroidLogInput.Builder builder = AndroidLogInput.builder();
        builder.userId(userId);
        builder.content(value);
        SaveAndroidLogMutation vxBackVisitLogMutationQuery = new SaveAndroidLogMutation(Input.fromNullable(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().mutate(vxBackVisitLogMutationQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Note the field mapping: timeSpent is sent as coin, asrScore as isRight and
     * pbClassRoomExerciseId as class room id. score travels through Input.optional, so a null
     * score is left out of the request, not sent as null.
     */
    public static ApolloCall queryInsertAnswer(int userId, int pbQuestionId, int pbClassRoomExerciseId, Integer score, int asrScore, int timeSpent, ApolloSubscriber<InsertAnswerRecordMutation.Data> subscriber) {
        AnswerInput.Builder builder = AnswerInput.builder();
        builder.userId(userId);
        builder.questionId(pbQuestionId);
        builder.classRoomId(pbClassRoomExerciseId);
        builder.coin(timeSpent);
        builder.isRight(asrScore);
        builder.score(Input.optional(score));

        InsertAnswerRecordMutation vxBackVisitLogMutationQuery = new InsertAnswerRecordMutation(Input.fromNullable(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().mutate(vxBackVisitLogMutationQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Fetches a live lesson for one user. Both ids are packed into a LiveLessonInput.
     */
    public static ApolloCall queryLiveLessonInput(int liveLessonId, int userId, ApolloSubscriber<GetLiveLessonQuery.Data> subscriber) {
        LiveLessonInput.Builder builder = LiveLessonInput.builder();
        builder.liveLessonId(liveLessonId);
        builder.userId(userId);
        GetLiveLessonQuery liveLessonInputQuery = new GetLiveLessonQuery(Input.fromNullable(builder.build()));
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(liveLessonInputQuery);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * The user id is not part of this query; the difficulty is left absent. Only startPage and
     * pageSize vary between calls.
     */
    public static ApolloCall queryTraceReadBooks(int userId, int startPage, int pageSize, ApolloSubscriber<GetTraceReadBooksQuery.GetTraceReadBooksData> subscriber) {
        GetTraceReadBooksQuery traceReadBooks = new GetTraceReadBooksQuery(Input.<Integer>absent(), "", startPage, pageSize);
        Handler handler = new Handler(Looper.getMainLooper());
        ApolloCall call = getApolloClient().query(traceReadBooks);
        try {
            call.enqueue(new ApolloCallback(subscriber, handler));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            if (subscriber != null) {
                subscriber.onFail(e);
            }
        }
        return call;
    }

    /**
     * Passes userId, bookId and paging to the audio works endpoint. queryAudioWorks passes a type
     * value into the bookId position.
     */
    public static Disposable getAudioWorks(int userId, int bookId, int pageNo, int pageSize, CompositeDisposable compositeDisposable, Consumer<AudioWorksBean> onNext, Consumer<Throwable> onError) {
        Disposable disposable = getDefaultApiService()
                .getAudioWorks(userId, bookId, pageNo, pageSize)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError);
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
        return disposable;
    }

    /**
     * Fetches a play list page for the given id and keeps the Disposable in the composite when one
     * is given.
     */
    public static Disposable getPlayList(int id, int page, CompositeDisposable compositeDisposable, Consumer<PlayListModel> onNext, Consumer<Throwable> onError) {
        Disposable disposable = getDefaultApiService()
                .getPlayList(id, page)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError);
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
        return disposable;
    }

    /**
     * No composite is accepted, so the caller must keep and dispose the returned Disposable to
     * cancel the request.
     */
    public static Disposable addUserExperience(pbUserExperienceLessonRecordDto dto, Consumer<BeanAddUserExperience> onNext, Consumer<Throwable> onError) {
        return getDefaultApiService()
                .addUserExperienceLessonRecord(dto)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError);
    }

    /**
     * Returns void. Only the composite holds the request; sendFeedback and submitFeedback forward
     * here.
     */
    public static void saveTranslateFeedBack(BeanFeedBack back, CompositeDisposable compositeDisposable, Consumer<TransLateFeedBackBean> onNext, Consumer<Throwable> onError) {
        Disposable disposable = getDefaultApiService()
                .addFeedBack(back)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError);
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Uploads the multipart parts together with the string value. uploadFiles forwards here.
     */
    public static Disposable uploadParts(Map<String, RequestBody> parts, String value, Consumer<BaseBean> onNext, Consumer<Throwable> onError) {
        return getDefaultApiService()
                .uploadLog(parts, value)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError);
    }

    /**
     * musicId must be a decimal integer string: Integer.parseInt throws NumberFormatException on
     * null or any other text, before any request. The fixed arguments 1, 1 and 100 ask for the
     * first 100 comments in one page.
     */
    public static void queryCommentList(ProgressApiObserver observer, String musicId) {
        getDefaultApiService()
                .listComments(1, Integer.parseInt(musicId), 1, 100)
                .map(new ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer);
    }

    /**
     * Posts the share record bean and maps the reply through NewBaseResponseMapper. savePbShare
     * forwards here.
     */
    public static void saveShare(ProgressApiObserver observer, BeanSavePbShare body) {
        getDefaultApiService()
                .savePbShareRecord(body)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer);
    }

    /**
     * Logs the request bean as JSON through LogUtils before sending it to the same endpoint that
     * getCloudBookList uses.
     */
    public static void saveBookCloud(ProgressApiObserver observer, BookCloudQueryBean bookCloudQueryBean) {
        LogUtils.logTest("" + JsonUtils.toJson3(bookCloudQueryBean));
        getDefaultApiService()
                .queryBookCloudList(bookCloudQueryBean)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer);
    }

    /**
     * BindWeChat is built from unionId, the Preference user id and three nulls. openId is not
     * passed to it.
     */
    public static void saveWechatInfo(ProgressApiObserver observer, String openId, String unionId) {
        getDefaultApiService()
                .bindWeChat(new BindWeChat(unionId, Preference.getInstance().getUserId(), null, null, null))
                .map(new ResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer);
    }

    /**
     * Same endpoint as queryCoin; here the observer is not typed.
     */
    public static void saveCoinRecord(ProgressApiObserver observer, CoinQueryBean coinQueryBean) {
        getDefaultApiService()
                .saveCoinRecord(coinQueryBean)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer);
    }


    /**
     * Fetches the app resources with no arguments. queryStudyType calls the same endpoint with a
     * typed observer.
     */
    public static void getResources(ProgressApiObserver observer) {
        getDefaultApiService()
                .listAppResources()
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer);
    }

    /**
     * Wraps userId and date in UpdateWordStudyRecordResetParams before posting them.
     */
    public static void updateWordStudyRecordReset(ProgressApiObserver observer, int userId, String date) {
        getDefaultApiService()
                .resetWordStudyRecord(new UpdateWordStudyRecordResetParams(userId, date))
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer);
    }

    /**
     * Posts the caller's params unchanged and maps the reply.
     */
    public static void saveWordStudyRecord(ProgressApiObserver observer, WordStudyRecordParams params) {
        getDefaultApiService()
                .saveWordStudyRecord(params)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer);
    }

    /**
     * Posts a read report. uploadReadReport and resetBookReadReport both end here.
     */
    public static void saveBookReadReport(ProgressApiObserver observer, BookReadReportParams params) {
        getDefaultApiService()
                .saveBookReadReport(params)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer);
    }

    /**
     * The int is sent as the service's only argument. queryUserInfo sends the signed-in user id to
     * the same endpoint.
     */
    public static void getUserNew(ProgressApiObserver observer, int classRoomId) {
        getDefaultApiService()
                .getUserNew(classRoomId)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer);
    }

    /**
     * Posts the picture request. saveDrawingPicture forwards here with a Boolean observer.
     */
    public static void savePaintStudyRecord(ProgressApiObserver observer, DbSavePicReq req) {
        getDefaultApiService()
                .savePaintStudyRecord(req)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer);
    }

    /**
     * Posts the user settings. updateUserSetting forwards here.
     */
    public static void saveUserSetting(ProgressApiObserver observer, UserSettingParams body) {
        getDefaultApiService()
                .saveUserSetting(body)
                .map(new NewBaseResponseMapper())
                .compose(RxUtils.ioMainTransformer())
                .subscribe(observer);
    }

    // ---- the names and shapes under which the screens call the operations above

    public static BookApiService getApiService() {
        // Same service as getDefaultApiService, built or reused for the current baseUrl.
        return getDefaultApiService();
    }

    public static ResultCallback2 queryGroupList(GroupFilter.Builder input, ResultCallback2<GetClassGroupListQuery.Data> callback) {
        // Forwards to queryClassGroupList, so this request also uses NETWORK_FIRST.
        return queryClassGroupList(input, callback);
    }

    public static ResultCallback2 saveClientLog(String url, ResultCallback2<SaveClientLogMutation.Data> callback) {
        // Sends the url through SaveClientLogMutation, via queryValueByConfigName.
        return queryValueByConfigName(url, callback);
    }

    public static ResultCallback2 submitAddress(AddressInput.Builder body, ResultCallback2<SaveOrderAddressMutation.SaveOrderAddressData> callback) {
        // Forwards to queryAddressSave unchanged.
        return queryAddressSave(body, callback);
    }

    public static ResultCallback2 reportClassGroup(ClassGroupReportDto.Builder dto, ResultCallback2<AddClassGroupReportMutation.Data> callback) {
        // Forwards to queryClassGroupReport unchanged.
        return queryClassGroupReport(dto, callback);
    }

    public static ResultCallback2 cancelCloudSave(int id, ResultCallback2<CopyToBookCloudMutation.Data> callback) {
        // Forwards to queryCopyToBookCloud, so it sends the copy mutation for this id.
        return queryCopyToBookCloud(id, callback);
    }

    public static ResultCallback2 sendPopupNotice(PopupNoticeInput.PopupNoticeInputBuilder input, ResultCallback2<AddUserPopupNoticeRecordMutation.Data> callback) {
        // Forwards to queryPopupNotice unchanged.
        return queryPopupNotice(input, callback);
    }

    public static ResultCallback2 exchangeLove(LoveInput.Builder builder, ResultCallback2<ExchangeLoveMutation.Data> callback) {
        // Forwards to queryItemInput, which sends ExchangeLoveMutation.
        return queryItemInput(builder, callback);
    }

    public static ApolloCall queryShareManage(Integer classGroupId, int type, int beginTime, ApolloSubscriber<GetShareManageByParamsQuery.Data> subscriber) {
        // Share settings without a content id, through queryGroupFilterList.
        return queryGroupFilterList(classGroupId, type, beginTime, subscriber);
    }

    public static ApolloCall request(Integer classGroupId, int type, int beginTime, ApolloSubscriber<GetShareManageByParamsQuery.Data> subscriber) {
        // Four-argument request: no item id, so queryGroupFilterList is used.
        return queryGroupFilterList(classGroupId, type, beginTime, subscriber);
    }

    public static ApolloCall request(Integer classGroupId, int type, int beginTime, Integer itemId, ApolloSubscriber<GetShareManageByParamsQuery.Data> subscriber) {
        // Five-argument request: the item id is added, so queryWeekActivityCount is used. Java
        // picks this overload or the one above by argument count.
        return queryWeekActivityCount(classGroupId, type, beginTime, itemId, subscriber);
    }

    public static ApolloCall queryNoticeList(int userId, ApolloSubscriber<OrderAddressByUserIdQuery.Data> subscriber) {
        // Forwards to queryOrderAddress, so the result is OrderAddressByUserIdQuery data.
        return queryOrderAddress(userId, subscriber);
    }

    public static ApolloCall getBuyLessonList(int userId, ApolloSubscriber<GetPbLiveCourseListQuery.GetPbLiveCourseListData> subscriber) {
        // Forwards to queryPbLiveCourseList unchanged.
        return queryPbLiveCourseList(userId, subscriber);
    }

    public static ApolloCall getExchangeRecords(int userId, int page, int pageSize, ApolloSubscriber<GetBuyRecordByUserIdQuery.Data> subscriber) {
        // page is passed as the buy record query's start page.
        return queryBuyRecord(userId, page, pageSize, subscriber);
    }

    public static ApolloCall queryPunchRecords(int userId, ApolloSubscriber<CartoonRecordListQuery.Data> subscriber) {
        // Forwards to queryCartoonRecords unchanged.
        return queryCartoonRecords(userId, subscriber);
    }

    public static ApolloCall getHistoryCourseList(int userId, int pageNo, int pageSize, ApolloSubscriber<PbUserLiveLessonRecordListQuery.Data> subscriber) {
        // userId, pageNo and pageSize fill the record query's user id, page number and page size.
        return queryReadRecord(userId, pageNo, pageSize, subscriber);
    }

    public static ApolloCall getPracticeReport(int userId, int lessonId, ApolloSubscriber<PassAnswerRecordQuery.Data> subscriber) {
        // lessonId is sent as the answer id of PassAnswerRecordQuery.
        return queryPassAnswerRecord(userId, lessonId, subscriber);
    }

    public static ApolloCall getClassReport(int userId, int classRoomId, ApolloSubscriber<GetLearnReportQuery.Data> subscriber) {
        // classRoomId is sent as the practice id of GetLearnReportQuery.
        return queryLearnReport(userId, classRoomId, subscriber);
    }

    public static ApolloCall queryLearningReport(int userId, int classRoomId, ApolloSubscriber<GetLearnReportQuery.Data> subscriber) {
        // Same forwarding as getClassReport.
        return queryLearnReport(userId, classRoomId, subscriber);
    }

    public static ApolloCall queryCustomerService(String configName, ApolloSubscriber<GetValueByConfigNameQuery.Data> subscriber) {
        // The config name goes to queryNextPunchBook, which sends it as
        // GetValueByConfigNameQuery's only variable.
        return queryNextPunchBook(configName, subscriber);
    }

    public static ApolloCall deleteRecords(List<Integer> practiceIds, ApolloSubscriber<DeletePbUserPracticeRecordMutation.Data> subscriber) {
        // Forwards the id list unchanged; a null list goes out as an explicit null.
        return deletePbUserPracticeRecord(practiceIds, subscriber);
    }

    public static ApolloCall uploadUseTimeRecords(List<UseTimeInput> records, ApolloSubscriber<AddUserUseTimeRecordMutation.AddUserUseTimeRecordData> subscriber) {
        // Forwards the records unchanged to queryUseTimeList.
        return queryUseTimeList(records, subscriber);
    }

    public static ApolloCall queryCouponList(int userId, int status, int pageNo, int pageSize, ApolloSubscriber<GetDiscountListQuery.Data> subscriber) {
        // Reorders the arguments: status moves after paging, because queryDiscountList takes it
        // last. For example, queryCouponList(7, 1, 2, 20) becomes queryDiscountList(7, 2, 20, 1).
        return queryDiscountList(userId, pageNo, pageSize, status, subscriber);
    }

    public static ApolloCall queryGroupTaskList(Integer classGroupId, Integer userId, Integer endItemTime, Integer descriptionType, Integer itemList, ApolloSubscriber<GetTaskItemListQuery.Data> subscriber) {
        // All five Integers pass through to queryGroupTaskItems in the same order.
        return queryGroupTaskItems(classGroupId, userId, endItemTime, descriptionType, itemList, subscriber);
    }

    public static ApolloCall queryGroupTasks(Integer classGroupId, Integer userId, Integer endItemTime, Integer descriptionType, Integer itemList, ApolloSubscriber<GetTaskItemListQuery.Data> subscriber) {
        // Identical forwarding to queryGroupTaskList.
        return queryGroupTaskItems(classGroupId, userId, endItemTime, descriptionType, itemList, subscriber);
    }

    /** Redeems an exchange code of the user; the observer gets what the code gave. */
    public static void redeemCode(ProgressApiObserver<String> observer, String code) {
        // Sends the Preference user id and the code. The typed mapper and transformer make the
        // observer receive a String.
        getDefaultApiService()
                .exchangeVipCode(Preference.getInstance().getUserId(), code)
                .map(new NewBaseResponseMapper<String>())
                .compose(RxUtils.<String>ioMainTransformer())
                .subscribe(observer);
    }

    /** Saves a coin record (a reward, or coins spent to unlock); the observer gets the coin state. */
    public static void queryCoin(ProgressApiObserver<Coin> observer, CoinQueryBean bean) {
        // Posts the coin bean and maps the reply to a Coin. The four names that follow all forward
        // here.
        getDefaultApiService()
                .saveCoinRecord(bean)
                .map(new NewBaseResponseMapper<Coin>())
                .compose(RxUtils.<Coin>ioMainTransformer())
                .subscribe(observer);
    }

    public static void submitCoinQuery(ProgressApiObserver<Coin> observer, CoinQueryBean bean) {
        // Forwards to queryCoin unchanged.
        queryCoin(observer, bean);
    }

    public static void queryCoinUnlock(ProgressApiObserver<Coin> observer, CoinQueryBean bean) {
        // Forwards to queryCoin unchanged.
        queryCoin(observer, bean);
    }

    public static void queryCoinInfo(ProgressApiObserver<Coin> observer, CoinQueryBean bean) {
        // Forwards to queryCoin unchanged.
        queryCoin(observer, bean);
    }

    public static void subscribe(ProgressApiObserver<Coin> observer, CoinQueryBean bean) {
        // Despite the name, this forwards to queryCoin; it does not subscribe to anything else.
        queryCoin(observer, bean);
    }

    /** The ranking of a type (with the user's own row when userId is given). */
    public static void queryRankList(ProgressApiObserver<List<RankListBean>> observer, int rankingType, Integer userId) {
        // userId is an Integer, so null can be passed. What the endpoint does with a null user id
        // is up to BookApiService.
        getDefaultApiService()
                .getRankingList(rankingType, userId)
                .map(new NewBaseResponseMapper<List<RankListBean>>())
                .compose(RxUtils.<List<RankListBean>>ioMainTransformer())
                .subscribe(observer);
    }

    public static void queryRankingList(ProgressApiObserver<List<RankListBean>> observer, int rankingType, Integer userId) {
        // Forwards to queryRankList unchanged.
        queryRankList(observer, rankingType, userId);
    }

    public static void savePbShare(ProgressApiObserver observer, BeanSavePbShare body) {
        // Forwards to saveShare unchanged.
        saveShare(observer, body);
    }

    // ---- more of the screens' calls, each one REST endpoint or one GraphQL operation

    private static ApolloCall enqueue(ApolloCall call, ApolloCall.Callback callback) {
        // Shared by the newer methods in place of the repeated try/catch above. It wraps the
        // callback with a new main-looper Handler and returns the call whether or not enqueue
        // threw.
        try {
            call.enqueue(new ApolloCallback(callback, new Handler(Looper.getMainLooper())));
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
            // Only an ApolloSubscriber has onFail. A plain ApolloCall.Callback is not told of a
            // synchronous enqueue failure, which is then only logged.
            if (callback instanceof ApolloSubscriber) {
                ((ApolloSubscriber) callback).onFail(e);
            }
        }
        return call;
    }

    /**
     * Adds the Disposable to the composite when there is one, and always returns it, so callers
     * may ignore the composite and dispose the result themselves.
     */
    private static Disposable keep(Disposable disposable, CompositeDisposable compositeDisposable) {
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
        return disposable;
    }

    /** A page URL signed with the reader's id and token. */
    public static String buildUrl(String url) {
        // Same as appendDeviceInfo: null or empty gives an empty string, and otherwise the current
        // user id and token are appended.
        return appendDeviceInfo(url);
    }

    /** A picture's full address: a relative path gets the URL prefix. */
    public static String getImageUrl(String url) {
        // The empty check here is also done by prependUrlPrefix. Doing it first means an empty
        // path returns an empty string without the logged exception.
        return TextUtils.isEmpty(url) ? "" : prependUrlPrefix(url);
    }

    public static String getFullUrl(String url) {
        // Same behaviour as getImageUrl.
        return TextUtils.isEmpty(url) ? "" : prependUrlPrefix(url);
    }

    public static RetrofitClient getInstance() {
        // Returns RetrofitClient's own instance, not the BookApiService that this class caches.
        return RetrofitClient.getInstance();
    }

    public static ApolloCall translate(String word, ApolloSubscriber<TranslateQuery.TranslateResponse> subscriber) {
        // Goes through the shared enqueue helper, so a synchronous failure reaches the
        // subscriber's onFail.
        return enqueue(getApolloClient().query(new TranslateQuery(word)), subscriber);
    }

    /** Marks a group task of the user finished (state 1), then runs onDone. */
    public static ApolloCall submitTaskState(int taskId, int finishStatus, int userId, Runnable onDone) {
        // Builds the same input as queryPayRecord, but with parameter names that match the fields
        // they fill.
        ProfileUpdateInput.Builder builder = ProfileUpdateInput.builder();
        builder.setTaskId(taskId);
        builder.setFinishStatus(finishStatus);
        builder.setUserId(userId);
        UpdateTaskRecordMutation mutation = new UpdateTaskRecordMutation(Input.optional(builder.build()));
        // The anonymous subscriber runs onDone only on success, and only when it is non-null. A
        // failure is logged and onDone is skipped, so the caller gets no signal that the update
        // failed.
        return enqueue(getApolloClient().mutate(mutation), new ApolloSubscriber<UpdateTaskRecordMutation.Data>() {
            @Override
            public void OnSuccess(UpdateTaskRecordMutation.Data data) {
                if (onDone != null) {
                    onDone.run();
                }
            }

            @Override
            public void onFail(Exception e) {
                AppLog.logException("", e.toString(), e);
            }
        });
    }

    public static void sendFeedback(BeanFeedBack back, CompositeDisposable compositeDisposable, Consumer<TransLateFeedBackBean> onNext, Consumer<Throwable> onError) {
        // Forwards to saveTranslateFeedBack, which returns nothing.
        saveTranslateFeedBack(back, compositeDisposable, onNext, onError);
    }

    public static void submitFeedback(BeanFeedBack back, CompositeDisposable compositeDisposable, Consumer<TransLateFeedBackBean> onNext, Consumer<Throwable> onError) {
        // Same forwarding as sendFeedback.
        saveTranslateFeedBack(back, compositeDisposable, onNext, onError);
    }

    /** The value of a server configuration entry (customer service, ...). */
    public static ApolloCall requestConfig(String configName, ApolloSubscriber<GetValueByConfigNameQuery.Data> subscriber) {
        // Sends the same query as queryNextPunchBook, but through the shared enqueue helper.
        return enqueue(getApolloClient().query(new GetValueByConfigNameQuery(configName)), subscriber);
    }

    /** Books found by name and label. */
    public static ApolloCall queryGroupBooks(String name, String labelName, int pageNo, int pageSize, ApolloSubscriber<GetSearchTraceReadBooksQuery.Data> subscriber) {
        // Arguments go in by position: name becomes querySearchTraceReadBooks' user_id and
        // labelName its isAsc. A null labelName is left out of the request because that method
        // wraps it with Input.optional.
        return querySearchTraceReadBooks(name, labelName, pageNo, pageSize, subscriber);
    }

    public static ApolloCall querySearchBooks(String name, String labelName, int pageNo, int pageSize, ApolloSubscriber<BooksByConditionQuery.Data> subscriber) {
        // Forwards to the String overload of queryBooksByCondition; an empty labelName adds no
        // label filter.
        return queryBooksByCondition(name, labelName, pageNo, pageSize, subscriber);
    }

    public static ApolloCall searchBooks(String name, String labelName, int pageNo, int pageSize, ApolloSubscriber<GetSearchTraceReadBooksQuery.Data> subscriber) {
        // Same forwarding as the String overload of queryGroupBooks.
        return querySearchTraceReadBooks(name, labelName, pageNo, pageSize, subscriber);
    }

    /** The levels with their books. */
    public static ApolloCall queryGroupBooks(int userId, int pageNo, int pageSize, ApolloSubscriber<DifficultyAndBooksQuery.Data> subscriber) {
        // Forwarding to queryDifficultyAndBooks, which always sets the status type to 1.
        return queryDifficultyAndBooks(userId, pageNo, pageSize, subscriber);
    }

    /** The reader's and the shared book lists found by title. */
    public static ApolloCall queryBookList(String title, String bookFlag, int pageNo, int pageSize, ApolloSubscriber<BookCloudListListQuery.Data> subscriber) {
        // title and bookFlag become the name and search type of queryBookUserList. The Preference
        // user type must therefore parse as an int there.
        return queryBookUserList(title, bookFlag, pageNo, pageSize, subscriber);
    }

    /** The books of a level found by name. */
    public static ApolloCall queryBookList(int difficultyId, String name, int pageNo, int pageSize, ApolloSubscriber<GetTraceReadBooksQuery.GetTraceReadBooksData> subscriber) {
        // Input.fromNullable of a boxed int is always defined and non-null, so the difficulty id
        // is always sent here. queryTraceReadBooks, by contrast, leaves it absent.
        GetTraceReadBooksQuery query = new GetTraceReadBooksQuery(Input.fromNullable(difficultyId), name, pageNo, pageSize);
        // Uses the enqueue helper, so the call is returned even if enqueue throws.
        return enqueue(getApolloClient().query(query), subscriber);
    }

    public static ApolloCall queryBookListByTitle(int difficultyId, String name, int pageNo, int pageSize, ApolloSubscriber<TraceReadBooksListQuery.Data> subscriber) {
        // difficultyId goes into queryTraceReadBooksList's userId position.
        return queryTraceReadBooksList(difficultyId, name, pageNo, pageSize, subscriber);
    }

    public static Disposable insertOtherWorkRecord(String params, CompositeDisposable compositeDisposable, Consumer<InsertRecordBean> onNext, Consumer<Throwable> onError) {
        // The string is posted as it is, through insertRecord.
        return insertRecord(params, compositeDisposable, onNext, onError);
    }

    /** Records a work whose video picture was uploaded. */
    public static Disposable uploadVideoPic(Object work, CompositeDisposable compositeDisposable, Consumer<InsertRecordBean> onNext, Consumer<Throwable> onError) {
        // fastjson serializes any object given. A non-bean object produces whatever JSON fastjson
        // derives from it.
        return insertRecord(JSON.toJSONString(work), compositeDisposable, onNext, onError);
    }

    /** Buys goods with coins: type, buyer, quantity and goods. */
    public static ApolloCall exchangeGoods(int buyType, int userId, int buyQuantity, int goodsId, ApolloSubscriber<BuyGoodsMutation.Data> subscriber) {
        // Sends 0 as the content id.
        return exchangeGoods(buyType, userId, buyQuantity, goodsId, 0, subscriber);
    }

    /**
     * Unlike queryProductList, the fields here are set from parameters whose names match them. The
     * mutation input travels through fromNullable.
     */
    public static ApolloCall exchangeGoods(int buyType, int userId, int buyQuantity, int goodsId, int contentId, ApolloSubscriber<BuyGoodsMutation.Data> subscriber) {
        ProductInput.Builder builder = ProductInput.builder();
        builder.setUserId(userId);
        builder.setId(goodsId);
        builder.buyQuantity(buyQuantity);
        builder.setType(buyType);
        builder.setContentId(contentId);
        // The built input is always present, and the call goes through the shared enqueue helper.
        return enqueue(getApolloClient().mutate(new BuyGoodsMutation(Input.fromNullable(builder.build()))), subscriber);
    }

    /** Deletes a group task (its status set to 0). */
    public static ApolloCall deleteTask(int taskId, ApolloSubscriber<UpdateGroupTaskMutation.Data> subscriber) {
        // Forwards to queryUpdateGroupTask, so the mutation carries taskId as the primary id and 0
        // as the secondary id.
        return queryUpdateGroupTask(taskId, subscriber);
    }

    public static void uploadReadReport(ProgressApiObserver<String> observer, BookReadReportParams params) {
        // Forwards to saveBookReadReport unchanged.
        saveBookReadReport(observer, params);
    }

    /** Starts the book's read report anew (all its counts at zero). */
    public static void resetBookReadReport(ProgressApiObserver<String> observer, int bookId, String studyType) {
        // Only book id, type and user id are set. Every other field of the report keeps the
        // default that BookReadReportParams' constructor gives it.
        BookReadReportParams params = new BookReadReportParams();
        params.setBookId(bookId);
        params.setType(studyType);
        // The user id comes from Preference, so the reset applies to the signed-in user.
        params.setUserId(Preference.getInstance().getUserId());
        saveBookReadReport(observer, params);
    }

    public static ApolloCall uploadPracticeRecords(List<PassAnswerStatsInput> records, ApolloSubscriber<EditPassAnswerRecordMutation.Data> subscriber) {
        // Forwards to queryPracticeBooks, which sends EditPassAnswerRecordMutation.
        return queryPracticeBooks(records, subscriber);
    }

    public static Disposable uploadFiles(Map<String, RequestBody> parts, String plat, Consumer<BaseBean> onNext, Consumer<Throwable> onError) {
        // plat is passed as uploadParts' string value.
        return uploadParts(parts, plat, onNext, onError);
    }

    /** The answer of the signed-in reader to a lesson question. */
    public static ApolloCall uploadAnswer(String token, int questionId, int classRoomExerciseId, Integer score, int asrScore, int timeSpent, ApolloSubscriber<InsertAnswerRecordMutation.Data> subscriber) {
        // The token is not sent. The signed-in user id from Preference is used, and the other
        // arguments keep the field mapping of queryInsertAnswer.
        return queryInsertAnswer(Preference.getInstance().getUserId(), questionId, classRoomExerciseId, score, asrScore, timeSpent, subscriber);
    }

    public static ApolloCall leaveClassRoom(String token, int lessonId, int classRoomId, ApolloSubscriber<LeaveClassRoomMutation.Data> subscriber) {
        // Unlike queryCoinRecord, this fills lesson id, class room id and user id from matching
        // sources; the token is not sent.
        LessonInput.Builder builder = LessonInput.builder();
        builder.lessonId(lessonId);
        builder.classRoomId(classRoomId);
        builder.userId(Preference.getInstance().getUserId());
        // The input is always present through fromNullable, and the shared enqueue helper sends
        // the mutation.
        return enqueue(getApolloClient().mutate(new LeaveClassRoomMutation(Input.fromNullable(builder.build()))), subscriber);
    }

    public static void updateUserSetting(ProgressApiObserver observer, UserSettingParams params) {
        // Forwards to saveUserSetting unchanged.
        saveUserSetting(observer, params);
    }

    public static void getUserSettings(ProgressApiObserver<List<UserSettingParams>> observer) {
        // Forwards to getMySettings; the observer's type parameter is not checked at runtime.
        getMySettings(observer);
    }

    public static Disposable unbindWechat(BeanUnBindWechat bean, CompositeDisposable compositeDisposable, Consumer<BaseResponse<Integer>> onNext, Consumer<Throwable> onError) {
        // keep adds the request to the composite when one is given and returns it either way.
        return keep(getDefaultApiService()
                .unbindWechat(bean)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError), compositeDisposable);
    }

    public static Disposable unbindWeChat(BeanUnBindWechat bean, CompositeDisposable compositeDisposable, Consumer<BaseResponse<Integer>> onNext, Consumer<Throwable> onError) {
        // Alias that differs only in the letter case of its name.
        return unbindWechat(bean, compositeDisposable, onNext, onError);
    }

    public static ResultCallback2 submitTask(GroupInput.Builder builder, ResultCallback2<AddClassGroupTaskMutation.Data> callback) {
        // Forwards to queryGroupClassGroupList, which sends AddClassGroupTaskMutation.
        return queryGroupClassGroupList(builder, callback);
    }

    /** Hands the address of an uploaded log to the server. */
    public static ApolloCall submitLogUrl(String token, String url, ApolloSubscriber<SaveAndroidLogMutation.SaveAndroidLogData> subscriber) {
        // The token is not sent. The Preference user id and the url go to queryPbLogMutation as
        // user id and content.
        return queryPbLogMutation(Preference.getInstance().getUserId(), url, subscriber);
    }

    public static Disposable savePbLike(SaveLike params, CompositeDisposable compositeDisposable, Consumer<LikeBean> onNext, Consumer<Throwable> onError) {
        // Forwards to savePbLikeRecord unchanged.
        return savePbLikeRecord(params, compositeDisposable, onNext, onError);
    }

    public static Disposable deletePbLike(DeleteLikeBean params, CompositeDisposable compositeDisposable, Consumer<LikeBean> onNext, Consumer<Throwable> onError) {
        // Forwards to deletePbLikeRecord unchanged.
        return deletePbLikeRecord(params, compositeDisposable, onNext, onError);
    }

    public static void saveDrawingPicture(ProgressApiObserver<Boolean> observer, DbSavePicReq req) {
        // Forwards to savePaintStudyRecord unchanged.
        savePaintStudyRecord(observer, req);
    }

    /** The share pictures and texts configured for a kind of share. */
    public static ApolloCall requestShareInfo(Integer classGroupId, int type, int beginTime, ApolloSubscriber<GetShareManageByParamsQuery.Data> subscriber) {
        // No content id is sent, so queryGroupFilterList is used.
        return queryGroupFilterList(classGroupId, type, beginTime, subscriber);
    }

    public static ApolloCall queryPunchShare(Integer classGroupId, int type, int beginTime, Integer itemId, ApolloSubscriber<GetShareManageByParamsQuery.Data> subscriber) {
        // Forwards all four share values to queryWeekActivityCount.
        return queryWeekActivityCount(classGroupId, type, beginTime, itemId, subscriber);
    }

    public static ApolloCall loadShareConfig(Integer classGroupId, int type, int beginTime, Integer itemId, ApolloSubscriber<GetShareManageByParamsQuery.Data> subscriber) {
        // Forwards all four share values to queryWeekActivityCount.
        return queryWeekActivityCount(classGroupId, type, beginTime, itemId, subscriber);
    }

    public static ApolloCall getShareTemplates(Integer classGroupId, int type, int beginTime, Integer itemId, ApolloSubscriber<GetShareManageByParamsQuery.Data> subscriber) {
        // Forwards all four share values to queryWeekActivityCount.
        return queryWeekActivityCount(classGroupId, type, beginTime, itemId, subscriber);
    }

    /** The works wall of a practice: the works of a share type, a page at a time. */
    public static ApolloCall queryWorksWall(String shareType, String token, int practiceId, int pageNo, ApolloSubscriber<ShowReelListQuery.Data> subscriber) {
        // The page size is fixed at 10 and the user id comes from Preference. shareType must be
        // non-null, because queryShowReelList hashes it.
        return queryShowReelList(shareType, pageNo, 10, Preference.getInstance().getUserId(), practiceId, subscriber);
    }

    /** A practice of the user, with what the user already did in it. */
    public static ApolloCall queryWordStudyRecord(int userId, int practiceId, ApolloSubscriber<GetPbPracticeQuery.Data> subscriber) {
        // userId and practiceId are passed in the same order that queryPbPractice uses for the
        // query.
        return enqueue(getApolloClient().query(new GetPbPracticeQuery(userId, practiceId)), subscriber);
    }

    public static void queryVipPunchDays(ProgressApiObserver observer) {
        // Forwards to getVipUserPunchDays, which reads the user id from Preference.
        getVipUserPunchDays(observer);
    }

    /** The signed-in reader's profile. */
    public static void queryUserInfo(Observer<UserInfo> observer) {
        // Calls the same endpoint as getUserNew, here with the signed-in user id, and maps the
        // reply to a UserInfo.
        getDefaultApiService()
                .getUserNew(Preference.getInstance().getUserId())
                .map(new NewBaseResponseMapper<UserInfo>())
                .compose(RxUtils.<UserInfo>ioMainTransformer())
                .subscribe(observer);
    }

    public static void getUserInfo(Observer<UserInfo> observer) {
        // Forwards to queryUserInfo unchanged.
        queryUserInfo(observer);
    }

    public static void queryPunchUserInfo(Observer<UserInfo> observer) {
        // Forwards to queryUserInfo unchanged.
        queryUserInfo(observer);
    }

    /** A user's profile in its envelope (what the account is bound to). */
    public static Disposable getBindInfo(int userId, CompositeDisposable compositeDisposable, Consumer<BaseResponse<UserInfo>> onNext, Consumer<Throwable> onError) {
        // No mapper is applied, so the consumer receives the full BaseResponse envelope with the
        // UserInfo inside.
        return keep(getDefaultApiService()
                .getUser(userId)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError), compositeDisposable);
    }

    public static Disposable queryTraceReadDetail(int traceReadId, CompositeDisposable compositeDisposable, Consumer<SelectTraceReadInfoBean> onNext, Consumer<Throwable> onError) {
        // traceReadId is sent as selectTraceReadInfo's userId argument.
        return selectTraceReadInfo(traceReadId, compositeDisposable, onNext, onError);
    }

    /** The share of a follow-read work (what a finished recording shows). */
    public static Disposable queryRecordResult(int traceRecordId, CompositeDisposable compositeDisposable, Consumer<GetShareInfoByBookIdBean> onNext, Consumer<Throwable> onError) {
        // Forwards to getShareInfoByTraceRecordId unchanged.
        return getShareInfoByTraceRecordId(traceRecordId, compositeDisposable, onNext, onError);
    }

    public static ApolloCall queryTopActivityList(Integer activityType, ApolloCall.Callback<GetTopActivityListQuery.Data> callback) {
        // activityType is sent as the user id of GetTopActivityListQuery, through
        // queryBookCloudList's Integer overload.
        return queryBookCloudList(activityType, callback);
    }

    public static ApolloCall getTopActivityList(Integer activityType, ApolloCall.Callback<GetTopActivityListQuery.Data> callback) {
        // Same forwarding as queryTopActivityList.
        return queryBookCloudList(activityType, callback);
    }

    /** The app's resources (what each study step offers). */
    public static void queryStudyType(ProgressApiObserver<List<AppResoucesBean>> observer) {
        // Same endpoint as getResources, but typed, so the observer receives a list of
        // AppResoucesBean.
        getDefaultApiService()
                .listAppResources()
                .map(new NewBaseResponseMapper<List<AppResoucesBean>>())
                .compose(RxUtils.<List<AppResoucesBean>>ioMainTransformer())
                .subscribe(observer);
    }

    public static void queryBookInfo(ProgressApiObserver<List<BasicBookDetailBean.Basic>> observer, int bookId) {
        // Maps the basic book detail to a typed list for the observer.
        getDefaultApiService()
                .getBasicBookDetail(bookId)
                .map(new NewBaseResponseMapper<List<BasicBookDetailBean.Basic>>())
                .compose(RxUtils.<List<BasicBookDetailBean.Basic>>ioMainTransformer())
                .subscribe(observer);
    }

    public static void queryBasicBookList(ProgressApiObserver<List<BasicBookDetailBean.Basic>> observer, int bookId) {
        // Forwards to queryBookInfo unchanged.
        queryBookInfo(observer, bookId);
    }

    /** Starts the study of a book; the observer gets the step the reader is at. */
    public static void queryBookStudyInfo(ProgressApiObserver<String> observer, int bookId) {
        // bookId is sent as the step number of startStep.
        startStep(observer, bookId);
    }

    public static ApolloCall querySearchTags(ApolloSubscriber<GetLabelListQuery.GetLabelListData> subscriber) {
        // Forwards to queryLabelList unchanged.
        return queryLabelList(subscriber);
    }

    public static Disposable queryReadNumber(int userId, int type, int pageNo, int pageSize, CompositeDisposable compositeDisposable, Consumer<ReadBookDataBean> onNext, Consumer<Throwable> onError) {
        // Arguments go in by position: userId becomes getReadBookData's bookId and type its
        // userId.
        return getReadBookData(userId, type, pageNo, pageSize, compositeDisposable, onNext, onError);
    }

    /** Who answered first in the lesson's race. */
    public static ApolloCall queryRaceStrategy(int classRoomId, int tapTimes, int agoraId, ApolloSubscriber<CalFirstUserQuery.Data> subscriber) {
        // CalFirstUserQuery receives class room id, tap times and the third id in the order given.
        return enqueue(getApolloClient().query(new CalFirstUserQuery(classRoomId, tapTimes, agoraId)), subscriber);
    }

    public static void queryPunchCardInfo(ProgressApiObserver observer) {
        // Forwards to queryPunchInfo unchanged.
        queryPunchInfo(observer);
    }

    /** The next book to punch at a level. */
    public static void queryChangeAnother(ProgressApiObserver<PunchInfoBean> observer, String difficultyId) {
        // The difficulty id is sent as a string, and the reply is mapped to a PunchInfoBean.
        getDefaultApiService()
                .queryNextPunchBook(difficultyId)
                .map(new NewBaseResponseMapper<PunchInfoBean>())
                .compose(RxUtils.<PunchInfoBean>ioMainTransformer())
                .subscribe(observer);
    }

    public static ApolloCall queryLessonData(int liveLessonId, ApolloSubscriber<GetPassAnswerQuery.Data> subscriber) {
        // liveLessonId becomes the second variable of GetPassAnswerQuery, after the signed-in user
        // id.
        return queryPassAnswer(liveLessonId, subscriber);
    }

    public static ApolloCall getLessonDetail(int liveLessonId, ApolloSubscriber<LessonReportQuery.Data> subscriber) {
        // liveLessonId becomes the second variable of LessonReportQuery, after the signed-in user
        // id.
        return queryLessonReport(liveLessonId, subscriber);
    }

    /** The pictures of a book to put in order. */
    public static void queryImageSortData(ProgressApiObserver<ImageSortBean> observer, int bookId) {
        // Fetches the book's pictures in the order the endpoint returns them, mapped to an
        // ImageSortBean.
        getDefaultApiService()
                .getRandomImgListByBookId(bookId)
                .map(new NewBaseResponseMapper<ImageSortBean>())
                .compose(RxUtils.<ImageSortBean>ioMainTransformer())
                .subscribe(observer);
    }

    public static ApolloCall queryDifficultyLevels(ApolloSubscriber<DifficultyListQuery.Data> subscriber) {
        // Forwards to queryDifficultyList unchanged.
        return queryDifficultyList(subscriber);
    }

    /** The books of a level. */
    public static ApolloCall queryBooksByLevel(int level, int pageNo, int pageSize, ApolloSubscriber<BooksByConditionQuery.Data> subscriber) {
        // Sets only difficulty and paging; status and sort stay unset in the filter.
        ExerciseFilterInput.Builder builder = ExerciseFilterInput.builder();
        builder.difficultyId(level);
        builder.pageNo(pageNo);
        builder.pageSize(pageSize);
        return enqueue(getApolloClient().query(new BooksByConditionQuery(Input.optional(builder.build()))), subscriber);
    }

    /** The goods of the coin mall. */
    public static ApolloCall queryBookStatistics(String token, int pageNo, int pageSize, ApolloSubscriber<GoodsListQuery.Data> subscriber) {
        // The token is not sent. The goods list is requested for the Preference user id.
        return queryGoodsList(Preference.getInstance().getUserId(), pageNo, pageSize, subscriber);
    }

    /** The user's audio works of a type. */
    public static Disposable queryAudioWorks(String token, int type, int pageNo, int pageSize, CompositeDisposable compositeDisposable, Consumer<AudioWorksBean> onNext, Consumer<Throwable> onError) {
        // The token is not sent; the Preference user id is used. type goes into getAudioWorks'
        // bookId position.
        return getAudioWorks(Preference.getInstance().getUserId(), type, pageNo, pageSize, compositeDisposable, onNext, onError);
    }

    /** Posts the teenager-mode settings (password and switch) as JSON. */
    public static Disposable postJson(RequestBody body, CompositeDisposable compositeDisposable, Consumer<BaseResponse<Integer>> onNext, Consumer<Throwable> onError) {
        // Forwards the body to setTeenagerMode unchanged.
        return setTeenagerMode(body, compositeDisposable, onNext, onError);
    }

    public static Disposable postInviteRecord(BeanInsertInviteRecord bean, CompositeDisposable compositeDisposable, Consumer<BaseResponse<Integer>> onNext, Consumer<Throwable> onError) {
        // Same request as insertPunchRecord, but the Disposable is returned through keep.
        return keep(getDefaultApiService()
                .insertInviteRecord(bean)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError), compositeDisposable);
    }

    /** Ends the session of a token on the server. */
    public static Disposable logoutDevice(String token, CompositeDisposable compositeDisposable, Consumer<BaseResponse<Integer>> onNext, Consumer<Throwable> onError) {
        // The token is the only thing sent. The Disposable is kept in the composite when one is
        // given.
        return keep(getDefaultApiService()
                .deleteToken(token)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError), compositeDisposable);
    }

    public static Disposable logout(String token, CompositeDisposable compositeDisposable, Consumer<BaseResponse<Integer>> onNext, Consumer<Throwable> onError) {
        // Forwards to logoutDevice unchanged.
        return logoutDevice(token, compositeDisposable, onNext, onError);
    }

    public static ApolloCall getSeriesDetail(int seriesId, ApolloSubscriber<GetBookSeriesByIdQuery.GetBookSeriesByIdData> subscriber) {
        // Forwards to queryBookSeriesById unchanged.
        return queryBookSeriesById(seriesId, subscriber);
    }

    public static ApolloCall getCouponList(int userId, int status, ApolloSubscriber<GetDiscountCountQuery.GetDiscountCountData> subscriber) {
        // Forwards to queryStatusList, so the result is the discount count, not a list.
        return queryStatusList(userId, status, subscriber);
    }

    /** The book lists of the cloud disk. */
    public static void getCloudBookList(ProgressApiObserver<List<BookCloudBean>> observer, BookCloudQueryBean bean) {
        // Typed version of saveBookCloud's request, without its log line.
        getDefaultApiService()
                .queryBookCloudList(bean)
                .map(new NewBaseResponseMapper<List<BookCloudBean>>())
                .compose(RxUtils.<List<BookCloudBean>>ioMainTransformer())
                .subscribe(observer);
    }

    /** The disk's books of a level (selectId) and state. */
    public static ApolloCall getBookDiskList(int level, int state, int pageNo, int pageSize, ApolloSubscriber<GetCloudBooksByConditionQuery.Data> subscriber) {
        // level becomes the difficulty id and state the status type; paging travels inside the
        // filter.
        ExerciseFilterInput.Builder builder = ExerciseFilterInput.builder();
        builder.difficultyId(level);
        builder.statusType(state);
        builder.pageNo(pageNo);
        builder.pageSize(pageSize);
        return enqueue(getApolloClient().query(new GetCloudBooksByConditionQuery(Input.optional(builder.build()))), subscriber);
    }

    public static Disposable getNoticeStatus(int userId, CompositeDisposable compositeDisposable, Consumer<NoticeStatusInfoBean> onNext, Consumer<Throwable> onError) {
        // Same request as getUserNoticeStatusInfo, but it also returns the Disposable.
        return keep(getDefaultApiService()
                .getUserNoticeStatusInfo(userId)
                .compose(RxUtils.ioMainTransformer())
                .subscribe(onNext, onError), compositeDisposable);
    }

    /** An address on the picture/video host: a relative path gets the URL prefix. */
    public static String createUrl4QiNiu(String url) {
        // Same rule as getImageUrl: an empty input gives an empty string without a log entry, and
        // a path without either checked substring gets urlPrefix.
        return TextUtils.isEmpty(url) ? "" : prependUrlPrefix(url);
    }

    public static String addSourceUrl(String url) {
        // Same behaviour as createUrl4QiNiu.
        return TextUtils.isEmpty(url) ? "" : prependUrlPrefix(url);
    }

    public static ApolloCall queryTeamUsers(int userId, int classGroupId, int classRoomId, ApolloSubscriber<GetUsersByTeamTypeQuery.Data> subscriber) {
        // Reorders the arguments to queryUsersByTeamType's order: classRoomId, classGroupId,
        // userId.
        return queryUsersByTeamType(classRoomId, classGroupId, userId, subscriber);
    }

    /** The home page's series of a level, sorted and filtered by state. */
    public static ApolloCall queryHomeBooks(int difficultyId, int sortType, int statusType, int pageNo, int pageSize, ApolloSubscriber<BookSeriesListQuery.Data> subscriber) {
        // Unlike queryBookSeriesList, pageNo and pageSize go to the query itself instead of its
        // fixed 1 and 8, and the filter holds no paging.
        ExerciseFilterInput.Builder builder = ExerciseFilterInput.builder();
        builder.difficultyId(difficultyId);
        builder.sortType(sortType);
        builder.statusType(statusType);
        return enqueue(getApolloClient().query(new BookSeriesListQuery(pageNo, pageSize, Input.optional(builder.build()))), subscriber);
    }

    public static ApolloCall getPictureBookList(int difficultyId, int sortType, int statusType, int pageNo, int pageSize, ApolloSubscriber<BookSeriesListQuery.Data> subscriber) {
        // Forwards to queryHomeBooks unchanged.
        return queryHomeBooks(difficultyId, sortType, statusType, pageNo, pageSize, subscriber);
    }

    /** More books of a level, reading state and sort, as the home tab's filters send them. */
    public static ApolloCall getMorePictureBookList(int difficultyId, int statusType, int sortType, int pageNo, int pageSize, ApolloSubscriber<BooksByConditionQuery.Data> subscriber) {
        // statusType and sortType are passed in queryBooksByCondition's order: status before sort.
        return queryBooksByCondition(difficultyId, statusType, sortType, pageNo, pageSize, subscriber);
    }

    /** Books found by name and label. */
    public static ApolloCall queryBooksByCondition(String name, String labelName, int pageNo, int pageSize, ApolloSubscriber<BooksByConditionQuery.Data> subscriber) {
        // Same filter as the String overload at queryCloudBooksByCondition, but sent through the
        // enqueue helper.
        ExerciseFilterInput.Builder builder = ExerciseFilterInput.builder();
        builder.name(name);
        // A null or empty labelName adds no label filter.
        if (!TextUtils.isEmpty(labelName)) {
            builder.labelName(labelName);
        }
        builder.pageNo(pageNo);
        builder.pageSize(pageSize);
        return enqueue(getApolloClient().query(new BooksByConditionQuery(Input.optional(builder.build()))), subscriber);
    }

    public static ApolloCall queryCloudBooksByCondition(String bookName, int pageNo, int pageSize, ApolloSubscriber<GetCloudBooksByConditionQuery.Data> subscriber) {
        // Forwards to queryTraceReadBooksByName unchanged.
        return queryTraceReadBooksByName(bookName, pageNo, pageSize, subscriber);
    }

    public static Disposable getTraceWorkInfo(int bookId, int traceRecordId, CompositeDisposable compositeDisposable, Consumer<GetShareInfoByBookIdBean> onNext, Consumer<Throwable> onError) {
        // traceRecordId is sent in getShareInfoByBookId's classRoomId position.
        return getShareInfoByBookId(bookId, traceRecordId, compositeDisposable, onNext, onError);
    }

    public static ApolloCall getBookSeries(ApolloSubscriber<GetSeriesListQuery.Data> subscriber) {
        // Forwards to queryBookSeriesList2 unchanged.
        return queryBookSeriesList2(subscriber);
    }


    public static void queryBookCloudList(ProgressApiObserver<List<BookCloudBean>> observer, BookCloudQueryBean bean) {
        // Java picks this overload over queryBookCloudList(Integer, Callback) by argument types.
        getCloudBookList(observer, bean);
    }

    /** A group task with the user's part in it. */
    public static ApolloCall queryUserBookList(int classGroupId, int userId, int taskId, ApolloSubscriber<GetGroupTaskDetailQuery.Data> subscriber) {
        // Reorders the arguments for queryGroupTaskDetail: task id first, then user id, then class
        // group id.
        return queryGroupTaskDetail(taskId, userId, classGroupId, subscriber);
    }

    /** Loads the share configuration of a type, then runs onLoaded on the main thread. */
    public static ApolloCall queryWorkList(Integer classGroupId, int type, int beginTime, Integer itemId, Runnable onLoaded) {
        // A Runnable as the last argument selects this overload. onLoaded runs only after a
        // successful response and ignores the data; a failure is logged and onLoaded is skipped.
        return queryWeekActivityCount(classGroupId, type, beginTime, itemId, new ApolloSubscriber<GetShareManageByParamsQuery.Data>() {
            @Override
            public void OnSuccess(GetShareManageByParamsQuery.Data data) {
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }

            @Override
            public void onFail(Exception e) {
                AppLog.logException("", e.toString(), e);
            }
        });
    }
}
