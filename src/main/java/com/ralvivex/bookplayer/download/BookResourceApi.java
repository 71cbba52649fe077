/*
 * Declares the Retrofit GET call that asks for a book's resources by bookId and emits a Catalog.
 */
package com.ralvivex.bookplayer.download;

import com.ralvivex.bookplayer.b.b.Catalog;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BookResourceApi {
    @GET("api/v1/getBookResourceByBookId")
    Observable<Catalog> getBookResourceByBookId(@Query("bookId") int bookId);
}
