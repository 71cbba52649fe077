package com.syrenor.qicaobear.type;

import java.io.IOException;

class ShareInputMarshaller implements com.apollographql.apollo.api.internal.d_2 {
  final ShareInput input;

  ShareInputMarshaller(ShareInput input) {
    this.input = input;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    // Only fields whose b is true are written; the key is the string literal, not the Java field
    // name.
    if (input.id.defined) {
      writer.a("id", input.id.value);
    }
    if (input.shareType.defined) {
      writer.a("shareType", input.shareType.value);
    }
    if (input.shareMode.defined) {
      writer.a("shareMode", input.shareMode.value);
    }
    if (input.contentId.defined) {
      writer.a("contentId", input.contentId.value);
    }
  }
}
