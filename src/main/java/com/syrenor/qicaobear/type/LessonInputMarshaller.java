/*
 * Writes a LessonInput to an InputFieldWriter in the order classRoomId, lessonId, userId.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class LessonInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final LessonInput input;

  LessonInputMarshaller(LessonInput input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    if (input.classRoomId.defined) {
      writer.writeInt("classRoomId", input.classRoomId.value);
    }
    // lessonId is always written, boxed from its int; the two optional fields around it are
    // written only when defined.
    writer.writeInt("lessonId", Integer.valueOf(input.lessonId));
    if (input.userId.defined) {
      writer.writeInt("userId", input.userId.value);
    }
  }
}
