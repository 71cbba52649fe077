// Stand-in: Apollo Android 2.x ScalarType under its minified name (javaType() = the Java class the scalar maps to);
// it is the served ScalarType, whose className() names that class.
package com.apollographql.apollo.api;

public interface o extends ScalarType {
  Class javaType();

  @Override
  default String className() {
    return javaType().getName();
  }
}
