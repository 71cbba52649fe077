/*
 * Back button of the group book search: the soft keyboard is hidden from the activity before the
 * search screen is finished.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class SearchGroupBookBackClickListener implements View.OnClickListener {
   final SearchGroupBookActivity activity;
   SearchGroupBookBackClickListener(SearchGroupBookActivity activity) {
      this.activity = activity;
   }

   @Override

   public final void onClick(View it) {
      com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
      activity.finish();
   }
}
