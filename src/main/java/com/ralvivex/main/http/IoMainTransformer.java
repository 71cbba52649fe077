/*
 * Moves subscription and disposal of an observable chain onto RxJava's io scheduler and delivers
 * every event on the Android main thread.
 */
package com.ralvivex.main.http;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final class IoMainTransformer implements ObservableTransformer {

  @Override
  public ObservableSource apply(Observable upstream) {
    // observeOn affects only what follows it, so observers see onNext, onError and onComplete on
    // the main thread.
    return upstream.subscribeOn(Schedulers.io())
                   .unsubscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread());
  }

}
