/*
 * Writes userId and popupNoticeId from a PopupNoticeInput to the writer, both as ints and both
 * unconditionally.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class PopupNoticeInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final PopupNoticeInput input;

  PopupNoticeInputMarshaller(PopupNoticeInput input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    writer.writeInt("userId", input.userId);
    writer.writeInt("popupNoticeId", input.popupNoticeId);
  }
}
