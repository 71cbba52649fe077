/*
 * A WebView whose constructors all pass their context through getFixedContext. On API 21 and 22
 * that method substitutes a context created from an empty Configuration, and on other versions it
 * leaves the context unchanged.
 */
package com.ralvivex.main.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    /**
     * This has to be static because it runs inside the super(...) arguments, before the instance
     * exists. For example, SDK_INT 22 falls in [21, 23) and gets the new context, while 23 gets
     * the original.
     */
    private static Context getFixedContext(Context context) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M ) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }
}
