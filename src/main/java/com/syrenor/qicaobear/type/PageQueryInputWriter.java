/*
 * Writes a PageQueryInput: userId only if defined, then status, pageNo and pageSize always, using
 * 0 for any the builder never set.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class PageQueryInputWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final PageQueryInput input;

  PageQueryInputWriter(final PageQueryInput input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    if (input.userId.defined) {
      writer.writeInt("userId", (Integer) input.userId.value);
    }
    // Ints have no absent state, so these three are written unconditionally.
    writer.writeInt("status", input.status);
    writer.writeInt("pageNo", input.pageNo);
    writer.writeInt("pageSize", input.pageSize);
  }
}
