/*
 * Connects the name, voice icon, duration and clickable voice bubble of a voice reply row to its
 * holder's fields, then nulls them on unbind. The target reference also serves as a guard, so a
 * second unbind throws.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class WorkDetailsActivity$ReplyAdapter$VoiceReplyViewHolder_ViewBinding implements Unbinder {
    private WorkDetailsActivity.ReplyAdapter.VoiceReplyViewHolder target;

    @UiThread
    public WorkDetailsActivity$ReplyAdapter$VoiceReplyViewHolder_ViewBinding(
            WorkDetailsActivity.ReplyAdapter.VoiceReplyViewHolder target, View source) {
        this.target = target;

        // All four views must exist under source with the stated classes; otherwise the lookup
        // raises an error naming the quoted field.
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mVoiceImg = Utils.findRequiredViewAsType(source, R.id.voiceImg, "field 'mVoiceImg'", ImageView.class);
        target.mVoiceTime = Utils.findRequiredViewAsType(source, R.id.voiceTime, "field 'mVoiceTime'", TextView.class);
        target.mVoiceComment = Utils.findRequiredViewAsType(source, R.id.voiceComment, "field 'mVoiceComment'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkDetailsActivity.ReplyAdapter.VoiceReplyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are nulled, so a repeat unbind fails fast at the check above.
        this.target = null;

        target.mName = null;
        target.mVoiceImg = null;
        target.mVoiceTime = null;
        target.mVoiceComment = null;
    }
}
