package com.syrenor.qicaobear.type;

import java.io.IOException;

class UserAddressInputWriter implements com.apollographql.apollo.api.internal.d_2 {
  final AddressInput input;

  UserAddressInputWriter(final AddressInput input) {
    this.input = input;
  }

  @Override
  public void a(com.apollographql.apollo.api.internal.e_2 writer) throws IOException {
    if (input.regionId.defined) {
      writer.a("id", (Integer) input.regionId.value);
    }
    if (input.cityId.defined) {
      writer.a("userId", (Integer) input.cityId.value);
    }
    // address, mobileNo and userName are written on every call, with no presence check.
    writer.a("address", input.address);
    writer.a("mobileNo", input.mobileNo);
    writer.a("userName", input.userName);
  }
}
