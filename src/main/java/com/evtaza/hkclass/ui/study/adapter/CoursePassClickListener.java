/*
 * Reports a tap on a module's view to the adapter's two-argument item callback, passing the
 * module's position and the module itself.
 */
package com.evtaza.hkclass.ui.study.adapter;

import android.view.View;

import com.jalmetro.common.entry.CourseDetailEntity;

import kotlin.jvm.functions.Function2;

final class CoursePassClickListener implements View.OnClickListener {
   final CoursePassAdapter adapter;
   final CourseDetailEntity.Module module;

   @Override
   public final void onClick(View it) {
      Function2 itemClick = this.adapter.getItemClick();
      // The position is asked of the adapter at click time, not fixed when the view was bound.
      int position = this.adapter.getItemPosition(this.module);
      itemClick.invoke(position, this.module);
   }

   CoursePassClickListener(CoursePassAdapter adapter, CourseDetailEntity.Module module) {
      this.adapter = adapter;
      this.module = module;
   }
}
