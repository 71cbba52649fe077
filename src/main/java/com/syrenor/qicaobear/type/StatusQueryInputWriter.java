package com.syrenor.qicaobear.type;

import java.io.IOException;

class StatusQueryInputWriter implements com.apollographql.apollo.api.internal.d_2 {
  final StatusQueryInput input;

  StatusQueryInputWriter(final StatusQueryInput input) {
    this.input = input;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    if (input.userId.defined) {
      writer.a("userId", (Integer) input.userId.value);
    }
    // status is a plain int, so it is always written, as 0 when never set.
    writer.a("status", input.status);
  }
}
