/*
 * Writes the userId, pageNo and pageSize of a PbUserLiveLessonRecordQueryDto to the writer. All
 * three are written unconditionally because they are primitive ints that default to 0 in the
 * builder.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class PageQueryInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final PbUserLiveLessonRecordQueryDto input;

  PageQueryInputMarshaller(PbUserLiveLessonRecordQueryDto input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    writer.writeInt("userId", input.userId);
    writer.writeInt("pageNo", input.pageNo);
    writer.writeInt("pageSize", input.pageSize);
  }
}
