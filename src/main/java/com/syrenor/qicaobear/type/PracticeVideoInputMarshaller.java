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
    if (input.courseId.defined) {
      writer.a("id", input.courseId.value);
    }
    if (input.classId.defined) {
      writer.a("userId", input.classId.value);
    }
    if (input.userId.defined) {
      writer.a("practiceId", input.userId.value);
    }
    if (input.keyword.defined) {
      writer.a("videoUrl", input.keyword.value);
    }
    if (input.category.defined) {
      writer.a("cover", input.category.value);
    }
    if (input.pageNo.defined) {
      writer.a("likeQuantity", input.pageNo.value);
    }
    if (input.pageSize.defined) {
      writer.a("shareQuantity", input.pageSize.value);
    }
  }
}
