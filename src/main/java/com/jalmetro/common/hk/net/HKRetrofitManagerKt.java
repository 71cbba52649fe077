/*
 * Shared settings: a cache size of 10*1024*1024 = 10485760 bytes and timeouts of 10.
 */
package com.jalmetro.common.hk.net;

public final class HKRetrofitManagerKt {
    // 缓存大小为10M
    public static final long MAX_CACHE = 10 * 1024 * 1024;
    public static final long READ_TIME = (long) 10;

    public static final long CONNECT_TIME = (long) 10;

    public static final long WRITE_TIME = (long) 10;
}
