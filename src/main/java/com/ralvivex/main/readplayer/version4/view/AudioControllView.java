/*
 * Player bar that shows the book name, a cover, page labels, a page seek bar, and loop, mode,
 * settings and list buttons. The host wires each action by passing its own click or progress
 * listener through a setter. The cover spins on an ObjectAnimator started in init. setPlayState
 * pauses or resumes that spin and swaps the play icon, while setMode restyles the bar for mode 0
 * or the yellow theme and then reapplies the play state. The animator is cancelled on detach and
 * restarted on attach, and a paused spin stays paused.
 */
package com.ralvivex.main.readplayer.version4.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvivex.main.R;
import com.ralvivex.main.m.LoopType;
import com.ralvivex.main.utils.GlideImageUtils;
import com.ralvivex.main.view.bubbleSeekBar.BubbleSeekBar;

/**
 * 播放控制栏
 */
public class AudioControllView extends RelativeLayout {
    private TextView tv_book_name150;
    private RelativeLayout rl_cover148;
    private ImageView iv_cover150 ;
    private ImageView iv_last_one150;
    private ImageView iv_play_state150;
    private ImageView iv_next_one150;
    private TextView tv_current_page150;
    private TextView tv_total_page150;
    private BubbleSeekBar bubbleSeekBar150;
    private ImageView listLoop150;
    private ImageView readMode150;
    private ImageView playSetting150;
    private ImageView playList150;
    private RelativeLayout content150;
    /**
     * Display mode: 0 uses the white theme and any other value the yellow one. It starts at 1, so
     * setPlayState uses the yellow icons until setMode runs.
     */
    private int mode = 1;
    /**
     * This field is public, so setting it directly leaves the icon and the spin unchanged;
     * setPlayState keeps all three in step.
     */
    public boolean isPlaying = false;
    /**
     * Held for the caller through get/setCurrentPositon; the view draws nothing from it.
     */
    private int currentPosition ;
    public AudioControllView(Context context) {
        super(context);
        init(context);
    }

    public AudioControllView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AudioControllView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public int getCurrentPositon() {
        return currentPosition;
    }

