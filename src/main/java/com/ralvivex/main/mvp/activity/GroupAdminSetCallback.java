/*
 * Result callback for an IM SDK call that changes a group member's admin status. Success toasts
 * the message given at construction. Failure toasts that message followed by the error code and
 * text, then hands the member back to the people fragment.
 */
package com.ralvivex.main.mvp.activity;

import android.widget.Toast;

import com.ralvivex.main.fragment.GroupPeopleFragment;
import com.ralvivex.main.m.PeopleItem;
import com.tencent.imsdk.TIMCallBack;

public final class GroupAdminSetCallback implements TIMCallBack {
    final GroupEditAdminActivity activity;
    final PeopleItem item;
    final String message;

    GroupAdminSetCallback(GroupEditAdminActivity groupEditAdminActivity, String str, PeopleItem peopleItem) {
        this.activity = groupEditAdminActivity;
        this.message = str;
        this.item = peopleItem;
    }

    @Override
    public void onError(int i, String str) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.message);
        stringBuilder.append("");
        stringBuilder.append(i);
        stringBuilder.append("");
        stringBuilder.append(str);
        Toast.makeText(this.activity, stringBuilder.toString(), Toast.LENGTH_SHORT).show();
        // On failure the member's item is passed to the fragment with value 1. When the fragment
        // is null that step is skipped and only the toast appears.
        GroupPeopleFragment fragment = this.activity.getPeopleFragment();
        if (fragment != null) {
            fragment.setItem(this.item, 1);
        }
    }

    @Override
    public void onSuccess() {
        Toast.makeText(this.activity, this.message + "", Toast.LENGTH_SHORT).show();
    }
}
