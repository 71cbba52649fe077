package com.syrenor.qicaobear.type;

import java.io.IOException;

class AndroidLogInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final AndroidLogInput input;

  AndroidLogInputMarshaller(AndroidLogInput input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    // A key is written only when its field was set on the builder.
    if (input.userId.defined) {
      writer.writeInt("userId", input.userId.value);
    }
    if (input.content.defined) {
      writer.writeString("content", input.content.value);
    }
  }
}
