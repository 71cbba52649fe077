/*
 * Declares the app's final Application subclass, which inherits all its behavior from
 * BaseApplication.
 */
package com.ralvivex;

import com.jalmetro.common.BaseApplication;

public final class MyBaseApplication extends BaseApplication {
}
