/*
 * Shows short, centred toasts whose view is inflated from a custom layout through the application
 * context, with a text line and, in the icon variants, a smile or sad image. A single shared
 * instance is reached through getInstance. Its one Toast field is reused by showNoContextText and
 * showText2 but replaced by a new Toast on every showText call, so the three methods all end up
 * sharing the latest Toast.
 */
package com.jalmetro.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.commonLibs.R;

public class CustomToast {

    //改写内容后的Toast
    private Toast mToast;

    /**
     * The holder class is initialised on the first call, so the instance is created lazily and
     * only once.
     */
    public static CustomToast getInstance() {
        return Instance.customToast;
    }

    /**
     * 改变显示位置且不需要Activity级别context的Toast
     *
     * @param text
     * @param type
     */
    public void showNoContextText(String text, int type) {
        // The Toast is created once and then reused; each call still inflates a fresh view and
        // sets it, so nothing from the previous text or icon carries over.
        if (mToast == null)
            mToast = new Toast(BuglyAppLike.getAppContext());
        View view = LayoutInflater.from(BuglyAppLike.getAppContext()).inflate(R.layout.layout_toast_custom, null);
        TextView mTvText = view.findViewById(R.id.toastText);
        ImageView mType = view.findViewById(R.id.type);
        mTvText.setText(text);
        // Only 0 picks the smile; any other value, negative ones included, gives the sad icon.
        if (type == 0) {
            mType.setImageResource(R.drawable.ic_smile);
        } else {
            mType.setImageResource(R.drawable.ic_sad);
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(view);
        mToast.show();
    }


    /**
     * 根据传一个类型，智能切换是开心的Toast还是不开心的Toast
     *
     * @param context
     * @param resid
     * @param type
     */
    public void showText(Context context, int resid, int type) {
        // Resolves the string with the caller's context and then takes the same path as the String
        // overload below.
        showText(context, context.getString(resid), type);
    }


    /**
     * 隐藏笑脸哭脸
     *
     * @param context
     * @param text
     */
    public void showText2(Context context, String text) {
        if (mToast == null)
            mToast = new Toast(BuglyAppLike.getAppContext());
        // The second layout has only the text view, so no icon is set on this path.
        View view = LayoutInflater.from(BuglyAppLike.getAppContext()).inflate(R.layout.layout_toast_custom2, null);
        TextView mTvText = (TextView) view.findViewById(R.id.toastText);
        mTvText.setText(text);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(view);
        mToast.show();
    }

    public void showText(Context context, String text, int type) {
        View view = LayoutInflater.from(BuglyAppLike.getAppContext()).inflate(R.layout.layout_toast_custom, null);
        ImageView mType = (ImageView) view.findViewById(R.id.type);
        TextView mTvText = (TextView) view.findViewById(R.id.toastText);
        // A new Toast is built on every call and replaces the shared field, so later
        // showNoContextText and showText2 calls reuse this one.
        mToast = new Toast(BuglyAppLike.getAppContext());
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mTvText.setText(text);
        if (type == 0) {
            mType.setImageResource(R.drawable.ic_smile);
        } else {
            mType.setImageResource(R.drawable.ic_sad);
        }
        mToast.setView(view);
        mToast.show();
    }

    /**
     * Holder for the single instance, initialised when getInstance first touches it.
     */
    private static class Instance {
        static CustomToast customToast = new CustomToast();
    }
}
