package com.syrenor.qicaobear.type;

import java.io.IOException;

class PageQueryInputMarshaller implements com.apollographql.apollo.api.internal.d_2 {
  final PageQueryInput2 input;

  PageQueryInputMarshaller(PageQueryInput2 input) {
    this.input = input;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    // All three ints are always written, so pageNo and pageSize go out as 0 if never set.
    writer.a("userId", input.userId);
    writer.a("pageNo", input.pageNo);
    writer.a("pageSize", input.pageSize);
  }
}