    public void setCurrentPositon(int position) {
        currentPosition = position;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Reads the live value from the seek bar, not the page field.
     */
    public int getProgress(){
        return bubbleSeekBar150.getProgress();
    }

    public boolean isPlaying(){
        return isPlaying;
    }

    public boolean inSetProgress = false;
    private void init(Context context){
        // Inflating with this view as root attaches the layout directly to the bar, so the lookups
        // below search its own children.
        View view = LayoutInflater.from(context).inflate(R.layout.audio_controll_view, this);
        tv_book_name150 = (TextView)view.findViewById(R.id.tv_book_name150);
        rl_cover148 = (RelativeLayout) view.findViewById(R.id.rl_cover148);
        iv_cover150 = (ImageView) view.findViewById(R.id.iv_cover150);
        iv_last_one150 = (ImageView) view.findViewById(R.id.iv_last_one150);
        iv_next_one150 = (ImageView) view.findViewById(R.id.iv_next_one150);
        tv_current_page150 = (TextView) view.findViewById(R.id.tv_current_page150);
        tv_total_page150 = (TextView) view.findViewById(R.id.tv_total_page150);
        bubbleSeekBar150 = (BubbleSeekBar) view.findViewById(R.id.bubbleSeekBar150);
        listLoop150 = (ImageView) view.findViewById(R.id.listLoop150);
        readMode150 = (ImageView) view.findViewById(R.id.readMode150);
        playSetting150 = (ImageView) view.findViewById(R.id.playSetting150);
        playList150 = (ImageView) view.findViewById(R.id.playList150);
        iv_play_state150 = (ImageView)view.findViewById(R.id.iv_play_state150);
        content150 = (RelativeLayout) view.findViewById(R.id.content150);
        //旋转动画
        mAnimator = ObjectAnimator.ofFloat(iv_cover150,"rotation",0f,360f);
        //旋转一周9秒
        mAnimator.setDuration(9000);
        //无限循环
        mAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        //每次循环从头开始
        mAnimator.setRepeatMode(ObjectAnimator.RESTART);
        //匀速旋转
        mAnimator.setInterpolator(new LinearInterpolator());
        // The spin starts at once, before anything plays; a later setPlayState(false) pauses it.
        mAnimator.start();
        // Registering a listener makes the panel clickable, so taps on it are consumed and do not
        // reach views behind it.
        content150.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * RANDOM and SEQUENCE get their own icons; every other value, null included, shows the
     * single-loop icon.
     */
    public void setLoopType(LoopType loopType){
        if(loopType == LoopType.RANDOM){
            listLoop150.setImageResource(R.drawable.random_loop);
        }else if(loopType == LoopType.SEQUENCE){
            listLoop150.setImageResource(R.drawable.list_loop);
        }else{
            listLoop150.setImageResource(R.drawable.single_loop);
        }
    }

    public void setBookName(String bookName){
        tv_book_name150.setText(bookName);
    }

    public void setOnPlayStateChangeListener(OnClickListener playStateChangeListener){
        iv_play_state150.setOnClickListener(playStateChangeListener);
    }

    public void setCoverUrl(String coverUrl){
        GlideImageUtils.loadUncachedCover(coverUrl,iv_cover150);
    }

    public void setLastOneClickListener(OnClickListener lastOneClickListener){
        iv_last_one150.setOnClickListener(lastOneClickListener);
    }

    public void setNextOneClickListener(OnClickListener nextOneClickListener){
        iv_next_one150.setOnClickListener(nextOneClickListener);
    }

    /**
     * Example: 3 shows as 第3页.
     */
    public void setCurrentPage(int currentPage){
        tv_current_page150.setText("第"+currentPage+"页");
    }

    public void setTotalPage(int totalPage){
        tv_total_page150.setText("第"+totalPage+"页");
    }

    /**
     * Sets one section per unit of the range, so min 1 and max 20 gives 19 sections over a range of 19.
     * build() applies the whole configuration.
     */
    public void setProgress(int min ,int p,int max){
        this.page = p;
        // Math.max keeps at least one section when min equals max; for example, min 5 and max 5
        // gives 1 section.
        bubbleSeekBar150.getConfigBuilder()
                .sectionCount(Math.max(max - min, 1))
                .min(min)
                .max(max)
                .progress(p)
                .build();
    }

    private int page;
    /**
     * Moves the bar without rebuilding its configuration, so the min, max and section count set by
     * the three-argument form stay.
     */
    public void setProgress(int p){
        page = p;
        bubbleSeekBar150.setProgress(p);
    }

    public void setOnProgressChangedListener(BubbleSeekBar.OnProgressChangedListener onProgressChangedListener){
        bubbleSeekBar150.setOnProgressChangedListener(onProgressChangedListener);
    }

    public void setListLoopClickListener(OnClickListener listLoopClickListener){
        listLoop150.setOnClickListener(listLoopClickListener);
    }

    public void setReadModeClickListener(OnClickListener readModeClickListener){
        readMode150.setOnClickListener(readModeClickListener);
    }

    public void setPlaySettinClickListener(OnClickListener playSettinClickListener){
        playSetting150.setOnClickListener(playSettinClickListener);
    }

    public void setPlayListClickListener(OnClickListener playListClickListener){
        playList150.setOnClickListener(playListClickListener);
    }
    // ObjectAnimator旋转动画
    ObjectAnimator mAnimator;
    /**
     * Set on detach only if the animator had been started, so the next attach restarts it only in
     * that case.
     */
    private boolean mRestartOnAttach;
    /**
     * Records whether the spin was paused at detach, so the restart can pause it again.
     */
    private boolean mPausedOnDetach;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // start() begins the spin again from angle 0, because cancel dropped the old position;
        // pausing right after keeps a paused cover still.
        if (mRestartOnAttach) {
            mRestartOnAttach = false;
            mAnimator.start();
            if (mPausedOnDetach) {
                mAnimator.pause();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the animator while the view is off screen; the paused state is captured
        // first, because cancel discards it.
        if (mAnimator.isStarted()) {
            mRestartOnAttach = true;
            mPausedOnDetach = mAnimator.isPaused();
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
    /**
     * Any value other than 0 takes the yellow branch, but setPlayState only restyles for 0 and 1.
     */
    public void setMode(int mode){
        this.mode = mode;
        if(0 == mode){
            iv_last_one150.setImageResource(R.drawable.last_one);
            iv_next_one150.setImageResource(R.drawable.next_one);
            content150.setBackgroundResource(R.drawable.bg_audio_controller);
            readMode150.setImageResource(R.drawable.read_mode);
            // build() applies the new track color to the seek bar.
            bubbleSeekBar150.getConfigBuilder()
                    .trackColor(Color.parseColor("#ffffff"))
                    .build();
            // Reapplies the play state so the play button icon matches the new theme.
            setPlayState(isPlaying);
        }else{
            iv_last_one150.setImageResource(R.drawable.yellow_last_one);
            iv_next_one150.setImageResource(R.drawable.yellow_next_one);
            content150.setBackgroundResource(R.drawable.bg_read_controller);
            readMode150.setImageResource(R.drawable.listene_mode);
            bubbleSeekBar150.getConfigBuilder()
                    .trackColor(Color.parseColor("#E6E6E6"))
                    .build();
            setPlayState(isPlaying);
        }
    }

    /**
     * The flag is stored in every mode, but the spin and icon change only when mode is 0 or 1.
     * Example: in mode 1, passing true resumes the spin and shows start_play_yellow.
     */
    public void setPlayState(boolean isPlaying){
        this.isPlaying = isPlaying;
        if(0 == mode){
            if(this.isPlaying){
                this.isPlaying = true;
                mAnimator.resume();
                iv_play_state150.setImageResource(R.drawable.start_play);
            }else{
                this.isPlaying = false;
                mAnimator.pause();
                iv_play_state150.setImageResource(R.drawable.pause_play);
            }
        }else if(1 == mode){
            if(this.isPlaying){
                this.isPlaying = true;
                mAnimator.resume();
                iv_play_state150.setImageResource(R.drawable.start_play_yellow);
            }else{
                this.isPlaying = false;
                mAnimator.pause();
                iv_play_state150.setImageResource(R.drawable.pause_play_yellow);
            }
        }
    }
}
