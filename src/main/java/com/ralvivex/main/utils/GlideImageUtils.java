/*
 * Loads images into ImageViews through Glide in many fixed combinations of caching, placeholder,
 * error image, center crop, target size and rounded corners. Most methods pass the url through
 * ApiClient.prependUrlPrefix before loading, while some load the raw url. When the url is null or
 * empty, most methods show the given drawable directly instead of asking Glide. An exception
 * thrown while the request is being built is caught, usually answered by showing the drawable and
 * usually logged through AppLog. Failures reported later by Glide itself are not seen by these
 * catch blocks.
 */
package com.ralvivex.main.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralvivex.main.R;
import com.ralvivex.main.http.ApiClient;
import com.jalmetro.common.app.GlideApp;
import com.jalmetro.common.log.AppLog;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Glide 图片加载工具类
 */
public class GlideImageUtils {

    /**
     * Delegates with ic_default_cover as placeholder; the passed View only anchors the Glide
     * request's lifecycle.
     */
    public static void loadDefaultCover(String url, View context, ImageView imageView) {
        loadWithPlaceholder(url, context, R.drawable.ic_default_cover, imageView);
    }

    /**
     * overrideFix is applied before placeholder, so the placeholder given here replaces any
     * placeholder set inside overrideFix.
     */
    public static void loadWithRequestOptions(String url, View context, int placeholderResId, ImageView imageView, com.bumptech.glide.request.RequestOptions overrideFix) {
        if (!TextUtils.isEmpty(url)) {
            try {
                GlideApp.with(context)
                        .load(ApiClient.prependUrlPrefix(url))
                        .apply(overrideFix)
                        .placeholder(placeholderResId)
                        .into(imageView);
            } catch (Exception e) {
                // Only exceptions raised while building or starting the request reach this block;
                // network or decode errors come back from Glide asynchronously and are not handled
                // here.
                if (imageView != null) {
                    imageView.setImageResource(placeholderResId);
                }
                AppLog.logDebug("", e.getMessage() == null ? "" : e.getMessage());
            }
        } else {
            // TextUtils.isEmpty treats null as empty, so a null url also shows the placeholder.
            if (imageView != null) {
                imageView.setImageResource(placeholderResId);
            }
        }
    }

