/*
 * Image-sorting exercise screen: pictures in a bottom scroll row are dragged onto an ordered row
 * of slots at the top. onCreate binds views and calls init, which reads the intent, prepares the
 * right and wrong answer sounds, requests the sort data and schedules a delayed handler message.
 * initView builds both rows from topImageList and bottomImageList, then records each top slot's
 * screen rectangle in topBounds once layout has run, for hit-testing drops. Touch, close, handler
 * and data callbacks live in separate classes that read and write this activity's package-private
 * fields.
 */
package com.ralvivex.main.new_study;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.mvp.bean.BooKStudyInfoBean;
import com.ralvivex.main.mvp.bean.ImageSortBean;
import com.ralvivex.main.utils.ImageUrlUtils;
import com.ralvivex.main.utils.ResourceUriUtils;
import com.ralvivex.main.view.MyDragFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ImageSortActivity extends BaseActivity {
    /**
     * Created with ImageSortHandlerCallback in init; its messages are handled there.
     */
    private Handler handler;
    ImageSortBean sortData;
    List<ImageSortBean.RightImgListBean> topImageList;
    List<ImageSortBean.RightImgListBean> bottomImageList;
    @BindView(R.id.ll_up)
    LinearLayout llUp;
    @BindView(R.id.scroll_up)
    HorizontalScrollView scrollUp;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.scroll_bottom)
    HorizontalScrollView scrollBottom;
    @BindView(R.id.iv_back10)
    ImageView ivBack10;
    @BindView(R.id.v_test)
    View vTest;
    /**
     * One {left, top, right, bottom} screen rectangle per top slot, in the same order as
     * topLayouts; filled by saveTopLocations.
     */
    List<int[]> topBounds = new ArrayList<>();
    /**
     * One four-int array per draggable picture, allocated in initView in the same order as
     * dragLayouts.
     */
    List<int[]> bottomBounds = new ArrayList<>();
    int selectedIndex;
    int touchX;
    int touchY;
    int targetIndex;
    /**
     * Two separate pools, each holding one preloaded effect; both are released in onDestroy.
     */
    SoundPool wrongSoundPool;
    SoundPool rightSoundPool;
    int wrongSoundId;
    int rightSoundId;
    /**
     * Draggable picture containers, in bottomImageList order; each one's tag is its index here.
     */
    private List<MyDragFrameLayout> dragLayouts = new ArrayList<>();
    List<LinearLayout> topLayouts = new ArrayList<>();
    List<SimpleDraweeView> topImageViews = new ArrayList<>();
    int correctCount = 0;
    int bookId;
    String studyType;
    boolean finished = false;
    int position;
    BooKStudyInfoBean studyInfo;
    View tipView;
    @BindView(R.id.iv_bg21)
    SimpleDraweeView ivBg21;
    @BindView(R.id.iv_jump)
    ImageView ivJump;
    View jumpLayout;
    int dropCount = 0;
    int errorCount = 0;
    int scrollOffset = 0;           // slots filled, handed to the line game as its right count
    boolean showJump = true;

    /**
     * Reads the intent extras; missing ints default to 0, and missing strings or study info stay
     * null.
     */
    private void init() {
        bookId = getIntent().getIntExtra("bookId", 0);
        position = getIntent().getIntExtra("position", 0);
        studyType = getIntent().getStringExtra("studyType");
        studyInfo = (BooKStudyInfoBean) getIntent().getSerializableExtra("booKStudyInfoBean");
        jumpLayout = findViewById(R.id.in_jump);
        // This local shadows the bound field of the same name and is looked up inside the jump
        // overlay.
        SimpleDraweeView ivBg21 = jumpLayout.findViewById(R.id.iv_bg21);
        ivBg21.setImageURI(ResourceUriUtils.getResourceUri(this, R.mipmap.ic_read_jump_bg));
        this.ivJump.setImageResource(R.drawable.ic_jump_huibenxiti);
        // Passing null still makes the overlay clickable, so taps on it are consumed instead of
        // reaching the views beneath.
        jumpLayout.setOnClickListener(null);
        // Each pool allows up to five simultaneous streams; load is asynchronous, so a sound may
        // not be playable immediately.
        wrongSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        wrongSoundId = wrongSoundPool.load(this, R.raw.huidacuowu, 1);
        rightSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        rightSoundId = rightSoundPool.load(this, R.raw.huidazhengque, 1);
        // The data request starts before the handler exists, and the handler's first message fires
        // two seconds later.
        loadImageSortData();
        handler = new Handler(new ImageSortHandlerCallback(this));
        handler.sendEmptyMessageDelayed(1, 2000L);
    }

    /**
     * Requires topImageList and bottomImageList to be set; building the rows a second time would
     * append duplicate views and list entries.
     */
    final void initView() {
        int index;
        for (index = 0; index < topImageList.size(); ++index) {
            final View itemView = LayoutInflater.from(this).inflate(R.layout.layout_imagesort_top, null);
            LinearLayout topLayout = itemView.findViewById(R.id.ll_top_image);
            // Only the first slot gets the highlight background.
            if (index == 0) {
                topLayout.setBackgroundResource(R.mipmap.ic_imagesort_bg);
            }

            // The tag records the slot's index for code that finds the slot from its view.
            topLayout.setTag(index);
            topLayouts.add(topLayout);
            final SimpleDraweeView topImage = (SimpleDraweeView) itemView.findViewById(R.id.iv_top_image);
            topImageViews.add(topImage);
            ImageView ivArrow = itemView.findViewById(R.id.iv_arrow);
            // The last slot hides its arrow, since no slot follows it.
            if (index == topImageList.size() - 1) {
                ivArrow.setVisibility(View.INVISIBLE);
            }
            llUp.addView(itemView);
        }

        for (index = 0; index < bottomImageList.size(); ++index) {
            final MyDragFrameLayout dragLayout = new MyDragFrameLayout(this);

            FrameLayout.LayoutParams layoutParams2;
            // Tablets get 210x156 dp containers and other devices 140x104 dp, while the margins
            // are 40 raw pixels on both.
            if (DeviceUtils.isTablet()) {
                layoutParams2 = new FrameLayout.LayoutParams(SizeUtils.dp2px(210.0F),
                        SizeUtils.dp2px(156.0F));
            } else {
                layoutParams2 = new FrameLayout.LayoutParams(SizeUtils.dp2px(140.0F),
                        SizeUtils.dp2px(104.0F));
            }

            layoutParams2.setMarginStart(40);
            layoutParams2.setMarginEnd(40);
            dragLayout.setLayoutParams(layoutParams2);

            SimpleDraweeView imageView = new SimpleDraweeView(this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            RoundingParams roundingParams = new RoundingParams();
            roundingParams.setCornersRadius(SizeUtils.dp2px(6.0F));
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources()).build();
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            hierarchy.setRoundingParams(roundingParams);

            imageView.setHierarchy(hierarchy);
            imageView.setLayoutParams(layoutParams);
            // The image is cropped at the phone size of 140x104 dp even on tablets, and
            // center-crop scales it to fill the container.
            imageView.setImageURI(ImageUrlUtils.cropUrl(bottomImageList.get(index).getUrl(),
                    SizeUtils.dp2px(140.0F), SizeUtils.dp2px(104.0F)));

            dragLayout.addView(imageView);
            llBottom.addView(dragLayout);
            dragLayouts.add(dragLayout);
            dragLayout.setTag(index);
            // Starts as zeros; nothing in this method fills it.
            int[] bounds = new int[4];
            bottomBounds.add(bounds);
            dragLayout.setOnTouchListener(new ImageSortTouchListener(this));
        }

        // Posted so the rectangles are measured after layout; run directly, widths and heights
        // would still be 0.
        scrollUp.post(this::saveTopLocations);
        // The overlay is hidden only if showJump was cleared before this runs.
        if (!showJump && jumpLayout.getVisibility() == View.VISIBLE) {
            jumpLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the bound ids can be found.
        this.setContentView(R.layout.activity_image_sort);
        ButterKnife.bind(this);
        this.ivBack10.setOnClickListener(new ImageSortCloseListener(this));
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.hideSystemUI();
    }

    @Override
    protected void onDestroy() {
        // Both pools are released before the superclass teardown, so no sound can play afterwards.
        wrongSoundPool.release();
        rightSoundPool.release();
        super.onDestroy();
    }

    /**
     * Clearing first keeps topBounds matched to topLayouts when this runs again.
     */
    final void saveTopLocations() {
        topBounds.clear();

        for (int index = 0; index < topLayouts.size(); ++index) {
            int[] bounds = new int[4];

            int[] location = new int[2];

            this.topLayouts.get(index).getLocationOnScreen(location);

            // Example: a slot drawn at screen (100, 200) that is 150 wide and 120 tall stores
            // {100, 200, 250, 320}.
            bounds[0] = location[0];
            bounds[1] = location[1];

            bounds[2] = topLayouts.get(index).getWidth() + location[0];
            bounds[3] = topLayouts.get(index).getHeight() + location[1];
            this.topBounds.add(bounds);
        }
    }

    /**
     * The call is tied to mCompositeDisposable, and the activity is passed as both the observer's
     * owner and its context.
     */
    private void loadImageSortData() {
        ApiClient.queryImageSortData(new ImageSortCallback(this, this,
                        mCompositeDisposable, Boolean.valueOf(true)),
                this.bookId);
    }
}
