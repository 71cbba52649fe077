/*
 * Writes a UserSearchInput to an InputFieldWriter in field order, with userId always present and
 * the five optional fields only when defined.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class UserSearchInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final UserSearchInput input;

  UserSearchInputMarshaller(UserSearchInput input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    writer.writeInt("userId", Integer.valueOf(input.userId));
    // Skipping absent Inputs keeps unset search options out of the payload entirely; strings go
    // through writeString and numbers through writeInt.
    if (input.name.defined) {
      writer.writeString("name", input.name.value);
    }
    if (input.userType.defined) {
      writer.writeInt("userType", input.userType.value);
    }
    if (input.pageNo.defined) {
      writer.writeInt("pageNo", input.pageNo.value);
    }
    if (input.pageSize.defined) {
      writer.writeInt("pageSize", input.pageSize.value);
    }
    if (input.searchType.defined) {
      writer.writeString("searchType", input.searchType.value);
    }
  }
}
