/*
 * Inflates the tracing layout and returns it. The item-click and pull-to-refresh callbacks it
 * declares have empty bodies, so taps and refreshes have no effect here and nothing in this file
 * registers it as a listener.
 */
package com.ralvivex.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvivex.main.OnItemClickListener;
import com.ralvivex.main.R;
import com.ralvivex.main.base.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TracingFragment extends BaseFragment implements OnItemClickListener, OnRefreshListener {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_tracing, container, false);

        return view;
    }



    /**
     * Ignores both the clicked view and its position.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }


}
