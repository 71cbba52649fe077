/*
 * Writes the four fields of a ShareInput to the writer as ints under their own names, skipping any
 * field whose Input is not defined.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class ShareInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final ShareInput input;

  ShareInputMarshaller(ShareInput input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    // An absent id produces no key at all.
    if (input.id.defined) {
      writer.writeInt("id", input.id.value);
    }
    if (input.shareType.defined) {
      writer.writeInt("shareType", input.shareType.value);
    }
    if (input.shareMode.defined) {
      writer.writeInt("shareMode", input.shareMode.value);
    }
    if (input.contentId.defined) {
      writer.writeInt("contentId", input.contentId.value);
    }
  }
}
