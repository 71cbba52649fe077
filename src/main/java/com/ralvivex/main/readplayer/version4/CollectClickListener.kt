/*
 * Toggles the current book's favorite state when the collect button is tapped. The collect150
 * image's tag is the shared state: a non-empty tag means collected, so a tap sends a delete
 * request, otherwise a save request. Each request runs on an IO thread and reaches its success or
 * error consumer on the main thread. Those consumers set the icon, tag and playlist flag, which
 * decides what the next tap does.
 */
package com.ralvivex.main.readplayer.version4

import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R
import com.ralvivex.main.http.ApiClient
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.RetrofitClient
import com.ralvivex.main.mvp.bean.Collect
import com.ralvivex.main.utils.ClickThrottle
import com.jalmetro.common.utils.Preference
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CollectClickListener constructor(internal val activity: PlayerBaseActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        // A null tag becomes "", so an untagged button counts as not collected and takes the save
        // branch.
        val empty = activity.findViewById<ImageView>(R.id.collect150).tag as String? ?: ""

        if (empty.isNotEmpty()) {
            val retrofit = RetrofitClient.getInstance()
            retrofit.setBaseUrl(ApiClient.baseUrl)
            retrofit.buildUnsafeRetrofit()
            val bookApiService = retrofit.createService(BookApiService::class.java)
            // Both branches build the same Collect body from book id, user id and 1, and differ
            // only in endpoint and consumers. A null readModel turns the id into the text "null",
            // since toString is called on the nullable value.
            bookApiService.deletePbFavoriteRecord(Collect(
                    activity.readModel?.bookId.toString(),
                    Preference.getInstance().getUserId(),
                    1)
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CancelCollectSuccessConsumer(this), CancelCollectErrorConsumer(this))
        } else {
            val retrofit = RetrofitClient.getInstance()
            retrofit.setBaseUrl(ApiClient.baseUrl)
            retrofit.buildUnsafeRetrofit()
            val bookApiService = retrofit.createService(BookApiService::class.java)
            bookApiService.savePbFavoriteRecord(Collect(
                    activity.readModel?.bookId.toString(),
                    Preference.getInstance().getUserId(),
                    1)
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CollectSuccessConsumer(this), CollectErrorConsumer(this))
        }
    }
}
