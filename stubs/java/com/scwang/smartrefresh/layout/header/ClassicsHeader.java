// Stand-in: SmartRefreshLayout 1.x's ClassicsHeader (not served): the served 3.0.0-alpha (2.x API) ClassicsHeader, with the
// 1.x text-size setters under the names the code calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setTextSizeTime(unit, size). */
    public ClassicsHeader a(int unit, float size) {
        setTextSizeTime(unit, size);
        return this;
    }

    /** setTextSizeTitle(unit, size). */
    public ClassicsHeader b(int unit, float size) {
        setTextSizeTitle(unit, size);
        return this;
    }
}
