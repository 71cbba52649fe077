/*
 * Collects layout params for one view, scaling sizes, paddings and margins through an optional
 * UiScaler, and writes them to the view when apply is called. The held params are either the
 * view's own object (from setSize, updateSize or setMargins), so edits reach the view at once, or
 * a new ConstraintLayout params object (from setConstraintSize or setLayoutParams), which stays
 * detached until apply. setScaler must come before the other calls, because each call scales its
 * arguments as it runs. The typed margin and anchor calls cast the held params to one layout kind,
 * so they need an earlier call that produced params of that kind.
 */
package com.jalmetro.common.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmetro.common.baseclass.Size;

/**
 * 布局设置工具，便于配置相关参数
 */
public class ViewLayoutBuilder<T extends View> {
    /**
     * May be null; apply, setSize and setMargins tolerate that, but updateSize and setPadding
     * require a view.
     */
    private View view;
    /**
     * When null, all values are used as given, without scaling.
     */
    private UiScaler scaler;
    /**
     * Null until a sizing call or setMargins; apply does nothing while it is null.
     */
    private ViewGroup.LayoutParams layoutParams;

    public ViewLayoutBuilder(T view) {
        this.view = view;
    }

    public void apply() {
        if (view != null && layoutParams != null) {
            // Setting the params also makes the view request a new layout, so edits made in place
            // by updateSize or setMargins take visible effect here.
            view.setLayoutParams(layoutParams);
        }
    }

    public ViewLayoutBuilder setSize(int width, int height) {
        // Takes the view's own params, of its parent's kind, and discards params set earlier on
        // this builder. A view without params gets plain ViewGroup params, so a later margin or
        // anchor call fails its cast.
        ViewGroup.LayoutParams own = view == null ? null : view.getLayoutParams();
        layoutParams = own != null ? own : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only positive values are scaled, so MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 pass
        // through unchanged; 100 at scale 1.5 becomes 150.
        if (scaler != null) {
            width = width > 0 ? scaler.scaleToInt(width) : width;
            height = height > 0 ? scaler.scaleToInt(height) : height;
        }
        layoutParams.width = width;
        layoutParams.height = height;
        return this;
    }

