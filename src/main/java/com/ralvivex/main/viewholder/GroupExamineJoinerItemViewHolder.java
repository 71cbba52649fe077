/*
 * Shows one pending group-join request and offers an approve button for it. bind() takes a
 * GroupPendencyItemModel and hides the row when it carries no TIMGroupPendencyItem. Otherwise it
 * fills avatar, display name and request message, stores the pending item as the row's tag, and
 * arms the button only while the request's handled status is NOT_HANDLED. The click goes to
 * JoinerApproveClickListener together with this holder, the pending item, the user name and a weak
 * reference to the button.
 */
package com.ralvivex.main.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.R;
import com.ralvivex.main.m.GroupPendencyItemModel;
import com.ralvivex.main.utils.GlideImageUtils;
import com.tencent.imsdk.ext.group.TIMGroupPendencyHandledStatus;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;
import com.jalmetro.common.log.AppLog;

import java.lang.ref.WeakReference;

public class GroupExamineJoinerItemViewHolder extends RecyclerView.ViewHolder {
    public GroupExamineJoinerItemViewHolder(View itemView) {
        super(itemView);
    }
    public static GroupExamineJoinerItemViewHolder create(Context context) {
        GroupExamineJoinerItemViewHolder holder = new GroupExamineJoinerItemViewHolder(View.inflate(context, R.layout.item_group_examinejoiner,null));
        return holder;
    }

    public void bind(GroupPendencyItemModel data) {
        ImageView headerView = itemView.findViewById(R.id.header158);
        TextView name = itemView.findViewById(R.id.name158);
        TextView content = itemView.findViewById(R.id.content158);
        TextView pass = itemView.findViewById(R.id.pass158);
        // The listener receives the button only through this weak reference, so it does not keep
        // the button view strongly reachable.
        WeakReference<TextView> passRef = new WeakReference<TextView> (pass);
        // A model with no pending item is left unbound; the row is hidden and its approve listener cleared.
        if (data.getMsg() == null) {
            itemView.setTag(null);
            pass.setOnClickListener(null);
            pass.setClickable(false);
            itemView.setVisibility(View.GONE);
            return;
        }

        GlideImageUtils.loadTransitionWithPlaceholder(data.getAvatar(),headerView,R.drawable.ic_default_avatar,headerView);

        String nikeName = data.getNikeName();
        String userName = data.getUserName();
        // Falls back to the user name when the nickname is null or empty.
        if (TextUtils.isEmpty(nikeName)) {
            name.setText(userName);
        } else {
            name.setText(nikeName);
        }

        content.setText(data.getRequestMessage());
        itemView.setTag(data.getMsg());
        final TIMGroupPendencyItem pendencyItem = data.getMsg();
        TIMGroupPendencyHandledStatus handledStatus = pendencyItem.getHandledStatus();
        long addTime = pendencyItem.getAddTime();
        long mCurrentTime = System.currentTimeMillis()/1000;
        // Add time is in seconds, like mCurrentTime, so the difference divided by 60 gives whole
        // minutes waited: a request added 150 s ago yields 2. The value is only logged.
        long overtime = (mCurrentTime-addTime)/60;
        AppLog.logDebug("show","审核等待时间："+overtime);

        if (handledStatus == TIMGroupPendencyHandledStatus.NOT_HANDLED) {
            passRef.get().setText("通过");
            passRef.get().setTextColor(Color.WHITE);
            passRef.get().setBackgroundResource(R.drawable.shape_rectangle_68cd48_5dp);
            pass.setClickable(true);
            pass.setOnClickListener(new JoinerApproveClickListener(this,pendencyItem,userName,passRef));
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
        }
    }
}
