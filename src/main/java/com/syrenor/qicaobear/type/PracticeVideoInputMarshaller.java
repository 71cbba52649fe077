package com.syrenor.qicaobear.type;

import java.io.IOException;

class PracticeVideoInputMarshaller implements com.apollographql.apollo.api.internal.d_2 {
  final PracticeFilter input;

  PracticeVideoInputMarshaller(PracticeFilter input) {
    this.input = input;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    // Each key is the string literal beside it, not the PracticeFilter field name: courseId goes
    // out as "id", and pageSize goes out as "shareQuantity". A key is written only when that
    // field's b is true.
    if (input.courseId.b) {
      writer.a("id", input.courseId.a);
    }
    if (input.classId.b) {
      writer.a("userId", input.classId.a);
    }
    if (input.userId.b) {
      writer.a("practiceId", input.userId.a);
    }
    if (input.keyword.b) {
      writer.a("videoUrl", input.keyword.a);
    }
    if (input.category.b) {
      writer.a("cover", input.category.a);
    }
    if (input.pageNo.b) {
      writer.a("likeQuantity", input.pageNo.a);
    }
    if (input.pageSize.b) {
      writer.a("shareQuantity", input.pageSize.a);
    }
  }
}
