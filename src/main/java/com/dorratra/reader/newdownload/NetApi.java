/*
 * Retrofit interface with two GET calls: one returns a Call with the raw book info body for a user
 * and book, and the other returns an RxJava Observable decoded into BookZipResouceBean for a book
 * id.
 */
package com.dorratra.reader.newdownload;

import com.dorratra.reader.model.BookZipResouceBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NetApi {

    @GET("/api/v2/getAnimatorBookInfo")
    Call<ResponseBody> getBook(
            @Query("userId") int userId,
            @Query("bookId") int bookId
    );

    @GET("api/v1/getBookResourceByBookId")
    Observable<BookZipResouceBean> getBookResourceByBookId(
            @Query("bookId") int bookId
    );
}
