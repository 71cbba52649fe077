package com.syrenor.qicaobear.type;

import java.io.IOException;

class ProfileUpdateInputWriter implements com.apollographql.apollo.api.internal.d_2 {
  final ProfileUpdateInput profile;

  ProfileUpdateInputWriter(final ProfileUpdateInput profile) {
    this.profile = profile;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    if (profile.nickName.b) {
      writer.a("nickName", (String) profile.nickName.a);
    }
    if (profile.avatar.b) {
      writer.a("avatar", (String) profile.avatar.a);
    }
    if (profile.userId.b) {
      writer.a("userId", (Integer) profile.userId.a);
    }
    if (profile.taskId.b) {
      writer.a("taskId", (Integer) profile.taskId.a);
    }
    if (profile.finishStatus.b) {
      writer.a("finishStatus", (Integer) profile.finishStatus.a);
    }
  }
}
