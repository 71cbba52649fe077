/*
 * Writes an AnswerInput's fields to an Apollo InputFieldWriter, reading its package-private fields
 * directly.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class AnswerInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final AnswerInput input;

  AnswerInputMarshaller(AnswerInput input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    writer.writeInt("userId", Integer.valueOf(input.userId));
    writer.writeInt("questionId", Integer.valueOf(input.questionId));
    writer.writeInt("classRoomId", Integer.valueOf(input.classRoomId));
    // score is the only field that can be left out; the ints are boxed and always written, so an
    // unset one goes out as 0.
    if (input.score.defined) {
      writer.writeInt("score", input.score.value);
    }
    writer.writeInt("isRight", Integer.valueOf(input.isRight));
    writer.writeInt("coin", Integer.valueOf(input.coin));
  }
}
