/*
 * ButterKnife binder for StudyFragment. The constructor looks up each bound id in the source view
 * and stores it on the fragment; Utils throws if a view is missing or has the wrong type. The
 * back-now and begin-study views also get click listener objects, and the views are kept in fields
 * so unbind can remove those listeners. unbind works once: it clears the target, every bound field
 * and both listeners.
 */
package com.ralvivex.main.new_study;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudyFragment_ViewBinding implements Unbinder {
    private StudyFragment target;

    private View backNowView;
    private View beginStudyView;

    @UiThread
    public StudyFragment_ViewBinding(final StudyFragment target, View source) {
        this.target = target;

        View view;
        target.ivHead10 = Utils.findRequiredViewAsType(source, R.id.iv_head10, "field 'ivHead10'", SimpleDraweeView.class);
        target.tvStudyDayNum = Utils.findRequiredViewAsType(source, R.id.tv_study_day_num, "field 'tvStudyDayNum'", TextView.class);
        // The lookup and the cast are separate so the untyped view can be kept for setting and
        // later clearing its listener.
        view = Utils.findRequiredView(source, R.id.iv_back_now, "field 'ivBackNow' and method 'onViewClicked'");
        target.ivBackNow = Utils.castView(view, R.id.iv_back_now, "field 'ivBackNow'", ImageView.class);
        backNowView = view;
        // Each listener holds both this binding and the fragment.
        view.setOnClickListener(new StudyFragmentBindingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_begin_study, "field 'tvBeginStudy' and method 'onViewClicked'");
        target.tvBeginStudy = Utils.castView(view, R.id.tv_begin_study, "field 'tvBeginStudy'", TextView.class);
        beginStudyView = view;
        view.setOnClickListener(new StudyFragmentClickAction(this, target));
        target.lvCardMap = Utils.findRequiredViewAsType(source, R.id.lv_card_map, "field 'lvCardMap'", RecyclerView.class);
        target.refresh10 = Utils.findRequiredViewAsType(source, R.id.refresh10, "field 'refresh10'", SmartRefreshLayout.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
        target.ivTopImg = Utils.findRequiredViewAsType(source, R.id.iv_top_img, "field 'ivTopImg'", ImageView.class);
        // vBlack needs no cast because it is declared as a plain View.
        target.vBlack = Utils.findRequiredView(source, R.id.v_black, "field 'vBlack'");
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyFragment target = this.target;
        // A second unbind call fails here, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivHead10 = null;
        target.tvStudyDayNum = null;
        target.ivBackNow = null;
        target.tvBeginStudy = null;
        target.lvCardMap = null;
        target.refresh10 = null;
        target.tvMessage = null;
        target.tvOk = null;
        target.ivTopImg = null;
        target.vBlack = null;

        // Removing the listeners stops the views from keeping references to the binding and the
        // fragment.
        backNowView.setOnClickListener(null);
        backNowView = null;
        beginStudyView.setOnClickListener(null);
        beginStudyView = null;
    }
}
