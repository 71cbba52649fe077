/*
 * Serialises any object to a JSON string using fastjson.
 */
package com.ralvivex.main.utils;

import com.alibaba.fastjson.JSON;

public class JsonUtils {
    public static String toJsonString(Object o) {
        return JSON.toJSONString(o);
    }
}
