/*
 * Builds and opens an ImageWatcher over an activity. with() takes the activity and the Loader, and
 * the chained setters take the index and loading providers. show() makes a fresh watcher from
 * these, adds it to the activity's content view at full size and shows the Uris. The last watcher
 * is kept, so a second show closes it first and handleBackPressed can close it.
 */
package com.ralvivex.main.view.imageWatch;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Opens an ImageWatcher over an activity's content: show() starts at the image whose view was
 * tapped among the given image views. handleBackPressed() closes it if it is open.
 */
public class ImageWatcherHelper {

    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private ImageWatcher.IndexProvider indexProvider;
    private ImageWatcher.LoadingUIProvider loadingUIProvider;
    private ImageWatcher imageWatcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public ImageWatcherHelper setIndexProvider(ImageWatcher.IndexProvider indexProvider) {
        this.indexProvider = indexProvider;
        return this;
    }

    public ImageWatcherHelper setLoadingUIProvider(ImageWatcher.LoadingUIProvider loadingUIProvider) {
        this.loadingUIProvider = loadingUIProvider;
        return this;
    }

    public void show(ImageView clicked, SparseArray<ImageView> imageGroup, List<Uri> urls) {
        // Nothing opens for a missing or finishing activity or for an empty list.
        if (activity == null || activity.isFinishing() || urls == null || urls.isEmpty()) {
            return;
        }
        // The start is the SparseArray key of the tapped view, matched by identity, not its index:
        // with keys 0, 2 and 5 and the tapped view under 5, it starts at 5. An unmatched view
        // starts at 0.
        int position = 0;
        if (imageGroup != null) {
            for (int i = 0; i < imageGroup.size(); i++) {
                if (imageGroup.valueAt(i) == clicked) {
                    position = imageGroup.keyAt(i);
                    break;
                }
            }
        }
        // Keeps a single watcher on screen.
        if (imageWatcher != null) {
            imageWatcher.close();
        }
        imageWatcher = new ImageWatcher(activity);
        imageWatcher.setLoader(loader);
        imageWatcher.setIndexProvider(indexProvider);
        imageWatcher.setLoadingUIProvider(loadingUIProvider);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(imageWatcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageWatcher.show(urls, position);
    }

    /** Closes the watcher; true if it was open. */
    public boolean handleBackPressed() {
        // Open means still attached, because close() removes the watcher from its parent.
        if (imageWatcher != null && imageWatcher.getParent() != null) {
            imageWatcher.close();
            return true;
        }
        return false;
    }
}
