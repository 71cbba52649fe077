package com.syrenor.qicaobear.type;

import java.io.IOException;

class PassAnswerStatsInputMarshaller implements com.apollographql.apollo.api.internal.d_2 {
  final PassAnswerStatsInput input;

  PassAnswerStatsInputMarshaller(PassAnswerStatsInput input) {
    this.input = input;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    // Each of the seven keys is written only when its field's b is true. Counts never set on the
    // builder are left out rather than sent as zero. The key strings must match the field names
    // the receiving schema expects.
    if (input.userId.defined) {
      writer.a("userId", input.userId.value);
    }
    if (input.passAnswerId.defined) {
      writer.a("passAnswerId", input.passAnswerId.value);
    }
    if (input.typeId.defined) {
      writer.a("typeId", input.typeId.value);
    }
    if (input.successTimes.defined) {
      writer.a("successTimes", input.successTimes.value);
    }
    if (input.failTimes.defined) {
      writer.a("failTimes", input.failTimes.value);
    }
    if (input.starQuantity.defined) {
      writer.a("starQuantity", input.starQuantity.value);
    }
    if (input.avgScore.defined) {
      writer.a("avgScore", input.avgScore.value);
    }
  }
}
