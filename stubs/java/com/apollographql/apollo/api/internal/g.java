// Stand-in: Apollo Android 2.x QueryDocumentMinifier under its minified name; hands on to the served one.
package com.apollographql.apollo.api.internal;

public final class g {
  private g() {
  }

  public static String a(String document) {
    return QueryDocumentMinifier.minify(document);
  }
}
