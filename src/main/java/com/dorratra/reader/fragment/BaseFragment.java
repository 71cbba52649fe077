/*
 * Base fragment that logs each lifecycle callback and tracks the visibility hint and whether its
 * view exists. onViewCreated sets created and then replays the stored hint through
 * setUserVisibleHint. A subclass that overrides that method therefore receives the hint again once
 * the view exists, even if the hint first arrived before the view.
 */
package com.dorratra.reader.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalmetro.common.log.AppLog;

public class BaseFragment extends Fragment {

    private String TAG = "BaseFragment";

    /**
     * Holds the last value passed to setUserVisibleHint; false until the first call.
     */
    protected boolean isVisibleToUser;
    /**
     * Becomes true in onViewCreated and is not reset in onDestroyView.
     */
    protected boolean created;
    public BaseFragment() {
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppLog.logDebug(TAG,this+"onViewCreated");
        created = true;
        AppLog.logDebug(TAG,this+"onViewCreated {created = true}");
        // Re-applies the stored hint so hint handling in subclasses runs with the view available.
        setUserVisibleHint(isVisibleToUser);
        AppLog.logDebug(TAG,this+"onViewCreated {setUserVisibleHint = "+isVisibleToUser+"}");
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Calls super first, stores the value, then logs.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        AppLog.logDebug(TAG,this+"setUserVisibleHint "+isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLog.logDebug(TAG,this+"onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.logDebug(TAG,this+"onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLog.logDebug(TAG,this+"onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLog.logDebug(TAG,this+"onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLog.logDebug(TAG,this+"onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppLog.logDebug(TAG,this+"onDestroyView");
    }
}
