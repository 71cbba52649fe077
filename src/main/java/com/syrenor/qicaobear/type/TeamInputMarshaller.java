/*
 * Writes a TeamInput to an InputFieldWriter: classRoomId and teamType always, and userId only when
 * its Input is defined.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class TeamInputMarshaller implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final TeamInput input;

  TeamInputMarshaller(TeamInput input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    // The int fields are boxed with Integer.valueOf because writeInt takes an Integer.
    writer.writeInt("classRoomId", Integer.valueOf(input.classRoomId));
    writer.writeInt("teamType", Integer.valueOf(input.teamType));
    if (input.userId.defined) {
      writer.writeInt("userId", input.userId.value);
    }
  }
}
