// Stand-in: SmartRefreshLayout 1.x's ClassicsFooter (not served): the served 3.0.0-alpha (2.x API) ClassicsFooter, with the
// 1.x text-size setter under the name the code calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setTextSizeTitle(unit, size). */
    public ClassicsFooter a(int unit, float size) {
        setTextSizeTitle(unit, size);
        return this;
    }
}
