// Stand-in: Apollo Android 2.x ScalarType under its minified name; it is the served ScalarType.
package com.apollographql.apollo.api;

public interface o extends ScalarType {
}
