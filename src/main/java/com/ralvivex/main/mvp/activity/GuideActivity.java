/*
 * Shows a full-screen, swipeable series of guide images, one image view per entry in guideImages.
 * The ViewPager adapter hands out the prebuilt views by position and removes them again when pages
 * leave. Creating any page clears the first-launch flag, and the last page gets a click handler
 * for login. The back key does nothing here.
 */
package com.ralvivex.main.mvp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvivex.main.R;
import com.ralvivex.main.base.BaseActivity;
import com.jalmetro.common.utils.Preference;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {


    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Built once in initViews, one view per guide image in the same order, and reused by the
     * adapter.
     */
    private List<ImageView> guideViews;
    // 引导页面的图片
    private int[] guideImages;
    private GuidePagerAdapter pagerAdapter;

    /**
     * guideImages and the bound mViewPager must both be set before this runs; each image fills the
     * page, cropped to its centre on a white background.
     */
    private void initViews() {
        guideViews = new ArrayList<>();
        for (int i = 0; i < guideImages.length; i++) {
            ImageView imageView = new ImageView(this);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(lp);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(Color.WHITE);
            imageView.setImageResource(guideImages[i]);
            guideViews.add(imageView);
        }
        pagerAdapter = new GuidePagerAdapter();
        mViewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen and no-limits flags are applied before setContentView so the layout is drawn
        // with them.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_guide);
        // Binding must come before initViews, which sets the adapter on mViewPager.
        ButterKnife.bind(this);
        initViews();
    }
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on the guide pages
    }
    class GuidePagerAdapter extends PagerAdapter {

        /** The guide screen, closed by the login button of the last page. */
        final GuideActivity activity = GuideActivity.this;

        private GuidePagerAdapter() {
        }

        @Override
        public int getCount() {
            // One page per guide image, so the last page index is length minus one.
            return guideImages.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so the key and the view are
            // compared directly.
            return view == object;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The view is taken from the prebuilt list, not created here; destroyItem removes it
            // from the container so it can be added again later.
            ImageView imageView = guideViews.get(position);
            container.addView(imageView);
            // Runs whenever any page is created, so the flag is already false once the first page
            // is shown.
            Preference.getInstance().setFirstLaunch(false);
            // With three images only position 2 gets the login handler.
            if (position == getCount() - 1) {
                imageView.setOnClickListener(new GuideLoginClick(this));
            }
            return  imageView ;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

}
