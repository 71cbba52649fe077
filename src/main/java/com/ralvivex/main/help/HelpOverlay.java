/*
 * Draws step-by-step help guides in a translucent overlay container laid on top of a given
 * ConstraintLayout, placing pictures and buttons at scaled offsets from a captured view or region.
 * The capture methods record a view's screen position, minus an offset, and its size, plus either
 * a bitmap copy or a resource id; the show methods draw that snapshot back and arrange pictures
 * around it. Each button's listener calls back into the next show method and finally hideGroup,
 * which removes the overlay and stores a per-card flag that makes the guide return early later. A
 * simpler hint path keeps its layout in stepLayout until end clears it.
 */
package com.ralvivex.main.help;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.ralvivex.main.R;
import com.jalmetro.common.app.GlideApp;
import com.jalmetro.common.baseclass.Size;
import com.jalmetro.common.control.MyFileControl;
import com.jalmetro.common.download.FileStore;
import com.jalmetro.common.layout.UiScaler;
import com.jalmetro.common.layout.ViewLayoutBuilder;
import com.jalmetro.common.utils.Preference;

public class HelpOverlay {

    /**
     * Stores key as "true" in the data file MyFileControl gives for the current card id, so each
     * flag is kept per card.
     */
    private void markRecordShown(String key) {
        int cardid = Preference.getInstance().getCardId();
        MyFileControl mfc = new MyFileControl();
        String datafile = mfc.getDataFile(cardid).getAbsolutePath();
        FileStore.write(datafile, key, "true");
    }

    /**
     * Reads the same per-card file; null, or any value but "true", counts as not shown, so the
     * guide is drawn again.
     */
    private boolean isRecordShown(String key) {
        int cardid = Preference.getInstance().getCardId();
        MyFileControl mfc = new MyFileControl();
        String datafile = mfc.getDataFile(cardid).getAbsolutePath();
        String result = FileStore.read(datafile, key);
        return result != null && result.equals("true");
    }

    /**
     * Where a captured view was and how big, plus what to draw there: a bitmap copy from
     * captureView or a drawable resource id from captureRegion; resId 0 means no resource.
     */
    public static class ViewSnapshot {
        private Point position;
        private Size size;
        private Bitmap bitmap;
        private int resId;

        private Bitmap getBitmap() {
            return bitmap;
        }

        public int getResId() {
            return resId;
        }

        public Size getSize() {
            return size;
        }

        private ViewSnapshot(Point position, Size size, Bitmap bitmap) {
            this.position = position;
            this.size = size;
            this.bitmap = bitmap;
        }

        private ViewSnapshot(Point position, Size size, int resId) {
            this.position = position;
            this.size = size;
            this.resId = resId;
        }
    }



    /**
     * First recording step, skipped once "record1" is stored. Draws the page snapshot and places
     * pictures at scaled offsets above its top, e.g. the next button at page.position.y minus
     * scaleToInt(151). Tapping that button moves on to showRecordStep2 with the other snapshot.
     */
    public void showRecordStep1(
        final ConstraintLayout layout,
        final ViewSnapshot page, final ViewSnapshot view, UiScaler uiScaler) {
        if (isRecordShown("record1")) {
            return;
        }

        final ConstraintLayout l = prepareLayout(layout);

        drawSnapshot(l, page);

        addImage(l, uiScaler, uiScaler.scaleToInt(193), page.position.y - uiScaler.scaleToInt(324), 67, 31, R.drawable.help_home_view1_page);
        addImage(l, uiScaler, uiScaler.scaleToInt(46), page.position.y - uiScaler.scaleToInt(246), 332, 231, R.drawable.help_record_view1_jiantou);
        ImageView iv = addImage(l, uiScaler, uiScaler.scaleToInt(260), page.position.y - uiScaler.scaleToInt(151), 247, 101, R.drawable.help_next);
        // addImage returns null when a picture would run past the screen's right edge, having
        // already removed the overlay, so no listener is set in that case.
        if (iv != null) {
            iv.setOnClickListener(new Record1ClickListener(this, l, view, uiScaler));
        }
    }

