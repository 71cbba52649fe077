package com.syrenor.qicaobear.type;

import java.io.IOException;

class CoinRecordInputMarshaller implements com.apollographql.apollo.api.internal.d_2 {
  final CoinRecordInput input;

  CoinRecordInputMarshaller(CoinRecordInput input) {
    this.input = input;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    // A key is written only when its field was set on the builder.
    if (input.userId.defined) {
      writer.a("userId", input.userId.value);
    }
    if (input.pageNumber.defined) {
      writer.a("pageNumber", input.pageNumber.value);
    }
    if (input.size.defined) {
      writer.a("size", input.size.value);
    }
  }
}
