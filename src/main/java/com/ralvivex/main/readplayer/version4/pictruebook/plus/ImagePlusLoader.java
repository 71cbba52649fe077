/*
 * Loads the pictures for a page and lays them out as scaled ImageViews in the page's
 * ConstraintLayout. asynOnLoadData reads the page's actions and decodes the first action's
 * picture, plus the second action's picture when there is one. onShow then removes the views from
 * any earlier show and adds one full-page view or two half-page views. onDestroy removes both ids
 * again. A page with no actions, or whose first picture fails to decode, yields null, and onShow
 * then draws nothing.
 */
package com.ralvivex.main.readplayer.version4.pictruebook.plus;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmetro.childrenclickreader.core.plus.BasePlus;
import com.jalmetro.childrenclickreader.core.present.base.BasePresent;
import com.jalmetro.childrenclickreader.model.BaseBookData;
import com.jalmetro.common.log.AppLog;
import com.ralvivex.main.R;
import com.ralvivex.main.readplayer.version4.V4DataController;
import com.ralvivex.main.readplayer.version4.bean.ActionData;
import com.ralvivex.main.readplayer.version4.bean.V4PageData;
import com.ralvivex.main.readplayer.version4.pictruebook.plusmodel.LocationImageData;

import java.io.File;
import java.util.List;

/**
 * Draws the page's picture(s): one picture fills the page (kept in proportion, centred); a page
 * with two actions shows their pictures side by side. The left (or only) picture gets the id
 * childrenclickreaderviewid3, the right one childrenclickreaderviewid_ClickPlayPlusLoader_ImageViewOfRight;
 * each carries its drawn width and height as Double tags (childrenclickreadertag1/2), which the
 * light-reading and click-reading loaders read to place their marks.
 */
public class ImagePlusLoader implements BasePlus<LocationImageData> {
    private final int priority;

    public ImagePlusLoader(int priority) {
        this.priority = priority;
    }

    @Override
    public String getPageLiveOnShow() {
        return "onViewCreated";
    }

    @Override
    public String getPageLiveOnDestroy() {
        return "onDestroyView";
    }

    @Override
    public LocationImageData asynOnLoadData(BasePresent basePresent, BaseBookData baseBookData, String pageId) {
        // The page data is read again for each page id through a new V4DataController built from
        // the book's directory and file name.
        V4PageData pageData = new V4DataController(baseBookData.getDir(), baseBookData.getFileName()).getPageData(pageId);
        if (pageData == null || pageData.getActions() == null || pageData.getActions().isEmpty()) {
            return null;
        }
        // Picture names in the actions are resolved relative to this folder, which is the book
        // file name under the book directory.
        File dir = new File(baseBookData.getDir(), baseBookData.getFileName());
        List<ActionData> actions = pageData.getActions();
        LocationImageData data = new LocationImageData();
        Bitmap first = decode(dir, actions.get(0).getPicture());
        // Without the first picture the whole page is dropped, even if a second picture exists.
        if (first == null) {
            return null;
        }
        data.setImage(first);
        data.setWidth(first.getWidth());
        data.setHeight(first.getHeight());
        // Only the first two actions are used. Type is set to 2 only when the second picture
        // decodes, so a missing second picture falls back to the single-picture layout.
        if (actions.size() > 1) {
            Bitmap second = decode(dir, actions.get(1).getPicture());
            if (second != null) {
                data.setType(2);
                data.setImage2(second);
                data.setWidth2(second.getWidth());
                data.setHeight2(second.getHeight());
            }
        }
        return data;
    }

    private Bitmap decode(File dir, String picture) {
        // An empty or null picture name counts as no picture, and nothing is logged for it.
        if (TextUtils.isEmpty(picture)) {
            return null;
        }
        File file = new File(dir, picture);
        if (!file.exists()) {
            AppLog.logError("资源缺失", picture);
            return null;
        }
        // The file is decoded at full size with default options, so the bitmap's own width and
        // height become the data's width and height.
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    @Override
    public boolean isSupperPause() {
        return false;
    }

    @Override
    public void onDestroy(BasePresent present, ConstraintLayout rootView) {
        if (rootView == null) {
            return;
        }
        remove(rootView, R.id.childrenclickreaderviewid3);
        remove(rootView, R.id.childrenclickreaderviewid_ClickPlayPlusLoader_ImageViewOfRight);
    }

    private void remove(ConstraintLayout rootView, int id) {
        View view = rootView.findViewById(id);
        if (view != null) {
            rootView.removeView(view);
        }
    }

    @Override
    public void onShow(BasePresent present, ConstraintLayout rootView, LocationImageData data) {
        if (rootView == null || data == null || data.getImage() == null || data.getImage().isRecycled()) {
            return;
        }
        // Old views are removed first, so showing the page again never leaves two views with the
        // same id.
        onDestroy(present, rootView);
        // Before the first layout pass the root can report 0, so the screen size stands in as the
        // box to fit.
        int rootWidth = rootView.getWidth() > 0 ? rootView.getWidth() : rootView.getResources().getDisplayMetrics().widthPixels;
        int rootHeight = rootView.getHeight() > 0 ? rootView.getHeight() : rootView.getResources().getDisplayMetrics().heightPixels;
        if (data.getType() == 2 && data.getImage2() != null && !data.getImage2().isRecycled()) {
            // An odd width loses a pixel here; for example, 1081 gives two boxes of 540.
            int half = rootWidth / 2;
            addImage(rootView, R.id.childrenclickreaderviewid3, data.getImage(), data.getWidth(), data.getHeight(), half, rootHeight, true);
            addImage(rootView, R.id.childrenclickreaderviewid_ClickPlayPlusLoader_ImageViewOfRight, data.getImage2(), data.getWidth2(), data.getHeight2(), half, rootHeight, false);
        } else {
            addImage(rootView, R.id.childrenclickreaderviewid3, data.getImage(), data.getWidth(), data.getHeight(), rootWidth, rootHeight, null);
        }
    }

    /**
     * Adds a picture scaled to fit boxWidth x boxHeight. left: true against the page's middle from
     * the left, false from the right, null centred on the page.
     */
    private void addImage(ConstraintLayout rootView, int id, Bitmap bitmap, int width, int height, int boxWidth, int boxHeight, Boolean left) {
        // Example: a 540x1080 box and an 800x600 picture give min(540/800, 1080/600) = 0.675, so
        // the picture is drawn at 540x405. Math.max(1, ...) keeps a zero size from dividing by
        // zero.
        double scale = Math.min(boxWidth / (double) Math.max(1, width), boxHeight / (double) Math.max(1, height));
        double drawnWidth = width * scale;
        double drawnHeight = height * scale;
        ImageView imageView = new ImageView(rootView.getContext());
        imageView.setId(id);
        // FIT_XY is enough because the view size already has the picture's proportions.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(bitmap);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams((int) drawnWidth, (int) drawnHeight);
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        if (left == null) {
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        } else if (left) {
            // The left picture is pinned by its end only, with an end margin of half the width, so
            // its right edge sits at the page's middle and it grows leftward.
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params.setMarginEnd(boxWidth);
        } else {
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.setMarginStart(boxWidth);
        }
        imageView.setLayoutParams(params);
        imageView.setTag(R.id.childrenclickreadertag1, drawnWidth);
        imageView.setTag(R.id.childrenclickreadertag2, drawnHeight);
        // Index 0 places the picture beneath views that other loaders have already added, such as
        // marks and text bars.
        rootView.addView(imageView, 0);
    }

    @Override
    public String needResouce() {
        return "ok";
    }

    @Override
    public int getPriority() {
        return priority;
    }
}
