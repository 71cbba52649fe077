package com.ralvivex.main.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jalmetro.common.log.AppLog;
import androidx.fragment.app.Fragment;

import com.apollographql.apollo.ApolloCall;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.ralvivex.main.view.Loading;

import com.jalmetro.common.widget.CustomToast;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's fragments: holds the fragment's Rx subscriptions (ended in onDestroy), whether
 * the page is shown to the user (subclasses set it from setUserVisibleHint) and the smile/sad toasts.
 */
public class BaseFragment extends Fragment {

    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public boolean isVisibleToUser;

    /** Log tag of the page: its class's simple name. */
    protected final String TAG = getClass().getSimpleName();

    /** Whether the page's view is there (between onViewCreated and onDestroyView). */
    public boolean created;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        created = true;
    }

    @Override
    public void onDestroyView() {
        created = false;
        super.onDestroyView();
    }

    /** A line of the page's debug log. */
    public void addLog(String msg) {
        AppLog.logDebug(TAG, msg);
    }

    private final List<ApolloCall> calls = new ArrayList<>();

    /** Keeps a GraphQL call so that it is cancelled when the fragment goes away. */
    public void addCall(ApolloCall call) {
        if (call != null) {
            calls.add(call);
        }
    }

    public void showPositiveToast(String msg) {
        if (getContext() != null) {
            CustomToast.getInstance().showText(getContext(), msg, 0);
        }
    }

    public void showNegativeToast(String msg) {
        if (getContext() != null) {
            CustomToast.getInstance().showText(getContext(), msg, 1);
        }
    }

    /** The loading dialog over this fragment's screen (not cancellable by touch). */
    public void showRectLoading() {
        if (getContext() != null) {
            Loading.showLoadingDialog(getContext(), "", false);
        }
    }

    public void closeRectLoading() {
        Loading.closeLoadingDialog();
    }

    /** Same event log as BaseActivity.onUmengEvent. */
    public void onUmengEvent(String eventId) {
        BaseActivity.onUmengEvent(eventId);
    }

    /** Frees the decoded pictures Fresco keeps in memory (after a refresh reloads them). */
    public void clearFrescoMemoryCache() {
        if (Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline().clearMemoryCaches();
        }
    }

    @Override
    public void onDestroy() {
        mCompositeDisposable.clear();
        for (ApolloCall call : calls) {
            call.cancel();
        }
        calls.clear();
        super.onDestroy();
    }
}
