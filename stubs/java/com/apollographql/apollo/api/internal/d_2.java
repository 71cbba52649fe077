// Stand-in: Apollo Android 2.x InputFieldMarshaller under its minified name (a = marshal); it is the served marshaller.
package com.apollographql.apollo.api.internal;

import java.io.IOException;

public interface d_2 extends InputFieldMarshaller {
  default void a(e_2 writer) throws IOException {
    a((InputFieldWriter) writer);
  }

  default void a(InputFieldWriter writer) throws IOException {
    marshal(writer);
  }

  @Override
  default void marshal(InputFieldWriter writer) throws IOException {
    a(e_2.of(writer));
  }

  static d_2 of(final InputFieldMarshaller marshaller) {
    if (marshaller == null || marshaller instanceof d_2) {
      return (d_2) marshaller;
    }
    return new d_2() {
      @Override
      public void a(e_2 writer) throws IOException {
        marshaller.marshal(writer);
      }
    };
  }
}
