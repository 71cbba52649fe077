// Stand-in: Apollo Android 2.x ResponseFieldMapper under its minified name (a = map); it is the served mapper.
package com.apollographql.apollo.api.internal;

public interface h<T> extends ResponseFieldMapper<T> {
  default T a(j reader) {
    return a((ResponseReader) reader);
  }

  default T a(ResponseReader reader) {
    return map(reader);
  }

  @Override
  default T map(ResponseReader reader) {
    return a(j.of(reader));
  }

  static <T> h<T> of(final ResponseFieldMapper<T> mapper) {
    if (mapper instanceof h) {
      return (h<T>) mapper;
    }
    return new h<T>() {
      @Override
      public T a(j reader) {
        return mapper.map(reader);
      }
    };
  }
}
