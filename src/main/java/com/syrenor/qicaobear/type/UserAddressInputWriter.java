/*
 * Serializes an AddressInput: regionId and cityId are written as ints only when their Input is
 * defined, while address, mobileNo and userName are always written as strings.
 */
package com.syrenor.qicaobear.type;

import java.io.IOException;

class UserAddressInputWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
  final AddressInput input;

  UserAddressInputWriter(final AddressInput input) {
    this.input = input;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
    if (input.regionId.defined) {
      writer.writeInt("id", (Integer) input.regionId.value);
    }
    if (input.cityId.defined) {
      writer.writeInt("userId", (Integer) input.cityId.value);
    }
    writer.writeString("address", input.address);
    writer.writeString("mobileNo", input.mobileNo);
    writer.writeString("userName", input.userName);
  }
}
