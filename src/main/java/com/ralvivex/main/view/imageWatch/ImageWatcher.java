/*
 * Shows a list of image Uris in a ViewPager that fills a black FrameLayout, with one page per Uri
 * built on demand. The Loader, IndexProvider and LoadingUIProvider are set beforehand and read
 * when show runs or a page is built. show copies the list, replaces any old index view, sets a
 * fresh adapter and jumps to the start page. Each page asks the Loader for its image and puts the
 * placeholder, result or error drawable into its ImageView, starting and stopping its loading view
 * along the way. Both page selection and show notify the IndexProvider, and tapping any page
 * removes the watcher from its parent.
 */
package com.ralvivex.main.view.imageWatch;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image browser: the images of a list side by side in a pager over a black backdrop,
 * each fetched through the Loader while the loading UI shows, with an index view that follows the
 * page. A tap closes it.
 */
public class ImageWatcher extends FrameLayout {

    /** Fetches the image at uri and reports to the callback. */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback loadCallback);
    }

    /**
     * Steps a Loader reports for one image: onLoadStarted shows the page's loading view, and the
     * other two hide it again.
     */
    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    /** The view that tells which image is shown. */
    public interface IndexProvider {
        View initialView(Context context);

        /**
         * Called with the new position and the whole list on each page selection, and once by show
         * for the start page.
         */
        void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> dataList);
    }

    /** The view shown over an image while it loads. */
    public interface LoadingUIProvider {
        View initialView(Context context);

        void start(View loadView);

        void stop(View loadView);
    }

    private final ViewPager pager;
    private final List<Uri> dataList = new ArrayList<>();
    private Loader loader;
    private IndexProvider indexProvider;
    private LoadingUIProvider loadingUIProvider;
    private View indexView;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The provider is read at each selection, so it may be set after construction.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indexProvider != null) {
                    indexProvider.onPageChanged(ImageWatcher.this, position, dataList);
                }
            }
        });
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    public void setIndexProvider(IndexProvider indexProvider) {
        this.indexProvider = indexProvider;
    }

    public void setLoadingUIProvider(LoadingUIProvider loadingUIProvider) {
        this.loadingUIProvider = loadingUIProvider;
    }

    /**
     * Returns the list itself, not a copy.
     */
    public List<Uri> getDataList() {
        return dataList;
    }

    public int getCurrentPosition() {
        return pager.getCurrentItem();
    }

    /** Shows the list starting at position. */
    public void show(List<Uri> urls, int position) {
        // Null urls give an empty pager.
        dataList.clear();
        if (urls != null) {
            dataList.addAll(urls);
        }
        // Drops the index view from an earlier show so repeated calls do not stack them.
        if (indexView != null) {
            removeView(indexView);
            indexView = null;
        }
        if (indexProvider != null) {
            indexView = indexProvider.initialView(getContext());
            // Added after the pager, so it draws on top; a FrameLayout.LayoutParams set by the
            // provider decides where.
            if (indexView != null) {
                addView(indexView);
            }
        }
        // A new adapter makes the pager rebuild all pages from the new list.
        pager.setAdapter(new ImagePagerAdapter());
        // Clamps into the list. 7 with 3 items gives min 2, then max 2. With an empty list size-1
        // is -1, so min gives -1 and max gives 0.
        int start = Math.max(0, Math.min(position, dataList.size() - 1));
        // Without a smooth scroll, the start page appears at once.
        pager.setCurrentItem(start, false);
        if (indexProvider != null) {
            indexProvider.onPageChanged(this, start, dataList);
        }
        setVisibility(VISIBLE);
    }

    /**
     * Removing it from its parent is what hides it; ImageWatcherHelper checks getParent to know
     * whether it is still open.
     */
    public void close() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity is the match.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FrameLayout page = new FrameLayout(container.getContext());
            final ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Each page gets its own loading view, created when the page is built.
            final View loadingView = loadingUIProvider == null ? null : loadingUIProvider.initialView(container.getContext());
            if (loadingView != null) {
                page.addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            // A tap anywhere on the page closes the whole watcher.
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
            container.addView(page);
            // Without a Loader the pages stay blank.
            if (loader != null) {
                // The callback captures this page's ImageView and loading view, so each result
                // lands on the page that asked for it.
                loader.load(container.getContext(), dataList.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        stopLoading(loadingView);
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        if (loadingView != null && loadingUIProvider != null) {
                            loadingUIProvider.start(loadingView);
                        }
                        imageView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        stopLoading(loadingView);
                        imageView.setImageDrawable(errorDrawable);
                    }
                });
            }
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are not recycled; a page removed here is rebuilt, and its image loaded again,
            // if it comes back into range.
            container.removeView((View) object);
        }
    }

    /**
     * Does nothing without a loading view or a provider.
     */
    private void stopLoading(View loadingView) {
        if (loadingView != null && loadingUIProvider != null) {
            loadingUIProvider.stop(loadingView);
        }
    }
}
