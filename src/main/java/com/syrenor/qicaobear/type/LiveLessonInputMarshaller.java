/*
 * Writes both fields of a LiveLessonInput to the writer on each call, with no defined checks
 * because the fields are primitive ints.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class LiveLessonInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final LiveLessonInput input;

  LiveLessonInputMarshaller(LiveLessonInput input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    writer.writeInt("userId", input.userId);
    writer.writeInt("liveLessonId", input.liveLessonId);
  }
}
