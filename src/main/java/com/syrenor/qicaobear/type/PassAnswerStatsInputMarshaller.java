/*
 * Serialises a PassAnswerStatsInput into an InputFieldWriter. It goes through the seven fields in
 * declaration order and writes each one as an int under its own name, but only when its Input is
 * defined.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class PassAnswerStatsInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final PassAnswerStatsInput input;

  PassAnswerStatsInputMarshaller(PassAnswerStatsInput input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    // A field still at Input.absent() is left out of the output entirely.
    if (input.userId.defined) {
      writer.writeInt("userId", input.userId.value);
    }
    if (input.passAnswerId.defined) {
      writer.writeInt("passAnswerId", input.passAnswerId.value);
    }
    if (input.typeId.defined) {
      writer.writeInt("typeId", input.typeId.value);
    }
    if (input.successTimes.defined) {
      writer.writeInt("successTimes", input.successTimes.value);
    }
    if (input.failTimes.defined) {
      writer.writeInt("failTimes", input.failTimes.value);
    }
    if (input.starQuantity.defined) {
      writer.writeInt("starQuantity", input.starQuantity.value);
    }
    if (input.avgScore.defined) {
      writer.writeInt("avgScore", input.avgScore.value);
    }
  }
}
