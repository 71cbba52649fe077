package com.syrenor.qicaobear.type;

import java.io.IOException;

class ProfileUpdateInputWriter implements com.apollographql.apollo.api.internal.d_2 {
  final ProfileUpdateInput profile;

  ProfileUpdateInputWriter(final ProfileUpdateInput profile) {
    this.profile = profile;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    if (profile.nickName.defined) {
      writer.a("nickName", (String) profile.nickName.value);
    }
    if (profile.avatar.defined) {
      writer.a("avatar", (String) profile.avatar.value);
    }
    if (profile.userId.defined) {
      writer.a("userId", (Integer) profile.userId.value);
    }
    if (profile.taskId.defined) {
      writer.a("taskId", (Integer) profile.taskId.value);
    }
    if (profile.finishStatus.defined) {
      writer.a("finishStatus", (Integer) profile.finishStatus.value);
    }
  }
}
