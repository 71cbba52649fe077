/*
 * Converts an Observable of BaseResponse envelopes into an Observable of their payloads. Transport
 * and parsing failures are first mapped to ApiException subtypes with codes -1, -2 or -3. Then
 * each response's status decides between emitting its data and emitting a NotLogin, Token or
 * Business exception.
 */
package com.jalmetro.common.hk.net.response

import android.net.ParseException
import com.google.gson.JsonParseException
import com.xs.utils.NetWorkUtil
import com.jalmetro.common.BuglyAppLike
import com.jalmetro.common.hk.net.excption.ApiException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import org.json.JSONException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ResponseTransformer {
    /**
     * 对服务器返回数据进行统一处理
     */
    fun <T> handleResult(): ObservableTransformer<BaseResponse<T>, T> {
        // onErrorResumeNext sits before flatMap, so it only remaps upstream failures, and the
        // ApiExceptions raised by ResponseFunction pass downstream unchanged.
        return ObservableTransformer { httpResponseObservable ->
            httpResponseObservable.onErrorResumeNext(ErrorResumeFunction())
                .flatMap(ResponseFunction())
        }
    }


    class ResponseFunction<T> : Function<BaseResponse<T>, ObservableSource<T>> {
        override fun apply(response: BaseResponse<T>): ObservableSource<T> {
            // Status "1" is success, "402" maps to NotLoginException, "4003" and "4005" map to
            // TokenException, and any other value, for example "500", maps to BusinessException
            // carrying the server msg.
            when (val status = response.status) {
                "1" ->
                    return if (response.data == null) {
                        // A success with null data still emits one item, an empty string cast to
                        // T, so onNext runs.
                        Observable.just("" as T)
                    } else Observable.just(response.data!!)
                "402" ->         //用户未登录
                    return Observable.error(ApiException.NotLoginException(status, response.msg))
                "4003", "4005" -> // token异常
                    return Observable.error(ApiException.TokenException(status, response.msg))
                else -> return Observable.error(ApiException.BusinessException(status, response.msg))
            }
        }

    }

    class ErrorResumeFunction<T> : Function<Throwable, ObservableSource<out BaseResponse<T>>> {
        override fun apply(throwable: Throwable): Observable<BaseResponse<T>> {
            val observable: Observable<BaseResponse<T>>
            when (throwable) {
                is JsonParseException -> {
                    // Each branch falls back to a fixed text when the throwable has no message,
                    // and parse errors get code -1.
                    val msg = if (throwable.message == null) "json解析异常" else throwable.message!!
                    observable = Observable.error(ApiException.JsonFormatException("-1", msg))
                }
                is JSONException -> {
                    val msg = if (throwable.message == null) "json解析异常" else throwable.message!!
                    observable = Observable.error(ApiException.JsonFormatException("-1", msg))
                }
                is ParseException -> {
                    val msg = if (throwable.message == null) "json解析异常" else throwable.message!!
                    observable = Observable.error(ApiException.JsonFormatException("-1", msg))
                }
                is ConnectException -> {
                    val msg = if (throwable.message == null) "连接错误，请检查网络" else throwable.message!!
                    observable = Observable.error(ApiException.NetworkException("-2", msg))
                }
                is UnknownHostException -> {
                    // When the device reports no connection, the fixed text is used even if the
                    // exception has a message; otherwise the exception's own message is preferred.
                    var msg = "网络错误，请检查网络"
                    val isConnected = NetWorkUtil.getInstance().isConnected(BuglyAppLike.getAppContext())
                    if (!isConnected) {
                        observable = Observable.error(ApiException.NetworkException("-2", msg))
                    } else {
                        msg = if (throwable.message == null) "网络错误，请检查网络" else throwable.message!!
                        observable = Observable.error(ApiException.NetworkException("-2", msg))
                    }
                }
                is SocketTimeoutException -> {
                    val msg = if (throwable.message == null) "连接超时，请重试" else throwable.message!!
                    observable = Observable.error(ApiException.NetworkException("-2", msg))
                }
                else -> {
                    // Anything unmatched becomes UnknownException -3, which BaseSubscriber shows
                    // as a toast.
                    val msg = if (throwable.message == null) "未知异常" else throwable.message!!
                    observable = Observable.error(ApiException.UnknownException("-3", msg))
                }
            }
            return observable
        }
    }

}
