/*
 * Connects the single text view of a text reply row to its holder's field and clears it on unbind.
 * Unbind is one-shot and throws if the target has already been cleared.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class WorkDetailsActivity$ReplyAdapter$TextReplyViewHolder_ViewBinding implements Unbinder {
    private WorkDetailsActivity.ReplyAdapter.TextReplyViewHolder target;

    @UiThread
    public WorkDetailsActivity$ReplyAdapter$TextReplyViewHolder_ViewBinding(
            WorkDetailsActivity.ReplyAdapter.TextReplyViewHolder target, View source) {
        this.target = target;

        // Fails with an error naming the quoted field if the row layout has no TextView with this
        // id.
        target.mTextComment = Utils.findRequiredViewAsType(source, R.id.textComment, "field 'mTextComment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkDetailsActivity.ReplyAdapter.TextReplyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextComment = null;
    }
}
