/*
 * Connects the ten view fields of a latest-comment row holder to the views under the row's root,
 * then releases them on unbind. The constructor fills each field by looking up a view id under the
 * source view. Unbind works only once: it drops the target reference first, so a second call
 * throws.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class WorkDetailsActivity$LatestCommentsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WorkDetailsActivity.LatestCommentsAdapter.ViewHolder target;

    @UiThread
    public WorkDetailsActivity$LatestCommentsAdapter$ViewHolder_ViewBinding(
            WorkDetailsActivity.LatestCommentsAdapter.ViewHolder target, View source) {
        // Kept so unbind can reach the same holder later; setting it back to null is what marks
        // the binding as spent.
        this.target = target;

        // Each lookup requires a view with this id under source, of the given class; the quoted
        // field name only labels the error raised when none is found.
        target.mReply = Utils.findRequiredViewAsType(source, R.id.reply, "field 'mReply'", RelativeLayout.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
        target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
        target.mVip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'mVip'", ImageView.class);
        target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'mCreateTime'", TextView.class);
        target.mTextComment = Utils.findRequiredViewAsType(source, R.id.textComment, "field 'mTextComment'", TextView.class);
        target.mVoiceComment = Utils.findRequiredViewAsType(source, R.id.voiceComment, "field 'mVoiceComment'", RelativeLayout.class);
        target.mVoiceImg = Utils.findRequiredViewAsType(source, R.id.voiceImg, "field 'mVoiceImg'", ImageView.class);
        target.mVoiceTime = Utils.findRequiredViewAsType(source, R.id.voiceTime, "field 'mVoiceTime'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkDetailsActivity.LatestCommentsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes any repeat unbind hit the check above and
        // throw.
        this.target = null;

        // Nulling every field lets the holder stop referencing the row's views once unbound.
        target.mReply = null;
        target.mAvatar = null;
        target.mUsername = null;
        target.mVip = null;
        target.mCreateTime = null;
        target.mTextComment = null;
        target.mVoiceComment = null;
        target.mVoiceImg = null;
        target.mVoiceTime = null;
        target.mRecyclerView = null;
    }
}
