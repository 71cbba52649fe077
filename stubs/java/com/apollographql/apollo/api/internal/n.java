// Stand-in: Apollo Android 2.x internal Utils under its minified name (a = checkNotNull); hands on to the served Utils.
package com.apollographql.apollo.api.internal;

public final class n {
  private n() {
  }

  public static <T> T a(T value, Object errorMessage) {
    return Utils.checkNotNull(value, errorMessage);
  }

  public static <T> T a(T value) {
    return Utils.checkNotNull(value);
  }
}