    /**
     * Second recording step, drawn into the overlay already in place: clears it, draws the view
     * snapshot and adds the closing button, whose tap stores targetKey.
     */
    void showRecordStep2(final ConstraintLayout l, ViewSnapshot view, UiScaler uiScaler, String targetKey) {
        l.removeAllViews();

        drawSnapshot(l, view);

        addImage(l, uiScaler, uiScaler.scaleToInt(209), view.position.y - uiScaler.scaleToInt(275), 333, 255, R.drawable.help_record_view2_jiantou);
        ImageView iv = addImage(l, uiScaler, uiScaler.scaleToInt(442), view.position.y - uiScaler.scaleToInt(159), 247, 101, R.drawable.help_haode);
        addImage(l, uiScaler, uiScaler.scaleToInt(337), view.position.y - uiScaler.scaleToInt(355), 75, 31, R.drawable.help_home_view2_page);
        if (iv != null) {
            iv.setOnClickListener(new CloseRecordClickListener(this, l, targetKey));
        }
    }

    /**
     * Recording step guarded by its own key "record2": same pattern as step one, with one button
     * that closes the overlay and stores that key.
     */
    public void showRecordStep3(final ConstraintLayout layout, ViewSnapshot view, UiScaler uiScaler) {
        if (isRecordShown("record2")) {
            return;
        }

        final ConstraintLayout l = prepareLayout(layout);

        drawSnapshot(l, view);

        addImage(l, uiScaler, uiScaler.scaleToInt(510), view.position.y - uiScaler.scaleToInt(318), 57, 31, R.drawable.help_1_1);
        addImage(l, uiScaler, uiScaler.scaleToInt(322), view.position.y - uiScaler.scaleToInt(240), 405, 224, R.drawable.help_record_view3_jiantou);
        ImageView iv = addImage(l, uiScaler, uiScaler.scaleToInt(260), view.position.y - uiScaler.scaleToInt(123), 247, 101, R.drawable.help_zhidao);
        if (iv != null) {
            iv.setOnClickListener(new Record2ClickListener(this, l));
        }
    }

    /**
     * First reading step, skipped once "read" is stored. Draws no snapshot; pictures are placed
     * from scaled coordinates and from the outer layout's width and height, each shifted left by
     * offsetX. The view snapshot is only kept for the tap on the main picture, which opens
     * showReadBookStep.
     */
    public void showReadStep(final ConstraintLayout layout, ViewSnapshot view, UiScaler uiScaler, int offsetX) {
        if (isRecordShown("read")) {
            return;
        }

        final ConstraintLayout l = prepareLayout(layout);

        addImage(l, uiScaler, uiScaler.scaleToInt(803) - offsetX, uiScaler.scaleToInt(258), 86, 86, R.drawable.help_click);
        ImageView iv = addImage(l, uiScaler, uiScaler.scaleToInt(500) - offsetX, layout.getHeight() - uiScaler.scaleToInt(346), 675, 177, R.drawable.help_readbook_view1);
        addImage(l, uiScaler, layout.getWidth() - uiScaler.scaleToInt(262) - offsetX, layout.getHeight() - uiScaler.scaleToInt(207), 76, 31, R.drawable.help_1_3);
        if (iv != null) {
            iv.setOnClickListener(new ReadClickListener(this, l, view, uiScaler, offsetX));
        }
    }

    /**
     * Page step of the reading guide: positions follow the page snapshot, with the arrow left of
     * its x and the next button below its bottom edge. Example: page.position.y 200, height 800
     * and a scaleToInt(150) of 150 put the button at y 1150.
     */
    final void showReadBookStep(final ConstraintLayout layout, ViewSnapshot page, UiScaler uiScaler, int offsetX, final String targetKey) {
        layout.removeAllViews();

        drawSnapshot(layout, page);

        addImage(layout, uiScaler, page.position.x - uiScaler.scaleToInt(378), page.position.y + uiScaler.scaleToInt(12), 364, 166, R.drawable.help_readbook_view2_jiantou);
        ImageView next = addImage(layout, uiScaler, uiScaler.scaleToInt(849) - offsetX, page.position.y + page.size.getHeight() + uiScaler.scaleToInt(150), 247, 101, R.drawable.help_next);
        addImage(layout, uiScaler, page.position.x - uiScaler.scaleToInt(40), page.position.y + page.size.getHeight() + uiScaler.scaleToInt(182), 76, 31, R.drawable.help_2_3);
        if (next != null) {
            next.setOnClickListener(new ReadPageClickListener(this, layout, uiScaler, offsetX, targetKey));
        }
    }

