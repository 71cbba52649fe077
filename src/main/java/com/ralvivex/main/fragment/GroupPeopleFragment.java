/*
 * Shows an IM group's members as a grid. onCreateView builds the RecyclerView and adapter, and
 * onViewCreated asks the IM SDK for the members. The asynchronous callback turns each member into
 * a PeopleItem and loads the list into the adapter. The factory sets the setup values as fields,
 * and the adapter built from them is what getOutSelectItem and setItem later read and change, so
 * both only have an effect after onCreateView has run.
 */
package com.ralvivex.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.adapter.GroupPeopleAdapter;
import com.ralvivex.main.base.BaseFragment;
import com.ralvivex.main.callback.PeopleSelectListener;
import com.ralvivex.main.chat.GroupManagerHelper;
import com.ralvivex.main.m.PeopleItem;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.jalmetro.common.baseclass.Size;
import com.jalmetro.common.utils.Preference;

import java.util.ArrayList;
import java.util.List;

/**
 * The members of one IM group in a grid, the owner (role 400) first. The select listener decides
 * per member whether a select mark shows (isShowSelected: 0 none, 1 unticked, 2 ticked) and hears
 * each tick change; the ticked members are read back with getOutSelectItem().
 */
public class GroupPeopleFragment extends BaseFragment {

    private static final int DEFAULT_COLUMNS = 5;

    private String groupId = "";
    private int columns;
    private PeopleSelectListener selectListener;
    private GroupPeopleAdapter adapter;

    public static GroupPeopleFragment createPeopleFragment(String groupId, int columns, PeopleSelectListener listener) {
        GroupPeopleFragment fragment = new GroupPeopleFragment();
        fragment.groupId = groupId;
        fragment.columns = columns;
        fragment.selectListener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        // A column count of 0 or less falls back to 5 columns, but the adapter itself still
        // receives the raw columns value.
        int spanCount = columns > 0 ? columns : DEFAULT_COLUMNS;
        int width = inflater.getContext().getResources().getDisplayMetrics().widthPixels / spanCount;
        // Each cell is an equal share of the screen width with a 148:200 aspect. For example, 1080
        // px over 5 columns gives cells 216 px wide and 216*200/148 = 291 px tall after integer
        // division.
        adapter = new GroupPeopleAdapter(new Size(width, width * 200 / 148), columns, selectListener);
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), spanCount));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GroupManagerHelper.getGroupMembers(groupId, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
                // On failure the SDK's description is shown and the grid stays empty.
                showNegativeToast(desc);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> members) {
                showMembers(members);
            }
        });
    }

    private void showMembers(List<TIMGroupMemberInfo> members) {
        // The member list arrives later, so this check stops the work when the view was never
        // created, the list is null or the activity is gone.
        if (adapter == null || members == null || getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        List<PeopleItem> list = new ArrayList<>();
        PeopleItem owner = null;
        String myId = String.valueOf(Preference.getInstance().getUserId());
        for (TIMGroupMemberInfo info : members) {
            PeopleItem item = new PeopleItem();
            item.setId(info.getUser());
            // Shows the member's group name card, or the user id when the card is empty.
            item.setName(TextUtils.isEmpty(info.getNameCard()) ? info.getUser() : info.getNameCard());
            // Only the current user's avatar is filled in here, from the stored head URL. myId is
            // the stored numeric id as text, so it can be compared with the IM user id.
            if (myId.equals(info.getUser())) {
                item.setHeadUrl(Preference.getInstance().getHeadUrl());
            }
            item.setType(info.getRole());
            Integer sel = selectListener == null ? null : selectListener.isShowSelected(info);
            // No listener, or a null answer from it, means no select mark (0).
            item.setIsSel(sel == null ? 0 : sel);
            // Role 400 is held back and inserted at index 0 after the loop, so the owner leads
            // while the other members keep the SDK's order.
            if (item.getType() == 400) {
                owner = item;
            } else {
                list.add(item);
            }
        }
        if (owner != null) {
            list.add(0, owner);
        }
        adapter.loadData(list);
    }

    /** The ticked members, or null before the list is shown. */
    public ArrayList<PeopleItem> getOutSelectItem() {
        return adapter == null ? null : adapter.getSelectedItems();
    }

    /** Sets a member's select state again, e.g. back when a role change failed. */
    public void setItem(PeopleItem item, int isSel) {
        if (adapter != null) {
            adapter.setItem(item, isSel);
        }
    }

    /** A select listener that shows no mark and ignores ticks; override what is needed. */
    public static class SelectItemCallbackAdapter implements PeopleSelectListener {
        @Override
        public Integer isShowSelected(TIMGroupMemberInfo info) {
            return 0;
        }

        @Override
        public void selected(ArrayList<PeopleItem> selectedList, PeopleItem peopleItem, int selectType) {
        }
    }
}
