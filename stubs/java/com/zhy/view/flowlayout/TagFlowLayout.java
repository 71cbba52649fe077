// Stand-in: hongyang's TagFlowLayout (not served): a FlowLayout whose children are the views of its adapter.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attach(this);
        }
        fill();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void fill() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        TagAdapter a = adapter;
        for (int i = 0; i < a.getCount(); i++) {
            // Unlike the library, adapter views go in directly, without TagView wrappers,
            // selection or tag click listeners.
            addView(a.getView(this, i, a.getItem(i)));
        }
    }
}
