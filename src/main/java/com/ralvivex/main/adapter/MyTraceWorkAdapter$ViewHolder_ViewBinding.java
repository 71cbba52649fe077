/*
 * Connects the views of a MyTraceWorkAdapter.ViewHolder to its fields and releases them through
 * the ButterKnife Unbinder contract. The constructor runs when the holder calls ButterKnife.bind
 * and looks up each field's view by id inside the row. unbind later drops the holder and every
 * field, and each binding can be unbound only once.
 */
package com.ralvivex.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class MyTraceWorkAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyTraceWorkAdapter.ViewHolder target;

    @UiThread
    public MyTraceWorkAdapter$ViewHolder_ViewBinding(MyTraceWorkAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view has a different type.
        // The field's name appears in the error message.
        target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", ImageView.class);
        target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'mCreateTime'", TextView.class);
        target.mLikeNumber = Utils.findRequiredViewAsType(source, R.id.likeNumber, "field 'mLikeNumber'", TextView.class);
        target.mCommentNumber = Utils.findRequiredViewAsType(source, R.id.commentNumber, "field 'mCommentNumber'", TextView.class);
        target.workDelete = Utils.findRequiredViewAsType(source, R.id.workDelete, "field 'workDelete'", TextView.class);

        target.vip_book = Utils.findRequiredViewAsType(source, R.id.vip_book, "field 'vip_book'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTraceWorkAdapter.ViewHolder target = this.target;
        // target is nulled before the fields, so a second unbind call fails here instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCheckbox = null;
        target.mCover = null;
        target.mName = null;
        target.mCreateTime = null;
        target.mLikeNumber = null;
        target.mCommentNumber = null;
        target.workDelete = null;

        target.vip_book = null;
    }
}