    /**
     * Last reading step: clears the overlay and places pictures measured back from its right edge,
     * minus offsetX; the button's tap removes the overlay and stores targetKey.
     */
    void showReadBookLastStep(final ConstraintLayout layout, UiScaler uiScaler, int offsetX, String targetKey) {
        layout.removeAllViews();
        addImage(layout, uiScaler, layout.getWidth() - uiScaler.scaleToInt(485) - offsetX, uiScaler.scaleToInt(293), 326, 32, R.drawable.help_readbook_view3_txt);
        addImage(layout, uiScaler, layout.getWidth() - uiScaler.scaleToInt(430) - offsetX, uiScaler.scaleToInt(355), 293, 135, R.drawable.help_readbook_view3_jiantou);
        ImageView iv = addImage(layout, uiScaler, layout.getWidth() - uiScaler.scaleToInt(454) - offsetX, uiScaler.scaleToInt(508), 247, 101, R.drawable.help_haode);
        addImage(layout, uiScaler, layout.getWidth() - uiScaler.scaleToInt(164) - offsetX, uiScaler.scaleToInt(544), 76, 31, R.drawable.help_3_3);
        if (iv != null) {
            iv.setOnClickListener(new CloseHelpClickListener(this, layout, targetKey));
        }
    }

    /** The layout the later reading steps (two to four) were last shown over. */
    private ConstraintLayout stepLayout;

    /** Reading guide, step two (after the first read to the end): the next-page hint. */
    public void showStepTwo(ConstraintLayout layout) {
        showStepHint(layout, R.drawable.help_2_3);
    }

    /** Reading guide, step three (when coins are chosen): the last hint. */
    public void showStepThree(ConstraintLayout layout) {
        showStepHint(layout, R.drawable.help_3_3);
    }

    /** Reading guide, step four: the reading-over hint, over the layout of the step before. */
    public void showStepFour() {
        // Does nothing when no step hint has been shown since the last end, as there is no layout
        // to reuse.
        if (stepLayout != null) {
            showStepHint(stepLayout, R.drawable.help_readbook_view3_txt);
        }
    }

