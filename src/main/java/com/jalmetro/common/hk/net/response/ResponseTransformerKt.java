/*
 * Holds three string error codes, "-1" to "-3", labeled for JSON, network and unknown failures.
 */
package com.jalmetro.common.hk.net.response;

public final class ResponseTransformerKt {
        public static final String JSON_EXCEPTION = "-1";
        public static final String NETWORK_EXCEPTION = "-2";
        public static final String UNKNOWN_EXCEPTION = "-3";
}
