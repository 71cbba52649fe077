package com.syrenor.qicaobear.type;

import java.io.IOException;

class LoveInputWriter implements com.apollographql.apollo.api.internal.d_2 {
  final LoveInput input;

  LoveInputWriter(final LoveInput input) {
    this.input = input;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    if (input.activityId.defined) {
      writer.a("activityId", (Integer) input.activityId.value);
    }
    if (input.loveQuantity.defined) {
      writer.a("loveQuantity", (Integer) input.loveQuantity.value);
    }
    if (input.userId.defined) {
      writer.a("userId", (Integer) input.userId.value);
    }
  }
}
