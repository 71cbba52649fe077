package com.dorratra.reader.control;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The legacy reader's book request: the pages of a book (BooksDetailBean json) for this user.
 */
public interface RequestService {
    @GET("api/v1/booksDetail")
    Call<ResponseBody> booksDetail(@Query("userId") int userId, @Query("token") String token, @Query("bookId") int bookId);
}
