/*
 * Click listener that sets the ConstraintLayout passed to its constructor to GONE, which hides it
 * and removes its space from the layout, whichever view was clicked.
 */
package com.ralvivex.main;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

final class LayoutHideClickListener implements View.OnClickListener {
  @Override public final void onClick(View view) {
    layout.setVisibility(View.GONE);
  }

  LayoutHideClickListener(ConstraintLayout layout) {
    this.layout = layout;
  }

  private final ConstraintLayout layout;
}
