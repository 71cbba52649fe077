/*
 * Inflates fragment_main_test without attaching it to the container and returns it unchanged; it
 * keeps no state and handles no events.
 */
package com.ralvivex.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvivex.main.R;
import com.ralvivex.main.base.BaseFragment;

public class TestFragment extends BaseFragment {


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_test, container, false);


        return view;
    }

}
