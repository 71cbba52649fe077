/*
 * Static helpers for the network API. Each accessor obtains a RetrofitClient, sets it to
 * ApiClient.baseUrl on every call and creates a BookApiService. The request methods compose each
 * call with RxUtils.ioMainTransformer and subscribe it. The two callback-style methods pass
 * results to a BaseApiObserver. The subscribe methods return a Disposable, and two of them also
 * register it in a CompositeDisposable when one is given.
 */
package com.ralvivex.main.http;

import com.ralvivex.main.mvp.bean.BaseResponse;
import com.ralvivex.main.mvp.bean.CommonBean;
import com.ralvivex.main.mvp.bean.LatestComments;
import com.ralvivex.main.mvp.bean.UserRecordInfoBean;
import com.ralvivex.main.mvp.bean.WorkDetails;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 网络请求
 */
public class ApiManager {

    /**
     * Uses a client from RetrofitClient.create rather than the shared getInstance used by the
     * other accessors.
     */
    public static BookApiService getApi() {
        RetrofitClient retrofitClient = RetrofitClient.create();
        retrofitClient.initWithBaseUrl(ApiClient.baseUrl);
        return retrofitClient.createService(BookApiService.class);
    }

    public static BookApiService getAuthApi() {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.initWithBaseUrl(ApiClient.baseUrl);
        return retrofitClient.createService(BookApiService.class);
    }

    public static BookApiService getApiService() {
        return getAuthApi();
    }

    /**
     * A null group skips registration, and the caller must then dispose the returned Disposable
     * itself.
     */
    public static void addDisposable(CompositeDisposable disposableGroup, Disposable disposable) {
        if (disposableGroup != null) {
            disposableGroup.add(disposable);
        }
    }

    //作品详情
    public static void getWorkDetails(int workId, int schemeId, BaseApiObserver<WorkDetails> baseApiObserver) {

        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.initWithBaseUrl(ApiClient.baseUrl);
        BookApiService bookApiService = retrofitClient.createService(BookApiService.class);

        // ResponseMapper turns the raw response into WorkDetails before the transformer, so the
        // observer receives the unwrapped details.
        bookApiService.getWorkDetails(workId, schemeId)
                .map(new ResponseMapper<>())
                .compose(RxUtils.<WorkDetails>ioMainTransformer())
                .subscribe(baseApiObserver);
    }

    //拉取点评数据
    public static void getLatestComments(int workId, int pageNo, BaseApiObserver<BaseResponse<List<LatestComments>>> observer) {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.initWithBaseUrl(ApiClient.baseUrl);
        BookApiService bookApiService = retrofitClient.createService(BookApiService.class);
        // Passes the fixed values 2 and 20 along with workId and pageNo; the BaseResponse reaches
        // the observer without mapping.
        bookApiService.listComments(2, workId, pageNo, 20)
                .compose(RxUtils.<BaseResponse<List<LatestComments>>>ioMainTransformer())
                .subscribe(observer);

    }

    public static Disposable subscribeIntResult(int userId,
                                                CompositeDisposable disposableGroup,
                                                Consumer<BaseResponse<Integer>> success,
                                                Consumer<Throwable> error) {
        // Built from getApi, while the other two subscribe methods use getAuthApi.
        Disposable disposable = ApiManager.getApi().getNewestNoticeNum(userId)
                .compose(RxUtils.<BaseResponse<Integer>>ioMainTransformer())
                .subscribe(success, error);
        addDisposable(disposableGroup, disposable);
        return disposable;
    }

    public static Disposable subscribeUserRecord(int recordType,
                                                 CompositeDisposable disposableGroup,
                                                 Consumer<UserRecordInfoBean> success,
                                                 Consumer<Throwable> error) {
        Disposable disposable = ApiManager.getAuthApi().getUserRecordInfo(recordType)
                .compose(RxUtils.<UserRecordInfoBean>ioMainTransformer())
                .subscribe(success, error);
        addDisposable(disposableGroup, disposable);
        return disposable;
    }

    /**
     * Takes no disposable group, so the caller alone owns and disposes the result.
     */
    public static Disposable subscribeCommon(Consumer<CommonBean> success,
                                             Consumer<Throwable> error) {
        Disposable disposable = ApiManager.getAuthApi().getCommonInfo()
                .compose(RxUtils.<CommonBean>ioMainTransformer())
                .subscribe(success, error);
        return disposable;
    }


}
