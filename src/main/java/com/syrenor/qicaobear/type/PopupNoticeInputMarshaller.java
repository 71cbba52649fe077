package com.syrenor.qicaobear.type;

import java.io.IOException;

class PopupNoticeInputMarshaller implements com.apollographql.apollo.api.internal.d_2 {
  final PopupNoticeInput input;

  PopupNoticeInputMarshaller(PopupNoticeInput input) {
    this.input = input;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    // Both ints are always written; an unset id goes out as 0.
    writer.a("userId", input.userId);
    writer.a("popupNoticeId", input.popupNoticeId);
  }
}
