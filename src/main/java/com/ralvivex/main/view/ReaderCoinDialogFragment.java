/*
 * Shows a coin-reward dialog. The earned amount goes through newInstance into the fragment
 * arguments, is read back in onCreate, and is written to the bound views in onActivityCreated. VIP
 * users see the bonus text and the open-coin image; other users see an image that leads to the VIP
 * screen. onActivityCreated then starts a timed entrance: the coin scales in at 0 ms, the coin and
 * shine frames start at 500 ms, and the star frames and the collect tap start at 830 ms. Tapping
 * the collect area fades everything out over 300 ms, then calls the dismiss listener and closes
 * the dialog.
 */
package com.ralvivex.main.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.callback.CoinDismissListener;
import com.ralvivex.main.base.BaseDialogFragment;
import com.ralvivex.main.utils.VipUtils;
import com.jalmetro.common.utils.Preference;

public class ReaderCoinDialogFragment extends BaseDialogFragment {

    /**
     * Holds the ButterKnife binding made in onCreateView, so onDestroyView can null the view
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.coinNumber)
    TextView coinNumber;
    @BindView(R.id.tv_vip_icreace2)
    TextView tv_vip_icreace2;
    @BindView(R.id.vip_coin_open)
    ImageView vip_coin_open;
    @BindView(R.id.vip_coin_normal)
    ImageView vip_coin_normal;
    @BindView(R.id.getCoin)
    ConstraintLayout getCoin;
    @BindView(R.id.coin)
    RelativeLayout coin;
    @BindView(R.id.star)
    ImageView star;
    @BindView(R.id.coin130)
    ImageView coin130;
    @BindView(R.id.shine130)
    ImageView shine130;
    /**
     * Coin amount shown in coinNumber; stays 0 when the fragment has no arguments.
     */
    private int coinNum;
    private CoinDismissListener onCoinDismissListener;
    /**
     * Passing the amount through setArguments rather than a field lets Android restore it if the
     * fragment is recreated.
     */
    public static ReaderCoinDialogFragment newInstance(int coinNum){
        Bundle bundle = new Bundle();
        bundle.putInt("coinNum",coinNum);
        ReaderCoinDialogFragment readerCoinDialogFragment = new ReaderCoinDialogFragment();
        readerCoinDialogFragment.setArguments(bundle);
        return readerCoinDialogFragment;
    }
    /**
     * Must be called before the user taps the collect area, because that path calls the listener
     * without a null check.
     */
    public void setOnCoinDismissListener(CoinDismissListener onCoinDismissListener){
        this.onCoinDismissListener = onCoinDismissListener;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_get_coin,container,false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Appending an empty string turns the int into a CharSequence; setText(int) would instead
        // look the number up as a string resource id.
        coinNumber.setText(coinNum+"");
        boolean isVip = VipUtils.isVip((Object) Preference.getInstance().getVipInfo());
        if(isVip){
            tv_vip_icreace2.setVisibility(View.VISIBLE);
            vip_coin_open.setVisibility(View.VISIBLE);
            vip_coin_normal.setVisibility(View.GONE);
        }else{
            tv_vip_icreace2.setVisibility(View.GONE);
            vip_coin_open.setVisibility(View.GONE);
            vip_coin_normal.setVisibility(View.VISIBLE);
            // Only the non-VIP image is clickable: it opens the VIP screen and closes this dialog.
            vip_coin_normal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Route.ToVIPActivity(getActivity());
                    dismiss();
                }
            });
        }
        startAni();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            coinNum = getArguments().getInt("coinNum",0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, which is why the delayed runnables in startAni
        // check their view before using it.
        unbinder.unbind();
    }

    /**
     * Alphas are reset to 1 first because the collect path fades these views to 0.
     */
    private void startAni() {
        getCoin.setVisibility(View.VISIBLE);
        coin.setAlpha(1);
        getCoin.setAlpha(1);
        star.setAlpha(1);
        coin130.setAlpha(1);
        coinNumber.setAlpha(1);
        AnimatorSet animatorSet = new AnimatorSet();
        // Both axes share keyframes over 500 ms: the coin pops from 0.08 up to an overshoot of
        // 1.26, dips to 0.86, and settles at 1.00.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(coin130, "scaleX", 0.08f, 0.59f, 1.26f, 0.86f, 1.00f),
                ObjectAnimator.ofFloat(coin130, "scaleY", 0.08f, 0.59f, 1.26f, 0.86f, 1.00f)
        );
        animatorSet.setDuration(500);
        animatorSet.start();
        // Starts the coin's frame animation once the 500 ms scale-in has ended; the cast requires
        // coin130's drawable to be an AnimationDrawable.
        coin130.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (coin130 == null) return;
                ((AnimationDrawable) coin130.getDrawable()).start();
            }
        },500);

        shine130.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (shine130 == null) return;
                // The shine view is made visible only here and spins with a linear interpolator,
                // so its rotation speed stays constant.
                Animation shineAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_guang);
                shineAnimation.setInterpolator(new LinearInterpolator());
                if (shineAnimation != null) {
                    shine130.setVisibility(View.VISIBLE);
                    shine130.startAnimation(shineAnimation);
                }
            }
        },500);
        // The star frames start 330 ms after the coin frames; the star's drawable must also be an
        // AnimationDrawable.
        star.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (star == null) return;
                ((AnimationDrawable) star.getDrawable()).start();
            }
        },830);
        // The collect tap is armed only at 830 ms, so the reward cannot be dismissed during the
        // entrance.
        getCoin.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getCoin == null) return;
                getCoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removing the listener first means repeated taps during the fade start no
                        // second animation and no second callback.
                        getCoin.setOnClickListener(null);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(
                                ObjectAnimator.ofFloat(coin, "alpha", 1.0f, 0.0f),
                                ObjectAnimator.ofFloat(getCoin, "alpha", 1.0f, 0.0f),
                                ObjectAnimator.ofFloat(star, "alpha", 1.0f, 0.0f),
                                ObjectAnimator.ofFloat(coin130, "alpha", 1.0f, 0.0f),
                                ObjectAnimator.ofFloat(coinNumber, "alpha", 1.0f, 0.0f)
                        );
                        animatorSet.setDuration(300);
                        animatorSet.start();
                        // Waits for the 300 ms fade to finish before notifying the listener and
                        // closing the dialog.
                        getCoin.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onCoinDismissListener.onCoinDismiss();
                                dismiss();
                            }
                        },300);
                    }
                });
            }
        },830);

    }
}
