/*
 * ButterKnife binder for SvipAloudReadActivity. The constructor looks up every bound id in the
 * source view and assigns it to the activity's field; Utils throws if a view is absent or has
 * another type. Four views, the back, voice, my-voice and record views, also get click listener
 * objects that hold both this binding and the activity. These four views are kept in fields so
 * unbind can detach their listeners. unbind nulls the target, clears every bound field and removes
 * the four listeners; calling it again throws IllegalStateException.
 */
package com.ralvivex.main.new_study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.yuyashuai.frameanimation.FrameAnimationView;

public class SvipAloudReadActivity_ViewBinding implements Unbinder {
    private SvipAloudReadActivity target;

    private View backView;
    private View voiceView;
    private View myVoiceView;
    private View recordView;

    @UiThread
    public SvipAloudReadActivity_ViewBinding(final SvipAloudReadActivity target, View source) {
        this.target = target;

        View view;
        // Plain views are fetched and cast in one call with findRequiredViewAsType.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // Clickable views use findRequiredView then castView, so the untyped view can be stored
        // for its listener.
        view = Utils.findRequiredView(source, R.id.iv_back10, "field 'ivBack10' and method 'onViewClicked'");
        target.ivBack10 = Utils.castView(view, R.id.iv_back10, "field 'ivBack10'", ImageView.class);
        backView = view;
        // The back view and the voice view each get their own listener class.
        view.setOnClickListener(new SvipAloudViewDebounceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
        target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        voiceView = view;
        view.setOnClickListener(new SvipAloudDebounceClickListener(this, target));
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'ivRecord'", ImageView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // ivMyVoice and ivRecordAnim2 are bound as FrameAnimationView, not ImageView, so the
        // layout must declare that type for those ids.
        target.ivMyVoice = Utils.findRequiredViewAsType(source, R.id.iv_my_voice, "field 'ivMyVoice'", FrameAnimationView.class);
        target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star1, "field 'ivStar1'", ImageView.class);
        target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star2, "field 'ivStar2'", ImageView.class);
        target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.iv_star3, "field 'ivStar3'", ImageView.class);
        target.ivRecordAnim1 = Utils.findRequiredViewAsType(source, R.id.iv_record_anim1, "field 'ivRecordAnim1'", ImageView.class);
        target.ivRecordAnim2 = Utils.findRequiredViewAsType(source, R.id.iv_record_anim2, "field 'ivRecordAnim2'", FrameAnimationView.class);
        // ivScore10 must be a SimpleDraweeView in the layout, or the lookup throws.
        target.ivScore10 = Utils.findRequiredViewAsType(source, R.id.iv_score10, "field 'ivScore10'", SimpleDraweeView.class);
        target.tvScore10 = Utils.findRequiredViewAsType(source, R.id.tv_score10, "field 'tvScore10'", TextView.class);
        target.rlScoreAnim = Utils.findRequiredViewAsType(source, R.id.rl_score_anim, "field 'rlScoreAnim'", RelativeLayout.class);
        target.rlScore = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rlScore'", RelativeLayout.class);
        target.tvFen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tvFen'", TextView.class);
        target.ivStarAnim1 = Utils.findRequiredViewAsType(source, R.id.iv_star_anim1, "field 'ivStarAnim1'", ImageView.class);
        target.ivStarAnim2 = Utils.findRequiredViewAsType(source, R.id.iv_star_anim2, "field 'ivStarAnim2'", ImageView.class);
        target.ivStarAnim3 = Utils.findRequiredViewAsType(source, R.id.iv_star_anim3, "field 'ivStarAnim3'", ImageView.class);
        target.ivJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'ivJump'", ImageView.class);
        target.tvScore11 = Utils.findRequiredViewAsType(source, R.id.tv_score11, "field 'tvScore11'", TextView.class);
        // Third clickable view, stored in myVoiceView so unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.ll_my_voice, "field 'llMyVoice' and method 'onViewClicked'");
        target.llMyVoice = Utils.castView(view, R.id.ll_my_voice, "field 'llMyVoice'", RelativeLayout.class);
        myVoiceView = view;
        view.setOnClickListener(new SvipAloudButtonClickListener(this, target));
        target.ivVoiceBg = Utils.findRequiredViewAsType(source, R.id.iv_voice_bg, "field 'ivVoiceBg'", ImageView.class);
        // Fourth clickable view; its listener is removed last in unbind.
        view = Utils.findRequiredView(source, R.id.rl_record, "field 'rlRecord' and method 'onViewClicked'");
        target.rlRecord = Utils.castView(view, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
        recordView = view;
        view.setOnClickListener(new SvipAloudReadClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SvipAloudReadActivity target = this.target;
        // Guards against a repeated unbind; the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Clearing the fields stops the activity from holding views after unbind.
        target.viewpager = null;
        target.ivBack10 = null;
        target.ivVoice = null;
        target.tvContent = null;
        target.ivRecord = null;
        target.llBottom = null;
        target.ivMyVoice = null;
        target.ivStar1 = null;
        target.ivStar2 = null;
        target.ivStar3 = null;
        target.ivRecordAnim1 = null;
        target.ivRecordAnim2 = null;
        target.ivScore10 = null;
        target.tvScore10 = null;
        target.rlScoreAnim = null;
        target.rlScore = null;
        target.tvFen = null;
        target.ivStarAnim1 = null;
        target.ivStarAnim2 = null;
        target.ivStarAnim3 = null;
        target.ivJump = null;
        target.tvScore11 = null;
        target.llMyVoice = null;
        target.ivVoiceBg = null;
        target.rlRecord = null;

        // Removing each of the four listeners drops the references the views hold to the binding
        // and the activity.
        backView.setOnClickListener(null);
        backView = null;
        voiceView.setOnClickListener(null);
        voiceView = null;
        myVoiceView.setOnClickListener(null);
        myVoiceView = null;
        recordView.setOnClickListener(null);
        recordView = null;
    }
}
