/*
 * Unwraps a BookInfoBean response to its data payload so an RxJava chain can pass on just the book
 * details.
 */
package com.ralvivex.main.shop.view

import com.ralvivex.main.net.bean.BookInfoBean
import io.reactivex.functions.Function

object BookInfoDataMapper : Function<BookInfoBean, BookInfoBean.DataBean>{
    override fun apply(json: BookInfoBean): BookInfoBean.DataBean {
        return json.data
    }
}
