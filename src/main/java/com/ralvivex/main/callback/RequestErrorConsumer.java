/*
 * RxJava error consumer that turns a Throwable into a message and passes both to onFailure. The
 * default network-error text stays unless there is no connection and the message contains
 * "returned null", or the throwable is an ApiException, whose own message is used instead.
 */
package com.ralvivex.main.callback;

import com.ralvivex.main.http.ApiException;
import com.xs.utils.NetWorkUtil;
import com.jalmetro.common.BuglyAppLike;

import io.reactivex.functions.Consumer;

public abstract class RequestErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        String errorString = "网络异常";
        // A null message skips every check, so even an ApiException without a message gets the
        // default text.
        if(throwable.getMessage()!=null){
            if(!NetWorkUtil.getInstance().isConnected(BuglyAppLike.getAppContext())&&throwable.getMessage().contains("returned null")){
                // 当前没有网络连接，且请求返回 null
                errorString = "您的手机网络不太顺畅哦";
            }else if(throwable instanceof ApiException){
                errorString = throwable.getMessage();
            }else if (throwable.getMessage().contains("403")){
                // 403 不做处理
            }
        }
        onFailure(errorString,throwable);
    }
    protected abstract void onFailure(String msg,Throwable e);
}