    /**
     * Both memory and disk caches are skipped, so every call fetches the image again; there is no
     * placeholder, and an empty url leaves the view unchanged.
     */
    public static void loadUncachedCover(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            try {
                GlideApp.with(imageView)
                        .load(ApiClient.prependUrlPrefix(url))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            } catch (Exception e) {
                AppLog.logDebug("", e.getMessage() == null ? "" : e.getMessage());
            }
        }
    }

    /**
     * Same as loadUncachedCover but center-cropped to the view.
     */
    public static void loadUncachedCenterCrop(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            try {
                GlideApp.with(imageView)
                        .load(ApiClient.prependUrlPrefix(url))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .centerCrop()
                        .into(imageView);
            } catch (Exception e) {
                AppLog.logDebug("", e.getMessage() == null ? "" : e.getMessage());
            }
        }
    }

    /**
     * Uses Glide's default caching and no placeholder; an empty url leaves whatever the view
     * already shows.
     */
    public static void loadCoverSimple(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            try {
                GlideApp.with(imageView)
                        .load(ApiClient.prependUrlPrefix(url))
                        .into(imageView);
            } catch (Exception e) {
                AppLog.logDebug("", e.getMessage() == null ? "" : e.getMessage());
            }
        }
    }

    /**
     * The ImageView serves both as lifecycle anchor and as target, with ic_default_cover as
     * placeholder and no caching.
     */
    public static void loadCoverWithDefault(String url, ImageView imageView) {
        loadUncachedWithPlaceholder(url, imageView, R.drawable.ic_default_cover, imageView);
    }

    /**
     * Placeholder variant of the uncached load: the placeholder is shown while loading, on empty
     * url and on a build-time exception.
     */
    public static void loadUncachedWithPlaceholder(String url, View context, int placeholderResId, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            try {
                GlideApp.with(context)
                        .load(ApiClient.prependUrlPrefix(url))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(placeholderResId)
                        .into(imageView);
            } catch (Exception e) {
                if (imageView != null) {
                    imageView.setImageResource(placeholderResId);
                }
                AppLog.logDebug("", e.getMessage() == null ? "" : e.getMessage());
            }
        } else {
            if (imageView != null) {
                imageView.setImageResource(placeholderResId);
            }
        }
    }

    /**
     * Cached counterpart of loadUncachedWithPlaceholder, using Glide's default memory and disk
     * caching.
     */
    public static void loadWithPlaceholder(String url, View context, int placeholderResId, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            try {
                GlideApp.with(context)
                        .load(ApiClient.prependUrlPrefix(url))
                        .placeholder(placeholderResId)
                        .into(imageView);
            } catch (Exception e) {
                if (imageView != null) {
                    imageView.setImageResource(placeholderResId);
                }
                AppLog.logDebug("", e.getMessage() == null ? "" : e.getMessage());
            }
        } else {
            if (imageView != null) {
                imageView.setImageResource(placeholderResId);
            }
        }
    }

    /**
     * Center-cropped load with default caching and no placeholder; an empty url changes nothing.
     */
    public static void loadCenterCropSimple(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            try {
                GlideApp.with(imageView)
                        .load(ApiClient.prependUrlPrefix(url))
                        .centerCrop()
                        .into(imageView);
            } catch (Exception e) {
                AppLog.logDebug("", e.getMessage() == null ? "" : e.getMessage());
            }
        }
    }

    /**
     * A null view returns at once, so none of the calls below can receive a null target.
     */
    public static void loadResourceOrUrl(String url, int placeholderResId, ImageView imageView) {
        if (imageView != null) {
            try {
                if (!TextUtils.isEmpty(url)) {
                    GlideApp.with(imageView)
                            .load(ApiClient.prependUrlPrefix(url))
                            .placeholder(placeholderResId)
                            .into(imageView);
                } else {
                    // An empty url loads the resource through Glide instead of setImageResource,
                    // so it goes through the same request path as a url load for this view.
                    GlideApp.with(imageView)
                            .load(Integer.valueOf(placeholderResId))
                            .into(imageView);
                }
            } catch (Exception e) {
                AppLog.logDebug("", e.getMessage() == null ? "" : e.getMessage());
            }
        }
    }

    /**
     * Loads the raw url as a Bitmap and caches the decoded, center-cropped result on disk; the
     * drawable is used only as error image, with nothing shown during loading.
     */
    public static void loadWithDiskStrategy(String url, View context, int placeholderResId, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            try {
                GlideApp.with(context)
                        .asBitmap()
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(placeholderResId)
                        .centerCrop()
                        .into(imageView);
            } catch (Exception e) {
                if (imageView != null) {
                    imageView.setImageResource(placeholderResId);
                }
                AppLog.logDebug("", e.getMessage() == null ? "" : e.getMessage());
            }
        } else {
            if (imageView != null) {
                imageView.setImageResource(placeholderResId);
            }
        }
    }

    /**
     * The url is not checked, so null or empty values go straight to Glide; the error image
     * doubles as placeholder, disk caching is off and memory caching stays on.
     */
    public static void loadWithFallbackUncached(String url, int errorResId, ImageView imageView) {
        try {
            GlideApp.with(imageView)
                    .load(ApiClient.prependUrlPrefix(url))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(errorResId)
                    .centerCrop()
                    .error(errorResId)
                    .into(imageView);
        } catch (Exception e) {
            if (imageView != null) {
                imageView.setImageResource(errorResId);
            }
        }
    }

    /**
     * Same as loadWithFallbackUncached but also skipping the memory cache.
     */
    public static void loadUncachedCenterCropWithFallback(String url, int errorResId, ImageView imageView) {
        try {
            GlideApp.with(imageView)
                    .load(ApiClient.prependUrlPrefix(url))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(errorResId)
                    .centerCrop()
                    .error(errorResId)
                    .into(imageView);
        } catch (Exception e) {
            if (imageView != null) {
                imageView.setImageResource(errorResId);
            }
        }
    }

    /**
     * Raw url loaded as a center-cropped Bitmap, skipping the memory cache while Glide's AUTOMATIC
     * strategy chooses the disk cache.
     */
    public static void loadTransitionWithPlaceholder(String url, View context, int placeholderResId, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            try {
                GlideApp.with(context)
                        .asBitmap()
                        .load(url)
                        .placeholder(placeholderResId)
                        .skipMemoryCache(true)
                        .error(placeholderResId)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .centerCrop()
                        .into(imageView);
            } catch (Exception e) {
                if (imageView != null) {
                    imageView.setImageResource(placeholderResId);
                }
                AppLog.logDebug("", e.getMessage() == null ? "" : e.getMessage());
            }
        } else {
            if (imageView != null) {
                imageView.setImageResource(placeholderResId);
            }
        }
    }

    /**
     * The drawable is set as both placeholder and error image.
     */
    public static void loadRawWithPlaceholder(String url, View context, int placeholderResId, ImageView imageView) {
        if (!TextUtils.isEmpty(ApiClient.prependUrlPrefix(url))) {
            try {
                GlideApp.with(context)
                        .load(url)
                        .placeholder(placeholderResId)
                        .error(placeholderResId)
                        .into(imageView);
            } catch (Exception e) {
                // Unlike most methods here, this catch only shows the placeholder and logs
                // nothing.
                if (imageView != null) {
                    imageView.setImageResource(placeholderResId);
                }
            }
        } else {
            if (imageView != null) {
                imageView.setImageResource(placeholderResId);
            }
        }
    }

    /**
     * The guard also requires a non-null view because getWidth and getHeight are read for override
     * below.
     */
    public static void loadRoundedCorners(String url, View context, int placeholderResId, int radiusDp, ImageView imageView) {
        if (!TextUtils.isEmpty(url) && imageView != null) {
            try {
                GlideApp.with(context)
                        .asBitmap()
                        .load(ApiClient.prependUrlPrefix(url))
                        .placeholder(placeholderResId)
                        .skipMemoryCache(true)
                        .error(placeholderResId)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .override(imageView.getWidth(), imageView.getHeight())
                        .transform(new RoundedCornersTransformation(radiusDp, 0, RoundedCornersTransformation.CornerType.ALL))
                        .into(imageView);
            } catch (Exception e) {
                // imageView cannot be null here because the guard above required it.
                imageView.setImageResource(placeholderResId);
                AppLog.logDebug("", e.getMessage() == null ? "" : e.getMessage());
            }
        } else {
            if (imageView != null) {
                imageView.setImageResource(placeholderResId);
            }
        }
    }

    public static void loadResizedWithPlaceholder(String url, View context, int placeholderResId, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            try {
                GlideApp.with(context)
                        .load(url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(placeholderResId)
                        .error(placeholderResId)
                        .into(imageView);
            } catch (Exception e) {
                if (imageView != null) {
                    imageView.setImageResource(placeholderResId);
                }
            }
        } else {
            if (imageView != null) {
                imageView.setImageResource(placeholderResId);
            }
        }
    }

    /**
     * errorResId is shown while loading, on failure and for an empty url; the rounded bitmap is
     * never cached.
     */
    public static void loadRoundedUncached(String url, View context, int errorResId, int radiusDp, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            try {
                GlideApp.with(context)
                        .asBitmap()
                        .load(ApiClient.prependUrlPrefix(url))
                        .placeholder(errorResId)
                        .skipMemoryCache(true)
                        .error(errorResId)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new RoundedCornersTransformation(radiusDp, 0, RoundedCornersTransformation.CornerType.ALL))
                        .into(imageView);
            } catch (Exception e) {
                imageView.setImageResource(errorResId);
                AppLog.logDebug("", e.getMessage() == null ? "" : e.getMessage());
            }
        } else {
            if (imageView != null) {
                imageView.setImageResource(errorResId);
            }
        }
    }

    /**
     * Rounded variant that skips the memory cache but lets Glide's AUTOMATIC strategy decide disk
     * caching.
     */
    public static void loadRoundedWithDiskStrategy(String url, View context, int placeholderResId, int radiusDp, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            try {
                GlideApp.with(context)
                        .asBitmap()
                        .load(ApiClient.prependUrlPrefix(url))
                        .placeholder(placeholderResId)
                        .skipMemoryCache(true)
                        .error(placeholderResId)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .transform(new RoundedCornersTransformation(radiusDp, 0, RoundedCornersTransformation.CornerType.ALL))
                        .into(imageView);
            } catch (Exception e) {
                if (imageView != null) {
                    imageView.setImageResource(placeholderResId);
                }
                AppLog.logDebug("", e.getMessage() == null ? "" : e.getMessage());
            }
        } else {
            if (imageView != null) {
                imageView.setImageResource(placeholderResId);
            }
        }
    }

    /**
     * Raw url loaded as a center-cropped Bitmap with both caches skipped and no placeholder; an
     * empty url changes nothing.
     */
    public static void loadThumbnailSimple(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            try {
                GlideApp.with(imageView)
                        .asBitmap()
                        .load(url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .centerCrop()
                        .into(imageView);
            } catch (Exception e) {
                AppLog.logDebug("", e.getMessage() == null ? "" : e.getMessage());
            }
        }
    }

    /**
     * Same as loadThumbnailSimple without center crop.
     */
    public static void loadSimpleCover(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            try {
                GlideApp.with(imageView)
                        .asBitmap()
                        .load(url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            } catch (Exception e) {
                AppLog.logDebug("", e.getMessage() == null ? "" : e.getMessage());
            }
        }
    }

    /**
     * overrideFix is applied after the cache settings, so caching options inside it take
     * precedence over them; the placeholder is set last and wins over one in overrideFix.
     */
    public static void loadWithOptionsAndPlaceholder(String url, View context, int placeholderResId, ImageView imageView, com.bumptech.glide.request.RequestOptions overrideFix) {
        if (!TextUtils.isEmpty(url)) {
            try {
                GlideApp.with(context)
                        .load(ApiClient.prependUrlPrefix(url))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(overrideFix)
                        .placeholder(placeholderResId)
                        .into(imageView);
            } catch (Exception e) {
                if (imageView != null) {
                    imageView.setImageResource(placeholderResId);
                }
                AppLog.logDebug("", e.getMessage() == null ? "" : e.getMessage());
            }
        } else {
            if (imageView != null) {
                imageView.setImageResource(placeholderResId);
            }
        }
    }

    /**
     * An empty url or null view shows fallbackResId; the view must be non-null for the size passed
     * to override below.
     */
    public static void loadResizedRoundedWithFallback(String url, View context, int radiusDp, int fallbackResId, ImageView imageView) {
        if (!TextUtils.isEmpty(url) && imageView != null) {
            try {
                GlideApp.with(context)
                        .asBitmap()
                        .load(url)
                        .placeholder(radiusDp)
                        .skipMemoryCache(true)
                        .error(fallbackResId)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .override(imageView.getWidth(), imageView.getHeight())
                        .centerCrop()
                        .into(imageView);
            } catch (Exception e) {
                imageView.setImageResource(radiusDp);
                AppLog.logDebug("", e.getMessage() == null ? "" : e.getMessage());
            }
        } else {
            if (imageView != null) {
                imageView.setImageResource(fallbackResId);
            }
        }
    }

    /**
     * Like loadResizedRoundedWithFallback but with a prefixless url, no Bitmap conversion, no crop
     * and no caching at all.
     */
    public static void loadSizedCenterCrop(String url, int radiusDp, int fallbackResId, ImageView imageView) {
        if (!TextUtils.isEmpty(url) && imageView != null) {
            try {
                GlideApp.with(imageView)
                        .load(url)
                        .placeholder(radiusDp)
                        .error(fallbackResId)
                        .override(imageView.getWidth(), imageView.getHeight())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            } catch (Exception e) {
                imageView.setImageResource(radiusDp);
                AppLog.logDebug("", e.getMessage() == null ? "" : e.getMessage());
            }
        } else {
            if (imageView != null) {
                imageView.setImageResource(fallbackResId);
            }
        }
    }

    /**
     * Has no url, null check or try block, so a null view or any exception from Glide reaches the
     * caller.
     */
    public static void loadResourceIntoView(int placeholderResId, ImageView imageView) {
        GlideApp.with(imageView)
                .load(Integer.valueOf(placeholderResId))
                .override(imageView.getWidth(), imageView.getHeight())
                .into(imageView);
    }

    /**
     * Both caches are bypassed despite the name; the drawable is only Glide's error image, and a
     * build-time exception is logged without changing the view.
     */
    public static void loadCachedWithPlaceholder(String url, View context, int placeholderResId, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            try {
                GlideApp.with(context)
                        .load(url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(placeholderResId)
                        .into(imageView);
            } catch (Exception e) {
                AppLog.logDebug("", e.getMessage() == null ? "" : e.getMessage());
            }
        } else {
            if (imageView != null) {
                imageView.setImageResource(placeholderResId);
            }
        }
    }
}
