package com.ralvivex.main.mvp.activity

import io.reactivex.functions.Consumer

/** The debug screen's upload-token refresh: the map step has already stored the token, nothing is left to show. */
internal object DebugSuccessConsumer : Consumer<String> {
    override fun accept(path: String) {
    }
}