    /** Ends the reading guide: the overlay goes away. */
    public void end() {
        if (stepLayout == null) {
            return;
        }
        // Finds the overlay by the same tag prepareLayout gives it; if found, it is emptied and
        // detached from stepLayout.
        View overlay = stepLayout.findViewWithTag("com/ralvivex/main/help");
        if (overlay instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) overlay;
            group.setVisibility(View.GONE);
            group.removeAllViews();
            stepLayout.removeView(group);
        }
        stepLayout = null;
    }

    /** Shows one hint picture centred over the layout; a tap on the overlay closes it. */
    private void showStepHint(ConstraintLayout layout, int resId) {
        if (layout == null) {
            return;
        }
        // Kept so showStepFour and end can reach the same layout later.
        stepLayout = layout;
        // Reuses the tagged overlay if one exists, which also drops whatever it showed before,
        // such as a recording guide.
        final ConstraintLayout l = prepareLayout(layout);
        ImageView hint = new ImageView(layout.getContext());
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        hint.setLayoutParams(params);
        hint.setImageResource(resId);
        l.addView(hint);
        // The whole overlay acts as the close area; unlike hideGroup, closing these hints stores
        // no flag.
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                end();
            }
        });
    }

    /**
     * Hides and empties the group, detaches it from its parent if it has one, then stores
     * targetKey so the matching show method returns early from then on.
     */
    void hideGroup(ViewGroup group, String targetKey) {
        group.setVisibility(View.GONE);
        group.removeAllViews();
        ViewParent parent = group.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(group);
        }
        markRecordShown(targetKey);
    }

    /**
     * Adds an ImageView showing the snapshot's bitmap, or loads its resource through Glide, sizes
     * it to the captured width and height (no scaler is set here, unlike addImage) and puts it at
     * the captured position so it lines up with the real view.
     */
    private void drawSnapshot(ConstraintLayout layout, ViewSnapshot snapshot) {
        ImageView arc = new ImageView(layout.getContext());
        layout.addView(arc);
        if (snapshot.getBitmap() != null) {
            arc.setImageBitmap(snapshot.getBitmap());
        }
        if (snapshot.getResId() != 0) {
            GlideApp.with(arc).load(snapshot.getResId()).into(arc);
        }

        ViewLayoutBuilder b = new ViewLayoutBuilder<>(arc);
        b.updateSize(snapshot.size.getWidth(), snapshot.size.getHeight());
        b.apply();

        arc.setX(snapshot.position.x);
        arc.setY(snapshot.position.y);
    }

    /**
     * Returns the overlay container, tagged so later calls find it. A new one fills the parent, is
     * clickable so taps do not reach the views beneath, and gets a translucent black background.
     * An existing one is removed and added again to move it to the top of the child order, then
     * emptied.
     */
    private ConstraintLayout prepareLayout(ViewGroup layout) {

        final ConstraintLayout l = layout.findViewWithTag("com/ralvivex/main/help");

        if (l == null) {
            ConstraintLayout c = new ConstraintLayout(layout.getContext());
            c.setTag("com/ralvivex/main/help");
            c.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            c.setClickable(true);
            c.setBackgroundColor(Color.parseColor("#b2000000"));
            layout.addView(c);

            return (ConstraintLayout) layout.findViewWithTag("com/ralvivex/main/help");
        } else {
            layout.removeView(l);
            layout.addView(l);
            l.removeAllViews();

            return l;
        }
    }

    /**
     * Captures a view for the guides, with offsetY taken off its vertical screen position.
     */
    public ViewSnapshot captureView(Activity context, View view, int offsetY) {
        return captureViewAt(context, true, view, offsetY);
    }

    /**
     * Copies the view's drawing, then reads its screen location. With reduceY the offset comes off
     * y, otherwise off x: a view at (100, 400) with offset 50 gives (100, 350) or (50, 400).
     */
    private ViewSnapshot captureViewAt(Activity context, boolean reduceY, View view, int offsetX) {
        Bitmap b = captureBitmap(view);

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Point point = null;

        if (reduceY) {
            point = new Point(location[0], location[1] - offsetX);
        } else {
            point = new Point(location[0] - offsetX, location[1]);
        }

        Size size = new Size(view.getWidth(), view.getHeight());

        ViewSnapshot snapshot = new ViewSnapshot(point, size, b);
        return snapshot;
    }

    /**
     * Like captureView but with no bitmap: the guide later loads resId in its place over the
     * region's bounds.
     */
    public ViewSnapshot captureRegion(View rootView, int offsetY, final int resId) {
        return captureRegionAt(true, rootView, offsetY, resId);
    }

    public ViewSnapshot captureRegionAt(boolean reduceY, View rootView, int offsetX, final int resId) {
        int[] location = new int[2];
        rootView.getLocationOnScreen(location);
        Point point = null;
        if (reduceY) {
            point = new Point(location[0], location[1] - offsetX);
        } else {
            point = new Point(location[0] - offsetX, location[1]);
        }

        Size size = new Size(rootView.getWidth(), rootView.getHeight());

        ViewSnapshot snapshot = new ViewSnapshot(point, size, resId);
        return snapshot;
    }


    /**
     * Adds one picture at pixel position (xx, yy), sized width by height in design units scaled by
     * uiScaler. If the scaled width plus xx passes the screen width, the whole overlay is emptied
     * and detached and null is returned. Example: xx 900, a scaleToInt(247) of 300 and a
     * 1080-pixel screen give 1200, too wide.
     */
    private ImageView addImage(ConstraintLayout layout, UiScaler uiScaler, int xx, int yy, int width, int height, int resId) {
        ImageView image = new ImageView(layout.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The image would not fit: drop the whole overlay
        if (uiScaler.scaleToInt(width) + xx > ScreenUtils.getScreenWidth()) {
            layout.removeAllViews();
            if (layout.getParent() != null) {
                ((ViewGroup) layout.getParent()).removeView(layout);
            }
            return null;
        }
        layout.addView(image);

        ViewLayoutBuilder b = new ViewLayoutBuilder<>(image);
        b.setScaler(uiScaler);
        b.updateSize(width, height);
        b.apply();

        image.setX(xx);
        image.setY(yy);

        GlideApp.with(image).load(resId).into(image);

        return image;
    }

    /**
     * Builds the view's drawing cache and copies it, so the copy stays valid once the cache is
     * turned off; returns null when no cache is built, leaving the snapshot without a bitmap.
     */
    private Bitmap captureBitmap(View rootView) {
        Bitmap bitmap = null;
        Bitmap bt;
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache(true);
        bt = rootView.getDrawingCache();
        if (bt != null) {
            bitmap = Bitmap.createBitmap(bt); // 拷贝缓存位图
            rootView.setDrawingCacheEnabled(false);
        }

        return bitmap;
    }

}
