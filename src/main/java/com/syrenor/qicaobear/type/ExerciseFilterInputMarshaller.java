/*
 * Writes an ExerciseFilterInput to Apollo's InputFieldWriter, emitting each of its eight fields in
 * declaration order and only when that field's Input is defined.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class ExerciseFilterInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final ExerciseFilterInput input;

  ExerciseFilterInputMarshaller(ExerciseFilterInput input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    // Absent Inputs are skipped, so the output holds only the filters the caller set; ints go
    // through writeInt and text through writeString, and a defined null is passed on as null.
    if (input.statusType.defined) {
      writer.writeInt("statusType", input.statusType.value);
    }
    if (input.sortType.defined) {
      writer.writeInt("sortType", input.sortType.value);
    }
    if (input.difficultyId.defined) {
      writer.writeInt("difficultyId", input.difficultyId.value);
    }
    if (input.labelName.defined) {
      writer.writeString("labelName", input.labelName.value);
    }
    if (input.pageNo.defined) {
      writer.writeInt("pageNo", input.pageNo.value);
    }
    if (input.pageSize.defined) {
      writer.writeInt("pageSize", input.pageSize.value);
    }
    if (input.name.defined) {
      writer.writeString("name", input.name.value);
    }
    if (input.isNeedAudio.defined) {
      writer.writeInt("isNeedAudio", input.isNeedAudio.value);
    }
  }
}
