/*
 * Sends one group invite for a pending join request and shows the outcome on the tapped view.
 * onClick disables the view first. The TIMCallBack then either re-enables it and shows a toast
 * naming the user and the error text, or restyles the pass label.
 */
package com.ralvivex.main.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvivex.main.chat.GroupManagerHelper;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;

import java.lang.ref.WeakReference;

/**
 * Approves a request to join the class: the asker becomes a member (role 200); the button then
 * reads "已通过" and takes no more taps.
 */
final class JoinerApproveClickListener implements View.OnClickListener {
    private static final int ROLE_MEMBER = 200;

    private final GroupExamineJoinerItemViewHolder holder;
    private final TIMGroupPendencyItem pendencyItem;
    private final String userName;
    /**
     * Held weakly, so the listener does not keep the label alive; if the label has been collected,
     * onSuccess leaves it alone.
     */
    private final WeakReference<TextView> passRef;

    JoinerApproveClickListener(GroupExamineJoinerItemViewHolder holder, TIMGroupPendencyItem pendencyItem,
                               String userName, WeakReference<TextView> passRef) {
        this.holder = holder;
        this.pendencyItem = pendencyItem;
        this.userName = userName;
        this.passRef = passRef;
    }

    @Override
    public void onClick(final View v) {
        // Blocks repeat taps while the request is in flight; only an error makes the view tappable
        // again, so after success it stays disabled.
        v.setClickable(false);
        GroupManagerHelper.inviteGroupMembers(pendencyItem.getGroupId(), pendencyItem.getFromUser(), ROLE_MEMBER, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                v.setClickable(true);
                // The toast shows the server's description prefixed with the user name.
                Toast.makeText(v.getContext(), userName + ": " + desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                TextView pass = passRef.get();
                if (pass != null) {
                    pass.setText("已通过");
                    pass.setTextColor(Color.GRAY);
                    // Gray text together with no background makes the label look plain rather than
                    // like a button.
                    pass.setBackground(null);
                }
            }
        });
    }
}
