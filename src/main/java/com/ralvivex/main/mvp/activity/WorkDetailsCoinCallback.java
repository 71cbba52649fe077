/*
 * Handles the response to a coin request on the work details screen. A failure shows its message
 * as a negative toast. A success turns the data into a string and parses it into Coin with Gson;
 * when a quantity is present, it is shown and the gold sound plays.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import com.google.gson.Gson;
import com.ralvivex.main.R;
import com.ralvivex.main.http.BaseApiObserver;
import com.ralvivex.main.mvp.bean.BaseResponse;
import com.ralvivex.main.mvp.bean.Coin;

class WorkDetailsCoinCallback extends BaseApiObserver<BaseResponse<Object>> {
    final WorkDetailsActivity activity;

    WorkDetailsCoinCallback(WorkDetailsActivity activity, Context context, io.reactivex.disposables.CompositeDisposable disposable) {
        super(context, disposable);
        this.activity = activity;
    }

    @Override
    public void onFailure(String str, Throwable th) {
        activity.showNegativeToast(str);
    }

    @Override
    public void onSuccess(BaseResponse<Object> baseResponse) {
        // A response code of 500 ends handling, so no coin is shown and no sound plays.
        if(baseResponse.getCode()==500){
            return;
        }
        String data = baseResponse.getData().toString();
        Coin coin = new Gson().fromJson(data, Coin.class);
        Log.d("HttpLogInfo", coin.toString());
        // Without a quantity the coin is only logged, and the text and sound stay unchanged.
        if (coin.getCoinQuantity() != null) {
            activity.mCoinNumber.setText(activity.getString(R.string.increase_coin, coin.getCoinQuantity()));
            // Each success creates a new player. The completion listener releases that player
            // after the sound finishes, so players do not pile up.
            MediaPlayer create = MediaPlayer.create(activity, R.raw.gold);
            create.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            create.start();
        }
    }
}
