/*
 * Supplies ARouter with a JSON serialization service backed by fastjson and registered at the path
 * /service/json. ARouter uses it to turn objects passed with withObject into text and back.
 */
package com.jalmetro.common.route

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.fastjson.JSON
import java.lang.reflect.Type

@Route(path = "/service/json")
class JsonServiceImpl : SerializationService {
    override fun <T : Any?> json2Object(text: String, clazz: Class<T>): T {
        return JSON.parseObject(text, clazz)
    }

    override fun init(context: Context) {
    }

    override fun object2Json(instance: Any): String {
        return JSON.toJSONString(instance)
    }

    /**
     * Covers targets that a Class alone cannot describe, such as a parameterized Type.
     */
    override fun <T : Any?> parseObject(input: String, clazz: Type): T {
        return JSON.parseObject(input, clazz)
    }
}
