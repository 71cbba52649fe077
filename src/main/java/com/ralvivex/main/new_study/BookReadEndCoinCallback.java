/*
 * Handles the reward request at the end of a book reading. It closes the loading indicator, then
 * either loads the gold sound and shows the amount, or shows a limit toast when the amount is
 * zero. The double-reward label is shown only for VIP members. A failure shows the exception's
 * message as a toast.
 */
package com.ralvivex.main.new_study;

import android.content.Context;
import android.view.View;

import com.ralvivex.main.http.ProgressApiObserver;
import com.ralvivex.main.mvp.bean.Coin;
import com.ralvivex.main.utils.LogUtils;
import com.ralvivex.main.utils.VipUtils;
import com.jalmetro.common.sound.SoundPoolPlayer;
import com.jalmetro.common.utils.Preference;

class BookReadEndCoinCallback extends ProgressApiObserver<Coin> {
    final BookBaseReadEndActivity activity;

    BookReadEndCoinCallback(BookBaseReadEndActivity bookBaseReadEndActivity, Context context, io.reactivex.disposables.CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = bookBaseReadEndActivity;
    }

    @Override
    protected void onFailure(String errorCode, String errorMsg, Throwable e) {
        // Closing the loading indicator first keeps it from staying on screen after a failed
        // request.
        this.activity.closeLoading();
        this.activity.showNegativeToast(e.getMessage());
    }

    @Override
    protected void onSuccess(Coin coin) {
        this.activity.closeLoading();
        LogUtils.logTest("---获得趣金币-->>" + coin);
        // A null amount leaves every label untouched. A zero amount still reaches the label below,
        // so the user sees "+0" beside the limit toast.
        if (coin.getCoinQuantity() != null) {
            if (coin.getCoinQuantity().intValue() == 0) {
                this.activity.showNegativeToast("今日趣金币已达上限");
            } else {
                // The sound plays from GoldSoundReadyListener once loading finishes, not here.
                new SoundPoolPlayer(5).load(this.activity, "gold.mp3", "gold.mp3", 1.0f, 1.0f, 0, 0, 1.0f, new GoldSoundReadyListener(this));
            }
            this.activity.tvCoinNum11.setText("+" + coin.getCoinQuantity());
            if (VipUtils.isVip((Object) Preference.getInstance().getVipInfo())) {
                this.activity.tvDouble.setVisibility(View.VISIBLE);
            } else {
                this.activity.tvDouble.setVisibility(View.GONE);
            }
        }
    }
}
