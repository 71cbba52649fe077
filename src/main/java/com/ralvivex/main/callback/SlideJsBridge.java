/*
 * Exposes getSlideData to WebView JavaScript. Each call posts the message string as a StringValue
 * event on the default EventBus.
 */
package com.ralvivex.main.callback;

import android.webkit.JavascriptInterface;

import com.ralvivex.main.value.StringValue;

import org.greenrobot.eventbus.EventBus;

public class SlideJsBridge {
    @JavascriptInterface
    public void getSlideData(String message) {
        EventBus.getDefault().post(new StringValue(message));
    }
}
