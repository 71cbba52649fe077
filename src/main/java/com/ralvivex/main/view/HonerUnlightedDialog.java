/*
 * Shows a HonerBean as a full-screen dialog with an action button and a close button, and can play
 * a transition to a lighted state. onCreate inflates the layout, binds views with ButterKnife and
 * fills the window under a transparent status bar. initView then sets up the first card, and
 * setListener wires the action button to OnExChangeListener and the close button to dismiss.
 * doAnimation is public and never called in this class; when the owner calls it, it fades the card
 * out, shows the lighted image and title, and offers a share button that reports to
 * OnShareListener. It reads fields bound in onCreate, so it can only run after the dialog has been
 * created.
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
import com.ralvivex.main.utils.ClickThrottle;
import com.ralvivex.main.utils.GlideImageUtils;
import com.jalmetro.common.utils.Preference;

public class HonerUnlightedDialog extends Dialog {
    /**
     * Supplies the name, counts, cost, description and both image URLs; it is read again when the
     * animation finishes.
     */
    private HonerBean bean;

    @BindView(R.id.tvHonerTitle120)
    TextView tvHonerTitle120;
    @BindView(R.id.tvHonerIcon120)
    ImageView tvHonerIcon120;
    @BindView(R.id.getHonerSun120)
    TextView getHonerSun120;
    @BindView(R.id.tvDescription120)
    TextView tvDescription120;

    @BindView(R.id.tbBuyAnyway120)
    TextView tbBuyAnyway120;

    @BindView(R.id.tvCoin120)
    TextView tvCoin120;

    /**
     * The field name starts upper-case while its id is animalIcon120; it shows the unlighted
     * image.
     */
    @BindView(R.id.animalIcon120)
    ImageView AnimalIcon120;

    @BindView(R.id.con120)
    ConstraintLayout con120;
    @BindView(R.id.iv_close121)
    ImageView iv_close121;
    @BindView(R.id.caliang120)
    ImageView caliang120;
    @BindView(R.id.rl_content121)
    RelativeLayout rl_content121;
    @BindView(R.id.rl_content122)
    ConstraintLayout rl_content122;

    @BindView(R.id.lightedTitle120)
    TextView lightedTitle120;
    @BindView(R.id.iv_animal)
    ImageView iv_animal;
    @BindView(R.id.shine)
    ImageView shine;
    @BindView(R.id.star)
    ImageView star;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_coin2)
    TextView tv_coin2;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_earn)
    TextView tv_earn;
    @BindView(R.id.tv_exchange)
    TextView tv_exchange;


    Unbinder unbinder;
    /**
     * Told when the enabled action button is pressed, whatever its label; it is called without a
     * null check.
     */
    private OnExChangeListener listener;
    /**
     * Called only from the share button that doAnimation wires up.
     */
    private OnShareListener onShareListener;

    public HonerUnlightedDialog(@NonNull Context context, HonerBean bean, OnExChangeListener listener, OnShareListener onShareListener) {
        super(context);
        this.bean = bean;
        this.listener = listener;
        this.onShareListener = onShareListener;
    }


    /**
     * Sets up the first card. The lighted image is loaded into iv_animal now but kept GONE, so
     * doAnimation only has to make it visible.
     */
    private void initView() {
        tvHonerTitle120.setText(bean.getName());
        GlideImageUtils.loadUncachedCover(bean.getNewLightedUrl(), iv_animal);
        iv_animal.setVisibility(View.GONE);
        // A getBuy of 0 takes the first branch; any other value takes the second.
        if (bean.getBuy() == 0) {
            //不可兑换
            tvHonerIcon120.setImageResource(R.drawable.caliang1);
            getHonerSun120.setText("已有" + bean.getLightedNum() + "人获得");
            tvCoin120.setVisibility(View.GONE);
            tvDescription120.setVisibility(View.VISIBLE);
            tvDescription120.setText(bean.getUnlightedContent());
            GlideImageUtils.loadUncachedCover(bean.getNewUnLightedUrl(), AnimalIcon120);
            tbBuyAnyway120.setText("立即前往");
            // The button stays enabled here and its click still goes to onClickExchange, so the
            // listener must handle this branch too.
            tbBuyAnyway120.setEnabled(true);
        } else {
            //可兑换
            tvHonerIcon120.setImageResource(R.drawable.caliang1);
            getHonerSun120.setText("已有" + bean.getLightedNum() + "人获得");
            tvCoin120.setVisibility(View.VISIBLE);
            tvDescription120.setVisibility(View.GONE);
            tvCoin120.setText(bean.getNeedNumber() + "");
            GlideImageUtils.loadUncachedCover(bean.getNewUnLightedUrl(), AnimalIcon120);
            // Compares the stored balance with the cost. A balance of 50 and a cost of 80 give
            // -30, so the button is disabled; a balance equal to the cost gives 0 and enables it.
            // The balance is read once here, so later changes do not update the button.
            if (Preference.getInstance().getCoin() - bean.getNeedNumber() < 0) {
                tbBuyAnyway120.setEnabled(false);
                tbBuyAnyway120.setText("立即兑换");
                tvCoin120.setTextColor(Color.parseColor("#FFC602"));
            } else {
                tbBuyAnyway120.setEnabled(true);
                tbBuyAnyway120.setText("立即购买");
                tvCoin120.setTextColor(Color.parseColor("#FFC602"));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unlighted_honer);
        // Binding must follow setContentView and precede initView and setListener, which
        // dereference the bound fields.
        unbinder = ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        dialogWindow.setAttributes(lp);
        setTranslucentStatus();
        initView();
        setListener();
    }

    private void setListener() {
        tbBuyAnyway120.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isRapidClick()) {
                    return;
                }
                listener.onClickExchange();
            }
        });
        iv_close121.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickThrottle.isRapidClick()) {
                    return;
                }
                dismiss();
            }
        });
    }

    /**
     * Lets content draw under a transparent status bar on Lollipop and later, where
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to apply; older versions
     * use the translucent-status flag instead.
     */
    private void setTranslucentStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    public interface OnExChangeListener {
        void onClickExchange();
    }

    public interface OnShareListener {
        void onClickShare();
    }

    /**
     * Needs the views bound in onCreate. Timeline: the card and close button fade over 330 ms, the
     * image appears and scaling starts at about 660 ms, and the final texts, share button and
     * shine appear at about 1160 ms.
     */
    public void doAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.playTogether(
                ObjectAnimator.ofFloat(rl_content121, "alpha",
                        1, 0),
                ObjectAnimator.ofFloat(iv_close121, "alpha",
                        1, 0)
        );
        animatorSet.setDuration(330);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Swaps the faded card for the caliang120 frame animation; GONE frees the card's
                // space, and the cast below assumes its drawable is an AnimationDrawable.
                caliang120.setVisibility(View.VISIBLE);
                rl_content121.setVisibility(View.GONE);
                // The 330 ms delay makes the image appear together with the scale set below, whose
                // start delay is also 330 ms.
                iv_animal.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iv_animal.setVisibility(View.VISIBLE);
                    }
                }, 330);
                ((AnimationDrawable) caliang120.getDrawable()).start();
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
                        lightedTitle120.setVisibility(View.VISIBLE);
                        lightedTitle120.setText(bean.getName());
                        tv_coin2.setVisibility(View.VISIBLE);
                        // Here tv_coin2 carries the count line rather than a cost, e.g. 12 gives
                        // 已有12人获得.
                        tv_coin2.setText("已有" + bean.getLightedNum() + "人获得");
                        tv_exchange.setVisibility(View.VISIBLE);
                        // Sets the share button's background and label.
                        tv_exchange.setBackground(getContext().getDrawable(R.drawable.bg_blue));
                        tv_exchange.setVisibility(View.INVISIBLE);
                        tv_exchange.setText("炫耀一下");
                        tv_exchange.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ClickThrottle.isRapidClick()) {
                                    return;
                                }
                                // Dismisses first, then reports the share, so the owner's handler
                                // runs with this dialog already closing.
                                dismiss();
                                onShareListener.onClickShare();
                            }
                        });
                        // From this point on, any tap on con120 closes the dialog.
                        con120.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                            }
                        });
                        Animation rotate_guang = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_guang);
                        LinearInterpolator lin = new LinearInterpolator();
                        // Constant-speed rotation for the shine, overriding the resource's
                        // interpolator.
                        rotate_guang.setInterpolator(lin);
                        if (rotate_guang != null) {
                            shine.setVisibility(View.VISIBLE);
                            shine.startAnimation(rotate_guang);
                        }
                    }
                });
            }
        });


    }
}
