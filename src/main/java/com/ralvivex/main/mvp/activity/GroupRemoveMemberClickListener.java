/*
 * Click handler for the group member removal screen that asks for confirmation before removing
 * members. It reads the selected items from the activity's people fragment and shows the dialog
 * only when that fragment exists and the selection is non-empty. The dialog's positive button is
 * bound to a WeChatAuthDialogListener wrapped around this listener.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.R;
import com.ralvivex.main.fragment.GroupPeopleFragment;
import com.ralvivex.main.view.dialog.SmartDialog;

import java.util.Collection;

final class GroupRemoveMemberClickListener implements View.OnClickListener {
   final GroupRemoveMemberActivity activity;
   GroupRemoveMemberClickListener(GroupRemoveMemberActivity activity) {
      this.activity = activity;
   }
   @Override

   public final void onClick(View it) {
      GroupPeopleFragment peopleFragment = activity.getPeopleFragment();
      if (peopleFragment != null) {
            Collection list = peopleFragment.getOutSelectItem();
         // A null or empty selection shows nothing, so a tap with no boxes checked is ignored.
         if (list!=null&&!list.isEmpty()) {
            SmartDialog.with(activity, "系统提示", "确定删除勾选的全部成员").setPositive(R.string.ok,new WeChatAuthDialogListener(this)).show();
         }
      }
   }
}
