package com.ralvivex.main.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvivex.main.base.BaseFragment;

/**
 * A class group's chat page (GroupTalkActivity's chat tab): the group's ChatPanel, opened on the group
 * (groupChatId argument) each time the page shows, so that it shows the messages written meanwhile.
 */
public class GroupChatFragment extends BaseFragment {

    private ChatPanel panel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        panel = new ChatPanel(requireActivity());
        panel.bottomInput.setFragment(this);
        return panel;
    }

    @Override
    public void onResume() {
        super.onResume();
        panel.setGroupId(requireArguments().getString("groupChatId"));
    }
}
