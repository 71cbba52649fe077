/*
 * Writes a LiveLessonRewardInput to an InputFieldWriter: both ids always, and coin and time only
 * when defined.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class LiveLessonRewardInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final LiveLessonRewardInput input;

  LiveLessonRewardInputMarshaller(LiveLessonRewardInput input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    writer.writeInt("userId", Integer.valueOf(input.userId));
    writer.writeInt("liveLessonId", Integer.valueOf(input.liveLessonId));
    // An absent coin or time is omitted; one set to null through the Builder is written as an
    // explicit null.
    if (input.coin.defined) {
      writer.writeInt("coin", input.coin.value);
    }
    if (input.time.defined) {
      writer.writeInt("time", input.time.value);
    }
  }
}
