/*
 * Toggles the favorite state of a book on the detail screen. The tag on the love105 icon is the
 * state: null or empty means not favorited, and "success" means favorited. That tag decides
 * whether a save or a delete request is sent on an IO thread. The four consumer classes handle the
 * results on the main thread; each one rewrites the icon and the tag, so the next click sends the
 * opposite request.
 */
package com.ralvivex.main.shop.view

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R
import com.ralvivex.main.http.BookApiService
import com.ralvivex.main.http.ApiClient as HttpControl
import com.ralvivex.main.http.RetrofitClient as RetrofitManager
import com.ralvivex.main.mvp.bean.Collect
import com.ralvivex.main.shop.m.BookDetailActivityModel
import com.ralvivex.main.utils.ClickThrottle

/**
 * FavoriteClickListener.kt - Click listener to favorite or unfavorite a book
 */
internal class FavoriteClickListener(internal val activity: BookDetailActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (ClickThrottle.isRapidClick()) {
            return
        }
        
        val model: BookDetailActivityModel? = activity.model
        // With no model, the book id falls back to 0, and the request is still sent with it.
        val bookId = model?.bookId ?: 0
        val tag = activity.findViewById<ImageView>(R.id.love105).tag as String?
        if (tag.isNullOrEmpty()) {
            val manager = RetrofitManager.getInstance()
            manager.buildUnsafeRetrofit()
            manager.createService(BookApiService::class.java)
                .savePbFavoriteRecord(Collect(bookId.toString(), activity.userId, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FavoriteSuccessConsumer<Any>(this), FavoriteErrorConsumer<Any>(this))
        } else {
            val manager = RetrofitManager.getInstance()
            // Only the delete branch sets the base URL before it builds the client.
            manager.setBaseUrl(HttpControl.baseUrl)
            manager.buildUnsafeRetrofit()
            manager.createService(BookApiService::class.java)
                .deletePbFavoriteRecord(Collect(bookId.toString(), activity.userId, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UnfavoriteSuccessConsumer<Any>(this), UnfavoriteErrorConsumer<Any>(this))
        }
    }
}
