/*
 * Serialises a PracticeFilter into an InputFieldWriter by checking seven of its Input fields one
 * by one. Each field whose Input is defined is written as an int or a string under the key given
 * in its call. Fields that are absent produce no key.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class PracticeVideoInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final PracticeFilter input;

  PracticeVideoInputMarshaller(PracticeFilter input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    // Each field is written under its own key only when defined. The five ints go through writeInt
    // and the two strings through writeString.
    if (input.courseId.defined) {
      writer.writeInt("id", input.courseId.value);
    }
    if (input.classId.defined) {
      writer.writeInt("userId", input.classId.value);
    }
    if (input.userId.defined) {
      writer.writeInt("practiceId", input.userId.value);
    }
    if (input.keyword.defined) {
      writer.writeString("videoUrl", input.keyword.value);
    }
    if (input.category.defined) {
      writer.writeString("cover", input.category.value);
    }
    if (input.pageNo.defined) {
      writer.writeInt("likeQuantity", input.pageNo.value);
    }
    if (input.pageSize.defined) {
      writer.writeInt("shareQuantity", input.pageSize.value);
    }
  }
}
