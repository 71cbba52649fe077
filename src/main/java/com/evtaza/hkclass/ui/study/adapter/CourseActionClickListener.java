/*
 * Forwards a tap on a bound view to the adapter's action callback, passing the one course action
 * captured at construction.
 */
package com.evtaza.hkclass.ui.study.adapter;

import android.view.View;

import com.jalmetro.common.entry.CourseDetailEntity;

import kotlin.jvm.functions.Function1;

final class CourseActionClickListener implements View.OnClickListener {
   final CourseActionAdapter adapter;
   final CourseDetailEntity.CourseAction action;

   @Override
   public final void onClick(View it) {
      // The callback is read at click time, so one set or cleared after binding still applies;
      // when it is null the tap is ignored.
      Function1 onActionClick = this.adapter.getOnActionClick();
      if (onActionClick != null) {
         onActionClick.invoke(this.action);
      }
   }

   CourseActionClickListener(CourseActionAdapter adapter, CourseDetailEntity.CourseAction action) {
      this.adapter = adapter;
      this.action = action;
   }
}
