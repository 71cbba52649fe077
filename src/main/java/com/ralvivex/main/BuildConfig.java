package com.ralvivex.main;

/**
 * Build constants the Android build would generate for this module (the Maven build has no
 * generator): a release build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ralvivex.main";
    public static final String BUILD_TYPE = "release";

    private BuildConfig() {
    }
}
