/*
 * Wraps the default MMKV instance with typed get and put helpers and stores objects as Gson JSON
 * strings.
 */
package com.jalmetro.common.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV

/**
 *可以指定key和value值
 */
object KvStore {

    /**
     * MMKV must already be initialized when this object is first touched, because defaultMMKV is
     * called during object initialization.
     */
    private val  store: MMKV = MMKV.defaultMMKV()

    fun putString(key: String, value: String) {
        store.putString(key, value)
    }

    fun getString(key: String): String {
        return store.getString(key, "") ?: ""
    }

    fun putInt(key: String, value: Int) {
        store.putInt(key, value)
    }

    fun getInt(key: String): Int {
        return store.getInt(key, 0)
    }

    /**
     * A missing key and an empty string both return null, so a null saved by putObject reads back
     * as null.
     */
    fun <T> getObject(key: String, t: Class<T>): T? {
        var obj: T? = null
        val json = store.decodeString(key, null)
        if (!TextUtils.isEmpty(json)) {
            obj = GsonBuilder().create().fromJson(json, t)
        }
        return obj
    }

    fun putObject(key: String, obj: Any?) {
        if (obj == null) {
            // Null is written as an empty string rather than removing the key.
            store.encode(key, "")
        } else {
            val gson: Gson = GsonBuilder().create()
            val json: String = gson.toJson(obj)
            store.encode(key, json)
        }
    }
}
