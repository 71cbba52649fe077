package com.syrenor.qicaobear.type;

import java.io.IOException;

class LoveInputWriter implements com.apollographql.apollo.api.internal.d_2 {
  final LoveInput input;

  LoveInputWriter(final LoveInput input) {
    this.input = input;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    if (input.activityId.b) {
      writer.a("activityId", (Integer) input.activityId.a);
    }
    if (input.loveQuantity.b) {
      writer.a("loveQuantity", (Integer) input.loveQuantity.a);
    }
    if (input.userId.b) {
      writer.a("userId", (Integer) input.userId.a);
    }
  }
}
