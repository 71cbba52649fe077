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
    if (input.userId.b) {
      writer.a("userId", input.userId.a);
    }
    if (input.passAnswerId.b) {
      writer.a("passAnswerId", input.passAnswerId.a);
    }
    if (input.typeId.b) {
      writer.a("typeId", input.typeId.a);
    }
    if (input.successTimes.b) {
      writer.a("successTimes", input.successTimes.a);
    }
    if (input.failTimes.b) {
      writer.a("failTimes", input.failTimes.a);
    }
    if (input.starQuantity.b) {
      writer.a("starQuantity", input.starQuantity.a);
    }
    if (input.avgScore.b) {
      writer.a("avgScore", input.avgScore.a);
    }
  }
}
