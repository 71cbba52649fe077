/*
 * Banner image loader that supplies rounded image views and fills each one according to the
 * runtime type of the banner item: home banners, plain URL strings, series entries, banner beans
 * and home banner list entries. Each branch loads a cover with the default banner drawable as
 * fallback or placeholder. Where a link or series is present, the branch attaches a click listener
 * from this package that receives the adapter and the context. Items of any other type, and items
 * with an empty cover, get neither an image nor a listener from this bind.
 */
package com.ralvivex.main.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BannerBean;
import com.ralvivex.main.mvp.bean.HomeBanner;
import com.ralvivex.main.mvp.bean.HomeBannerList;
import com.ralvivex.main.mvp.bean.SeriesBean;
import com.ralvivex.main.utils.GlideImageUtils;
import com.ralvivex.main.utils.ImageUrlUtils;
import com.ralvivex.main.view.RoundImageView;
import com.youth.banner.loader.ImageLoader;
import com.jalmetro.common.utils.Preference;

public class BannerAdapter extends ImageLoader {

    @Override
    public ImageView createImageView(Context context) {
        // Every slide is a rounded view with border radius 15, so all branches below draw into
        // that shape.
        RoundImageView imageView = new RoundImageView(context);
        imageView.setmBorderRadius(15);
        return imageView;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        if (path instanceof HomeBanner) {
            final HomeBanner homeBanner = (HomeBanner) path;
            String cover = homeBanner.getCover();
            if (TextUtils.isEmpty(cover)) {
                return;
            }
            String schemaUrl = homeBanner.getSchemaUrl();
            GlideImageUtils.loadResourceOrUrl(cover, R.drawable.ic_default_banner, imageView);
            final String name = homeBanner.getName();
            // Only a non-empty schema URL gets a click handler; otherwise the slide is display
            // only.
            if (!TextUtils.isEmpty(schemaUrl)) {
                imageView.setOnClickListener(new SchemaClickListener(this, schemaUrl, context));
            }
        } else if (path instanceof String) {
            if (TextUtils.isEmpty(path.toString())) {
                return;
            }
            GlideImageUtils.loadResizedWithPlaceholder(path.toString(),
                    imageView,
                    R.drawable.ic_default_banner,
                    imageView);
        } else if (path instanceof SeriesBean) {
            SeriesBean seriesBean = (SeriesBean) path;
            int seriesId = seriesBean.getSeriesId();
            // The series whose id matches the current series id stored in preferences shows its
            // current cover; every other series shows its normal cover.
            if (Preference.getInstance().getCurrentSeriesId() == seriesBean.getSeriesId()) {
                GlideImageUtils.loadResourceOrUrl(seriesBean.getCurrentCover(), R.drawable.ic_default_banner, imageView);
            } else {
                GlideImageUtils.loadResourceOrUrl(seriesBean.getCover(), R.drawable.ic_default_banner, imageView);
            }
            // Series slides get a listener whether or not they have a cover. The item itself is
            // passed along so the delayed runnable can reach its activity and position.
            imageView.setOnClickListener(new SeriesClickListener(this, seriesId, context, path));
        } else if (path instanceof BannerBean) {
            BannerBean bannerBean = (BannerBean) path;
            String cover = bannerBean.getCover();
            if (TextUtils.isEmpty(cover)) {
                return;
            }
            String schemaUrl = bannerBean.getSchemaUrl();
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideImageUtils.loadWithPlaceholder(cover, imageView, R.drawable.ic_default_banner, imageView);
            if (!TextUtils.isEmpty(schemaUrl)) {
                imageView.setOnClickListener(new BannerClickListener(this, schemaUrl, path, context));
            }
        } else if (path instanceof HomeBannerList.DataBean) {
            HomeBannerList.DataBean bannerBean = (HomeBannerList.DataBean) path;
            String cover = bannerBean.getCover();
            if (TextUtils.isEmpty(cover)) {
                return;
            }
            String schemaUrl = bannerBean.getSchemaUrl();
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The cover is passed through the width-based thumbnail helper with width 375 before
            // loading.
            GlideImageUtils.loadWithPlaceholder(ImageUrlUtils.thumbnailUrlByWidth(cover, 375), imageView, R.drawable.ic_default_banner, imageView);
            if (!TextUtils.isEmpty(schemaUrl)) {
                imageView.setOnClickListener(new HomeBannerClickListener(this, schemaUrl, path, context));
            }
        }
    }
}
