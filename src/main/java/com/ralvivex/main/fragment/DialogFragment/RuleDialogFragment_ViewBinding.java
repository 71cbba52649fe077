/*
 * Binds the delete image of a RuleDialogFragment to its mDelete field and sends debounced clicks
 * on it to onViewClicked. unbind undoes both and can run only once per binding.
 */
package com.ralvivex.main.fragment.DialogFragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class RuleDialogFragment_ViewBinding implements Unbinder {
  private RuleDialogFragment target;

  private View deleteView;

  @UiThread
  public RuleDialogFragment_ViewBinding(final RuleDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no R.id.delete view, and castView throws if that
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onViewClicked'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RuleDialogFragment target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDelete = null;

    // Removing the listener also drops the anonymous listener's captured reference to the
    // fragment.
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