    public ViewLayoutBuilder updateSize(int width, int height) {
        // Replaces any detached params held earlier with the view's own. If the view has none,
        // nothing is changed and the held params become null.
        layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // 0 means "keep the current value", so an exact 0 px width or height cannot be set
            // through this method.
            if (width != 0) {
                // Negative values such as MATCH_PARENT and WRAP_CONTENT skip scaling.
                width = width > 0 ? scaler != null ? scaler.scaleToInt(width) : width : width;
                layoutParams.width = width;
            }
            if (height != 0) {
                height = height > 0 ? scaler != null ? scaler.scaleToInt(height) : height : height;
                layoutParams.height = height;
            }
        }
        return this;
    }

    public ViewLayoutBuilder setPadding(int l, int t, int r, int b) {
        // Padding is scaled with no sign check and applied to the view immediately, not at apply.
        if (scaler != null) {
            l = scaler.scaleToInt(l);
            t = scaler.scaleToInt(t);
            r = scaler.scaleToInt(r);
            b = scaler.scaleToInt(b);
        }
        view.setPadding(l, t, r, b);
        return this;
    }

    public ViewLayoutBuilder setScaler(UiScaler scaler) {
        this.scaler = scaler;
        return this;
    }

    public ViewLayoutBuilder setConstraintAnchors(boolean startAnchor, boolean topAnchor, boolean endAnchor, boolean bottomAnchor) {
        // Throws ClassCastException unless the held params are ConstraintLayout ones, and fails on
        // the field writes below if no params are held.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) layoutParams;
        if (startAnchor) {
            lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            // -1 is ConstraintLayout.LayoutParams.UNSET; clearing each unchecked side means a
            // repeated call replaces the anchors rather than adding to them.
            lp.startToStart = -1;
        }
        if (topAnchor) {
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            lp.topToTop = -1;
        }
        if (endAnchor) {
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            lp.endToEnd = -1;
        }
        if (bottomAnchor) {
            lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            lp.bottomToBottom = -1;
        }
        return this;
    }

    /**
     * Margins on the view's own params (whatever its parent's kind), keeping a size set before.
     */
    public ViewLayoutBuilder setMargins(int l, int t, int r, int b) {
        // Works for any parent whose children use margin params; for any other parent, or no
        // params, it returns without change or error.
        ViewGroup.LayoutParams own = view == null ? null : view.getLayoutParams();
        if (!(own instanceof ViewGroup.MarginLayoutParams)) {
            return this;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) own;
        // When detached params are held, for example from setConstraintSize, their width and
        // height are copied to the view's own params so the size survives. Their other fields,
        // such as anchors, are dropped.
        if (layoutParams != null && layoutParams != own) {
            lp.width = layoutParams.width;
            lp.height = layoutParams.height;
        }
        if (scaler != null) {
            l = scaler.scaleToInt(l);
            t = scaler.scaleToInt(t);
            r = scaler.scaleToInt(r);
            b = scaler.scaleToInt(b);
        }
        lp.setMargins(l, t, r, b);
        // From here the builder holds the view's own params, so later typed calls cast against the
        // parent's kind.
        layoutParams = lp;
        return this;
    }

    /**
     * Linear Layout Params
     */
    public ViewLayoutBuilder setLinearMargins(int l, int t, int r, int b) {
        // Throws ClassCastException unless the held params are LinearLayout ones, as setSize
        // yields for a child of a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutParams;
        if (scaler != null) {
            l = scaler.scaleToInt(l);
            t = scaler.scaleToInt(t);
            r = scaler.scaleToInt(r);
            b = scaler.scaleToInt(b);
        }
        lp.setMargins(l, t, r, b);
        return this;
    }

    /**
     * Relative Layout Params
     */
    public ViewLayoutBuilder setRelativeMargins(int l, int t, int r, int b) {
        // Needs RelativeLayout params held, as setSize yields for a child of a RelativeLayout;
        // otherwise the cast throws.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutParams;
        if (scaler != null) {
            l = scaler.scaleToInt(l);
            t = scaler.scaleToInt(t);
            r = scaler.scaleToInt(r);
            b = scaler.scaleToInt(b);
        }
        lp.setMargins(l, t, r, b);
        return this;
    }

    /*
     * Constraint Layout Params
     */
    public ViewLayoutBuilder setConstraintMargins(int l, int t, int r, int b) {
        // Needs ConstraintLayout params held, from setConstraintSize, setLayoutParams, or setSize
        // on a child of a ConstraintLayout.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) layoutParams;
        if (scaler != null) {
            l = scaler.scaleToInt(l);
            t = scaler.scaleToInt(t);
            r = scaler.scaleToInt(r);
            b = scaler.scaleToInt(b);
        }
        lp.setMargins(l, t, r, b);
        return this;
    }

    public ViewLayoutBuilder setLayoutParams(ConstraintLayout.LayoutParams lp, int width, int height) {
        // Keeps a reference to the caller's object and writes the scaled width and height into it;
        // only positive values are scaled, as in setSize.
        layoutParams = lp;
        if (scaler != null) {
            width = width > 0 ? scaler.scaleToInt(width) : width;
            height = height > 0 ? scaler.scaleToInt(height) : height;
        }
        layoutParams.width = width;
        layoutParams.height = height;
        return this;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        // May be null; the returned object is the one apply sets, so changes made to it carry
        // over.
        return layoutParams;
    }

    public ViewLayoutBuilder setConstraintSize(int width, int height) {
        if (scaler != null) {
            width = width > 0 ? scaler.scaleToInt(width) : width;
            height = height > 0 ? scaler.scaleToInt(height) : height;
        }
        // Always a fresh object, so anchors or margins set earlier on this builder are discarded.
        layoutParams = new ConstraintLayout.LayoutParams(width, height);
        return this;
    }

    public ViewLayoutBuilder setConstraintSize(Size size) {
        // size must be non-null; otherwise this behaves the same as the int overload.
        int width = size.getWidth();
        int height = size.getHeight();
        if (scaler != null) {
            width = width > 0 ? scaler.scaleToInt(width) : width;
            height = height > 0 ? scaler.scaleToInt(height) : height;
        }
        layoutParams = new ConstraintLayout.LayoutParams(width, height);
        return this;
    }
}
