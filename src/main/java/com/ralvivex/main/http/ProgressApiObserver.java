/*
 * Variant of BaseApiObserver that owns its own loading Dialog and turns errors into a message and
 * a code for onFailure, optionally toasting the message. Each constructor creates the dialog at
 * once through LoadingDialogUtils; onSubscribe shows it only when showProgress is set, and onNext,
 * onError and onComplete close it through onFinish. The Disposable goes into the caller's
 * CompositeDisposable so it can be disposed together with the caller's other requests.
 */
package com.ralvivex.main.http;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.utils.LogUtils;
import com.xs.utils.NetWorkUtil;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.utils.LoadingDialogUtils;
import com.jalmetro.common.widget.CustomToast;

import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 加载框API监听
 */
public abstract class ProgressApiObserver<T> implements Observer<T> {

    private CompositeDisposable mCompositeDisposable;
    private Context mContext;
    private Dialog loadingDialog;
    /**
     * Boxed flags: passing null for either throws NullPointerException when it is unboxed, in
     * onSubscribe and closeProgressDialog for showProgress or in onError for showApiMsg.
     */
    private Boolean showProgress = true;
    private Boolean showApiMsg = true;


    /**
     * The two-argument form turns the dialog off but keeps message toasts on.
     */
    public ProgressApiObserver(Context context, CompositeDisposable d) {
        this.mContext = context;
        this.mCompositeDisposable =  d;
        this.showApiMsg=true;
        this.showProgress=false;
        initDialog();
    }

    public ProgressApiObserver(Context context, CompositeDisposable d,Boolean showProgress) {
        this.mContext = context;
        this.mCompositeDisposable =  d;
        this.showApiMsg=true;
        this.showProgress=showProgress;
        initDialog();
    }
    public ProgressApiObserver(Context context, CompositeDisposable d,Boolean showProgress,Boolean showApiMsg) {
        this.mContext = context;
        this.mCompositeDisposable =  d;
        this.showApiMsg=showApiMsg;
        this.showProgress=showProgress;
        initDialog();
    }

    private void addDisposable(Disposable b) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(b);
    }


    public void closeProgressDialog() {
        // Nulling the field makes later calls do nothing, so onFinish can run more than once, e.g.
        // onNext then onComplete, without dismissing twice; it also means a closed dialog is never
        // shown again.
        if (showProgress && loadingDialog != null) {
             loadingDialog.dismiss(); loadingDialog = null;
        }
    }

    public void initDialog(){
        // The dialog is created for every observer, whether or not showProgress ever lets it show.
        loadingDialog = LoadingDialogUtils.createLoadingDialog(mContext,"");
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        // Logging comes first, so every error is recorded even when no onFailure call follows.
        LogUtils.logToXlog(e.getMessage());
        onFinish();
        String msg = "";
        if(e instanceof UnknownHostException){
            if (!NetWorkUtil.getInstance().isConnected(BuglyAppLike.getAppContext())) {
                msg = "";
            } else {
                msg = "";
            }
        }
        // msg becomes non-empty only for an ApiException with a message; when it stays empty the
        // method ends without calling onFailure.
        if (e.getMessage() != null && e instanceof ApiException) {
            msg = e.getMessage();
        }
        if (!TextUtils.isEmpty(msg)) {
            if (msg.contains("")) {
                onFailure(msg, "999", e);
            } else {
                // The cast holds because a non-empty msg can only come from an ApiException.
                int code = ((ApiException) e).getCode();
                // Codes 444, 409 and 408 open the login screen through Route instead of a toast;
                // other codes are toasted only when showApiMsg is set, and onFailure gets the code
                // as text, e.g. 500 becomes "500".
                if (code == 444 || code == 409 || code == 408) {
                    Route.ToLoginActivity();
                } else {
                    if (showApiMsg) {
                        CustomToast.getInstance().showText(mContext, msg, 1);
                    }
                }
                onFailure(msg, code + "", e);
            }
        }
    }

    public void onFinish() {
        closeProgressDialog();
    }

    @Override
    public void onNext(T t) {
        // onFinish runs first so the dialog is dismissed even when onSuccess throws.
        onFinish();
        onSuccess(t);

        Log.d("HttpLogInfo",t.toString());

    }


    @Override
    public void onSubscribe(Disposable d) {
        addDisposable(d);
        if (showProgress) {
            showProgressDialog();
        }
    }

    public void showProgressDialog() {
        if (showProgress && loadingDialog != null) {
            loadingDialog.show();
        }
    }

    protected abstract void onFailure(String msg, String i, Throwable e);

    protected abstract void onSuccess(T t);
}
