/*
 * Fragment for the bottom actions panel. onCreateView inflates the panel layout and hands it and
 * the actions list to ChatActionsPagerHelper. The actions are read only there, so setActions must
 * be called before the view is created. An activity result with request code 1011 and RESULT_OK
 * passes the returned Uri to the listener.
 */
package com.ralvivex.main.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ralvivex.main.R;

import java.util.List;

public class ChatActionsFragment extends BaseFragment {

    private List<ChatAction> actions;
    private View rootView;
    private ResultCallback2 listener;
    private ChatActionsPagerHelper actionAdapter = new ChatActionsPagerHelper();


    public void setActions(List<ChatAction> actions) {
        this.actions = actions;
    }

    /** Hears the picture picked or taken through the actions (its Uri). */
    public void setListener(ResultCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored, and a cancelled or failed result produces no callback
        // at all.
        if (requestCode == 1011) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            Uri uri = data.getData();
            if (listener != null) listener.onSuccess(uri);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.im_chat_bottom_actions_layout, container, false);
        actionAdapter.bindActions(rootView, actions);
        return rootView;
    }
}
