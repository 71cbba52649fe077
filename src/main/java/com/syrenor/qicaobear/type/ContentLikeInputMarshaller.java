package com.syrenor.qicaobear.type;

import java.io.IOException;

class ContentLikeInputMarshaller implements com.apollographql.apollo.api.internal.d_2 {
  final ContentLikeInput input;

  ContentLikeInputMarshaller(ContentLikeInput input) {
    this.input = input;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    // A key is written only when that field's b is true, so fields never set on the builder are
    // left out entirely.
    if (input.id.defined) {
      writer.a("id", input.id.value);
    }
    if (input.userId.defined) {
      writer.a("userId", input.userId.value);
    }
    if (input.userName.defined) {
      writer.a("userName", input.userName.value);
    }
    if (input.likeType.defined) {
      writer.a("likeType", input.likeType.value);
    }
    if (input.contentId.defined) {
      writer.a("contentId", input.contentId.value);
    }
  }
}
