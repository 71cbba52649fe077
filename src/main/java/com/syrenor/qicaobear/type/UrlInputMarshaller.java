/*
 * Writes a UrlInput to the writer: userId as an int and url as a string, each only when its Input
 * is defined.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class UrlInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final UrlInput input;

  UrlInputMarshaller(UrlInput input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    // An absent userId or url is omitted rather than written.
    if (input.userId.defined) {
      writer.writeInt("userId", input.userId.value);
    }
    if (input.url.defined) {
      writer.writeString("url", input.url.value);
    }
  }
}
