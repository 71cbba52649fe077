/*
 * Toggles whether the current book is saved as a favourite on the end page. The love107 image's
 * tag holds the state: a null or empty tag means not saved, so a click sends a save request, and
 * any other tag sends a delete. Both requests send the same Collect body and run on the IO
 * scheduler. Results go on the main thread to separate success and error consumers, which update
 * the icon and the tag.
 */
package com.ralvivex.main.shop.view

import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.ApiClient as HttpControl
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.mvp.bean.Collect
import com.ralvivex.main.utils.ClickThrottle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class CollectClickListener(internal val fragment: EndPageFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Clicks that ClickThrottle reports as too rapid are ignored, so a quick double tap does
        // not send two requests.
        if (ClickThrottle.isRapidClick()) {
            return
        }
        val tag = fragment.requireView().findViewById<ImageView>(R.id.love107).tag as String?
        if (tag.isNullOrEmpty()) {
            // The shared Retrofit client is given the base URL and rebuilt before create, so the
            // service it returns uses HttpControl.baseUrl.
            val retrofitManager = RetrofitManager.getInstance()
            retrofitManager.setBaseUrl(HttpControl.baseUrl)
            retrofitManager.build()
            retrofitManager.create(BookApiService::class.java)
                .savePbFavoriteRecord(
                    Collect(
                        fragment.getBookId().toString(),
                        fragment.getUserId(), 1
                    )
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(CollectSuccessConsumer(this), CollectErrorConsumer(this))


        } else {
            val retrofitManager = RetrofitManager.getInstance()
            retrofitManager.setBaseUrl(HttpControl.baseUrl)
            retrofitManager.build()
            retrofitManager.create(BookApiService::class.java)
                .deletePbFavoriteRecord(
                    Collect(
                        fragment.getBookId().toString(),
                        fragment.getUserId(), 1
                    )
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(UncollectSuccessConsumer(this), UncollectErrorConsumer(this))
        }
    }

}
