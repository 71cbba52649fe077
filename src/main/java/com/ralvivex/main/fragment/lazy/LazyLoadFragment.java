package com.ralvivex.main.fragment.lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvivex.main.base.BaseFragment;

/**
 * A fragment that inflates initLayoutRes(), sets its views up once they exist (initView, initData)
 * and loads its data only when it is first shown: on view creation when visible, or when its pager
 * page becomes the visible one. A subclass whose isNeedReload() is true loads again each time.
 */
public abstract class LazyLoadFragment extends BaseFragment {
    protected View mRootView;
    /** Set by a subclass while one of its requests runs; its callbacks clear it. */
    public boolean isLoading = false;
    private boolean viewReady = false;
    private boolean dataLoaded = false;

    protected abstract int initLayoutRes();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void loadData();

    protected boolean isNeedReload() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(initLayoutRes(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewReady = true;
        initView();
        initData();
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryLoadData();
        }
    }

    /**
     * Loads when the view exists and the fragment is shown, once, or every time when isNeedReload().
     */
    protected void tryLoadData() {
        if (!viewReady || !getUserVisibleHint()) return;
        if (dataLoaded && !isNeedReload()) return;
        dataLoaded = true;
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        dataLoaded = false;
    }
}
