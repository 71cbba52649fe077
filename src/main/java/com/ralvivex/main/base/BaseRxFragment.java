package com.ralvivex.main.base;

import androidx.fragment.app.Fragment;

import com.jalmetro.common.log.AppLog;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * A fragment whose Rx subscriptions (mCompositeDisposable, and streams composed with
 * bindToLifecycle()) end with its view.
 */
public class BaseRxFragment extends Fragment {

    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private final PublishSubject<Boolean> viewDestroyed = PublishSubject.create();

    /** Ends the stream when this fragment's view is destroyed. */
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return upstream -> upstream.takeUntil(viewDestroyed);
    }

    /** A line of the screen's debug log. */
    public void addLog(String msg) {
        AppLog.logDebug(getClass().getSimpleName(), msg);
    }

    @Override
    public void onDestroyView() {
        viewDestroyed.onNext(Boolean.TRUE);
        mCompositeDisposable.clear();
        super.onDestroyView();
    }
}
