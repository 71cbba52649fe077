/*
 * Serializes a LoveInput: each of its three fields is written as an int only when its Input is
 * defined, so fields never set on the builder are left out.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class LoveInputWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final LoveInput input;

  LoveInputWriter(final LoveInput input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    if (input.activityId.defined) {
      writer.writeInt("activityId", (Integer) input.activityId.value);
    }
    if (input.loveQuantity.defined) {
      writer.writeInt("loveQuantity", (Integer) input.loveQuantity.value);
    }
    if (input.userId.defined) {
      writer.writeInt("userId", (Integer) input.userId.value);
    }
  }
}
