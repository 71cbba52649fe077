/*
 * Writes a StatusQueryInput: userId only when its Input is defined, then status always, as 0 if it
 * was never set.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class StatusQueryInputWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final StatusQueryInput input;

  StatusQueryInputWriter(final StatusQueryInput input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    if (input.userId.defined) {
      writer.writeInt("userId", (Integer) input.userId.value);
    }
    writer.writeInt("status", input.status);
  }
}
