/*
 * Looks up each WordStudyActivity view inside the source view by resource id, casts it to the
 * declared type and stores it in the activity's field, and unbind() undoes all of this. Only the
 * back button gets a click listener. It is also the only view this class keeps in a field of its
 * own, so that the listener can be removed later. The constructor must run before the activity
 * reads any bound field, and unbind() works once only, because a second call throws.
 */
package com.ralvivex.main.new_study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.yuyashuai.frameanimation.FrameAnimationView;
import com.jalmetro.common.widget.WaveView.WaveLineView;

public class WordStudyActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind(); a null value here marks the
     * bindings as already cleared.
     */
    private WordStudyActivity target;

    /**
     * Holds the back button view so unbind() can detach its click listener after the activity's
     * own field has been nulled.
     */
    private View ivBack10View;

    @UiThread
    public WordStudyActivity_ViewBinding(WordStudyActivity target, View source) {
        this.target = target;

        // Used only for the back button, which needs the raw View both for the cast and for
        // attaching the listener.
        View view;
        target.ivMasterImage1 = Utils.findRequiredViewAsType(source, R.id.iv_master_image1, "field 'ivMasterImage1'", SimpleDraweeView.class);
        target.ivLittleImage1 = Utils.findRequiredViewAsType(source, R.id.iv_little_image1, "field 'ivLittleImage1'", SimpleDraweeView.class);
        target.ivLittleImage2 = Utils.findRequiredViewAsType(source, R.id.iv_little_image2, "field 'ivLittleImage2'", SimpleDraweeView.class);
        target.ivLittleImage3 = Utils.findRequiredViewAsType(source, R.id.iv_little_image3, "field 'ivLittleImage3'", SimpleDraweeView.class);
        target.llLittleImage = Utils.findRequiredViewAsType(source, R.id.ll_little_image, "field 'llLittleImage'", LinearLayout.class);
        target.tvWord1 = Utils.findRequiredViewAsType(source, R.id.tv_word1, "field 'tvWord1'", TextView.class);
        // ivWordVoice, ivYuansheng and ivWode are bound as FrameAnimationView, so the layout must
        // declare that class for those ids.
        target.ivWordVoice = Utils.findRequiredViewAsType(source, R.id.iv_word_voice, "field 'ivWordVoice'", FrameAnimationView.class);
        target.llNext = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'llNext'", LinearLayout.class);
        target.ivMasterImage2 = Utils.findRequiredViewAsType(source, R.id.iv_master_image2, "field 'ivMasterImage2'", SimpleDraweeView.class);
        target.tvWord2 = Utils.findRequiredViewAsType(source, R.id.tv_word2, "field 'tvWord2'", TextView.class);
        target.tvWordCn2 = Utils.findRequiredViewAsType(source, R.id.tv_word_cn2, "field 'tvWordCn2'", TextView.class);
        target.tvYuansheng = Utils.findRequiredViewAsType(source, R.id.tv_yuansheng, "field 'tvYuansheng'", TextView.class);
        target.tvWode = Utils.findRequiredViewAsType(source, R.id.tv_wode, "field 'tvWode'", TextView.class);
        target.ivNext2 = Utils.findRequiredViewAsType(source, R.id.iv_next2, "field 'ivNext2'", ImageView.class);
        // The description names both the field and onViewClicked, so a missing back button also
        // reports that its click binding failed.
        view = Utils.findRequiredView(source, R.id.iv_back10, "field 'ivBack10' and method 'onViewClicked'");
        target.ivBack10 = Utils.castView(view, R.id.iv_back10, "field 'ivBack10'", ImageView.class);
        ivBack10View = view;
        // The listener receives both this binding and the target and stays attached until unbind()
        // clears it.
        view.setOnClickListener(new WordStudyDebounceClickListener(this, target));
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
        target.ivRecordAnim1 = Utils.findRequiredViewAsType(source, R.id.iv_record_anim1, "field 'ivRecordAnim1'", ImageView.class);
        target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'ivRecord'", ImageView.class);
        target.ivRecordAnim2 = Utils.findRequiredViewAsType(source, R.id.iv_record_anim2, "field 'ivRecordAnim2'", ImageView.class);
        target.ivJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'ivJump'", ImageView.class);
        target.ivYuansheng = Utils.findRequiredViewAsType(source, R.id.iv_yuansheng, "field 'ivYuansheng'", FrameAnimationView.class);
        target.llYuansheng = Utils.findRequiredViewAsType(source, R.id.ll_yuansheng, "field 'llYuansheng'", LinearLayout.class);
        target.ivWode = Utils.findRequiredViewAsType(source, R.id.iv_wode, "field 'ivWode'", FrameAnimationView.class);
        target.llWode = Utils.findRequiredViewAsType(source, R.id.ll_wode, "field 'llWode'", LinearLayout.class);
        target.waveAnim = Utils.findRequiredViewAsType(source, R.id.wave_anim, "field 'waveAnim'", WaveLineView.class);
        target.ivStroke1 = Utils.findRequiredViewAsType(source, R.id.iv_stroke1, "field 'ivStroke1'", ImageView.class);
        target.ivStroke2 = Utils.findRequiredViewAsType(source, R.id.iv_stroke2, "field 'ivStroke2'", ImageView.class);
        target.ivStroke3 = Utils.findRequiredViewAsType(source, R.id.iv_stroke3, "field 'ivStroke3'", ImageView.class);
        // llRecord is typed RelativeLayout despite its prefix, so ll_record must be a
        // RelativeLayout in the layout.
        target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", RelativeLayout.class);
        target.ivRecordTop = Utils.findRequiredViewAsType(source, R.id.iv_record_top, "field 'ivRecordTop'", ImageView.class);
        target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star1, "field 'ivStar1'", ImageView.class);
        target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star2, "field 'ivStar2'", ImageView.class);
        target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.iv_star3, "field 'ivStar3'", ImageView.class);
        target.rlWode = Utils.findRequiredViewAsType(source, R.id.rl_wode, "field 'rlWode'", RelativeLayout.class);
        // ivScore10 is a SimpleDraweeView, like the master and little images, so Fresco must be
        // initialized before this layout is inflated.
        target.ivScore10 = Utils.findRequiredViewAsType(source, R.id.iv_score10, "field 'ivScore10'", SimpleDraweeView.class);
        target.tvScore10 = Utils.findRequiredViewAsType(source, R.id.tv_score10, "field 'tvScore10'", TextView.class);
        target.tvFen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tvFen'", TextView.class);
        target.rlScoreAnim = Utils.findRequiredViewAsType(source, R.id.rl_score_anim, "field 'rlScoreAnim'", RelativeLayout.class);
        target.rlScore = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rlScore'", RelativeLayout.class);
        target.pbProgress1 = Utils.findRequiredViewAsType(source, R.id.pb_progress1, "field 'pbProgress1'", ProgressBar.class);
        target.pbProgress2 = Utils.findRequiredViewAsType(source, R.id.pb_progress2, "field 'pbProgress2'", ProgressBar.class);
        target.ivPStar1 = Utils.findRequiredViewAsType(source, R.id.iv_p_star_1, "field 'ivPStar1'", ImageView.class);
        target.ivPStar2 = Utils.findRequiredViewAsType(source, R.id.iv_p_star_2, "field 'ivPStar2'", ImageView.class);
        target.ivPStar3 = Utils.findRequiredViewAsType(source, R.id.iv_p_star_3, "field 'ivPStar3'", ImageView.class);
        // vClick is bound as a plain View through findRequiredView, so no cast or type check takes
        // place.
        target.vClick = Utils.findRequiredView(source, R.id.v_click, "field 'vClick'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the rest of the method
        // can still null the activity's views.
        WordStudyActivity target = this.target;
        // A second call to unbind() fails here and does not silently do nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the views, so code that reads
        // these fields after unbind() gets null.
        target.ivMasterImage1 = null;
        target.ivLittleImage1 = null;
        target.ivLittleImage2 = null;
        target.ivLittleImage3 = null;
        target.llLittleImage = null;
        target.tvWord1 = null;
        target.ivWordVoice = null;
        target.llNext = null;
        target.ivMasterImage2 = null;
        target.tvWord2 = null;
        target.tvWordCn2 = null;
        target.tvYuansheng = null;
        target.tvWode = null;
        target.ivNext2 = null;
        target.ivBack10 = null;
        target.tvIndex = null;
        target.ivRecordAnim1 = null;
        target.ivRecord = null;
        target.ivRecordAnim2 = null;
        target.ivJump = null;
        target.ivYuansheng = null;
        target.llYuansheng = null;
        target.ivWode = null;
        target.llWode = null;
        target.waveAnim = null;
        target.ivStroke1 = null;
        target.ivStroke2 = null;
        target.ivStroke3 = null;
        target.llRecord = null;
        target.ivRecordTop = null;
        target.ivStar1 = null;
        target.ivStar2 = null;
        target.ivStar3 = null;
        target.rlWode = null;
        target.ivScore10 = null;
        target.tvScore10 = null;
        target.tvFen = null;
        target.rlScoreAnim = null;
        target.rlScore = null;
        target.pbProgress1 = null;
        target.pbProgress2 = null;
        target.ivPStar1 = null;
        target.ivPStar2 = null;
        target.ivPStar3 = null;
        target.vClick = null;

        // The listener is removed through the saved view and not through target.ivBack10, because
        // that field was already nulled above.
        ivBack10View.setOnClickListener(null);
        ivBack10View = null;
    }
}
