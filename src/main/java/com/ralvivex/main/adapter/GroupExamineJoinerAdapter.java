/*
 * Fills one item_group_examinejoiner row per pending join request. The Pass tap invites the
 * request's sender into the request's group through GroupManagerHelper. On success the callback
 * removes the row from the adapter. On error it shows the returned description in a toast.
 */
package com.ralvivex.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.chat.GroupManagerHelper;
import com.ralvivex.main.m.GroupPendencyItemModel;
import com.ralvivex.main.utils.GlideImageUtils;
import com.tencent.imsdk.TIMCallBack;

/**
 * Requests to join the class: who asks (avatar, name) and their message. Pass takes the asker
 * into the group as a member (role 200) and drops the request from the list.
 */
public class GroupExamineJoinerAdapter extends BaseQuickAdapter<GroupPendencyItemModel, BaseViewHolder> {

    /**
     * This is the role passed with each invite, and the Pass click is its only use here.
     */
    private static final int ROLE_MEMBER = 200;

    public GroupExamineJoinerAdapter() {
        super(R.layout.item_group_examinejoiner);
    }

    @Override
    protected void convert(BaseViewHolder holder, final GroupPendencyItemModel item) {
        ImageView header = holder.getView(R.id.header158);
        GlideImageUtils.loadTransitionWithPlaceholder(item.getAvatar(), header, R.drawable.ic_default_avatar, header);
        // If the nickname is empty, the row shows the user name instead.
        holder.setText(R.id.name158, item.getNikeName().isEmpty() ? item.getUserName() : item.getNikeName());
        holder.setText(R.id.content158, item.getRequestMessage());
        holder.getView(R.id.pass158).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A request with no message has no group or sender to invite, so the tap then does
                // nothing: no call and no toast.
                if (item.getMsg() == null) {
                    return;
                }
                GroupManagerHelper.inviteGroupMembers(item.getMsg().getGroupId(), item.getMsg().getFromUser(), ROLE_MEMBER, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        // The toast uses the tapped view's context, captured as final, and shows
                        // the SDK's description text.
                        Toast.makeText(v.getContext(), desc, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess() {
                        // This runs only after the invite succeeds. It drops this item from the
                        // adapter's data, so a failed invite leaves the row in place.
                        remove(item);
                    }
                });
            }
        });
    }
}
