/*
 * Butter Knife binder for WorkDetailsActivity. The constructor finds each required view in the
 * inflated root and assigns it to the activity's field. It gives each clickable view a
 * WorkDetailsClickListener. unbind undoes all of this. Clickable views are kept in this object's
 * own fields so their listeners can be removed later, including back, share and cover card, which
 * have no activity field. The constructor runs on the UI thread once the layout exists. unbind
 * works only once.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;
import com.ralvivex.main.view.AudioRecorderButton;
import com.ralvivex.main.view.StarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private WorkDetailsActivity target;

    /**
     * Clickable views that hold listeners, kept so unbind can detach them. Where an activity field
     * exists, each is the same object as that field.
     */
    private View likeNumberView;
    private View sendView;
    private View voiceView;
    private View textView;
    private View collectView;
    private View deleteView;
    private View backView;
    private View shareView;
    private View coverCardView;

    /**
     * Every findRequiredView call throws if the id is missing from source, quoting the description
     * string. So a layout that lacks any of these views fails here, not at first use.
     */
    @UiThread
    public WorkDetailsActivity_ViewBinding(WorkDetailsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view; its value is copied into the matching field before the
        // next lookup replaces it.
        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
        target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
        target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
        target.mVip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'mVip'", ImageView.class);
        target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'mCreateTime'", TextView.class);
        target.mDifficulty = Utils.findRequiredViewAsType(source, R.id.difficulty, "field 'mDifficulty'", TextView.class);
        target.mPlayNumber = Utils.findRequiredViewAsType(source, R.id.playNumber, "field 'mPlayNumber'", TextView.class);
        // Clickable views are found as plain View first. Each is then cast to its field type,
        // stored for unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.likeNumber, "field 'mLikeNumber' and method 'onViewClicked'");
        target.mLikeNumber = Utils.castView(view, R.id.likeNumber, "field 'mLikeNumber'", TextView.class);
        likeNumberView = view;
        // A new WorkDetailsClickListener is created for each view from this binding and the
        // target; telling the views apart is left to the listener.
        view.setOnClickListener(new WorkDetailsClickListener(this, target));
        target.mCommentNumber = Utils.findRequiredViewAsType(source, R.id.commentNumber, "field 'mCommentNumber'", TextView.class);
        target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
        // The comment and reply result callbacks use mRecyclerView and mEditText directly, so
        // these bindings must exist before those callbacks run.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.send, "field 'mSend' and method 'onViewClicked'");
        target.mSend = Utils.castView(view, R.id.send, "field 'mSend'", TextView.class);
        sendView = view;
        view.setOnClickListener(new WorkDetailsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.voice, "field 'mVoice' and method 'onViewClicked'");
        target.mVoice = Utils.castView(view, R.id.voice, "field 'mVoice'", ImageView.class);
        voiceView = view;
        view.setOnClickListener(new WorkDetailsClickListener(this, target));
        target.mTextCommentArea = Utils.findRequiredViewAsType(source, R.id.textCommentArea, "field 'mTextCommentArea'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.text, "field 'mText' and method 'onViewClicked'");
        target.mText = Utils.castView(view, R.id.text, "field 'mText'", ImageView.class);
        textView = view;
        view.setOnClickListener(new WorkDetailsClickListener(this, target));
        // findRequiredViewAsType casts to the custom AudioRecorderButton and StarView types and
        // throws if the view found has a different type.
        target.mVoiceComment = Utils.findRequiredViewAsType(source, R.id.voiceComment, "field 'mVoiceComment'", AudioRecorderButton.class);
        target.mVoiceCommentArea = Utils.findRequiredViewAsType(source, R.id.voiceCommentArea, "field 'mVoiceCommentArea'", LinearLayout.class);
        target.mBlurBackground = Utils.findRequiredViewAsType(source, R.id.BlurBackground, "field 'mBlurBackground'", ImageView.class);
        target.mStarView = Utils.findRequiredViewAsType(source, R.id.starView, "field 'mStarView'", StarView.class);
        view = Utils.findRequiredView(source, R.id.collect, "field 'mCollect' and method 'onViewClicked'");
        target.mCollect = Utils.castView(view, R.id.collect, "field 'mCollect'", ImageView.class);
        collectView = view;
        view.setOnClickListener(new WorkDetailsClickListener(this, target));
        target.mReplySomeBody = Utils.findRequiredViewAsType(source, R.id.replySomeBody, "field 'mReplySomeBody'", TextView.class);
        view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onViewClicked'");
        target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new WorkDetailsClickListener(this, target));
        target.mVoiceReplyHint = Utils.findRequiredViewAsType(source, R.id.voiceReplyHint, "field 'mVoiceReplyHint'", RelativeLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mCoinNumber = Utils.findRequiredViewAsType(source, R.id.coinNumber, "field 'mCoinNumber'", TextView.class);
        target.mCoin = Utils.findRequiredViewAsType(source, R.id.coin, "field 'mCoin'", LinearLayout.class);
        target.mGetCoin = Utils.findRequiredViewAsType(source, R.id.getCoin, "field 'mGetCoin'", RelativeLayout.class);
        // back, share and coverCard only receive listeners. No activity field is set for them, so
        // only this binding holds them.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new WorkDetailsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new WorkDetailsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.coverCard, "method 'onViewClicked'");
        coverCardView = view;
        view.setOnClickListener(new WorkDetailsClickListener(this, target));
    }

    /**
     * Clears every binding once; a second call throws IllegalStateException because target is
     * already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        WorkDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the rest of the cleanup, so a repeated unbind throws even if a
        // later step failed.
        this.target = null;

        // Nulling the view fields lets the view tree be released. Any code that touches these
        // fields after unbind sees null.
        target.mTitleBar = null;
        target.mCover = null;
        target.mAvatar = null;
        target.mUsername = null;
        target.mVip = null;
        target.mCreateTime = null;
        target.mDifficulty = null;
        target.mPlayNumber = null;
        target.mLikeNumber = null;
        target.mCommentNumber = null;
        target.mScore = null;
        target.mRecyclerView = null;
        target.mEditText = null;
        target.mSend = null;
        target.mVoice = null;
        target.mTextCommentArea = null;
        target.mText = null;
        target.mVoiceComment = null;
        target.mVoiceCommentArea = null;
        target.mBlurBackground = null;
        target.mStarView = null;
        target.mCollect = null;
        target.mReplySomeBody = null;
        target.mDelete = null;
        target.mVoiceReplyHint = null;
        target.mSmartRefreshLayout = null;
        target.mCoinNumber = null;
        target.mCoin = null;
        target.mGetCoin = null;

        // Each clickable view loses its listener and its reference, so no listener keeps the
        // binding or target reachable.
        likeNumberView.setOnClickListener(null);
        likeNumberView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        voiceView.setOnClickListener(null);
        voiceView = null;
        textView.setOnClickListener(null);
        textView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        coverCardView.setOnClickListener(null);
        coverCardView = null;
    }
}
