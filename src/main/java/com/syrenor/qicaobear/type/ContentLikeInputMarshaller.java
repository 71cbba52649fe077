/*
 * Serialises a ContentLikeInput into a GraphQL InputFieldWriter. It checks each of the five Input
 * fields and writes a field only when its defined flag is set. The keys match the field names, in
 * declaration order.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class ContentLikeInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final ContentLikeInput input;

  ContentLikeInputMarshaller(ContentLikeInput input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    // A field left at Input.absent() is skipped, so it produces no key in the output rather than
    // an explicit value.
    if (input.id.defined) {
      writer.writeInt("id", input.id.value);
    }
    if (input.userId.defined) {
      writer.writeInt("userId", input.userId.value);
    }
    if (input.userName.defined) {
      writer.writeString("userName", input.userName.value);
    }
    if (input.likeType.defined) {
      writer.writeInt("likeType", input.likeType.value);
    }
    if (input.contentId.defined) {
      writer.writeInt("contentId", input.contentId.value);
    }
  }
}
