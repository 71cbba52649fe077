/*
 * Hands the captured lesson info to the adapter's lesson callback when its view is tapped.
 */
package com.evtaza.hkclass.ui.study.adapter;

import android.view.View;

import com.jalmetro.common.entry.CourseEntity;

import kotlin.jvm.functions.Function1;

final class LessonInfoClickListener implements View.OnClickListener {
   final LessonInfoAdapter adapter;
   final CourseEntity.LessonInfo info;

   @Override
   public final void onClick(View it) {
      // The callback is fetched on each click and may be null, in which case the tap does nothing.
      Function1 onLessonClick = this.adapter.getOnLessonClick();
      if (onLessonClick != null) onLessonClick.invoke(this.info);
   }

   LessonInfoClickListener(LessonInfoAdapter adapter, CourseEntity.LessonInfo info) {
      this.adapter = adapter;
      this.info = info;
   }
}
