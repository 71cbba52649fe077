/*
 * Subclass of CircleImageView that adds nothing and passes every constructor straight to the
 * parent.
 */
package com.ralvivex.main.course.version1;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import de.hdodenhof.circleimageview.CircleImageView;

public class CircleImageVIew extends CircleImageView {
    public CircleImageVIew(Context context) {
        super(context);
    }

    public CircleImageVIew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageVIew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
