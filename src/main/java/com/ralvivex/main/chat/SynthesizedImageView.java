/*
 * Setters only store state; load applies it, trying the first url through Glide with optional
 * rounded corners. A default resource id of zero or less means no default picture. With no urls,
 * load shows the default directly; with urls, the default serves as both placeholder and error
 * picture.
 */
package com.ralvivex.main.chat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A profile or group icon: the picture at the first of its urls with rounded corners, or the
 * default picture while there is none.
 */
public class SynthesizedImageView extends AppCompatImageView {
    private int defaultImageResId;
    private int radius;
    private final List<String> imageUrls = new ArrayList<>();

    public SynthesizedImageView(Context context) {
        super(context);
    }

    public SynthesizedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultImageResId(int defaultImageResId) {
        this.defaultImageResId = defaultImageResId;
        // The default shows at once only while no urls are set; after urls are set, nothing shows
        // until load runs.
        if (imageUrls.isEmpty() && defaultImageResId > 0) {
            setImageResource(defaultImageResId);
        }
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public SynthesizedImageView setImageUrls(List<String> urls) {
        // Replaces the list each call; a null list leaves it empty, so load falls back to the
        // default.
        imageUrls.clear();
        if (urls != null) {
            imageUrls.addAll(urls);
        }
        // Returning this allows setImageUrls(urls).load() in one chain.
        return this;
    }

    public void load() {
        if (imageUrls.isEmpty()) {
            if (defaultImageResId > 0) {
                setImageResource(defaultImageResId);
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        // A radius of zero or less skips the rounding transform.
        if (radius > 0) {
            options = options.transform(new RoundedCorners(radius));
        }
        if (defaultImageResId > 0) {
            options = options.placeholder(defaultImageResId).error(defaultImageResId);
        }
        // Only the first url is ever loaded; the request is tied to this view.
        Glide.with(this).load(imageUrls.get(0)).apply(options).into(this);
    }
}
