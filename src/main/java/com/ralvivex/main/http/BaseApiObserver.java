/*
 * Base RxJava observer for API calls that shows a loading dialog while a request runs and reduces
 * each outcome to onSuccess or onFailure. onSubscribe registers the Disposable in the given
 * CompositeDisposable and opens the dialog; onNext, onError and onComplete each close it through
 * onFinish before reaching the subclass. The dialog is used only when a Context was given.
 */
package com.ralvivex.main.http;

import android.content.Context;
import android.util.Log;

import com.ralvivex.main.view.Loading;
import com.xs.utils.NetWorkUtil;
import com.jalmetro.common.BuglyAppLike;

import java.net.UnknownHostException;
import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseApiObserver<T> implements Observer<T> {

    private CompositeDisposable mCompositeDisposable;
    private Context mContext;

    /**
     * Without a Context, showProgressDialog and closeProgressDialog do nothing, so this form runs
     * with no loading dialog.
     */
    public BaseApiObserver(CompositeDisposable compositeDisposable) {
        this.mCompositeDisposable = compositeDisposable;
    }

    public BaseApiObserver(Context context, CompositeDisposable decorate) {

        this.mContext = context;
        this.mCompositeDisposable = decorate;
    }

    private void addDisposable(Disposable b) {
        // A null composite is replaced by a new one held only by this observer, so the caller then
        // has no handle for disposing that subscription.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(b);
    }


    public void closeProgressDialog() {
        if (mContext != null) {
            Loading.closeLoadingDialog();
        }
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        // The dialog closes before the error is sorted, so it is gone on every path below,
        // including the early return for code 204.
        onFinish();
        if (e instanceof ApiException ){
       // Code 204 counts as success with an empty list; under erasure the (T) cast is unchecked,
       // so a mismatch only shows up as a ClassCastException from a subclass's typed onSuccess.
       if (((ApiException) e).getCode() == 204) {
                try {
                    onSuccess((T) new ArrayList<>());
                    return;
                } catch (ClassCastException notAList) {
                    // an observer of one object, not of a list: no data is its failure
                }
            }
        }
        // Only an ApiException's own message reaches onFailure; any other error, or a null
        // message, passes an empty msg along with the throwable.
        String msg = "";
        if (e.getMessage() != null) {
            if (e instanceof UnknownHostException && e.getMessage().contains("returned null")) {
                if (!NetWorkUtil.getInstance().isConnected(BuglyAppLike.getAppContext())) {
                    msg = "";
                } else {
                    msg = "";
                }
            } else if (e instanceof ApiException) {
                msg = e.getMessage();
            }
        }
        onFailure(msg, e);
    }

    public void onFinish() {
        closeProgressDialog();
    }

    @Override
    public void onNext(T t) {
        // The dialog closes before onSuccess runs, so it is dismissed even if onSuccess throws.
        onFinish();
        onSuccess(t);

        Log.d("HttpLogInfo", t.toString());

    }


    @Override
    public void onSubscribe(Disposable d) {
        addDisposable(d);
        // Runs as the request starts, before any data or error arrives.
        showProgressDialog();
    }

    public void showProgressDialog() {
        if (mContext != null) {
            Loading.showLoadingDialog(mContext, "", true);
        }
    }


    protected abstract void onFailure(String msg, Throwable e);

    protected abstract void onSuccess(T t);
}
