/*
 * Click handler that finishes its book disk activity; the clicked view is ignored.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class BookDiskCloseListener implements View.OnClickListener {
  final BookDiskActivity activity;

  @Override
  public final void onClick(View view) {
    activity.finish();
  }

  BookDiskCloseListener(BookDiskActivity activity) {
    this.activity = activity;
  }
}
