/*
 * Binds the views of an ExercisesActivity layout into the activity's fields, wires click handling,
 * and undoes both on unbind. The constructor looks up each view by resource id under the given
 * root, casts it to the field's declared type and assigns it to the target. Twelve clickable views
 * also get their own listener object and are kept in this class's fields. unbind runs once: it
 * clears the target's fields, detaches every stored listener and drops the stored views, and a
 * second call throws.
 */
package com.ralvivex.main.new_study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.yuyashuai.frameanimation.FrameAnimationView;

public class ExercisesActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind uses a null value here to detect that the
   * bindings were already cleared.
   */
  private ExercisesActivity target;

  /**
   * Clickable views are held here, apart from the target's fields, so unbind can still reach them
   * to remove their listeners after the target's fields are nulled.
   */
  private View ivPage1AudioView;

  private View rlPage1Answer1View;

  private View rlPage1Answer2View;

  private View rlPage1Answer3View;

  private View rlPage1Answer4View;

  private View tvPage2Answer1View;

  private View tvPage2Answer2View;

  private View tvPage2Answer3View;

  private View rlPage3Answer1View;

  private View rlPage3Answer2View;

  private View rlPage3Answer3View;

  private View ivBack10View;

  /**
   * Must run on the main thread, because it reads the view hierarchy and sets listeners. Any
   * lookup that finds no view with the id fails with the description string in its message, so a
   * layout missing one of these ids fails at bind time rather than later.
   */
  @UiThread
  public ExercisesActivity_ViewBinding(ExercisesActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method it feeds, so a failed lookup
    // points at the exact binding.
    view = Utils.findRequiredView(source, R.id.iv_page1_audio, "field 'ivPage1Audio' and method 'onViewClicked'");
    // castView checks the found view against FrameAnimationView and fails with the field
    // description if the layout supplies another type.
    target.ivPage1Audio = Utils.castView(view, R.id.iv_page1_audio, "field 'ivPage1Audio'", FrameAnimationView.class);
    ivPage1AudioView = view;
    // Each clickable view gets its own listener class, built with this binding and the target; the
    // page 1 audio view uses its own class.
    view.setOnClickListener(new ExercisesPage1AudioClickListener(this, target));
    // Plain fields use findRequiredViewAsType, which does the lookup and the type check in one
    // call; they need no listener, so nothing is stored here for unbind.
    target.ivPage1Answer1 = Utils.findRequiredViewAsType(source, R.id.iv_page1_answer1, "field 'ivPage1Answer1'", SimpleDraweeView.class);
    target.ivPage1Rw1 = Utils.findRequiredViewAsType(source, R.id.iv_page1_rw1, "field 'ivPage1Rw1'", ImageView.class);
    target.tvPage1Etext1 = Utils.findRequiredViewAsType(source, R.id.tv_page1_etext1, "field 'tvPage1Etext1'", TextView.class);
    target.tvPage1Ctext1 = Utils.findRequiredViewAsType(source, R.id.tv_page1_ctext1, "field 'tvPage1Ctext1'", TextView.class);
    // Each of the four page 1 answers repeats the same group: an image, the Rw image, the Etext
    // and Ctext views, a text layout, and then the clickable container.
    target.llPage1Text1 = Utils.findRequiredViewAsType(source, R.id.ll_page1_text1, "field 'llPage1Text1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_page1_answer1, "field 'rlPage1Answer1' and method 'onViewClicked'");
    target.rlPage1Answer1 = Utils.castView(view, R.id.rl_page1_answer1, "field 'rlPage1Answer1'", RelativeLayout.class);
    rlPage1Answer1View = view;
    // Answers 1 to 4 on page 1 each have a separate listener class, so any change to answer
    // handling has to be made in all four.
    view.setOnClickListener(new ExercisesPage1Answer1ClickListener(this, target));
    target.ivPage1Answer2 = Utils.findRequiredViewAsType(source, R.id.iv_page1_answer2, "field 'ivPage1Answer2'", SimpleDraweeView.class);
    target.ivPage1Rw2 = Utils.findRequiredViewAsType(source, R.id.iv_page1_rw2, "field 'ivPage1Rw2'", ImageView.class);
    target.tvPage1Etext2 = Utils.findRequiredViewAsType(source, R.id.tv_page1_etext2, "field 'tvPage1Etext2'", TextView.class);
    target.tvPage1Ctext2 = Utils.findRequiredViewAsType(source, R.id.tv_page1_ctext2, "field 'tvPage1Ctext2'", TextView.class);
    target.llPage1Text2 = Utils.findRequiredViewAsType(source, R.id.ll_page1_text2, "field 'llPage1Text2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_page1_answer2, "field 'rlPage1Answer2' and method 'onViewClicked'");
    target.rlPage1Answer2 = Utils.castView(view, R.id.rl_page1_answer2, "field 'rlPage1Answer2'", RelativeLayout.class);
    rlPage1Answer2View = view;
    view.setOnClickListener(new ExercisesPage1Answer2ClickListener(this, target));
    target.ivPage1Answer3 = Utils.findRequiredViewAsType(source, R.id.iv_page1_answer3, "field 'ivPage1Answer3'", SimpleDraweeView.class);
    target.ivPage1Rw3 = Utils.findRequiredViewAsType(source, R.id.iv_page1_rw3, "field 'ivPage1Rw3'", ImageView.class);
    target.tvPage1Etext3 = Utils.findRequiredViewAsType(source, R.id.tv_page1_etext3, "field 'tvPage1Etext3'", TextView.class);
    target.tvPage1Ctext3 = Utils.findRequiredViewAsType(source, R.id.tv_page1_ctext3, "field 'tvPage1Ctext3'", TextView.class);
    target.llPage1Text3 = Utils.findRequiredViewAsType(source, R.id.ll_page1_text3, "field 'llPage1Text3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_page1_answer3, "field 'rlPage1Answer3' and method 'onViewClicked'");
    target.rlPage1Answer3 = Utils.castView(view, R.id.rl_page1_answer3, "field 'rlPage1Answer3'", RelativeLayout.class);
    rlPage1Answer3View = view;
    view.setOnClickListener(new ExercisesPage1Answer3ClickListener(this, target));
    target.ivPage1Answer4 = Utils.findRequiredViewAsType(source, R.id.iv_page1_answer4, "field 'ivPage1Answer4'", SimpleDraweeView.class);
    target.ivPage1Rw4 = Utils.findRequiredViewAsType(source, R.id.iv_page1_rw4, "field 'ivPage1Rw4'", ImageView.class);
    target.tvPage1Etext4 = Utils.findRequiredViewAsType(source, R.id.tv_page1_etext4, "field 'tvPage1Etext4'", TextView.class);
    target.tvPage1Ctext4 = Utils.findRequiredViewAsType(source, R.id.tv_page1_ctext4, "field 'tvPage1Ctext4'", TextView.class);
    target.llPage1Text4 = Utils.findRequiredViewAsType(source, R.id.ll_page1_text4, "field 'llPage1Text4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_page1_answer4, "field 'rlPage1Answer4' and method 'onViewClicked'");
    target.rlPage1Answer4 = Utils.castView(view, R.id.rl_page1_answer4, "field 'rlPage1Answer4'", RelativeLayout.class);
    rlPage1Answer4View = view;
    view.setOnClickListener(new ExercisesPage1Answer4ClickListener(this, target));
    // Page 2 binds one image and one word view, followed by three clickable answer text views.
    target.ivPage2Image1 = Utils.findRequiredViewAsType(source, R.id.iv_page2_image1, "field 'ivPage2Image1'", SimpleDraweeView.class);
    target.tvPage2Word = Utils.findRequiredViewAsType(source, R.id.tv_page2_word, "field 'tvPage2Word'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_page2_answer1, "field 'tvPage2Answer1' and method 'onViewClicked'");
    target.tvPage2Answer1 = Utils.castView(view, R.id.tv_page2_answer1, "field 'tvPage2Answer1'", TextView.class);
    tvPage2Answer1View = view;
    // The first two page 2 answers use ExercisesFirstClickListener and
    // ExercisesSecondClickListener, while the third follows the page-numbered naming; all three
    // are wired the same way.
    view.setOnClickListener(new ExercisesFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_page2_answer2, "field 'tvPage2Answer2' and method 'onViewClicked'");
    target.tvPage2Answer2 = Utils.castView(view, R.id.tv_page2_answer2, "field 'tvPage2Answer2'", TextView.class);
    tvPage2Answer2View = view;
    view.setOnClickListener(new ExercisesSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_page2_answer3, "field 'tvPage2Answer3' and method 'onViewClicked'");
    target.tvPage2Answer3 = Utils.castView(view, R.id.tv_page2_answer3, "field 'tvPage2Answer3'", TextView.class);
    tvPage2Answer3View = view;
    view.setOnClickListener(new ExercisesPage2Answer3ClickListener(this, target));
    // Page 3 pairs each clickable answer container with a text view and an image view bound just
    // before it.
    target.ivPage3Image = Utils.findRequiredViewAsType(source, R.id.iv_page3_image, "field 'ivPage3Image'", SimpleDraweeView.class);
    target.tvPage3Text = Utils.findRequiredViewAsType(source, R.id.tv_page3_text, "field 'tvPage3Text'", TextView.class);
    target.tvPage3Answer1 = Utils.findRequiredViewAsType(source, R.id.tv_page3_answer1, "field 'tvPage3Answer1'", TextView.class);
    target.ivPage3Answer1 = Utils.findRequiredViewAsType(source, R.id.iv_page3_answer1, "field 'ivPage3Answer1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_page3_answer1, "field 'rlPage3Answer1' and method 'onViewClicked'");
    target.rlPage3Answer1 = Utils.castView(view, R.id.rl_page3_answer1, "field 'rlPage3Answer1'", RelativeLayout.class);
    rlPage3Answer1View = view;
    // Answer 1 of page 3 uses ExercisesViewClickListenerAlt and answer 2 uses
    // ExercisesViewClickListener, so the class names do not follow the answer order.
    view.setOnClickListener(new ExercisesViewClickListenerAlt(this, target));
    target.tvPage3Answer2 = Utils.findRequiredViewAsType(source, R.id.tv_page3_answer2, "field 'tvPage3Answer2'", TextView.class);
    target.ivPage3Answer2 = Utils.findRequiredViewAsType(source, R.id.iv_page3_answer2, "field 'ivPage3Answer2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_page3_answer2, "field 'rlPage3Answer2' and method 'onViewClicked'");
    target.rlPage3Answer2 = Utils.castView(view, R.id.rl_page3_answer2, "field 'rlPage3Answer2'", RelativeLayout.class);
    rlPage3Answer2View = view;
    view.setOnClickListener(new ExercisesViewClickListener(this, target));
    target.tvPage3Answer3 = Utils.findRequiredViewAsType(source, R.id.tv_page3_answer3, "field 'tvPage3Answer3'", TextView.class);
    target.ivPage3Answer3 = Utils.findRequiredViewAsType(source, R.id.iv_page3_answer3, "field 'ivPage3Answer3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_page3_answer3, "field 'rlPage3Answer3' and method 'onViewClicked'");
    target.rlPage3Answer3 = Utils.castView(view, R.id.rl_page3_answer3, "field 'rlPage3Answer3'", RelativeLayout.class);
    rlPage3Answer3View = view;
    view.setOnClickListener(new ExercisesPage3Answer3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back10, "field 'ivBack10' and method 'onViewClicked'");
    target.ivBack10 = Utils.castView(view, R.id.iv_back10, "field 'ivBack10'", ImageView.class);
    ivBack10View = view;
    // The back button's listener is the last one set, and like the others it is cleared again in
    // unbind.
    view.setOnClickListener(new ExercisesBackClickListener(this, target));
    // The remaining views are bound without listeners, so this class does not store them.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.ivJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'ivJump'", ImageView.class);
    target.llPage1Answer = Utils.findRequiredViewAsType(source, R.id.ll_page1_answer, "field 'llPage1Answer'", LinearLayout.class);
    target.tvPage2WordLine = Utils.findRequiredViewAsType(source, R.id.tv_page2_word_line, "field 'tvPage2WordLine'", TextView.class);
    target.tvPage3TextLine = Utils.findRequiredViewAsType(source, R.id.tv_page3_text_line, "field 'tvPage3TextLine'", TextView.class);
    target.scPage3 = Utils.findRequiredViewAsType(source, R.id.sc_page3, "field 'scPage3'", ScrollView.class);
    target.llPage2Answer = Utils.findRequiredViewAsType(source, R.id.ll_page2_answer, "field 'llPage2Answer'", LinearLayout.class);
    target.llPage3Answer = Utils.findRequiredViewAsType(source, R.id.ll_page3_answer, "field 'llPage3Answer'", LinearLayout.class);
    // vClick is bound as a plain View, so it is not cast and no type check applies.
    target.vClick = Utils.findRequiredView(source, R.id.v_click, "field 'vClick'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExercisesActivity target = this.target;
    // Checking and then nulling target first makes a second unbind throw, instead of clearing
    // fields twice or touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops the activity's references to the views; any later use of
    // these fields in the activity sees null.
    target.ivPage1Audio = null;
    target.ivPage1Answer1 = null;
    target.ivPage1Rw1 = null;
    target.tvPage1Etext1 = null;
    target.tvPage1Ctext1 = null;
    target.llPage1Text1 = null;
    target.rlPage1Answer1 = null;
    target.ivPage1Answer2 = null;
    target.ivPage1Rw2 = null;
    target.tvPage1Etext2 = null;
    target.tvPage1Ctext2 = null;
    target.llPage1Text2 = null;
    target.rlPage1Answer2 = null;
    target.ivPage1Answer3 = null;
    target.ivPage1Rw3 = null;
    target.tvPage1Etext3 = null;
    target.tvPage1Ctext3 = null;
    target.llPage1Text3 = null;
    target.rlPage1Answer3 = null;
    target.ivPage1Answer4 = null;
    target.ivPage1Rw4 = null;
    target.tvPage1Etext4 = null;
    target.tvPage1Ctext4 = null;
    target.llPage1Text4 = null;
    target.rlPage1Answer4 = null;
    target.ivPage2Image1 = null;
    target.tvPage2Word = null;
    target.tvPage2Answer1 = null;
    target.tvPage2Answer2 = null;
    target.tvPage2Answer3 = null;
    target.ivPage3Image = null;
    target.tvPage3Text = null;
    target.tvPage3Answer1 = null;
    target.ivPage3Answer1 = null;
    target.rlPage3Answer1 = null;
    target.tvPage3Answer2 = null;
    target.ivPage3Answer2 = null;
    target.rlPage3Answer2 = null;
    target.tvPage3Answer3 = null;
    target.ivPage3Answer3 = null;
    target.rlPage3Answer3 = null;
    target.ivBack10 = null;
    target.tvIndex = null;
    target.ivJump = null;
    target.llPage1Answer = null;
    target.tvPage2WordLine = null;
    target.tvPage3TextLine = null;
    target.scPage3 = null;
    target.llPage2Answer = null;
    target.llPage3Answer = null;
    target.vClick = null;

    // Each stored view loses its listener before its reference is dropped, detaching the listener
    // objects that were built with this binding and the target.
    ivPage1AudioView.setOnClickListener(null);
    ivPage1AudioView = null;
    rlPage1Answer1View.setOnClickListener(null);
    rlPage1Answer1View = null;
    rlPage1Answer2View.setOnClickListener(null);
    rlPage1Answer2View = null;
    rlPage1Answer3View.setOnClickListener(null);
    rlPage1Answer3View = null;
    rlPage1Answer4View.setOnClickListener(null);
    rlPage1Answer4View = null;
    tvPage2Answer1View.setOnClickListener(null);
    tvPage2Answer1View = null;
    tvPage2Answer2View.setOnClickListener(null);
    tvPage2Answer2View = null;
    tvPage2Answer3View.setOnClickListener(null);
    tvPage2Answer3View = null;
    rlPage3Answer1View.setOnClickListener(null);
    rlPage3Answer1View = null;
    rlPage3Answer2View.setOnClickListener(null);
    rlPage3Answer2View = null;
    rlPage3Answer3View.setOnClickListener(null);
    rlPage3Answer3View = null;
    // The back view is cleared last. A new clickable binding needs a listener removal and a null
    // assignment here, plus a field nulling above.
    ivBack10View.setOnClickListener(null);
    ivBack10View = null;
  }
}
