/*
 * Passes the captured course entry to the list adapter's item callback when its view is tapped.
 */
package com.evtaza.hkclass.ui.study.adapter;

import android.view.View;

import com.jalmetro.common.entry.CourseListPage;

import kotlin.jvm.functions.Function1;

final class CourseListClickListener implements View.OnClickListener {
   final CourseListAdapter adapter;
   final CourseListPage.CourseEntity entity;

   @Override
   public final void onClick(View it) {
      // There is no null check here, so the adapter must hold an item callback before any click.
      Function1 itemClick = this.adapter.getItemClick();
      itemClick.invoke(this.entity);
   }

   CourseListClickListener(CourseListAdapter adapter, CourseListPage.CourseEntity entity) {
      this.adapter = adapter;
      this.entity = entity;
   }
}
