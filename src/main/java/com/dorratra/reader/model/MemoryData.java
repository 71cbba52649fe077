/*
 * Process-wide string cache reached through a lazily created singleton, with a reference count per
 * key. putString raises the count on every store, delString lowers it, and the value is dropped
 * only at zero.
 */
package com.dorratra.reader.model;

import java.util.HashMap;

/*
全局内存缓存类
 */
public class MemoryData {
    private static MemoryData instance;

    public static MemoryData getInstance() {
        if (instance == null) {
            instance = new MemoryData();
        }
        return instance;
    }

    private HashMap<String, String> map = new HashMap<>();
    private HashMap<String, Integer> count = new HashMap<>();

    //增加引用计数
    public void putString(String key, String data) {
        map.put(key, data);

        Integer c = count.get(key);
        if (c == null) {
            count.put(key, 1);
        } else {
            count.put(key, c + 1);
        }
    }

    public String getString(String key) {
        return map.get(key);
    }

    //删除后引用计数减一，当引用计数为0时，直接移除
    //同样的存入缓存是要减一，才能正好减完
    public void delString(String key) {
        // Example: two puts of one key give a count of 2; the first delete leaves 1 and keeps the
        // value, and the second removes both entries. An unknown key is ignored.
        Integer c = count.get(key);
        if (c != null) {
            if (c - 1 <= 0) {
                map.remove(key);
                count.remove(key);
            } else {
                count.put(key, c - 1);
            }
        }
    }

    public void clear() {
        map.clear();
        count.clear();
    }
}
