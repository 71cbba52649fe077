/*
 * Base fragment that tracks whether its view exists and replays the stored visibility flag once it
 * does.
 */
package com.ralvivex.bookplayer.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    protected boolean viewReady;
    protected boolean userVisible; // 是否可见

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewReady = true;
        // Calls setUserVisibleHint again with the saved flag so that a subclass override can act
        // now that the view is ready.
        setUserVisibleHint(userVisible);
    }
}
