package com.syrenor.qicaobear.type;

import java.io.IOException;

class PageQueryInputWriter implements com.apollographql.apollo.api.internal.d_2 {
  final PageQueryInput input;

  PageQueryInputWriter(final PageQueryInput input) {
    this.input = input;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    if (input.userId.defined) {
      writer.a("userId", (Integer) input.userId.value);
    }
    // These three are plain ints, so they are written on every call; each is 0 if its setter was
    // never called.
    writer.a("status", input.status);
    writer.a("pageNo", input.pageNo);
    writer.a("pageSize", input.pageSize);
  }
}
