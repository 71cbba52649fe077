// Stand-in: Apollo Android 2.x ResponseFieldMarshaller under its minified name (a = marshal); it is the served marshaller.
package com.apollographql.apollo.api.internal;

public interface i extends ResponseFieldMarshaller {
  default void a(k writer) {
    a((ResponseWriter) writer);
  }

  default void a(ResponseWriter writer) {
    marshal(writer);
  }

  @Override
  default void marshal(ResponseWriter writer) {
    a(k.of(writer));
  }

  static i of(final ResponseFieldMarshaller marshaller) {
    if (marshaller == null || marshaller instanceof i) {
      return (i) marshaller;
    }
    return new i() {
      @Override
      public void a(k writer) {
        marshaller.marshal(writer);
      }
    };
  }
}
