/*
 * Writes a CoinRecordInput as up to three integer variables, userId, pageNumber and size, in that
 * order; a field set to null passes the defined check, and its null goes to the writer.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class CoinRecordInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final CoinRecordInput input;

  CoinRecordInputMarshaller(CoinRecordInput input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    // A key is written only when its field was set on the builder.
    if (input.userId.defined) {
      writer.writeInt("userId", input.userId.value);
    }
    if (input.pageNumber.defined) {
      writer.writeInt("pageNumber", input.pageNumber.value);
    }
    if (input.size.defined) {
      writer.writeInt("size", input.size.value);
    }
  }
}
