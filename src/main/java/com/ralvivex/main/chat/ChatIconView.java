/*
 * Avatar view that inflates a profile icon layout around a SynthesizedImageView. The default_image
 * and image_radius XML attributes are read once at construction and passed to the image view.
 * setIconUrls sets the image URLs and starts loading them. A ChatItemHolder can be attached, and
 * its view type is then used as the image radius.
 */
package com.ralvivex.main.chat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ralvivex.main.R;

import java.util.List;

public class ChatIconView extends RelativeLayout {
    private int defaultImageResId;
    private int imageRadius;
    private SynthesizedImageView iconView;
    private ChatItemHolder dynamicIcon;

    public ChatIconView(Context context) {
        super(context);
        initAttributes(null);
    }

    public ChatIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public ChatIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        inflate(getContext(), R.layout.im_profile_icon_view, this);
        // The one-argument constructor passes null, so both values stay 0 and neither is applied.
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ChatIconView);
            if (array != null) {
                defaultImageResId = array.getResourceId(R.styleable.ChatIconView_default_image, defaultImageResId);
                imageRadius = array.getDimensionPixelSize(R.styleable.ChatIconView_image_radius, imageRadius);
                array.recycle();
            }
        }

        iconView = (SynthesizedImageView) findViewById(R.id.profile_icon);
        // Only positive values are passed on; 0 leaves the image view's own default and radius as
        // they are.
        if (defaultImageResId > 0) {
            iconView.setDefaultImageResId(defaultImageResId);
        }

        if (imageRadius > 0) {
            iconView.setRadius(imageRadius);
        }
    }

    /**
     * 设置默认图片
     */
    public void setDefaultImageResId(int defaultImageResId) {
        this.defaultImageResId = defaultImageResId;
        iconView.setDefaultImageResId(defaultImageResId);
    }

    /**
     * 设置动态头像
     */
    public void setDynamicChatIconView(ChatItemHolder dynamicChatIconView) {
        this.dynamicIcon = dynamicChatIconView;
        this.dynamicIcon.setLayout(this);
        this.dynamicIcon.setMainViewId(R.id.profile_icon_group);
        // A negative view type leaves the radius unchanged; 0 or more becomes the radius.
        if (this.dynamicIcon.getViewType() >= 0) {
            iconView.setRadius(this.dynamicIcon.getViewType());
        }
    }

    public void setIconUrls(List<String> iconUrls) {
        // Every call loads immediately, replacing whatever URLs were set before.
        iconView.setImageUrls(iconUrls).load();
    }
}
