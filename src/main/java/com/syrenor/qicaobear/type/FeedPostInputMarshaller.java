/*
 * Writes a ClassGroupReportDto's id, type, content, imageUrls, userId and classGroupId to an
 * InputFieldWriter, in that order, each only when its field is defined.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class FeedPostInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final ClassGroupReportDto input;

  FeedPostInputMarshaller(ClassGroupReportDto input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    // Each value is cast to the type the writer method expects; a value of another type would
    // throw ClassCastException here, before anything for that field is written.
    if (input.id.defined) {
      writer.writeInt("id", (Integer) input.id.value);
    }
    if (input.type.defined) {
      writer.writeString("type", (String) input.type.value);
    }
    if (input.content.defined) {
      writer.writeString("content", (String) input.content.value);
    }
    if (input.imageUrls.defined) {
      writer.writeString("imageUrls", (String) input.imageUrls.value);
    }
    if (input.userId.defined) {
      writer.writeInt("userId", (Integer) input.userId.value);
    }
    if (input.classGroupId.defined) {
      writer.writeInt("classGroupId", (Integer) input.classGroupId.value);
    }
  }
}
