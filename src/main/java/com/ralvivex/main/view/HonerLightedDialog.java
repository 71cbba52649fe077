/*
 * Presents a HonerBean as a full-screen celebration dialog. onCreate inflates the layout, binds
 * the annotated views with ButterKnife, stretches the window to match its parent under a
 * transparent status bar, fills the views, and then starts the reveal. initView picks the
 * background by type and writes the title, count and coin or content text, but keeps the coin text
 * hidden. doAnimation plays a sound, fades in the image and pulses the centre layout, and only
 * when the pulse ends does it show the text, start the star and shine effects and make con120
 * dismiss on tap. The steps must run in that order, because each one reads fields that the step
 * before it bound or filled.
 */
package com.ralvivex.main.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.HonerBean;
import com.ralvivex.main.utils.GlideImageUtils;

public class HonerLightedDialog extends Dialog {
    /**
     * Supplies the name, counts, cost, content text and image URL; the end-of-animation callback
     * reads it again.
     */
    private HonerBean bean;
    /**
     * Chooses the background drawable (0 to 4) and which text is shown: 0 and below show the coin
     * cost, anything above 0 shows the content text.
     */
    private int type;
    @BindView(R.id.lightedTitle120)
    TextView lightedTitle120;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_animal)
    ImageView iv_animal;
    @BindView(R.id.shine)
    ImageView shine;
    @BindView(R.id.star)
    ImageView star;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_coin)
    TextView tv_coin;
    @BindView(R.id.tv_coin2)
    TextView tv_coin2;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_earn)
    TextView tv_earn;
    @BindView(R.id.tv_exchange)
    TextView tv_exchange;
    @BindView(R.id.con120)
    ConstraintLayout con120;
    Unbinder unbinder;
    /**
     * Receives tv_exchange clicks; the click handler calls it without a null check.
     */
    private OnShareListener listener;

    public HonerLightedDialog(@NonNull Context context, HonerBean bean, OnShareListener listener, int type) {
        super(context);
        this.bean = bean;
        this.listener = listener;
        this.type = type;
    }


    /**
     * Fills the views before the animation runs. Values outside 0 to 4 match no case and leave
     * iv_bg with whatever the layout set.
     */
    private void initView() {
        switch (type) {
            case 0:
                iv_bg.setImageResource(R.drawable.pet_honer1);
                break;
            case 1:
                iv_bg.setImageResource(R.drawable.honer_blue);
                break;
            case 2:
                iv_bg.setImageResource(R.drawable.honer_yellow);
                break;
            case 3:
                iv_bg.setImageResource(R.drawable.honer_green);
                break;
            case 4:
                iv_bg.setImageResource(R.drawable.honer_pink);
                break;
        }

        // The text goes into the view that will be revealed, but that view stays INVISIBLE,
        // keeping its space, until doAnimation's end callback; the other view is GONE so it takes
        // no space. For example, type 2 sets the yellow background and puts getLightedContent into
        // tv_coin2.
        if (type > 0) {
            tv_coin.setVisibility(View.GONE);
            tv_coin2.setVisibility(View.INVISIBLE);
            tv_coin2.setText(bean.getLightedContent());
        } else {
            tv_coin.setVisibility(View.INVISIBLE);
            tv_coin2.setVisibility(View.GONE);
            // Appending to a string makes setText receive text; an int argument would be looked up
            // as a string resource id.
            tv_coin.setText(bean.getNeedNumber() + "");
        }

        lightedTitle120.setText(bean.getName());
        // Builds the count line around getLightedNum, e.g. 12 gives 已有12人获得.
        tv_earn.setText("已有" + bean.getLightedNum() + "人获得");
        tv_exchange.setVisibility(View.INVISIBLE);
        // Loads the lighted image into iv_animal, whose alpha doAnimation then animates from 0 to
        // 1.
        GlideImageUtils.loadUncachedCover(bean.getNewLightedUrl(), iv_animal);
    }

    private void setListener() {
        tv_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickShare();
            }
        });
    }

    public interface OnShareListener {
        void onClickShare();
    }

    /**
     * Lets the dialog content extend behind the status bar. On Lollipop and later, the layout
     * flags place content under the bar, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
     * setStatusBarColor to apply, and the colour is made transparent; earlier versions fall back
     * to the translucent-status flag.
     */
    private void setTranslucentStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lighted_honer);
        // Must follow setContentView, since binding searches the window's decor view for each id
        // and throws if one is missing.
        unbinder = ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Both dimensions fill the parent, so the overlay covers the whole screen instead of
        // taking the default wrapped dialog size.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        dialogWindow.setAttributes(lp);
        setTranslucentStatus();
        initView();
        setListener();
        // Runs last so that the texts it reveals already hold the values initView set.
        doAnimation();

    }

    /**
     * Starts the reveal: a sound, a 330 ms fade of iv_animal, and a 500 ms scale of relativeLayout
     * that waits 330 ms so it begins as the fade ends. The scale's end callback, about 830 ms
     * after the start, finishes the setup.
     */
    private void doAnimation() {
        MediaPlayer medalPlayer = MediaPlayer.create(getContext(), R.raw.show_medal);
        medalPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releases the player once the clip ends, since no field keeps a reference to it.
                mp.release();
            }
        });
        medalPlayer.start();

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(iv_animal, "alpha"
                        , 0, 1)
        );
        animatorSet.setDuration(330);
        animatorSet.start();

        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(relativeLayout, "scaleX", 1f, 1.657f,1.29f,1.37f),
                ObjectAnimator.ofFloat(relativeLayout, "scaleY", 1f, 1.657f,1.29f,1.37f)
        );
        set.setStartDelay(330);
        set.setDuration(500);

        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                lightedTitle120.setVisibility(View.VISIBLE);
                // Repeats initView's choice with VISIBLE in place of INVISIBLE, so the coin or
                // content text appears only now.
                if (type > 0) {
                    tv_coin.setVisibility(View.GONE);
                    tv_coin2.setVisibility(View.VISIBLE);
                    tv_coin2.setText(bean.getLightedContent());
                } else {
                    tv_coin.setVisibility(View.VISIBLE);
                    tv_coin2.setVisibility(View.GONE);
                    tv_coin.setText(bean.getNeedNumber() + "");
                }
                tv_earn.setVisibility(View.VISIBLE);
                tv_exchange.setVisibility(View.INVISIBLE);
                star.setVisibility(View.VISIBLE);
                ((AnimationDrawable) star.getDrawable()).start();
                // Tap-to-dismiss is attached here, after the reveal, rather than in setListener.
                con120.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                Animation rotate_guang = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_guang);
                LinearInterpolator lin = new LinearInterpolator();
                // Overrides the resource's interpolator so the shine turns at constant speed.
                rotate_guang.setInterpolator(lin);
                if (rotate_guang != null) {
                    shine.setVisibility(View.VISIBLE);
                    shine.startAnimation(rotate_guang);
                }

            }
        });
    }
}
