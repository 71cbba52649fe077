package com.syrenor.qicaobear.type;

import java.io.IOException;

class AndroidLogInputMarshaller implements com.apollographql.apollo.api.internal.d_2 {
  final AndroidLogInput input;

  AndroidLogInputMarshaller(AndroidLogInput input) {
    this.input = input;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    // A key is written only when its field was set on the builder.
    if (input.userId.defined) {
      writer.a("userId", input.userId.value);
    }
    if (input.content.defined) {
      writer.a("content", input.content.value);
    }
  }
}
