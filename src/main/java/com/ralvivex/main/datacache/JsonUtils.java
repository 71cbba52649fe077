/*
 * Wraps two Gson instances, one that writes null fields and one that leaves them out, behind
 * static helpers that turn objects into JSON and back.
 */
package com.ralvivex.main.datacache;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class JsonUtils {
    /**
     * Both instances are built once when the class loads and are shared by every call.
     */
    private static final Gson gsonWithNulls = createGson(true);
    private static final Gson gson = createGson(false);

    static public String toJson3(Object obj) {
        return toJson2(obj, false);
    }

    public static String toJson2(Object object, boolean serializeNulls) {
        Gson gson = serializeNulls ? gsonWithNulls : JsonUtils.gson;
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gsonWithNulls.fromJson(json, clazz);
    }

    private static Gson createGson(boolean serializeNulls) {
        GsonBuilder builder = new GsonBuilder();
        if (serializeNulls) {
            builder.serializeNulls();
        }
        return builder.create();
    }
}
