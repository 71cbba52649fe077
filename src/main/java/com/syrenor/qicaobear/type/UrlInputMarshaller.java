package com.syrenor.qicaobear.type;

import java.io.IOException;

class UrlInputMarshaller implements com.apollographql.apollo.api.internal.d_2 {
  final UrlInput input;

  UrlInputMarshaller(UrlInput input) {
    this.input = input;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    // A key is written only when its field's b is true, so a field never set on the builder is
    // left out.
    if (input.userId.defined) {
      writer.a("userId", input.userId.value);
    }
    if (input.url.defined) {
      writer.a("url", input.url.value);
    }
  }
}
