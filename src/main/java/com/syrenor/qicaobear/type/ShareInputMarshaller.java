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
    if (input.id.b) {
      writer.a("id", input.id.a);
    }
    if (input.shareType.b) {
      writer.a("shareType", input.shareType.a);
    }
    if (input.shareMode.b) {
      writer.a("shareMode", input.shareMode.a);
    }
    if (input.contentId.b) {
      writer.a("contentId", input.contentId.a);
    }
  }
}
