/*
 * Click handler that closes the read report screen by finishing its activity.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class ReadReportCloseListener implements View.OnClickListener {
   final ReadReportActivity2 activity;
   ReadReportCloseListener(ReadReportActivity2 activity) {
      this.activity = activity;
   }
   @Override

   public final void onClick(View it) {
      activity.finish();
   }
}
