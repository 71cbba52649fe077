package com.syrenor.qicaobear.type;

import java.io.IOException;

class LiveLessonInputMarshaller implements com.apollographql.apollo.api.internal.d_2 {
  final LiveLessonInput input;

  LiveLessonInputMarshaller(LiveLessonInput input) {
    this.input = input;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    // Both ints are always written; a builder setter never called sends 0.
    writer.a("userId", input.userId);
    writer.a("liveLessonId", input.liveLessonId);
  }
}
