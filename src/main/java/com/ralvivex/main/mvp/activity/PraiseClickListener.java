/*
 * Click handler on the message hint screen that opens the to-be-praised screen through Route,
 * unless the tap is too rapid.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.utils.ClickThrottle;

final class PraiseClickListener implements View.OnClickListener {
   final MessageHintActivity activity;
   PraiseClickListener(MessageHintActivity activity) {
      this.activity = activity;
   }
   @Override

   public final void onClick(View it) {
      // The throttle check keeps a quick double tap from opening the screen twice.
      if (!ClickThrottle.isRapidClick()) {
            Route.ToBePraisedActivity(activity);
      }
   }
}
