package com.ralvivex.main.base;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.apollographql.apollo.ApolloCall;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.widget.CustomToast;
import com.ralvivex.main.utils.ActivityStack;
import com.ralvivex.main.view.Loading;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's plain (non-MVP) screens: holds the screen's Rx subscriptions and GraphQL calls
 * (both ended in onDestroy), the loading dialog, the smile/sad toasts and the status bar and
 * immersive-mode helpers.
 */
public class BaseActivity extends AppCompatActivity {

    /** Log tag of the screen: its class's simple name. */
    protected final String TAG = getClass().getSimpleName();

    /** The screen's full size in pixels, system bars included. */
    public DisplayMetrics getRealWidthHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private final List<ApolloCall> calls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ActivityStack.push(this);
        setStatusBar();
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                onNavigationBarStatusChanged();
            }
        });
    }

    /** Sets up the status bar when the screen is made; screens with their own bar override it. */
    protected void setStatusBar() {
        transparentStatusBar(false);
    }

    /** Called when the system bars show or hide again (e.g. after a swipe in immersive mode). */
    protected void onNavigationBarStatusChanged() {
    }

    /** Lays the content under a transparent status bar; darkText draws its icons dark. */
    public void transparentStatusBar(boolean darkText) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Hides the status and navigation bars (sticky immersive mode). */
    public void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Keeps a GraphQL call so that it is cancelled when the screen goes away. */
    public void addCall(ApolloCall call) {
        if (call != null) {
            calls.add(call);
        }
    }

    public void showLoading() {
        if (!isFinishing()) {
            Loading.showLoadingDialog(this, "", true);
        }
    }

    public void closeLoading() {
        Loading.closeLoadingDialog();
    }

    public void dismissLoading() {
        closeLoading();
    }

    public void hideLoading() {
        closeLoading();
    }

    public void showToast(String msg) {
        CustomToast.getInstance().showText2(this, msg);
    }

    public void showPositiveToast(String msg) {
        CustomToast.getInstance().showText(this, msg, 0);
    }

    public void showNegativeToast(String msg) {
        CustomToast.getInstance().showText(this, msg, 1);
    }

    /** An error message: the negative toast. */
    public void showErrorToast(String msg) {
        showNegativeToast(msg);
    }

    /** A success message: the positive toast. */
    public void showSuccessToast(String msg) {
        showPositiveToast(msg);
    }

    /** Whether the app runs in debug mode (the screens then show their debug text and logs). */
    public boolean isDebug() {
        return AppLog.debugEnabled;
    }

    /** A line of the screen's debug log. */
    public void addLog(String msg) {
        AppLog.logDebug(TAG, msg);
    }

    public static void onUmengEvent(String eventId) {
        MobclickAgent.onEvent(BuglyAppLike.getAppContext(), eventId);
    }

    /** A tablet: the smallest screen width is "large" or more. */
    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override
    protected void onDestroy() {
        ActivityStack.remove(this);
        closeLoading();
        mCompositeDisposable.clear();
        for (ApolloCall call : calls) {
            call.cancel();
        }
        calls.clear();
        super.onDestroy();
    }
}
