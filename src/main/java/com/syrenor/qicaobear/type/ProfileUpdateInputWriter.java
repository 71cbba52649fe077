/*
 * Writes a ProfileUpdateInput field by field, emitting each of the five only when its Input is
 * defined; the two String fields use writeString and the three Integer fields writeInt.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class ProfileUpdateInputWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final ProfileUpdateInput profile;

  ProfileUpdateInputWriter(final ProfileUpdateInput profile) {
    this.profile = profile;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    if (profile.nickName.defined) {
      // A defined null value is passed on to the writer, so explicit null and omitted fields stay
      // distinct.
      writer.writeString("nickName", (String) profile.nickName.value);
    }
    if (profile.avatar.defined) {
      writer.writeString("avatar", (String) profile.avatar.value);
    }
    if (profile.userId.defined) {
      writer.writeInt("userId", (Integer) profile.userId.value);
    }
    if (profile.taskId.defined) {
      writer.writeInt("taskId", (Integer) profile.taskId.value);
    }
    if (profile.finishStatus.defined) {
      writer.writeInt("finishStatus", (Integer) profile.finishStatus.value);
    }
  }
}
