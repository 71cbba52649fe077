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
    if (input.id.b) {
      writer.a("id", input.id.a);
    }
    if (input.userId.b) {
      writer.a("userId", input.userId.a);
    }
    if (input.userName.b) {
      writer.a("userName", input.userName.a);
    }
    if (input.likeType.b) {
      writer.a("likeType", input.likeType.a);
    }
    if (input.contentId.b) {
      writer.a("contentId", input.contentId.a);
    }
  }
}
