package com.ralvivex.main.base;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A fragment whose Rx subscriptions (mCompositeDisposable) end with its view.
 */
public class BaseRxFragment extends Fragment {

    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void onDestroyView() {
        mCompositeDisposable.clear();
        super.onDestroyView();
    }
}
